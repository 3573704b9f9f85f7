/*
 * Maps a picked file's Uri to a filesystem path using the application context's ContentResolver.
 */
package base.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import common.base.AppContextHolder;

/**
 * Turns the Uri of a picked file into a file path.
 */
public class UriUtils {

    /**
     * A file Uri (or a bare path) gives its path; a content Uri gives the file its provider names
     * in the _data column, or null if it names none.
     */
    public static String getRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Any scheme other than content, including none for a bare path, returns getPath as it
        // stands.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path; a null cursor from query is allowed
        // and is simply not closed.
        try (Cursor cursor = AppContextHolder.getContext().getContentResolver()
                .query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; getColumnIndexOrThrow throws
                // IllegalArgumentException if the provider has no _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
