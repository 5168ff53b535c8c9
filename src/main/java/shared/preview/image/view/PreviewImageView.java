/*
 * An AppCompatImageView that decodes a StreamImageSource into a bitmap and shows it.
 */
package shared.preview.image.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import shared.preview.image.view.source.StreamImageSource;

/**
 * Shows a picture given as an encoded stream, fitted into the view.
 */
public class PreviewImageView extends AppCompatImageView {

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(StreamImageSource source) {
        // Decodes the whole stream on the calling thread. A stream that fails to decode yields
        // null, which clears the image.
        setImageBitmap(BitmapFactory.decodeStream(source.getInputStream()));
    }
}
