/*
 * Shows each MediaFilesItem's URL as an image in an image_network_upload_view row, loaded with
 * Glide. A tap on a row's close icon is reported to an ItemClickListener as that row's adapter
 * position. The adapter holds the caller's list itself, so changes the caller makes to it appear
 * after a notify call; the adapter never modifies the list.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;

import java.util.ArrayList;

public class HorizontalImageView extends RecyclerView.Adapter<HorizontalImageView.ViewHolder> {
    private static final String TAG ="RecyclerViewAdapter";
    private Context mContext;
    private  ItemClickListener mClickListener;
    /**
     * The caller's list itself, not a copy; its size is the row count.
     */
    ArrayList<MediaFilesItem> mresponseData;
    public HorizontalImageView(Context context, ArrayList<MediaFilesItem> data_) {
        mresponseData=data_;

        mContext=context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        ImageView close;

        public ViewHolder(View itemView){
            super(itemView);
            image=(ImageView) itemView.findViewById(R.id.imagePriview);
            close=(ImageView) itemView.findViewById(R.id.close);
            // Set once per holder, the listener reads getAdapterPosition at tap time, so it
            // reports the row's current position even after earlier rows are removed. During a
            // removal that value can be NO_POSITION (-1).
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.image_network_upload_view,parent,false);
        return new HorizontalImageView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Empty options, so no placeholder or error image is applied.
        RequestOptions requestOptions = new RequestOptions();


        Glide.with(mContext)
                .load(mresponseData.get(position).getUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }

                })
                .apply(requestOptions)
                .into(holder.image);

    }

    @Override
    public int getItemCount() {
        return mresponseData.size();
    }


    /**
     * Passing null clears the listener, and close taps are then ignored.
     */
    public void setClickListener (ItemClickListener itemClickListener){
        this.mClickListener=itemClickListener;

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
