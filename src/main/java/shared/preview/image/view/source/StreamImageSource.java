/*
 * Holds one input stream for a later decode; the stream is handed out as it is and is never read
 * or closed here.
 */
package shared.preview.image.view.source;

import java.io.InputStream;

/**
 * An image given as an encoded stream (PNG, JPEG, ...), for PreviewImageView.setImage.
 */
public class StreamImageSource {
    public InputStream inputStream;

    public StreamImageSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public InputStream getInputStream() {
        return inputStream;
    }
}
