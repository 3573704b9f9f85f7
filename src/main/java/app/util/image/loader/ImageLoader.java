/*
 * Hands a URL or path and a target view to Glide, which loads off the main thread and ties the
 * request to the context's lifecycle.
 */
package app.util.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL or file path into an ImageView through Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
