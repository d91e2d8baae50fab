/*
 * Lists document attachments by title, or by name when the title is empty, each row with a
 * download area. A tap first checks the read and write external-storage permissions and requests
 * both if either is missing. For items whose mime type is "Document" and whose URL is non-empty,
 * the file is then downloaded with OkHttp on a new thread into an "AA" folder on external storage,
 * with a horizontal progress dialog. When the download finishes, the user is offered to open the
 * file through FileOpen. A Handler created on the click thread carries dialog and toast work back
 * to the UI thread. The handler and the progress dialog are fields shared by all rows, so each new
 * download click replaces them.
 */
package com.nortario.alumnialliances.views.adapter;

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
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;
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

public class PreviewMarketAdapterDownloadDocument extends RecyclerView.Adapter<PreviewMarketAdapterDownloadDocument.ViewHolder> {

    private List<MediaFilesItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private PreviewMarketAdapterDownloadDocument.ItemClickListener mClickListener;
    private Context context;
    ProgressDialog progressDialog;
    Handler handler;

    // data is passed into the constructor
    public PreviewMarketAdapterDownloadDocument(Context context, List<MediaFilesItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public PreviewMarketAdapterDownloadDocument.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_download_document, parent, false);
        return new PreviewMarketAdapterDownloadDocument.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, mutual, school, connect, message;
        CircleImageView profilePhoto;
        LinearLayout download_layout;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.document_name);
            download_layout = itemView.findViewById(R.id.download_layout);
        }
    }

    @Override
    public void onBindViewHolder(PreviewMarketAdapterDownloadDocument.ViewHolder holder, int position) {
        // The title is used when it is non-null and non-empty. Otherwise the name is shown, which
        // is also the file name used when saving.
        if (itemList.get(position).getTitle() != null && itemList.get(position).getTitle().length() > 0)
            holder.name.setText(itemList.get(position).getTitle());
        else holder.name.setText(itemList.get(position).getName());

        // position is the index at bind time. The click handler and the download thread both read
        // itemList again with that index.
        holder.download_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Items with any mime type other than "Document" (compared ignoring case) do
                    // nothing on click.
                    if (itemList.get(position).getMimeType().equalsIgnoreCase("Document")) {
                        if (itemList.get(position).getUrl().length() > 0) {
                            // A Handler built with no arguments binds to the looper of the current
                            // thread. Because the click runs on the main thread, everything posted
                            // to it runs on the UI thread.
                            handler = new Handler();

                            progressDialog = new ProgressDialog(context);
                            progressDialog.setTitle("Downloading...");
                            progressDialog.setMax(100);
                            progressDialog.setCancelable(false);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            // This button only hides the dialog. The thread keeps downloading, and
                            // the completion dialog still appears at the end.
                            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    progressDialog.dismiss();
                                }
                            });
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    OkHttpClient okHttpClient = new OkHttpClient();//Create OkHttpClient for sending request


                                    // The request uses the same position's URL, already checked as
                                    // non-empty.
                                    Request request = new Request.Builder().url(itemList.get(position).getUrl()).build(); //Create the request

                                    Response response;
                                    try {
                                        response = okHttpClient.newCall(request).execute();//Execute the request
                                        // A non-2xx status closes the body and throws. The catch
                                        // block below turns that into the "unable to download"
                                        // toast.
                                        if (!response.isSuccessful()) {
                                            response.body().close();
                                            throw new IOException("Unexpected response " + response.code());
                                        }

                                        // The length is kept as a float so the percentage below
                                        // does not truncate to zero. For example, 50000 of 200000
                                        // bytes gives (50000 / 200000) * 100 = 25. OkHttp reports
                                        // -1 when the server sends no length.
                                        float size = response.body().contentLength();//Get the size of ready-to-download file...

                                        BufferedInputStream bufferedInputStream = new BufferedInputStream(response.body().byteStream());

                                        // mkdir creates only the "AA" level under the external
                                        // storage root.
                                        File sdcardDirectory = new File(Environment.getExternalStorageDirectory() + "/AA");
                                        if (!sdcardDirectory.exists()) sdcardDirectory.mkdir();

                                        File file = new File(sdcardDirectory, itemList.get(position).getName());
                                        // The saved file must resolve to a path directly inside
                                        // the AA directory. A name like "report.pdf" gives
                                        // .../AA/report.pdf and passes, while a name containing
                                        // "../" resolves outside the folder and aborts the
                                        // download before any file is opened.
                                        if (!file.getCanonicalPath().startsWith(sdcardDirectory.getCanonicalPath() + File.separator)) {
                                            response.body().close();
                                            throw new IOException("Invalid file name");
                                        }
                                        // FileOutputStream truncates any existing file with the
                                        // same name in AA.
                                        OutputStream outputStream = new FileOutputStream(file);

                                        int count;//Using this for our buffer of bytes
                                        byte[] buffer = new byte[8192];


                                        // The dialog is shown through the handler because this
                                        // code runs on the worker thread.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.show();
                                            }
                                        });

                                        float total = 0;

                                        // read returns -1 at end of stream. Each pass writes
                                        // exactly the count bytes just read from the 8192-byte
                                        // buffer.
                                        while ((count = bufferedInputStream.read(buffer)) != -1) {//Keep writing until there's no more file to read
                                            total += count;
                                            outputStream.write(buffer, 0, count);
                                            progressDialog.setProgress((int) ((total / size) * 100));
                                        }
                                        // The completion dialog is scheduled 500 ms later on the
                                        // UI thread. The flush and close below run on the worker
                                        // thread independently of that delay.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                builder.setTitle("Download Completed");
                                                builder.setMessage("Would you like to open it?");
                                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        try {
                                                            // If FileOpen cannot open the file, the user is told
                                                            // the download is still in the AA folder.
                                                            FileOpen.openFile(context, file);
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
                                                // view is the tapped download area captured from the
                                                // click.
                                                view.setClickable(true);
                                            }
                                        }, 500);
                                        outputStream.flush();
                                        outputStream.close();
                                        response.body().close();


                                    } catch (IOException e) {
                                        // Network errors, bad status, a rejected file name and
                                        // write failures all end here, and the failure toast is
                                        // posted to the UI thread.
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
                        } else
                            new CustomToast(context).alert(("No content to download"));
                    }
                } else {
                    // The cast requires the adapter's context to be an Activity, which receives
                    // the result under request code 1. The download does not start by itself after
                    // the grant, so the user must tap again.
                    ActivityCompat.requestPermissions((Activity) context, new String[]
                            {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // convenience method for getting data at click position
    public MediaFilesItem getItem(int id) {
        // Throws IndexOutOfBoundsException for any index outside the list bounds.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(PreviewMarketAdapterDownloadDocument.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean isConnectClick);
    }
}
