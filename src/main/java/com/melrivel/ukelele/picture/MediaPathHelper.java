/*
 * Chooses a picked image's file path, using the real path when it has text and the gallery's path
 * otherwise.
 */
package com.melrivel.ukelele.picture;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Gives the file path of a picked image: its real path, else the path the gallery gave.
 */
public class MediaPathHelper {
    public static String getPath(LocalMedia media) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to getPath.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
