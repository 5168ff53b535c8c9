// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator: forResult opens the system picker
// (ACTION_GET_CONTENT, openable, the chosen MIME types, several items when maxSelectable > 1).
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    public final Matisse mMatisse;
    public final Set<MimeType> mMimeTypes;
    /**
     * countable and imageEngine are only stored, and maxSelectable only picks single or multiple
     * selection, with no upper limit as the library enforces.
     */
    public boolean countable;
    public int maxSelectable = 1;
    public ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        mMatisse.mFragment.startActivityForResult(intent, requestCode);
    }
}
