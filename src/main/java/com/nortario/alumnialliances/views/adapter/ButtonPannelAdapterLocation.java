/*
 * A RecyclerView adapter that shows a row of action buttons for one person, described by a single
 * ItemsItem. Each row's label comes from a shared list of strings. When a row is tapped, the
 * adapter reads that row's label and calls the matching Retrofit request, using the stored access
 * token. When the request returns, the adapter rewrites one label or the whole list and redraws.
 * It also notifies the callback field if that field is non-null. Connect requests first pass
 * through one or two dialogs. Message fetches the conversation, puts it in static AppConstant
 * fields, and then opens the messaging screen.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every row acts on the same itemsItem, so a row differs from the others only by its label and its
 * index in showIteamsList.
 */
public class ButtonPannelAdapterLocation extends RecyclerView.Adapter<ButtonPannelAdapterLocation.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference. The set, clear
     * and add calls below therefore change that same list object, and the caller sees the new
     * labels too.
     */
    ArrayList<String> showIteamsList = new ArrayList<>();
    Context context;
    ItemsItem itemsItem;
    /**
     * A progress bar owned by the caller. Several requests below show it and then hide it when
     * their callbacks run.
     */
    ProgressBar loading;


    /**
     * The adapter keeps the Context for resources, toasts, dialogs and starting activities, so it
     * must be a context that can inflate and show AlertDialogs.
     */
    public ButtonPannelAdapterLocation(Context context, ArrayList<String> list, ItemsItem itemsItem, ProgressBar loading) {
        this.showIteamsList = list;
        this.context = context;
        this.itemsItem = itemsItem;
        this.loading = loading;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.buttonpannellayout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label text sets both what the button says and, through the click switch below, what
        // it does.
        holder.add_to_contact.setText(showIteamsList.get(position));
        // Only index 0 gets the theme color. For example, with ["Connect", "Message"], Connect is
        // tinted with dashboard_theam and Message with post_title_color.
        if (position == 0) {
            holder.add_to_contact.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dashboard_theam)));
        } else {
            holder.add_to_contact.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.post_title_color)));
        }
        // The listener is attached again on every bind, replacing any earlier one, and it keeps
        // the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the view's current text by exact, case-sensitive
                // string matching. A label with no matching case does nothing when tapped.
                switch (holder.add_to_contact.getText().toString()) {
                    case "Connect":
                        showYouCanSendDialog(itemsItem, position);
                        break;
                    case "Cancel Request":
                        cancleRequest(itemsItem, position);
                        break;
                    case "Message":
                        getSpecificConversation(itemsItem.getId());
                        break;
                    case "Accept":
                        acceptInvitation(itemsItem, position);
                        break;
                    case "Ignore":
                        cancelInvitation(itemsItem, position);
                        break;
                    case "Unfollow":
                        unFollowInfluencer(itemsItem, position);
                        break;
                    case "Follow":
                        FollowInfluencer(itemsItem, position);
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the label list. So calls that clear and refill the list change how
        // many buttons appear.
        return showIteamsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView add_to_contact;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast assumes that the add_to_contact view in buttonpannellayout is an
            // AATextView.
            add_to_contact = (AATextView) itemView.findViewById(R.id.add_to_contact);
        }
    }

    /**
     * Withdraws a sent connect request by setting the friendship status to "New". It then turns
     * the tapped button back into Connect, so the row switches between Connect and Cancel Request.
     */
    public void cancleRequest(final ItemsItem itemsItem, final int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), "New").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    loading.setVisibility(View.GONE);
                    // isSuccessful accepts any 2xx code, but the extra check limits the toast to
                    // exactly 200. A 204, for example, gets no toast.
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("Your request to connect with " + itemsItem.getFullName() + " is cancelled.");
                    }
                    // This runs for any HTTP response, whatever its code, so the label becomes
                    // Connect even when the toast above was skipped. Only onFailure leaves the
                    // label unchanged.
                    showIteamsList.set(position, "Connect");
                    notifyDataSetChanged();

                    // Listeners get true after each label change; no call site shown passes false.
                    if (callbackInterface != null) {
                        callbackInterface.onhandleSelection(true);
                        Log.e("come here", "cancel request");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    //Used For Connect Now Dialog
    public void connectRequest(final ItemsItem itemsItem, final int position) {
        // Sends a plain connect request. On any HTTP response, it changes the tapped label to
        // Cancel Request, which leads back to cancleRequest on the next tap.
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.GONE);
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), itemsItem.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    loading.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("Your request to connect with " + itemsItem.getFullName() + " has been sent successfully.");
                    }
                    // Only the tapped index changes, so the other labels, such as Message, stay
                    // where they are.
                    showIteamsList.set(position, "Cancel Request");
                    notifyDataSetChanged();
                    if (callbackInterface != null) {
                        callbackInterface.onhandleSelection(true);

                        Log.e("come here", "connet requesst");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    // String.valueOf avoids passing a null message to Log when the throwable has
                    // no localized message.
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Unlike the connect paths, this one rewrites the label only when the response code is exactly
     * 200. Any other response just hides the progress bar, and the button keeps saying Unfollow.
     */
    public void unFollowInfluencer(final ItemsItem itemsItem, final int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), itemsItem.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        loading.setVisibility(View.GONE);
                        new CustomToast(context).alert("You would no more be following " + itemsItem.getFullName());

                        Log.e("unfollow influencer  ", "unfollow success");
                        // Follow and Unfollow swap in place at the same index, so tapping the same
                        // button again reverses the action.
                        showIteamsList.set(position, "Follow");
                        notifyDataSetChanged();

                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "unfollow influencer");
                        }

                    } else {
                        loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    /**
     * This mirrors unFollowInfluencer. After a 200 response the label becomes Unfollow; any other
     * response only hides the progress bar.
     */
    public void FollowInfluencer(final ItemsItem itemsItem, final int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), itemsItem.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {

                        new CustomToast(context).alert("You are now following " + itemsItem.getFullName());
                        loading.setVisibility(View.GONE);

                        Log.e("follow influencer  ", "follow success");
                        showIteamsList.set(position, "Unfollow");
                        notifyDataSetChanged();

                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);

                            Log.e("come here", "Follow influencer");
                        }

                    } else {
                        loading.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    //used to cancel invitation
    private void cancelInvitation(final ItemsItem items, int i) {
        // This sends the same "New" status as cancleRequest, but it does not touch the progress
        // bar. On a 200 response it rebuilds the whole list instead of changing one entry.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.getId(), "New").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("Your request to connect with " + items.getFullName() + " is cancelled.");
                        // Clearing and refilling the list replaces the Accept/Ignore pair with
                        // ["Connect", "Message"]. notifyDataSetChanged lets the RecyclerView
                        // rebind every row to the new list.
                        showIteamsList.clear();
                        showIteamsList.add("Connect");
                        showIteamsList.add("Message");
                        notifyDataSetChanged();

                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "cancel invitation");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    //used to accept invitation
    private void acceptInvitation(final ItemsItem items, int i) {
        if (AppConstant.isNetworkAvail(context)) {
            // Setting the status to "Accepted" and getting a 200 response shrinks the list to one
            // entry. For example, ["Accept", "Ignore"] becomes ["Message"], the item count drops
            // from 2 to 1, and Message takes index 0's theme tint.
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), items.getId(), "Accepted").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("You are now connected with " + items.getFullName() + ".");
                        showIteamsList.clear();
                        showIteamsList.add("Message");
                        notifyDataSetChanged();

                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "accept invitation");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    //Used for connect Connection withMessage

    public void connectRequestWithMessage(final ItemsItem itemsItem, int position, String message) {
        // This works like connectRequest but also sends the note text. On any HTTP response, it
        // changes the tapped label to Cancel Request in the same way.
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.GONE);
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), message).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    loading.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("Your connection request to " + itemsItem.getFullName() + " has been sent successfully.");
                    }
                    showIteamsList.set(position, "Cancel Request");
                    notifyDataSetChanged();

                    if (callbackInterface != null) {
                        callbackInterface.onhandleSelection(true);
                        Log.e("come here", "Connection request with message");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * This is the first step of Connect. SEND NOW sends a plain request at once, and ADD A NOTE
     * opens a second dialog. Both paths end with the same label change at the same position.
     */
    public void showYouCanSendDialog(final ItemsItem itemsItem, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_you_can_add, null);
        builder.setView(view);
        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                connectRequest(itemsItem, position);
            }
        });
        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                showAddNoteDialog(itemsItem, position);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * The send and cancel controls are views inside dialog_add_note, not AlertDialog buttons, so
     * the code must dismiss the dialog itself.
     */
    public void showAddNoteDialog(final ItemsItem items, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, null);
        builder.setView(view);
        final TextView send_btn = (TextView) view.findViewById(R.id.send_btn);
        final TextView cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);
        final EditText note = (EditText) view.findViewById(R.id.add_note_et);
        // The dialog is created before the listeners are set, because both listeners need this
        // final reference to dismiss it.
        final AlertDialog dialog = builder.create();
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check uses the trimmed text, so a note of only spaces is refused with
                // a toast. The text actually sent is not trimmed: "  hi " passes the check and
                // goes out as "  hi ".
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(items, position, note.getText().toString());
                    // The dialog is dismissed only after a valid note is sent. After the toast, it
                    // stays open so the user can type a note.
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Please Add A Note.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }


    //for getting the conversation with a specific user
    public void getSpecificConversation(final String userid) {
        // Loads the conversation with userid and hands it to MessangingDataActivity through static
        // AppConstant fields rather than Intent extras. Those fields must therefore be set before
        // startActivity.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only the status code is checked here. On a 200 response, the body is read
                    // and its getters are called directly.
                    if (response.code() == 200) {
                        SpecificConversation body = response.body();
                        AppConstant.messageData = body.getMessages();
                        AppConstant.messageName = body.getName();
                        AppConstant.messageProfile = body.getProfilePicUrl();
                        AppConstant.OpponentId = body.getUserId();
                        // messageUserId is the id this call was given, while OpponentId comes from
                        // the response body. The two are stored separately.
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string, so the messaging screen
                        // never reads null from messageHeadline.
                        if (body.getHeadLine() != null) {
                            AppConstant.messageHeadline = body.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored
                        // context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                // Failures are ignored here: no toast, no log, and no screen change.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    //for interface callback
    public interface CallbackInterface {
        /**
         * Receives true after each successful label change in this adapter.
         */
        void onhandleSelection(boolean tag);
    }

    //notified after a button action changes the selection
    private CallbackInterface callbackInterface;

}
