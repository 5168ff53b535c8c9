/*
 * Adds no drawing of its own to View. Its only extra state is the public scale flag, which callers
 * read and write directly or through the accessor pair.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pen colour swatch: the layout gives each one its colour as the background. scale records
 * whether EditorImageActivity has enlarged it as the selected pen.
 */
public class PenColorView extends View {
    public boolean scale;

    public PenColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }
}
