/* Stands in for RongCloud IMLib's io.rong.message.ImageMessage ("RC:ImgMsg"): an image with its thumbnail. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;

    public static ImageMessage obtain() {
        return new ImageMessage();
    }

    /**
     * The local file also serves as the thumbnail, while RongCloud's ImageMessage takes a separate
     * thumbnail uri.
     */
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.setLocalPath(localUri);
        m.thumUri = localUri;
        return m;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }
}
