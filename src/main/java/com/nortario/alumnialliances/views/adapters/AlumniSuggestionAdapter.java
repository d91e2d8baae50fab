/*
 * Shows suggested alumni, each row with name, photo, two trimmed text lines and a
 * mutual-connection count. Tapping the photo or the name opens ProfileActivity with the user's id.
 * Tapping the count opens ActivityMutualFriends. Tapping connect opens a dialog that leads either
 * straight to a connect request or to a note dialog whose text is sent with the request. Both
 * requests go through Retrofit behind a blocking progress dialog. On an HTTP 200 a toast is shown
 * and the row is removed. The row position captured at bind time is carried through the dialogs
 * into the network callback and removeAt.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlumniSuggestionAdapter extends RecyclerView.Adapter<AlumniSuggestionAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument. That list is held by reference, so
     * removeAt also shrinks the caller's list.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    private boolean isConnection;

    public AlumniSuggestionAdapter(Context context, List<ItemsItem> itemList, boolean isConnection) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
        this.isConnection = isConnection;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.alumni_suggestion_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem item = itemList.get(position);
        holder.name.setText(AppConstant.capitalize(item.getFullName()));
        Glide.with(context).load(item.getProfileImageUrl()).into(holder.profile);
        // trim is called directly on both placeholder values, so a null from either getter throws
        // while binding.
        holder.school.setText(item.getPlaceHolder1().trim());
        holder.year.setText(item.getPlaceHolder2().trim());

        if (isConnection) {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.GONE);
        }

        // Picks singular or plural text. A count of 1 gives "1 Mutual Connection" and 3 gives "3
        // Mutual Connections". MessageFormat groups digits by locale, so 1200 may show as "1,200".
        if (item.getMutualFriendsCount() == 0) {
            holder.mutual.setVisibility(View.INVISIBLE);

        } else if (item.getMutualFriendsCount() == 1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connection", item.getMutualFriendsCount()));

        } else if (item.getMutualFriendsCount() > 1) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} Mutual Connections", item.getMutualFriendsCount()));
        }

        // Attached for every count, including zero, so tapping the blank mutual line still opens
        // the mutual friends screen.
        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityMutualFriends.class);
                intent.putExtra("friendId", item.getUserId());
                context.startActivity(intent);
            }
        });

        // Overrides the INVISIBLE set above for a zero count. The view stays visible with empty
        // text and exactly one line, so it still takes one line of height.
        if (item.getMutualFriendsCount() == 0) {
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(("" + ""));
            holder.mutual.setLines(1);
        }

        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", item.getUserId());
                context.startActivity(intent);
            }
        });

        // The bound position is captured here and passed unchanged through both dialogs to the
        // request, so it must still index the same item when the response arrives.
        holder.connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYouCanSendDialog(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isAdd);
    }

    /**
     * message is hidden as soon as the holder is created, and onBindViewHolder also leaves it
     * GONE.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual, message, connect;
        CircleImageView profile;
        ImageView connectIcon;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            message = itemView.findViewById(R.id.message);
            connect = itemView.findViewById(R.id.connect);
            message.setVisibility(View.GONE);
        }


    }

    private ItemClickListener mClickListener;

    /**
     * Standard AlertDialog buttons dismiss the dialog on tap. "SEND NOW" goes to a plain connect
     * request and "ADD A NOTE" opens the note dialog instead.
     */
    public void showYouCanSendDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_you_can_add, null);

        builder.setView(view);

        builder.setPositiveButton(("SEND NOW"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectAlumni(position);
            }
        });

        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(position);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * The send and cancel buttons come from the inflated layout, not the builder, so the dialog
     * stays open when the note is blank and closes only on cancel or a valid send.
     */
    public void showAddNoteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, null);

        builder.setView(view);

        TextView sendButton = view.findViewById(R.id.send_btn);
        TextView cancelButton = view.findViewById(R.id.cancel_btn);
        final EditText note = view.findViewById(R.id.add_note_et);
        final AlertDialog dialog = builder.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only notes are rejected by the trimmed check, but the untrimmed text
                // is what gets sent.
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(position, note.getText().toString());
                    dialog.dismiss();

                } else {
                    new CustomToast(context).alert("Please Add A Note.");
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends a connect request with the note for the item at position, using the stored access
     * token.
     */
    private void connectRequestWithMessage(final int position, String message) {
        if (AppConstant.isNetworkAvail(context)) {

            // Not cancelable, so the user cannot act on the list until the callback dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitInitialization
                    .getAAService()
                    .connectAlumniWitMessage
                            (PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId(), message)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // Dismissed before the status is checked, so the dialog closes on
                            // every response, including non-200 ones, which show nothing else.
                            progressDialog.dismiss();
                            // isSuccessful alone accepts any 2xx status. The extra check narrows
                            // it to exactly 200, so a 201 or 204 leaves the row in place with no
                            // toast.
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + itemList.get(position).getFullName() + " has been send successfully");
                                removeAt(position);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                            // A transport failure is only logged. The row stays and the user sees
                            // no message.
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });

        } else {
            new CustomToast(context)
                    .alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Same flow as connectRequestWithMessage but calls the endpoint that takes only the user id.
     */
    private void connectAlumni(final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitInitialization
                    .getAAService()
                    .connectAlumni
                            (PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            // Only an exact 200 removes the row. Any other status just closes the
                            // progress dialog.
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + itemList.get(position).getFullName() + " has been send successfully");
                                removeAt(position);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });

        } else {
            new CustomToast(context)
                    .alert(context.getString(R.string.connection_check));
        }
    }


    // remove the item
    public void removeAt(int position) {
        // notifyItemRemoved animates the removal. The range change then rebinds the following
        // rows, so their click listeners capture shifted positions. For example, after removing
        // index 2 of 5, the former row 3 is rebound as position 2.
        itemList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, itemList.size());
    }
}
