// Stand-in for Matisse (com.zhihu.matisse.Matisse): picking goes through the system picker (ACTION_GET_CONTENT,
// see SelectionCreator.forResult); obtainPathResult turns the picked Uris into file paths.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public final Fragment mFragment;

    private Matisse(Fragment fragment) {
        mFragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        // Reads the picked Uris from the intent's clip data or data, where the library reads the
        // path list its own picker put in an extra.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add(pathOf(uri));
        }
        return paths;
    }

    static String pathOf(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = com.dasc.base_self_innovate.base_.BaseApplication.getContext().getContentResolver()
                    .query(uri, new String[] {"_data"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }
}
