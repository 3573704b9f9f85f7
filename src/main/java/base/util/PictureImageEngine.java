/*
 * Plugs the app's image loading into PictureSelector. A single stateless instance serves every
 * picker screen, and each of the engine's load calls, whether for a full image, a long image, a
 * folder cover or a grid cell, forwards only the context, URL and image view to ImageLoader, so
 * all of them load the same way with no per-case sizing.
 */
package base.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.util.image.loader.ImageLoader;

/**
 * PictureSelector's image engine: the gallery, its folders and previews load through ImageLoader.
 */
public class PictureImageEngine implements ImageEngine {
    /**
     * One instance is enough because the engine holds no state.
     */
    private static final PictureImageEngine INSTANCE = new PictureImageEngine();

    public static PictureImageEngine create() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.load(context, url, imageView);
    }

    /** Long images are shown in the plain image view too. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
            SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The SubsamplingScaleImageView and the callback are not passed on.
        ImageLoader.load(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers load like full images, without a thumbnail size.
        ImageLoader.load(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoader.load(context, url, imageView);
    }
}
