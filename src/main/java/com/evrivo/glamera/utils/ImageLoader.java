package com.evrivo.glamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.evrivo.relaxGate.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the image at a URL (or a path on the API host) into an ImageView: fetched and decoded on a
 * background thread, set on the main thread if the view still waits for that URL; recent images are
 * kept in memory. The optional progress view is hidden when the load ends.
 */
public class ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(40);

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void loadImage(ImageView view, String url, View progress) {
        PENDING.put(view, url);
        Bitmap cached = url == null || url.isEmpty() ? null : CACHE.get(url);
        if (cached != null) view.setImageBitmap(cached);
        if (cached != null || url == null || url.isEmpty()) {
            if (progress != null) progress.setVisibility(View.GONE);
            return;
        }
        Context context = view.getContext();
        EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch(context, url);
            MAIN.post(() -> {
                if (!url.equals(PENDING.get(view))) return;
                PENDING.remove(view);
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                    view.setImageBitmap(bitmap);
                }
                if (progress != null) progress.setVisibility(View.GONE);
            });
        });
    }

    /**
     * The decoded image, or null when it cannot be had.
     */
    public static Bitmap fetch(Context context, String url) {
        HttpURLConnection connection = null;
        try {
            URL base = new URL(System.getProperty("api.baseUrl", context.getString(R.string.api_base_url)));
            connection = (HttpURLConnection) new URL(base, url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
