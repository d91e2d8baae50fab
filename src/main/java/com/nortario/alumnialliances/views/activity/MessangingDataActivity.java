/*
 * Builds a chat thread from conversation data left in AppConstant statics, then keeps it current
 * through two Retrofit calls. init fills messageList and the paging counters from that data and
 * hands the list to the adapter. A scroll listener calls getOlderMessages when the top row shows,
 * and the send button calls sendMessage, which appends the server's copy of the message to
 * messageList. currentPage, totalPages and isLoading are the paging state shared between the
 * listener and the callback. finish clears the AppConstant flags this screen reads, so the next
 * chat opened starts without them.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage.OlderMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage.SendMessage;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterMessagingDisplayMessage;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The conversation with one user. Its callers hand the conversation over in AppConstant statics
 * (messageData: the latest page of messages, messageName, messageProfile, messageHeadline,
 * messageUserId, OpponentId, isuserOnline) and start it without extras. Older pages load when the
 * list is scrolled to its top; a sent message is added at the bottom. Chats opened from a post's
 * "interested" action start with AppConstant.intrestedDefaultMessage in the text box, those from a
 * notification's congratulate button with AppConstant.NotificationDefaultMessage. Leaving sets
 * AppConstant.BackFromConversation so that the inbox (MessagingActivity) reloads.
 */
public class MessangingDataActivity extends BaseActivity implements AdapterMessagingDisplayMessage.CallbackInterface {

    RecyclerView messageRecycler;
    LinearLayoutManager layoutManager;
    AdapterMessagingDisplayMessage adapter;
    List<ItemsItem> messageList = new ArrayList<>();
    AAEditText messageText;
    ImageView sendButton;
    ImageView onlineDot;
    CircleImageView profilePhoto;
    AATextView userName;
    AATextView headline;
    ProgressBar progressBar;
    /**
     * Page counters from the server; both stay 0 when no messageData was handed over, so
     * currentPage < totalPages is false and no older page is ever requested.
     */
    int currentPage;
    int totalPages;
    /**
     * True while an older-page request is in flight, so the scroll events that keep arriving
     * during it start no second request.
     */
    boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messanging_data);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        init();
    }

    private void init() {
        messageRecycler = findViewById(R.id.messageRecycler);
        messageText = findViewById(R.id.messageText);
        sendButton = findViewById(R.id.sendButton);
        onlineDot = findViewById(R.id.green_dot);
        profilePhoto = findViewById(R.id.profilePhoto);
        userName = findViewById(R.id.userName);
        headline = findViewById(R.id.headline);
        progressBar = findViewById(R.id.progress);

        userName.setText(AppConstant.capitalize(AppConstant.messageName));
        headline.setText(AppConstant.messageHeadline);
        onlineDot.setVisibility(AppConstant.isuserOnline ? View.VISIBLE : View.GONE);
        if (AppConstant.messageProfile != null && AppConstant.messageProfile.length() > 0) {
            Glide.with(this).load(AppConstant.messageProfile).into(profilePhoto);
        }

        // Both null checks let the screen open as an empty chat when no conversation was handed
        // over.
        if (AppConstant.messageData != null && AppConstant.messageData.getItems() != null) {
            messageList.addAll(AppConstant.messageData.getItems());
            currentPage = AppConstant.messageData.getCurrentPage();
            totalPages = AppConstant.messageData.getTotalPages();
        }

        layoutManager = new LinearLayoutManager(this);
        // Lays the list out from its end, so the screen opens on the last item instead of the
        // first.
        layoutManager.setStackFromEnd(true);
        messageRecycler.setLayoutManager(layoutManager);
        adapter = new AdapterMessagingDisplayMessage(this, messageList, this);
        messageRecycler.setAdapter(adapter);
        messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top row is on screen and the server holds more pages: fetch the next older one.
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0 && currentPage < totalPages && !isLoading) {
                    // dy < 0 means the list moved toward its top; with currentPage 1 of 3 this
                    // asks for page 2, and once a response reports page 3 of 3 the check stops
                    // further calls.
                    getOlderMessages();
                }
            }
        });

        // isIntrested is checked first, so when both flags are set the interested text wins over
        // the notification one.
        if (AppConstant.isIntrested) {
            messageText.setText(AppConstant.intrestedDefaultMessage);
        } else if (AppConstant.IsDefaultMessage) {
            messageText.setText(AppConstant.NotificationDefaultMessage);
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a box holding only spaces sends nothing.
                String text = messageText.getText().toString().trim();
                if (text.length() > 0) {
                    sendMessage(text);
                }
            }
        });
    }

    public void getOlderMessages() {
        if (AppConstant.isNetworkAvail(this)) {
            // Flag and spinner are set before the call and cleared in both callbacks, so a failed
            // request lets the next scroll try again.
            isLoading = true;
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().getOlderMessages(PreferenceManger.getStringValue("access_token"),
                    AppConstant.messageUserId, currentPage + 1).enqueue(new Callback<OlderMessage>() {
                @Override
                public void onResponse(Call<OlderMessage> call, Response<OlderMessage> response) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (response.code() == 200 && response.body() != null && response.body().getMessages() != null) {
                        // Counters are taken from the response, not incremented locally, so the
                        // server's page numbering decides when paging stops; a non-200 code or an
                        // empty body changes nothing.
                        currentPage = response.body().getMessages().getCurrentPage();
                        totalPages = response.body().getMessages().getTotalPages();
                        adapter.addItems(response.body().getMessages().getItems());
                    }
                }

                @Override
                public void onFailure(Call<OlderMessage> call, Throwable t) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a connection nothing is requested and isLoading stays false, so the next
            // upward scroll at the top tries again.
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    public void sendMessage(String text) {
        if (AppConstant.isNetworkAvail(this)) {
            // Disabled until a callback runs, so repeated taps cannot send the same text twice
            // while the request is pending.
            sendButton.setEnabled(false);
            RetrofitInitialization.getAAService().SendMessage(PreferenceManger.getStringValue("access_token"),
                    AppConstant.messageUserId, text).enqueue(new Callback<SendMessage>() {
                @Override
                public void onResponse(Call<SendMessage> call, Response<SendMessage> response) {
                    sendButton.setEnabled(true);
                    if (response.code() == 200 && response.body() != null) {
                        SendMessage sent = response.body();
                        // The row is built from the server's reply rather than the typed text, so
                        // it shows the id, conversation and send time the server assigned.
                        ItemsItem item = new ItemsItem();
                        item.setId(sent.getId());
                        item.setConversationId(sent.getConversationId());
                        item.setSenderUserId(sent.getSenderUserId());
                        item.setText(sent.getText());
                        item.setSentDateTime(sent.getSentDateTime());
                        messageList.add(item);
                        // notifyItemInserted at the last index matches the add just above it; the
                        // list then scrolls so the new row is visible.
                        adapter.notifyItemInserted(messageList.size() - 1);
                        messageRecycler.scrollToPosition(messageList.size() - 1);
                        // The box is cleared and both prefill flags are dropped only after the
                        // server accepted the message; on failure the text stays for another try.
                        messageText.setText("");
                        AppConstant.isIntrested = false;
                        AppConstant.IsDefaultMessage = false;
                    }
                }

                @Override
                public void onFailure(Call<SendMessage> call, Throwable t) {
                    sendButton.setEnabled(true);
                    Log.e("Error send message: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            // Without a connection the button is never disabled and the typed text is kept.
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /** Opens the tapped message's attachment. */
    @Override
    public void onhandleSelection(int position) {
        // position comes from the adapter and is read from messageList directly; a message without
        // media or without a url does nothing, otherwise the system picks an app for ACTION_VIEW
        // on that url.
        ItemsItem item = messageList.get(position);
        if (item.getMedia() != null && item.getMedia().getUrl() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getMedia().getUrl())));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() is the override below, so the up arrow also sets the inbox reload flag and
            // clears the hand-over flags.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // The inbox reloads on this flag; the prefilled-message hand-overs end with the chat.
        AppConstant.BackFromConversation = true;
        AppConstant.isIntrested = false;
        AppConstant.isIntrestedClick = false;
        AppConstant.IsDefaultMessage = false;
        AppConstant.isNetworking = false;
        super.finish();
    }
}
