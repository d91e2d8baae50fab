/*
 * Renders one profile's relationship actions as a row of buttons and runs a network request when
 * one is tapped. Each label is both the button text and the key that selects the action. Most
 * requests, when they complete, rewrite the shared label list, either one slot or the whole list.
 * They then call the host's CallbackInterface.onhandleSelection(true), because the adapter never
 * notifies RecyclerView itself. "Add To Contact" first goes through one or two dialogs. "Message"
 * fetches a conversation, stores it in static AppConstant fields and then opens
 * MessangingDataActivity.
 */
package com.nortario.alumnialliances.views.adapters;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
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

public class ButtonPannelAdapter extends RecyclerView.Adapter<ButtonPannelAdapter.ViewHolder> {
    /**
     * The initial empty list is always replaced in the constructor by the caller's list reference.
     * Changes made by the network callbacks are therefore visible to the caller holding that same
     * list.
     */
    ArrayList<String> showIteamsList = new ArrayList<>();
    Context context;
    /**
     * Every button acts on this single profile, so all rows send the same profile id and differ
     * only in the action.
     */
    Profile profile;
    /**
     * Shown during the cancel, follow and unfollow requests and hidden when they answer or fail.
     * The invitation requests do not touch it.
     */
    ProgressBar loading;
    /**
     * May be null. Each use checks for null, so without a host nothing is notified, though the
     * label list still changes.
     */
    private CallbackInterface callbackInterface;

    public ButtonPannelAdapter(Context context, ArrayList<String> showIteamsList, Profile profile, ProgressBar loading, CallbackInterface callbackInterface) {
        this.showIteamsList = showIteamsList;
        this.context = context;
        this.profile = profile;
        this.loading = loading;
        this.callbackInterface = callbackInterface;
    }

    /**
     * Called only with true in this adapter, after a label or the whole list has changed. The host
     * is expected to redraw from the shared list.
     */
    public interface CallbackInterface {
        void onhandleSelection(boolean bln);

    }

    @NonNull
    @Override
    public ButtonPannelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buttonpannellayout, parent, false);
        return new ButtonPannelAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ButtonPannelAdapter.ViewHolder holder, final int position) {
        // The displayed text is read back in the click handler, so whatever string sits in the
        // list decides the action.
        holder.add_to_contact.setText(showIteamsList.get(position));

        // Only the exact label "Add To Contact" is drawn gray; any other text gets the theme tint.
        if (showIteamsList.get(position).equals("Add To Contact")) {
            holder.add_to_contact.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_gray)));
        } else {
            holder.add_to_contact.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dashboard_theam)));
        }

        // The position captured here at bind time is the index the network callbacks later write
        // into. If the list has been cleared or resized by then, that index may point elsewhere or
        // be out of range.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the label shown on the button
                switch (holder.add_to_contact.getText().toString()) {
                    // The case labels match exact, case-sensitive text, so the callbacks write
                    // back labels in the same case.
                    case "Add To Contact":
                        // No request is sent yet; the dialog decides between a plain request and
                        // one with a note.
                        showYouCanSendDialog(profile, position);
                        break;
                    case "Message":
                        // Only the profile id is needed; this action never changes the labels.
                        getSpecificConversation(profile.getId());
                        break;
                    case "Cancel Request":
                        cancleRequest(profile, position);
                        break;
                    case "Accept":
                        acceptInvitation(profile, position);
                        break;
                    case "Ignore":
                        cancelInvitation(profile, position);
                        break;
                    case "Unfollow":
                        unFollowInfluencer(profile, position);
                        break;
                    case "Follow":
                        FollowInfluencer(profile, position);
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return showIteamsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView add_to_contact;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            add_to_contact = itemView.findViewById(R.id.add_to_contact);
        }
    }

    /**
     * Sends the "New" friendship status for the profile. The label at position is set to "Add To
     * Contact" and the host is notified whenever a response arrives, even if it is not a 200.
     */
    public void cancleRequest(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            // Setting the friendship status to "New" withdraws the pending request. The access
            // token is read from preferences on every call rather than held by the adapter.
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), profile.getId(), "New")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            loading.setVisibility(View.GONE);
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + profile.getFullName() + " is cancelled.");
                                AppConstant.changeInProfile = true;
                            }
                            // Runs for any response, including errors, so the button reads "Add To
                            // Contact" even when the server refused. set throws
                            // IndexOutOfBoundsException if position is no longer inside the list.
                            showIteamsList.set(position, "Add To Contact");
                            if (callbackInterface != null) {
                                callbackInterface.onhandleSelection(true);
                                Log.e("come here", "cancel request");
                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            loading.setVisibility(View.GONE);
                            // A transport failure leaves the label as it was and does not notify
                            // the host.
                            Log.e("Error :: ", "Unable to change the status");
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Sends a connect request without a note. Like cancleRequest, it sets the label to "Cancel
     * Request" and notifies the host for any response.
     */
    public void connectRequest(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.GONE);
            // The response is typed as String. Only its status code is looked at, never the body.
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), profile.getId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            loading.setVisibility(View.GONE);
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + profile.getFullName() + " has been sent successfully.");
                                AppConstant.changeInProfile = true;
                            }
                            // Written for any response, so a 4xx or 5xx answer still flips the
                            // button to "Cancel Request".
                            showIteamsList.set(position, "Cancel Request");

                            if (callbackInterface != null) {
                                callbackInterface.onhandleSelection(true);
                                Log.e("come here", "connet requesst");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            loading.setVisibility(View.GONE);
                            // getLocalizedMessage may return null, and Log.e throws on a null
                            // message, so it is passed through String.valueOf.
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Unlike cancleRequest, only a 200 response changes anything here. The label at position
     * becomes "Follow", changeInProfile is set and the host is notified. Any other response or a
     * failure just hides the spinner.
     */
    public void unFollowInfluencer(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), profile.getId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            // isSuccessful covers 200 to 299, but the extra code check means, for
                            // example, a 204 falls to the else branch and changes nothing.
                            if (response.isSuccessful() && response.code() == 200) {
                                loading.setVisibility(View.GONE);
                                new CustomToast(context).alert("You would no more be following " + profile.getFullName());
                                Log.e("unfollow influencer  ", "unfollow success");
                                showIteamsList.set(position, "Follow");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "unfollow influencer");
                                }

                            } else {
                                // The spinner must be hidden on this path too, otherwise it would
                                // stay visible after a non-200 answer.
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
     * Mirrors unFollowInfluencer: on a 200 the label becomes "Unfollow" and the host is notified;
     * any other response only hides the spinner.
     */
    public void FollowInfluencer(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), profile.getId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("You are now following " + profile.getFullName());
                                loading.setVisibility(View.GONE);
                                Log.e("follow influencer  ", "follow success");
                                showIteamsList.set(position, "Unfollow");
                                AppConstant.changeInProfile = true;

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

    /**
     * Handles "Ignore". It sends the same "New" status as cancleRequest but treats the result
     * differently: on a 200 it replaces the whole list instead of one slot, and position is not
     * used. No spinner is shown, and a non-200 response changes nothing.
     */
    private void cancelInvitation(Profile item, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), item.getId(), "New")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + item.getFullName() + " is cancelled.");
                                // Clearing first means the list always ends as exactly two
                                // entries, "Add To Contact" then "Message". For example,
                                // ["Accept", "Ignore"] becomes a two-button row with new actions.
                                showIteamsList.clear();
                                showIteamsList.add("Add To Contact");
                                showIteamsList.add("Message");
                                AppConstant.changeInProfile = true;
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

    /**
     * Handles "Accept" by sending the "Accepted" status. On a 200 the row collapses to a single
     * "Message" button. Other responses change nothing, and failures are only logged.
     */
    private void acceptInvitation(Profile item, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), item.getId(), "Accepted")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("You are now connected with " + item.getFullName() + ".");
                                // For example, ["Accept", "Ignore"] becomes ["Message"], so
                                // getItemCount drops from 2 to 1 once the host redraws.
                                showIteamsList.clear();
                                showIteamsList.add("Message");
                                AppConstant.changeInProfile = true;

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

    /**
     * Reached from the note dialog. It matches connectRequest except that the note text goes to
     * connectAlumniWitMessage. It also sets changeInProfile for every response, not only a 200.
     */
    public void connectRequestWithMessage(Profile profile, int position, String message) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.GONE);
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), profile.getId(), message)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            loading.setVisibility(View.GONE);
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your connection request to " + profile.getFullName() + " has been sent successfully.");
                            }
                            showIteamsList.set(position, "Cancel Request");
                            // Set outside the status check, so even an error response marks the
                            // profile as changed.
                            AppConstant.changeInProfile = true;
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
     * Offers two ways to connect. "SEND NOW" calls connectRequest straight away, while "ADD A
     * NOTE" opens a second dialog that collects text first. Both are standard dialog buttons, so
     * this dialog closes on either choice before the next step runs.
     */
    public void showYouCanSendDialog(Profile profile, int position){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog's window does not exist yet to serve as
        // one.
        View dialogView = inflater.inflate(R.layout.dialog_you_can_add, null);
        dialog.setView(dialogView);
        dialog.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectRequest(profile,position);
            }
        });
        dialog.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(profile,position);
            }
        });
        dialog.create().show();
    }

    /**
     * Its send and cancel controls are views inside the custom layout, not dialog buttons. They do
     * not dismiss the dialog on their own, so each listener calls dismiss explicitly.
     */
    public void showAddNoteDialog(Profile profile, int position){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_add_note, null);
        dialog.setView(dialogView);

        final TextView sendButton = dialogView.findViewById(R.id.send_btn);
        final TextView cancelButton = dialogView.findViewById(R.id.cancel_btn);
        final EditText note = dialogView.findViewById(R.id.add_note_et);
        // The dialog is created before the listeners are attached so that both listeners can
        // capture it and dismiss it.
        final AlertDialog alertDialog = dialog.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is sent exactly as typed, without trimming or a length check. The
                // request starts before the dialog closes, and its answer arrives later through
                // the callback.
                connectRequestWithMessage(profile, position,note.getText().toString());
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Fetches the conversation with the given user and hands it over through static AppConstant
     * fields, which must be filled before the activity starts. Only a 200 response leads anywhere.
     * Any other code or a failure leaves the user where they were, with no message.
     */
    public void getSpecificConversation(String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            // Checks the raw code only, without isSuccessful. A 200 is assumed to
                            // carry a body, since the next lines dereference it without a null
                            // check.
                            if (response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline is stored as an empty string, so the static
                                // field never holds null after this call.
                                if (specificConversation.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                } else {
                                    AppConstant.messageHeadline = "";
                                }
                                Intent intent = new Intent(context, MessangingDataActivity.class);
                                // Android requires this flag when startActivity is called from a
                                // Context that is not an Activity. The adapter cannot be sure
                                // which kind it was given.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }

                        // A transport failure is swallowed: no toast, no log, and no activity is
                        // started.
                        @Override
                        public void onFailure(Call<SpecificConversation> call, Throwable t) {

                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
}
