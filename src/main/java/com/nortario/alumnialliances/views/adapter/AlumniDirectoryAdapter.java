/*
 * Binds alumni search results into rows showing the capitalized name, the matched text and a
 * circular profile photo, and opens ProfileActivity with the row's user id on tap. A search term
 * set through getSearchedtest is highlighted in the matched text of rows bound afterwards. Setting
 * the term does not rebind any rows by itself.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniUsersItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AlumniDirectoryAdapter extends RecyclerView.Adapter<AlumniDirectoryAdapter.ViewHolder> {

    private ArrayList<AlumniUsersItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * An empty value means no highlighting. A null value would throw at the length check in
     * onBindViewHolder.
     */
    String searched_text = "";
    private Context context;
    public AlumniDirectoryAdapter(Context context, ArrayList<AlumniUsersItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    public void getSearchedtest(String name) {
        this.searched_text = name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_alumni_directory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AlumniUsersItem alumniDirectoryPojo = itemList.get(position);
        holder.name.setText(AppConstant.capitalize(alumniDirectoryPojo.getFullName()));
        holder.designation.setText(AppConstant.capitalize(alumniDirectoryPojo.getMatched()));

        // The term is lowercased because setHighLightedText compares it against the row text after
        // lowercasing that too. Only the designation line is highlighted.
        if (searched_text.length() > 0) {
            setHighLightedText(holder.designation, searched_text.toLowerCase());
        }

        // The default picture shows while the photo loads and takes its place if the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.defaultprofile_pic);
        options.error(R.drawable.defaultprofile_pic);
        Glide.with(context)
                .load(alumniDirectoryPojo.getPhotoUrl())
                .apply(options)
                .into(holder.profile);

        holder.dataContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", alumniDirectoryPojo.getUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * No bounds check: an out-of-range id throws IndexOutOfBoundsException.
     */
    public AlumniUsersItem getItem(int id) {
        return itemList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, designation;
        CircleImageView profile;
        RelativeLayout dataContainer;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            profile = itemView.findViewById(R.id.profilePhoto);
            designation = itemView.findViewById(R.id.designation);
            dataContainer = itemView.findViewById(R.id.dataContainer);
        }
    }

    public interface RefreshData {
        public void onRefresh();
    }

    /**
     * Finds every case-insensitive occurrence, resuming one character after each hit so
     * overlapping matches are found too, and gives each a yellow background span. For "Java
     * Developer, java" and the term "java", the spans cover 0 to 4 and 16 to 20. With no hit, the
     * text is left unchanged.
     */
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString().toLowerCase();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1)
        {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else
            {
                wordToSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
