/*
 * Shows a chat thread in a RecyclerView, choosing a sent or received bubble layout for each
 * message by comparing its sender id with the stored current user id. Each holder's bind turns the
 * server timestamp into device local time, then into relative text such as "5 minutes ago". It
 * then shows plain text, an image loaded with Glide, or a document row, depending on the media's
 * mime type. Download taps report the holder's adapter position through CallbackInterface, and
 * image taps open a zoom screen with the media URL. The adapter keeps the caller's list by
 * reference, and addItems prepends batches to it.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AdapterMessagingDisplayMessage extends RecyclerView.Adapter {

    /**
     * Used by Glide in both binds and to start the zoom activity on image taps.
     */
    Context context;
    /**
     * May be null; download taps then do nothing beyond the null check.
     */
    private CallbackInterface callbackInterface;
    /**
     * After construction this is the caller's own list, so changes made through addItems are
     * visible to the caller and the other way round; every position used in this adapter indexes
     * this list.
     */
    List<ItemsItem> itemsItemArrayList;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the two values only need to differ.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    @Override
    public int getItemViewType(int position) {
        // The sender id is compared with equals against the stored user id, so every item needs a
        // non-null sender id; a match selects the sent layout.
        ItemsItem itemsItem = itemsItemArrayList.get(position);

        // If the current user is the sender of the message
        if (itemsItem.getSenderUserId().equals(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            return VIEW_TYPE_MESSAGE_SENT;
        }
        // If some other user sent the message
        return VIEW_TYPE_MESSAGE_RECEIVED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType for some position, so it is one of the two codes and
        // decides which layout is inflated and which holder class wraps it.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sender_messaging_screen, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.receiver_messaging_layout, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemsItem message = itemsItemArrayList.get(position);

        // The holder's own view type is used rather than recomputing it from the item, so each
        // cast matches the class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message, position);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message, position);
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile_photo;
        AATextView user_name;
        AATextView message;
        AATextView datetime;
        ImageView dotImage;
        LinearLayout image_layout;
        LinearLayout document_layout;
        ImageView attach_image;
        AATextView downlaod_image;
        AATextView document_name;
        AATextView downlaod_document;

        /**
         * Looks each child up once by id; an id absent from the inflated layout leaves that field
         * null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            profile_photo = itemView.findViewById(R.id.profilePhoto);
            user_name = itemView.findViewById(R.id.userName);
            message = itemView.findViewById(R.id.message);
            datetime = itemView.findViewById(R.id.datetime);
            dotImage = itemView.findViewById(R.id.dotImage);
            image_layout = itemView.findViewById(R.id.imageLinear);
            document_layout = itemView.findViewById(R.id.document_layout);

            attach_image = itemView.findViewById(R.id.image_view);
            downlaod_image = itemView.findViewById(R.id.downlaod_image);
            document_name = itemView.findViewById(R.id.document_name);
            downlaod_document = itemView.findViewById(R.id.downlaod_document);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so a caller that changes the list directly must
        // notify the adapter afterwards.
        return itemsItemArrayList.size();
    }


    //adding items at the start of the list
    public void addItems(List<ItemsItem> itemsItemList) {
        // Inserting at index 0 moves every existing item down by the batch size, and the matching
        // range notification lets RecyclerView shift the existing rows instead of rebinding them
        // all. An empty batch inserts nothing and notifies a zero-length range.
        itemsItemArrayList.addAll(0, itemsItemList);
        notifyItemRangeInserted(0, itemsItemList.size());
    }


    //sender view holder
    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messagetext, msg_time, time1, time2;
        LinearLayout image_layout, document_layout;
        ImageView attach_image;
        AATextView document_name;
        ImageView download_Image;
        LinearLayout linear_layout;
        ImageView downlaod_document;

        SentMessageHolder(View itemView) {
            super(itemView);

            // The sent layout must define all of these ids, including time1, time2 and
            // linear_layout, because bind uses them without null checks.
            messagetext = (TextView) itemView.findViewById(R.id.message);
            msg_time = (TextView) itemView.findViewById(R.id.time);
            image_layout = itemView.findViewById(R.id.imageLinear);
            document_layout = itemView.findViewById(R.id.document_layout);
            document_name = itemView.findViewById(R.id.document_name);
            attach_image = itemView.findViewById(R.id.image_view);
            download_Image = itemView.findViewById(R.id.download_image);
            downlaod_document = itemView.findViewById(R.id.download_document);

            linear_layout = itemView.findViewById(R.id.linear_layout);
            time1 = itemView.findViewById(R.id.time1);
            time2 = itemView.findViewById(R.id.time2);


        }

        void bind(ItemsItem message, int position) {

            // Text is set only when non-empty, so a media-only message leaves messagetext
            // untouched.
            if (message.getText() != null && message.getText().length() > 0) {

                messagetext.setText(message.getText());

            }

            // Splitting on a literal dot drops any fractional-seconds suffix; with no dot,
            // parts[0] is the whole timestamp. The remainder is expected to start with a
            // ten-character yyyy-MM-dd date.
            String[] parts = message.getSentDateTime().split("\\.");
            String part_1 = parts[0];

            // replace the separator between date and time with a comma
            StringBuilder builder = new StringBuilder(part_1);

            // Index 10 is the first character after the date, for example a 'T' or a space; it
            // becomes a comma so the string fits inputPattern. A string shorter than eleven
            // characters throws here.
            builder.setCharAt(10, ',');
            String sentDateTime = builder.toString();

            String inputPattern = "yyyy-MM-dd,HH:mm:ss";
            String outputPattern = "yyyy-MM-dd HH:mm:ss";

            // Both formats use the device time zone, so this parse and format only swaps the comma
            // for a space and keeps the wall-clock value; a time part of 08:15:00 stays 08:15:00.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            Date date = null;
            String str = null;

            try {
                date = inputFormat.parse(sentDateTime);
                str = outputFormat.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // getDate reads str as GMT and returns it in the device zone, and convertTimeToText
            // then parses that with its own device-zone format, so the elapsed time is measured
            // from the GMT instant.
            String for_local_time = getDate(str);

            msg_time.setText(convertTimeToText(for_local_time));

            // A non-zero media id marks a media message whose layout is picked from the mime
            // string; any other message falls back to the plain text layout.
            if (message.getMediaId() != 0 && message.getSentDateTime() != null) {

                // The image and document layouts carry their own time views, so both get the same
                // relative text as msg_time.
                time1.setText(convertTimeToText(for_local_time));
                time2.setText(convertTimeToText(for_local_time));


                if (message.getMedia().getMimeType().equalsIgnoreCase("image")) {
                    image_layout.setVisibility(View.VISIBLE);
                    document_layout.setVisibility(View.GONE);
                    linear_layout.setVisibility(View.GONE);

                    // Glide loads the media URL asynchronously into the preview.
                    Glide.with(context).load(message.getMedia().getUrl()).into(attach_image);
                } else if (message.getMedia().getMimeType().equalsIgnoreCase("application") || message.getMedia().getMimeType().equalsIgnoreCase("unknown")) {
                    image_layout.setVisibility(View.GONE);
                    linear_layout.setVisibility(View.GONE);
                    document_layout.setVisibility(View.VISIBLE);
                    // position is the bound position, so this reads the same item as message.
                    document_name.setText(itemsItemArrayList.get(position).getMedia().getName());

                }
            } else {
                image_layout.setVisibility(View.GONE);
                document_layout.setVisibility(View.GONE);
                linear_layout.setVisibility(View.VISIBLE);

            }


            // Listeners are set again on every bind, replacing the ones left from the item this
            // holder showed before.
            download_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (callbackInterface != null) {

                        // The listeners read the current adapter position at click time, so
                        // items prepended by addItems without rebinding do not shift the index.
                        callbackInterface.onhandleSelection(getAdapterPosition());
                        Log.e("come here", "adapter");
                    }


                }
            });

            downlaod_document.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (callbackInterface != null) {

                        callbackInterface.onhandleSelection(getAdapterPosition());
                        Log.e("come here", "adapter");
                    }

                }
            });
            attach_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures this bind's message, so the URL put under
                    // the "zoomimage" extra belongs to the item that was bound when the listener
                    // was set.
                    Intent zoomimage = new Intent(context, ZoomingImageActivity.class);

                    zoomimage.putExtra("zoomimage", message.getMedia().getUrl());
                    context.startActivity(zoomimage);

                }
            });
        }
    }

    //receiver view holder
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messagetext, msg_time, time1, time2;
        LinearLayout image_layout, document_layout;
        ImageView attach_image;
        AATextView document_name;
        ImageView download_Image;
        ImageView downlaod_document;
        LinearLayout linear_layout;


        /**
         * Looks up the same ids as SentMessageHolder but in the receiver layout, which therefore
         * needs all of them too.
         */
        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messagetext = (TextView) itemView.findViewById(R.id.message);
            msg_time = (TextView) itemView.findViewById(R.id.time);
            image_layout = itemView.findViewById(R.id.imageLinear);
            document_layout = itemView.findViewById(R.id.document_layout);
            document_name = itemView.findViewById(R.id.document_name);
            attach_image = itemView.findViewById(R.id.image_view);
            download_Image = itemView.findViewById(R.id.download_image);
            downlaod_document = itemView.findViewById(R.id.download_document);

            linear_layout = itemView.findViewById(R.id.linear_layout);
            time1 = itemView.findViewById(R.id.time1);
            time2 = itemView.findViewById(R.id.time2);

        }

        /**
         * Follows the same steps as SentMessageHolder.bind: timestamp conversion, layout choice by
         * mediaId and mime type, then fresh click listeners.
         */
        void bind(ItemsItem message, int position) {

            if (message.getText() != null && message.getText().length() > 0) {

                messagetext.setText(message.getText());
            }


            String[] parts = message.getSentDateTime().split("\\.");
            String part_1 = parts[0];

            // replace the separator between date and time with a comma
            StringBuilder builder = new StringBuilder(part_1);

            builder.setCharAt(10, ',');
            String sentDateTime = builder.toString();

            String inputPattern = "yyyy-MM-dd,HH:mm:ss";
            String outputPattern = "yyyy-MM-dd HH:mm:ss";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            Date date = null;

            String str = null;

            try {
                date = inputFormat.parse(sentDateTime);

                str = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String for_local_time = getDate(str);

            msg_time.setText(convertTimeToText(for_local_time));

            if (message.getMediaId() != 0 && message.getSentDateTime() != null) {

                time1.setText(convertTimeToText(for_local_time));
                time2.setText(convertTimeToText(for_local_time));


                if (message.getMedia().getMimeType().equalsIgnoreCase("image")) {
                    image_layout.setVisibility(View.VISIBLE);
                    document_layout.setVisibility(View.GONE);
                    linear_layout.setVisibility(View.GONE);

                    Glide.with(context).load(message.getMedia().getUrl()).into(attach_image);
                } else if (message.getMedia().getMimeType().equalsIgnoreCase("application") || message.getMedia().getMimeType().equalsIgnoreCase("unknown")) {
                    image_layout.setVisibility(View.GONE);
                    linear_layout.setVisibility(View.GONE);
                    document_layout.setVisibility(View.VISIBLE);
                    document_name.setText(itemsItemArrayList.get(position).getMedia().getName());

                }
            } else {
                image_layout.setVisibility(View.GONE);
                document_layout.setVisibility(View.GONE);
                linear_layout.setVisibility(View.VISIBLE);

            }

            // Download taps hand the current adapter position to the callback, where it indexes
            // the shared list.
            download_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (callbackInterface != null) {

                        callbackInterface.onhandleSelection(getAdapterPosition());
                        Log.e("come here", "adapter");
                    }


                }
            });

            downlaod_document.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (callbackInterface != null) {

                        callbackInterface.onhandleSelection(getAdapterPosition());
                        Log.e("come here", "adapter");
                    }

                }
            });

            attach_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent zoomimage = new Intent(context, ZoomingImageActivity.class);

                    zoomimage.putExtra("zoomimage", message.getMedia().getUrl());
                    context.startActivity(zoomimage);

                }
            });
        }
    }


    /**
     * Keeps the caller's list by reference, so the caller must pass a non-null list and notify the
     * adapter about any change it makes directly.
     */
    public AdapterMessagingDisplayMessage(Context context, List<ItemsItem> itemsItemArrayList, CallbackInterface callbackInterface) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;
        this.callbackInterface = callbackInterface;
    }

    /**
     * Implemented by the owner passed to the constructor; onhandleSelection receives the adapter
     * position of the item whose image or document download was tapped.
     */
    public interface CallbackInterface {
        void onhandleSelection(int position);

    }

    // converts a GMT date-time string to the device's local time zone
    private String getDate(String str) {
        // The input is read as GMT and written in the device default zone, so 12:00:00 read as GMT
        // becomes 17:30:00 on a device at GMT+05:30. Both formats share one pattern, so only the
        // clock shifts.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        outputFormat.setTimeZone(TimeZone.getDefault());

        return outputFormat.format(date);
    }

    public static String convertTimeToText(String dataDate) {
        // Parses with the device default zone, matching getDate's output. At each step, a value
        // that rounds up to a unit's limit moves on to the next unit.
        String suffix = "ago";

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date etime = dateFormat.parse(dataDate);
            Date time = new Date();
            long timeDifference = time.getTime() - etime.getTime();

            // Despite its name, seconds holds elapsed minutes: milliseconds become whole seconds,
            // truncated, then are divided by 60 and rounded, so 150,000 ms gives 150 s, then 2.5,
            // rounded to 3 minutes. A future timestamp gives a negative value and falls into the
            // first branch.
            long seconds = Math.round(TimeUnit.MILLISECONDS.toSeconds(timeDifference) / 60.0);

            if (seconds < 1) {
                return "a few seconds" + " " + suffix;
            } else if (seconds < 60) {
                return (seconds == 1 ? "a minute" : seconds + " minutes") + " " + suffix;
            }
            // min holds hours rounded from minutes, so 90 minutes gives round(1.5) = 2 and "2
            // hours ago". An elapsed 59.6 minutes rounds to 60 above and lands here as "an hour
            // ago".
            long min = Math.round(seconds / 60.0);
            if (min < 24) {
                return (min == 1 ? "an hour" : min + " hours") + " " + suffix;
            }
            // Hours round to days the same way, so 36 hours gives round(1.5) = 2 days.
            long days = Math.round(min / 24.0);
            if (days < 7) {
                return (days == 1 ? "a day" : days + " days") + " " + suffix;
            }
            // Day counts from 7 to 28 become weeks, so 10 days rounds to 1 week and 11 days to 2;
            // 29 and 30 days both read "a month".
            if (days <= 28) {
                long currWeeks = Math.round(days / 7.0);
                return (currWeeks == 1 ? "a week" : currWeeks + " weeks") + " " + suffix;
            }
            if (days <= 30) {
                return ("a month") + " " + suffix;
            }
            if (days < 365) {
                // Months are 30-day blocks: 340 days gives round(11.33) = 11 months, while 350
                // days rounds to 12 and is shown as "an year".
                long month = Math.round(days / 30.0);
                return (month == 12 ? "an year" : month == 1 ? "a month" : month + " months") + " " + suffix;
            }
            // From 365 days on, years are 365-day blocks, so 547 days rounds to 1 year and 548
            // days to 2.
            long years = Math.round(days / 365.0);
            return (years == 1 ? "an year" : years + " years") + " " + suffix;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }

        return null;
    }

}
