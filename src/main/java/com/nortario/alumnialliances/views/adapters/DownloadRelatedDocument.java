/*
 * Lists related documents by name, each row with a Download control that fetches the document's
 * URL and saves it under an AA folder in external storage. A tap first checks storage read and
 * write permission and asks the activity for both if either is missing. With permission and a
 * non-empty URL, it starts a background thread that streams the response into the file while
 * updating a horizontal progress dialog. That thread posts to a Handler made on the tapping
 * thread, first to show the dialog and then, after a short delay, to offer to open the file. A
 * failed request or a rejected file name posts an error toast instead.
 */
package com.nortario.alumnialliances.views.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.DocumentsItem;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRelatedDocument extends RecyclerView.Adapter<DownloadRelatedDocument.ViewHolder> {
    /**
     * Replaced by the constructor's list, so rows read the caller's list directly.
     */
    private List<DocumentsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Shared by all rows and reassigned on each download tap, together with the handler.
     */
    ProgressDialog progressDialog;
    /**
     * Created inside the click handler on the UI thread, so its posts run on that thread's looper,
     * where dialogs and toasts are shown.
     */
    Handler handler;

    public DownloadRelatedDocument(Context context, List<DocumentsItem> documentList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = documentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_download_document, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DocumentsItem data = itemList.get(position);

        if (itemList.get(position).getKey() != null) {
            holder.name.setText(itemList.get(position).getKey());
        } else {
            holder.name.setText(itemList.get(position).getKey());
        }

        holder.download.setText("Download");

        // position is captured at bind time, so the click reads whichever item sits at that index
        // when tapped.
        holder.download_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions must be granted; otherwise the request below asks for both with
                // request code 1, and this tap does nothing more.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The value holds the download URL; an empty one only shows a toast.
                    if (itemList.get(position).getValue().length() > 0) {
                        handler = new Handler();
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setTitle("Downloading...");
                        progressDialog.setMax(100);
                        progressDialog.setCancelable(false);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        // This button only closes the dialog; the worker thread keeps writing the
                        // file.
                        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                progressDialog.dismiss();
                            }
                        });
                        // Network and file work run off the UI thread, since OkHttp's execute
                        // blocks until the response arrives.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttpClient client = new OkHttpClient();
                                Request request = new Request.Builder().url(itemList.get(position).getValue()).build();
                                try {
                                    Response response = client.newCall(request).execute();
                                    // A non-2xx status closes the body and is turned into an
                                    // IOException, so it reaches the same toast as other failures.
                                    if (!response.isSuccessful()) {
                                        response.body().close();
                                        throw new IOException("Unexpected code " + response.code());
                                    }
                                    // Kept as a float so that total / len below is a fractional
                                    // division rather than an integer one that would truncate to
                                    // 0.
                                    final float len = response.body().contentLength();
                                    BufferedInputStream is = new BufferedInputStream(response.body().byteStream());
                                    // mkdir creates only the last level of the path; the storage
                                    // root is taken as already existing.
                                    final File file = new File(Environment.getExternalStorageDirectory() + "/AA");
                                    if (!file.exists()) {
                                        file.mkdir();
                                    }
                                    // The file name is the document key appended to the folder
                                    // path, so a key can carry path parts.
                                    final File file1 = new File(Environment.getExternalStorageDirectory() + "/AA/" + itemList.get(position).getKey());
                                    // Canonical paths resolve "..", so a key like "../x.pdf" lands
                                    // beside AA rather than inside it, and the download is
                                    // abandoned before anything is written.
                                    if (!isInsideFolder(file, file1)) {
                                        response.body().close();
                                        throw new IOException("Invalid document name");
                                    }
                                    OutputStream output = new FileOutputStream(file1);
                                    byte[] buffer = new byte[8 * 1024];
                                    float total = 0;
                                    int count;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.show();
                                        }
                                    });
                                    // Example: with len 200000 and 8192 bytes read so far, the
                                    // progress is (8192 / 200000) * 100, which truncates to 4.
                                    while ((count = is.read(buffer)) != -1) {
                                        total += count;
                                        output.write(buffer, 0, count);
                                        progressDialog.setProgress((int) ((total / len) * 100));
                                    }
                                    // The completion dialog is built on the UI thread 500 ms after
                                    // the copy ends, and it also dismisses the progress dialog.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle("Download Completed");
                                            builder.setMessage("Download Completed. Would you like to open it?");
                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        // FileOpen.openFile throws IOException when the file
                                                        // cannot be opened, and the toast then points the
                                                        // user to the AA folder.
                                                        FileOpen.openFile(context, file1);
                                                    } catch (IOException e) {
                                                        new CustomToast(context).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                    }
                                                }
                                            });
                                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            AlertDialog alertDialog = builder.create();
                                            alertDialog.show();
                                            progressDialog.dismiss();
                                        }
                                    }, 500);
                                    output.flush();
                                    output.close();
                                    response.body().close();
                                } catch (IOException e) {
                                    // Covers the status, name and I/O failures above; the toast is
                                    // posted because this code runs on the worker thread.
                                    e.printStackTrace();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            new CustomToast(context).alert(context.getString(R.string.unable_to_download));
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        new CustomToast(context).alert("No content to download");
                    }
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });
    }

    private static boolean isInsideFolder(File folder, File target) throws IOException {
        // The trailing separator keeps a sibling folder such as "AA2" from passing the prefix test
        // for "AA".
        String folderPath = folder.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(folderPath);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Only name, download and download_layout are looked up; the other fields stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView profilePhoto;
        TextView name, download, message, school, year, mutual;
        LinearLayout download_layout;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.document_name);
            download_layout = itemView.findViewById(R.id.download_layout);
            download = itemView.findViewById(R.id.download);

        }

    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isSelected);
    }
}
