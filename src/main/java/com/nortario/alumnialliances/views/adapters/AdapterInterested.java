/*
 * Lists users as rows with a name, a photo, two text lines and two optional actions: a resume link
 * shown only when a download URL exists and a documents link shown only when the item has
 * documents. Photo and name open ProfileActivity with the item's user id. The message label
 * fetches the conversation and hands it to MessangingDataActivity through static fields of
 * AppConstant. The resume link passes its URL to the owner through CallbackInterface, and the
 * documents link opens a dialog that lists them with DownloadRelatedDocument. Every optional field
 * is either set or cleared on each bind, so recycled rows never carry another user's data.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.DocumentsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterInterested extends RecyclerView.Adapter<AdapterInterested.ViewHolder> {
    /**
     * The caller's list is used directly; rows and the item count always reflect its current
     * contents.
     */
    ArrayList<ItemsItem> arrayList;
    private LayoutInflater mInflater;
    private Context context;
    private CallbackInterface callbackInterface;

    /**
     * The owner decides what to do with a resume URL; the adapter only passes the string along.
     */
    public interface CallbackInterface {

        public void onhandleSelection(String url);

    }

    /**
     * callbackInterface may be null; the resume click checks for it.
     */
    public AdapterInterested(Context context, ArrayList<ItemsItem> arrayList, CallbackInterface callbackInterface) {

        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        this.arrayList = arrayList;
        this.callbackInterface = callbackInterface;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_suggestion_conversation, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ItemsItem itemsItem = arrayList.get(position);

        // A null or empty name both show as blank text, so a recycled row drops the previous name.
        if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
            holder.name.setText(itemsItem.getFullName());
        } else {
            holder.name.setText("");
        }
        // A row without a photo URL clears the image that was last loaded into its recycled view.
        if (itemsItem.getProfilePicUrl() != null && itemsItem.getProfilePicUrl().length() > 0) {
            Glide.with(context).load(itemsItem.getProfilePicUrl()).into(holder.profile);
        } else {
            Glide.with(context).clear(holder.profile);
        }
        // Index 0 goes to year and index 1, when present, to school.
        if (itemsItem.getPlaceHolders() != null && itemsItem.getPlaceHolders().size() > 0) {
            // For a one-entry list such as ["X"], school becomes empty and year becomes "X"; with
            // two entries both lines are filled.
            holder.school.setText(itemsItem.getPlaceHolders().size() > 1 ? itemsItem.getPlaceHolders().get(1) : "");
            holder.year.setText(itemsItem.getPlaceHolders().get(0));
        } else {
            // A null or empty list clears both lines.
            holder.school.setText("");
            holder.year.setText("");
        }
        // INVISIBLE rather than GONE keeps the link's space, so rows with and without a resume
        // line up the same way.
        if (itemsItem.getDownloadResumeUrl()!=null && itemsItem.getDownloadResumeUrl().length() >0){
            holder.download_resume.setVisibility(View.VISIBLE);
        }else {
            holder.download_resume.setVisibility(View.INVISIBLE);
        }
        // The documents link follows the same rule: shown only for a non-empty list, otherwise
        // hidden but still taking its space.
        if (itemsItem.getDocuments()!=null && itemsItem.getDocuments().size() >0){
            holder.related_document.setVisibility(View.VISIBLE);
        }else {
            holder.related_document.setVisibility(View.INVISIBLE);
        }

        // Name and photo both open the profile screen, sending the item's user id as the "user_id"
        // extra.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getUserId());
                context.startActivity(intent);

            }
        });


        // When clicked, the item is looked up again at the position given at bind time, and the
        // conversation with its user id is requested.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(arrayList.get(position).getUserId());

            }
        });


        holder.download_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a resume click does nothing.
                if (callbackInterface!=null){
                    callbackInterface.onhandleSelection(itemsItem.getDownloadResumeUrl());
                }
            }
        });
        holder.related_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is visible only when this list is non-empty, so the dialog normally
                // opens with at least one document.
                showAdsDialog(itemsItem.getDocuments());
            }
        });


    }

    // total number of cells
    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, mutual, message;
        CircleImageView profile;
        AATextView download_resume,related_document;

        ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            year = (TextView) itemView.findViewById(R.id.year);
            school = (TextView) itemView.findViewById(R.id.school);
            mutual = (TextView) itemView.findViewById(R.id.mutual);
            profile = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            message = (TextView) itemView.findViewById(R.id.message);
            download_resume = (com.nortario.alumnialliances.customUI.AATextView) itemView.findViewById(R.id.download_resume);
            related_document = (com.nortario.alumnialliances.customUI.AATextView) itemView.findViewById(R.id.related_document);


        }
    }

    /**
     * With no connection a toast is shown and no request is sent.
     */
    public void getSpecificConversation(String userid) {

        if (AppConstant.isNetworkAvail(context)) {
            // The request carries the stored access token and the other user's id and runs in the
            // background through enqueue.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),
                    userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            // Only a 200 reply opens the conversation; other codes and onFailure
                            // do nothing visible.
                            if (response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                // The conversation is handed over through static AppConstant
                                // fields, so each field must be written before the activity
                                // starts; messageUserId keeps the requested id while OpponentId
                                // takes the id from the reply.
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline is stored as an empty string.
                                if (specificConversation.getHeadLine() != null) {
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                } else {
                                    AppConstant.messageHeadline = "";

                                }

                                Intent intent = new Intent(context, MessangingDataActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context
                                // that is not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                        }

                        @Override
                        public void onFailure(Call<SpecificConversation> call, Throwable t) {

                        }
                    });

        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));


    }

    /**
     * Builds a dialog from dialog_related_docs whose vertical list is backed by a
     * DownloadRelatedDocument adapter over the given documents; a close icon dismisses it.
     */
    public void showAdsDialog(List<DocumentsItem> documentsItems) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // No parent is given because the view is placed in the dialog through setView.
        View dialogView = inflater.inflate(R.layout.dialog_related_docs, null);
        builder.setView(dialogView);
        ImageView close_Icon = dialogView.findViewById(R.id.close_icon);
        RecyclerView relateddoclist = dialogView.findViewById(R.id.relateddoclist);
        DownloadRelatedDocument downloadRelatedDocument = new DownloadRelatedDocument(context,documentsItems);
        relateddoclist.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false))
        ;
        relateddoclist.setAdapter(downloadRelatedDocument);
        // The dialog is created and shown before the close listener is set; the listener keeps
        // this final reference so it dismisses this exact dialog.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        close_Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

}
