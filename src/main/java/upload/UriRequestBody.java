/*
 * An OkHttp request body that reads its bytes from a ContentResolver Uri instead of memory, so a
 * large picked file streams in 8 KB chunks. writeTo first reports the size from contentLength,
 * then the running total after each chunk. Both callbacks run on the thread that writes the body.
 */
package upload;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body that streams the content behind a Uri, telling the listener the total size first
 * and then the bytes written so far.
 */
public class UriRequestBody extends RequestBody {
    private final Uri uri;
    private final ContentResolver resolver;
    private final MediaType mediaType;
    private final ProgressListener listener;

    public interface ProgressListener {
        void onProgress(long progress);

        void onByteCount(long bytesCount);
    }

    public UriRequestBody(Uri uri, ContentResolver resolver, String mimeType, ProgressListener listener) {
        this.uri = uri;
        this.resolver = resolver;
        // MediaType.parse returns null for a string it cannot parse, and contentType then returns
        // null.
        this.mediaType = MediaType.parse(mimeType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        try (android.content.res.AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r")) {
            // The size comes from the asset file descriptor. -1, OkHttp's value for an unknown
            // length, is returned when the provider gives no descriptor or opening fails, so the
            // listener can receive -1 as the total.
            return fd == null ? -1 : fd.getLength();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The size is read through a second, separate open of the Uri, before the stream below is
        // opened.
        if (listener != null) listener.onByteCount(contentLength());
        try (InputStream in = resolver.openInputStream(uri)) {
            // openInputStream can return null for a provider without content; that is turned into
            // an IOException so the request fails.
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                if (listener != null) listener.onProgress(written);
            }
        }
    }
}
