// Stand-in for Matisse's com.zhihu.matisse.MimeType: the picker's MIME types (images and MP4) and the sets the app asks for.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Only these six of the library's types, without its file-extension sets.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4");

    public final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        Set<MimeType> set = EnumSet.of(type);
        set.addAll(Arrays.asList(rest));
        return set;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
