package com.nortario.alumnialliances.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Opens a downloaded document in an app that can view it.
 */
public class FileOpen {

    /**
     * Shows file in a viewer chosen by its extension (for example a PDF reader). The file is
     * shared through the app's FileProvider ("<package>.fileprovider"). Throws IOException when
     * the device has no app for that type of file.
     */
    public static void openFile(Context context, File file) throws IOException {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        String mimeType = null;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            // The extension is lowercased so "report.PDF" resolves like "report.pdf".
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        if (mimeType == null) {
            // With an unknown or missing extension, any viewer may offer to open the file.
            mimeType = "*/*";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Needed when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new IOException("No app can open " + name, e);
        }
    }
}
