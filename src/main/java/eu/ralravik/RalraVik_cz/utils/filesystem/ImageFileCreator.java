package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a shared screenshot and builds the intent that sends it.
 */
public class ImageFileCreator {

    /**
     * quality is the JPEG quality from 0 to 100, as Bitmap.compress takes it.
     */
    public boolean createJPEGImageFile(File file, Bitmap bitmap, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns the result of compress. A failure to open or write the file also gives
            // false, and the stream is closed in every case.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public Intent getSendIntentForImageFile(Uri uri, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtras(extras);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the URI without holding a permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
