package com.nortario.alumnialliances.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import net.ozaydin.serkan.easy_csv.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes an analytics export as a CSV file in the device's Downloads folder.
 */
public class CustomEasyCSV {

    private final Activity activity;

    public CustomEasyCSV(Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes fileName + ".csv": the header entries, then the data entries, each exactly as given
     * (callers join the columns with commas and end each line with "\n"). An existing file of that
     * name is replaced. Without the storage permission it asks for it with permissionRequestCode
     * and reports a failure; the result goes to fileCallback on the calling thread.
     */
    public void createCsvFile(String fileName, List<String> headerList, List<String> dataList,
                              int permissionRequestCode, FileCallback fileCallback) {
        // Checked on every call. The request is asynchronous, so this call fails and the export
        // must be started again once the permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionRequestCode);
            fileCallback.onFail("Storage permission is not granted");
            return;
        }

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A false result from mkdirs is a failure only when the folder still does not exist.
        if (!dir.exists() && !dir.mkdirs()) {
            fileCallback.onFail("Cannot create " + dir);
            return;
        }
        File file = new File(dir, fileName + ".csv");
        // Passing false truncates an existing file of that name, and the text is written as UTF-8.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            // No separators are added: entries are written back to back, so an entry without "\n"
            // runs into the next one.
            for (String header : headerList) {
                writer.write(header);
            }
            for (String row : dataList) {
                writer.write(row);
            }
        } catch (IOException e) {
            fileCallback.onFail(e.getMessage());
            return;
        }
        // onSuccess is called only after the writer has closed, so the file is complete.
        fileCallback.onSuccess(file);
    }
}
