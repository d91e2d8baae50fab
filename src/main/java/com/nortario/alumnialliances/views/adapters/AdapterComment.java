/*
 * Shows a list of newsfeed comments in a RecyclerView, one row per Comment, with the author's name
 * and photo, the comment text, a relative posting time and an options menu. onBindViewHolder puts
 * each row into one of four cases, checked in a fixed order: admin, the signed-in user's own
 * comment, a comment the user has already flagged, and any other comment. That case decides the
 * picture source, which inline option is kept and which popup menu is inflated. Delete and flag
 * actions go through deleteComment and reportAbuse, which send a Retrofit call with the stored
 * access token and update the shared comment list on success. Timestamps pass through getDate's
 * UTC-to-local conversion and then convertTimeToText.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostCommentObject;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterComment extends RecyclerView.Adapter<AdapterComment.ViewHolder> {
    Context context;
    /**
     * This is the caller's own list, not a copy, so addItems and deleteComment change it in place
     * and the owner sees the same contents.
     */
    List<Comment> itemsItemArrayList;
    private CallbackInterface callbackInterface;

    public AdapterComment(Context context, List<Comment> itemsItemArrayList, CallbackInterface callbackInterface) {
        this.context = context;
        this.itemsItemArrayList = itemsItemArrayList;
        this.callbackInterface = callbackInterface;
    }

    /**
     * Inserts the batch at the front in its own order and reports only that range, so existing
     * rows shift down by items.size() without being rebound. With 5 existing rows and a batch of
     * 3, the old rows move to positions 3 to 7.
     */
    public void addItems(List<Comment> items) {
        itemsItemArrayList.addAll(0,items);
        notifyItemRangeInserted(0,items.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The admin check comes first, so an admin comment always gets the fixed admin name and
        // picture, even if its user ID matches the signed-in user.
        if (itemsItemArrayList.get(position).isIsAdmin()) {
            holder.user_name.setText(context.getString(R.string.admin_name));
            holder.user_name.setClickable(false);
            holder.profilePhoto.setClickable(false);
            Glide.with(context).load("https://files.example/content/images/final-images/admin-default.png").into(holder.profilePhoto);
            holder.comment.setText(itemsItemArrayList.get(position).getComment());
        } else if (itemsItemArrayList.get(position).getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            // For the signed-in user's own comment, the picture comes from
            // AppConstant.profile_picture_url rather than from the comment; the user ID match
            // ignores case.
            Glide.with(context).load(AppConstant.profile_picture_url).into(holder.profilePhoto);
            holder.user_name.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getName()));
            holder.comment.setText(itemsItemArrayList.get(position).getComment());

        } else if (!itemsItemArrayList.get(position).getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            // This condition is the negation of the previous one, so every non-admin row reaches
            // one of these two branches, and this one uses the picture URL carried by the comment.
            Glide.with(context).load(itemsItemArrayList.get(position).getProfilePicUrl()).into(holder.profilePhoto);
            holder.user_name.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getName()));
            holder.comment.setText(itemsItemArrayList.get(position).getComment());

        }

        // The case order is the same as above, with the flagged case added. The option that fits
        // the case is set INVISIBLE, which keeps its layout space without drawing it, and the
        // others are set GONE. The matching action is also offered through the postMenu popup,
        // which is hidden on admin rows.
        if (itemsItemArrayList.get(position).isIsAdmin()) {
            holder.postMenu.setVisibility(View.INVISIBLE);
            holder.report.setVisibility(View.GONE);
            holder.remove_report.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        } else if (itemsItemArrayList.get(position).getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            holder.postMenu.setVisibility(View.VISIBLE);
            holder.report.setVisibility(View.GONE);
            holder.remove_report.setVisibility(View.GONE);
            holder.delete.setVisibility(View.INVISIBLE);
        } else if (itemsItemArrayList.get(position).isIsFlaggedByMe()) {
            holder.report.setVisibility(View.GONE);
            holder.remove_report.setVisibility(View.INVISIBLE);
            holder.delete.setVisibility(View.GONE);
            holder.postMenu.setVisibility(View.VISIBLE);
        } else {
            holder.report.setVisibility(View.INVISIBLE);
            holder.remove_report.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.postMenu.setVisibility(View.VISIBLE);
        }


        if (itemsItemArrayList.get(position).isIsAdmin()) {
            holder.user_name.setClickable(false);
            holder.profilePhoto.setClickable(false);
        }

        // The click handlers read the holder's current adapter position when tapped, so they act on
        // the row where it sits after later inserts or removals.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or a full refresh has not been laid
                // out yet; in that case the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return;
                deleteComment(pos, holder.progress);
            }
        });


        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // The flag request carries the comment's action ID, an empty message and isFlagged
                // true; reportAbuse later copies isFlagged back into the comment.
                PostCommentObject postCommentObject = new PostCommentObject();
                postCommentObject.setCommentId(itemsItemArrayList.get(pos).getActionId());
                postCommentObject.setAbusiveMsg("");
                postCommentObject.setIsFlagged(true);
                reportAbuse(pos, holder.progress, postCommentObject);


            }
        });


        holder.remove_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // This is the same request with isFlagged false, which clears the user's flag on
                // the comment.
                PostCommentObject postCommentObject = new PostCommentObject();
                postCommentObject.setCommentId(itemsItemArrayList.get(pos).getActionId());
                postCommentObject.setAbusiveMsg("");
                postCommentObject.setIsFlagged(false);
                reportAbuse(pos, holder.progress, postCommentObject);


            }
        });


        // Drop fractional seconds and the date/time separator before parsing the server timestamp
        String creationDate = itemsItemArrayList.get(position).getCommentDate();
        creationDate = creationDate.split("\\.")[0];
        StringBuilder a = new StringBuilder(creationDate);

        // The timestamp must be at least 11 characters long, because index 10 is written; that
        // index is the one right after the yyyy-MM-dd part.
        a.setCharAt(10, ',');
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(a.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The text was parsed in the device's default zone and is formatted back in that same
        // zone, so the result is the same wall-clock time in yyyy-MM-dd HH:mm:ss form.
        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
        // getDate reads that text as UTC and returns it in local time, which is the form
        // convertTimeToText compares against the current time.
        str = getDate(str);
        holder.datetime.setText(convertTimeToText(str));


        // Only the final row hides its divider; every other row shows it.
        if (position == itemsItemArrayList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        if (!itemsItemArrayList.get(position).isIsAdmin()) {
            holder.user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ProfileActivity.class);
                    i.putExtra("user_id", itemsItemArrayList.get(holder.getAdapterPosition()).getUserId());
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an
                    // Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
        }
        if (!itemsItemArrayList.get(position).isIsAdmin()) {
            holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ProfileActivity.class);
                    i.putExtra("user_id", itemsItemArrayList.get(holder.getAdapterPosition()).getUserId());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
        }


        holder.postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the same case as the visibility block, in the same order, to pick the
                // menu resource; an admin row inflates no menu.
                String status = "";
                if (itemsItemArrayList.get(position).isIsAdmin()) {
                    status = "admin";
                } else if (itemsItemArrayList.get(position).getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    status = "own";
                } else if (itemsItemArrayList.get(position).isIsFlaggedByMe()) {
                    status = "flagged";
                } else {
                    status = "report";
                }

                final PopupMenu popupMenu = new PopupMenu(context, v);
                // PopupMenu.setGravity exists only from API 23 (M), so older devices keep the
                // default placement.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    popupMenu.setGravity(Gravity.END);
                }

                if (status.equalsIgnoreCase("report")) {
                    popupMenu.inflate(R.menu.comment_report);
                } else if (status.equalsIgnoreCase("flagged")) {
                    popupMenu.inflate(R.menu.comment_remove_report);
                } else if (status.equalsIgnoreCase("own")) {
                    popupMenu.inflate(R.menu.comment_delete);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        // Each action reads the holder's adapter position again at tap time, the
                        // same way the inline handlers do.
                        switch (item.getItemId()) {
                            case R.id.report:
                                int reportPos = holder.getAdapterPosition();
                                if (reportPos == RecyclerView.NO_POSITION) return true;
                                PostCommentObject postCommentObject = new PostCommentObject();
                                postCommentObject.setCommentId(itemsItemArrayList.get(reportPos).getActionId());
                                postCommentObject.setAbusiveMsg("");
                                postCommentObject.setIsFlagged(true);
                                reportAbuse(reportPos, holder.progress, postCommentObject);

                                return true;
                            case R.id.remove_report:
                                int unreportPos = holder.getAdapterPosition();
                                if (unreportPos == RecyclerView.NO_POSITION) return true;
                                PostCommentObject postCommentObject1 = new PostCommentObject();
                                postCommentObject1.setCommentId(itemsItemArrayList.get(unreportPos).getActionId());
                                postCommentObject1.setAbusiveMsg("");
                                postCommentObject1.setIsFlagged(false);
                                reportAbuse(unreportPos, holder.progress, postCommentObject1);
                                return true;
                            case R.id.delete:
                                int deletePos = holder.getAdapterPosition();
                                if (deletePos == RecyclerView.NO_POSITION) return true;
                                deleteComment(deletePos, holder.progress);
                                return true;
                        }
                        // Item IDs not listed return false, marking the click as not consumed.
                        return false;
                    }
                });

                popupMenu.show();
            }
        });


    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss string as UTC and writes it out in the device's zone. On a
     * device at UTC+5:30, a time of 08:00:00 comes back as 13:30:00 on the same day.
     */
    private String getDate(String creationLocalTime) {

        String localTime = creationLocalTime;
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = utcFormat.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        currentFormat.setTimeZone(TimeZone.getDefault());
        return currentFormat.format(date);

    }

    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }

    /**
     * Shows the row's progress bar, sends a delete for the comment's action ID with the stored
     * access token, and on a 200 reply drops the comment from the list. Any other status or a
     * transport failure only hides the bar and leaves the list unchanged. position must be valid
     * when this is called, because the comment is looked up at once.
     */
    public void deleteComment(int position, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        final Comment comment = itemsItemArrayList.get(position);
        Call<Boolean> call = RetrofitInitialization.getAAService().deleteComment(PreferenceManger.getStringValue("access_token"),
                comment.getActionId());
        call.enqueue(new Callback<Boolean>() {


            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Success needs exactly code 200; another 2xx reply such as 204 takes the else
                // branch.
                if (response.isSuccessful() && response.code() == 200) {
                    // Removes the comment object itself, so rows that moved while the call was in
                    // flight do not change which comment is removed.
                    itemsItemArrayList.remove(comment);
                    // A full refresh rebinds every row, so the new last row also hides its
                    // divider.
                    notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    Log.e("deleted ", "Comment deleted");

                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Sends the flag or unflag request built by the caller. On a 200 reply it sets the comment's
     * isFlaggedByMe to the flag that was sent and rebinds all rows, which moves the row between
     * the report and remove-report cases. Other replies and failures only hide the progress bar.
     */
    public void reportAbuse(int position, ProgressBar progressBar, PostCommentObject postCommentObject) {
        progressBar.setVisibility(View.VISIBLE);
        // The comment is captured before the call, so the update lands on this comment even if
        // rows shift while the request is in flight.
        final Comment comment = itemsItemArrayList.get(position);
        Call<Boolean> call = RetrofitInitialization.getAAService().reportAbuseComment(PreferenceManger.getStringValue("access_token"),
                postCommentObject);
        call.enqueue(new Callback<Boolean>() {


            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    comment.setIsFlaggedByMe(postCommentObject.isIsFlagged());
                    notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    Log.e("reported  ", "Comment reported");

                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Turns a local yyyy-MM-dd HH:mm:ss string into a phrase such as "5 minutes ago", or returns
     * null if the string does not parse.
     */
    public static String convertTimeToText(String dataDate) {
        String convTime = null;

        String suffix = "ago";

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date pasTime = dateFormat.parse(dataDate);

            Date nowTime = new Date();

            long dateDiff = nowTime.getTime() - pasTime.getTime();

            // Each unit is rounded from the previous rounded unit
            long minute = Math.round(TimeUnit.MILLISECONDS.toSeconds(dateDiff) / 60.0);
            // For a 90-minute gap, minute is 90, hour is round(1.5) = 2 and day is 0, so the
            // result is "2 hours ago". Math.round rounds halves up, so a 30-second gap already
            // counts as a minute.
            long hour = Math.round(minute / 60.0);
            long day = Math.round(hour / 24.0);

            // A time in the future gives a negative difference and also ends up here.
            if (minute < 1) {

                convTime = "a few seconds";
            } else if (minute < 60) {
                convTime = minute == 1 ? "a minute" : minute + " minutes";
            } else if (hour < 24) {
                convTime = hour == 1 ? "an hour" : hour + " hours";
            } else if (day < 7) {
                convTime = day == 1 ? "a day" : day + " days";
            } else if (day <= 28) {
                day = Math.round(day / (double) 7);
                convTime = day == 1 ? "a week" : day + " weeks";
            } else if (day <= 30) {
                convTime = "a month";
            }
            else if (day < 365) {
                // Months divide by 31, so 200 days gives round(6.45) = 6 months. From 357 days on,
                // the quotient rounds to 12, which is reported as a year.
                day = Math.round(day /(double) 31);
                if (day==12) {
                    convTime =  "an year";
                }
                else {
                    convTime = day == 1 ? "a month" : day + " months";
                }

            }
            else {
                // Gaps of 365 days or more become years; 548 days gives round(1.5) = 2 years.
                day = Math.round(day /(double) 365);
                convTime = day == 1 ? "an year" : day + " years";
            }

            return convTime + " " + suffix;

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }
        return null;
    }

    /**
     * Implemented by the adapter's owner and handed in through the constructor.
     */
    public interface CallbackInterface {
        void onClickDots(View view, int position, String string);
    }

    /**
     * Looks up each row's views once when the row is inflated; onBindViewHolder only fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profilePhoto;
        AATextView user_name, datetime, comment,report,remove_report,delete;
        ImageView postMenu;
        View divider;
        ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);

            profilePhoto = itemView.findViewById(R.id.profilePhoto);
            user_name = itemView.findViewById(R.id.user_name);
            datetime = itemView.findViewById(R.id.datetime);
            comment = itemView.findViewById(R.id.comment);
            progress = itemView.findViewById(R.id.progress);
            report = itemView.findViewById(R.id.report);
            remove_report = itemView.findViewById(R.id.remove_report);
            delete = itemView.findViewById(R.id.delete);
            divider = itemView.findViewById(R.id.divider);
            postMenu = itemView.findViewById(R.id.postMenu);
        }
    }
}
