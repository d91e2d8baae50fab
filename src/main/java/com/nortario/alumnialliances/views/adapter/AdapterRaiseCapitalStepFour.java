/*
 * Edits a list of team members for a raise-capital post, one form row per member with name,
 * designation, biography, Facebook, Twitter and LinkedIn fields plus a profile picture. Every
 * keystroke is written straight into the matching member object through text watchers, so the
 * static list always holds what the user typed and the host reads it back through getItem. Remove
 * and picture taps are not handled here: they go to the callback with the bound position and a
 * flag that tells the two apart. The list field is static, so each new adapter replaces the list
 * that all instances read and write.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterRaiseCapitalStepFour extends RecyclerView.Adapter<AdapterRaiseCapitalStepFour.ViewHolder> {

    private static final int REQUEST_CODE = 9876;
    /**
     * Static, so it is shared by every instance and the last constructor call decides which list
     * they all edit.
     */
    public static ArrayList<PostTeamMemberItem> editWorkExpPojoArrayList;
    private Activity mContext;
    private CallbackInterface callbackInterface;

    public AdapterRaiseCapitalStepFour(Activity context, ArrayList<PostTeamMemberItem> editWorkExpPojoArrayList, CallbackInterface callbackInterface) {

        // Although written through this, the assignment sets the static field.
        this.editWorkExpPojoArrayList = editWorkExpPojoArrayList;
        this.mContext = context;
        this.callbackInterface = callbackInterface;

    }

    /**
     * Returns the same list the text watchers write into, so the host sees edits without any extra
     * copy step.
     */
    public ArrayList<PostTeamMemberItem> getItem() {
        return this.editWorkExpPojoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.add_raise_capital_post_step4_recyclerview, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Each watcher writes to the item at the holder's current adapter position rather than the
     * bound position, so after rows shift the text lands in the member the row now shows.
     */
    private void textChangeListener(final ViewHolder holder, final int position) {

        holder.fullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text is written too, so clearing a field reaches the model; a
                // position of -1 while a row is being removed is skipped.
                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setFullName(Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern as the name watcher, storing the designation field.
        holder.designation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setDesignation
                            (Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The moredetails field is stored as the member's biography.
        holder.moreDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setBiography
                            (Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stores the Facebook field text as typed, with no URL check.
        holder.facebook.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setFacebook
                            (Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stores the Twitter field text as typed.
        holder.twitter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setTwitter
                            (Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stores the LinkedIn field text as typed.
        holder.linkedin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (holder.getAdapterPosition() >= 0) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setLinkedIn
                            (Objects.requireNonNull(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The texts are set before textChangeListener runs in this bind, though watchers added by
        // earlier binds of this holder still fire on these calls and write the same values back.
        holder.fullName.setText(editWorkExpPojoArrayList.get(position).getFullName());
        holder.designation.setText(editWorkExpPojoArrayList.get(position).getDesignation());
        holder.moreDetails.setText(editWorkExpPojoArrayList.get(position).getBiography());
        holder.facebook.setText(editWorkExpPojoArrayList.get(position).getFacebook());
        holder.linkedin.setText(editWorkExpPojoArrayList.get(position).getLinkedIn());
        holder.twitter.setText(editWorkExpPojoArrayList.get(position).getTwitter());

        // A picture shows only when both the picture object and its URL are non-null and the URL
        // is non-empty; otherwise the upload prompt is shown in its place.
        if (editWorkExpPojoArrayList.get(position).getProfilePic() != null &&
                editWorkExpPojoArrayList.get(position).getProfilePic().getUrl() != null &&
                editWorkExpPojoArrayList.get(position).getProfilePic().getUrl().length() > 0) {
            holder.uploadText.setVisibility(View.GONE);
            holder.profilePic.setVisibility(View.VISIBLE);

            // Empty options, so Glide loads the URL with its default caching and scaling.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(mContext)
                    .load(editWorkExpPojoArrayList.get(position).getProfilePic().getUrl())
                    .apply(requestOptions)
                    .into(holder.profilePic);

        } else {
            holder.uploadText.setVisibility(View.VISIBLE);
            holder.profilePic.setVisibility(View.GONE);
        }
        textChangeListener(holder, position);
        // The first row never shows a remove button, so the form always keeps at least that
        // member.
        if (holder.getAdapterPosition() > 0) {
            holder.remove.setVisibility(View.VISIBLE);
        } else {
            holder.remove.setVisibility(View.GONE);
        }

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbackInterface != null) {
                    // A true flag asks the host to remove the member at the bound position.
                    callbackInterface.onhandleSelection(position, true);
                    Log.e("come here", "adapter");
                }
            }
        });

        holder.uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbackInterface != null) {
                    // A false flag asks the host to pick a picture for this member; the upload
                    // prompt and the picture send the same request.
                    callbackInterface.onhandleSelection(position, false);
                    Log.e("come here", "adapter");
                }
            }
        });
        holder.profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbackInterface != null) {
                    callbackInterface.onhandleSelection(position, false);
                    Log.e("come here", "adapter");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return editWorkExpPojoArrayList.size();
    }

    /**
     * isRemove is true for the remove button and false for the upload prompt or the picture.
     */
    public interface CallbackInterface {
        void onhandleSelection(int position, boolean isRemove);
    }

    public interface OnIntentReceived {
        void onIntent(Intent intent, int requestCode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Public so the host can read or change these fields on a holder it gets from the
         * RecyclerView.
         */
        public AAEditText fullName, designation, moreDetails, facebook, twitter, linkedin;
        public AATextView uploadText;
        public ImageView profilePic;
        AATextView remove;

        ViewHolder(View view) {
            super((view));

            fullName = (AAEditText) view.findViewById(R.id.fullName);
            designation = (AAEditText) view.findViewById(R.id.designation);
            moreDetails = (AAEditText) view.findViewById(R.id.moredetails);
            facebook = (AAEditText) view.findViewById(R.id.facebookURL);
            twitter = (AAEditText) view.findViewById(R.id.twitterURL);
            linkedin = (AAEditText) view.findViewById(R.id.linkedinURL);
            uploadText = (AATextView) view.findViewById(R.id.uploadText);
            // The picture is bound to the uploadCover view id.
            profilePic = (ImageView) view.findViewById(R.id.uploadCover);
            remove = (AATextView) view.findViewById(R.id.removeText);


        }

        @Override
        public void onClick(View v) {
        }
    }
}
