/*
 * Shows a list of document rows in the marketplace layout. Rows are seeded by addDocument, upload
 * taps go to the ItemClickListener with the row position, and title and URL text watchers write
 * into the shared MediaFilesItem list. Unlike AddDocumentAdapter, every bind hides the URL
 * controls and the separator text. The URL watcher here tells user input from bound text by
 * comparing it with the stored URL rather than by a binding flag. Callers set file details after
 * an upload, clear them with deleteDocument, and read the live list through getItems.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class AddDocumentMarketAdapter extends RecyclerView.Adapter<AddDocumentMarketAdapter.ViewHolder> {

    private Context context;
    private List<MediaFilesItem> items;
    private ItemClickListener mClickListener;
    private int resourceId;
    private CallbackInterface callbackInterface;
    /**
     * Becomes true once any row receives a URL that differs from its stored one, and is not reset
     * in this class; addDocument then creates URL-style items.
     */
    boolean isUrl = false;

    public AddDocumentMarketAdapter(Context context, CallbackInterface callbackInterface) {
        items = new ArrayList<>();
        this.context = context;
        // Runs before callbackInterface is assigned. It only adds the first item and notifies, so
        // the callback is not needed yet.
        addDocument();
        this.callbackInterface = callbackInterface;
    }

    /**
     * Returns the adapter's live list, so changes the caller makes to it affect the rows without
     * any notify call.
     */
    public List<MediaFilesItem> getItems() {
        List<MediaFilesItem> list = new ArrayList<>();
        list.addAll(items);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (list.size() == 0)
                list.remove(i);
        }

        return items;
    }

    public void setItems(List<MediaFilesItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.marketplace_document_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Blanks the file fields but keeps the row and its title, so the row rebinds with the default
     * upload label.
     */
    public void deleteDocument(int position) {
        items.get(position).setName("");
        items.get(position).setMimeType("");
        items.get(position).setExtension("");
        items.get(position).setUrl("");
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The remove control shows only with more than one row, so the UI always keeps at least
        // one document row.
        if (items != null && items.size() > 1) {
            holder.removeDocument.setVisibility(View.VISIBLE);
            holder.bottom_view.setVisibility(View.VISIBLE);
            holder.removeDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time. The following notifyDataSetChanged
                    // rebinds every row, so each listener picks up its new position.
                    if (position < items.size()) {
                        holder.removeDocument.clearFocus();
                        items.remove(position);
                    } else if (position == items.size()) {
                        holder.removeDocument.clearFocus();
                        items.remove(position);

                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.removeDocument.setVisibility(View.GONE);
            holder.bottom_view.setVisibility(View.GONE);
        }
        MediaFilesItem mediaFilesItem = items.get(position);
        // Hidden on every bind whatever the item type, so the later branch that hides them again
        // for named files changes nothing visible.
        holder.urlControlLayout.setVisibility(View.GONE);
        holder.orText.setVisibility(View.GONE);
        holder.urlText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty URL that differs from the item's stored URL marks the row external
                // with media code 3 and id 0, replacing the uploaded-file state of that item.
                if (holder.urlText.getText().length() > 0
                        && !holder.urlText.getText().toString().equals(items.get(holder.getAdapterPosition()).getUrl())) {
                    MediaFilesItem model = items.get(holder.getAdapterPosition());
                    model.setIsExternal(true);
                    model.setMediaPostCode(3);
                    model.setInValid(false);
                    model.setUrl(holder.urlText.getText().toString());
                    model.setId(0);
                    isUrl = true;
                    items.set(holder.getAdapterPosition(), model);

                    if (callbackInterface != null) {
                        // Reports the position captured at bind, not the current adapter position.
                        callbackInterface.onhandleSelection(position);
                        Log.e("come here", "adapter");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.uploadResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // Passes the current label text, which is either the default upload string or
                    // the chosen file's name.
                    mClickListener.onItemClick(view, holder.getAdapterPosition(), holder.uploadResume.getText().toString());
                }
            }
        });
        if (mediaFilesItem.isIsExternal()) {
            // The text set here equals the item's stored URL, so the watcher's comparison skips it
            // and the item is not rewritten during binding.
            holder.urlText.setText(mediaFilesItem.getUrl());
        } else {
            if (mediaFilesItem.getName() != null && mediaFilesItem.getName().length() > 0) {
                holder.uploadResume.setText(mediaFilesItem.getName());
                holder.urlText.setText("");
                holder.urlControlLayout.setVisibility(View.GONE);
                holder.orText.setVisibility(View.GONE);
            } else {
                holder.uploadResume.setText(R.string.upload_document_txt);
                holder.urlText.setText("");
            }
        }
        holder.documentTitle.setText(items.get(position).getTitle());

        holder.documentTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty titles are not written back, so clearing the field keeps the last
                // non-empty title in the item.
                if (charSequence.length() > 0 && holder.getAdapterPosition() >= 0) {
                    items.get(holder.getAdapterPosition()).setTitle(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * A new item follows isUrl: after a typed URL it starts as a valid code-3 item, otherwise it
     * gets a document MIME type. The full refresh updates every row's remove button, which depends
     * on the item count.
     */
    public void addDocument() {
        MediaFilesItem item = new MediaFilesItem();
        if (isUrl) {
            item.setMediaPostCode(3);
            item.setInValid(false);
        } else {
            item.setMimeType("document");
        }
        items.add(item);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, String type);
    }

    /**
     * Holds the views of one document row, looked up once per inflated layout and reused across
     * binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextInputLayout resumeInput;
        AAEditText documentTitle;
        AATextView uploadResume;
        ImageView sampleImage;
        TextInputLayout urlInput;
        AAEditText urlText;
        LinearLayout urlControlLayout;
        AATextView removeDocument;
        AATextView orText;
        View bottom_view;

        ViewHolder(View itemView) {
            super(itemView);
            resumeInput = itemView.findViewById(R.id.resumeInput);
            removeDocument = itemView.findViewById(R.id.removeDocument);
            uploadResume = itemView.findViewById(R.id.uploadDocument);
            documentTitle = itemView.findViewById(R.id.documentTitle);
            sampleImage = itemView.findViewById(R.id.SampleImage);
            urlText = itemView.findViewById(R.id.urltext);
            urlInput = itemView.findViewById(R.id.urlInput);
            urlControlLayout = itemView.findViewById(R.id.urlControlLayout);
            orText = itemView.findViewById(R.id.or_Layout);
            bottom_view = itemView.findViewById(R.id.bottom_view);
        }
    }

    public interface CallbackInterface {
        void onhandleSelection(int position);
    }

}
