package com.nortario.alumnialliances.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file path behind an image picked from the gallery.
 */
public class RealPathUtil {

    /**
     * For Android 4.4 and later: a picker document ("image:42") is looked up in the media store by
     * its id; any other content Uri is asked for its data column; a file Uri gives its path.
     * Returns null when no path is known.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            // The id is the text after the last colon. It is looked up in the images table
            // whatever the document's type.
            String[] split = wholeID.split(":");
            String id = split[split.length - 1];
            return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        return getRealPathFromURI_API11to18(context, uri);
    }

    /**
     * For Android 3.0 to 4.3: the data column of the content Uri, or the path of a file Uri.
     */
    public static String getRealPathFromURI_API11to18(Context context, Uri uri) {
        // A file Uri has no data column to query; its path is the file path.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] column = {MediaStore.Images.Media.DATA};
        // query returns null when no provider answers for the Uri.
        Cursor cursor = context.getContentResolver().query(uri, column, selection, args, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the result has no
                // data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(column[0]));
            }
            return null;
        } finally {
            // The cursor is closed on every path, including a throw.
            cursor.close();
        }
    }
}
