/*
 * One shared instance writes the bitmap into the activity's cache directory, under a name made
 * unique by the current time, and then passes the file's absolute path to the listener.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG file and hands its path to the listener, which shares it.
 */
public class ShareUtils {

    public interface ShareListener {
        void shareImage(String filePath);
    }

    private static final ShareUtils INSTANCE = new ShareUtils();

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    public void shareBitmap(Activity activity, Bitmap bitmap, ShareListener listener) {
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is written as JPEG at quality 90, so any transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If the write fails, the listener is never called.
            return;
        }
        listener.shareImage(file.getAbsolutePath());
    }
}
