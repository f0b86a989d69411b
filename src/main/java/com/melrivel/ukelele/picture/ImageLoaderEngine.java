/*
 * Image engine for PictureSelector: every load variant sends its string to one method that parses
 * it as a Uri and sets it on the ImageView. A path with no scheme is opened by ImageView as a file
 * path, and content uris go through the content resolver.
 */
package com.melrivel.ukelele.picture;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine: shows a picked image's path or content uri in the ImageView.
 */
public class ImageLoaderEngine implements ImageEngine {
    private static ImageLoaderEngine instance;

    /**
     * Callers reuse one engine; ImageGridAdapter calls this for every bound image.
     */
    public static ImageLoaderEngine create() {
        if (instance == null) {
            instance = new ImageLoaderEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // This delegates to the basic loader, so long images are drawn in the plain ImageView.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
