package app.oss;

import java.io.File;

/**
 * Uploads files to object storage. No storage service is reachable here: the file is kept
 * where it is and its local path is answered as the uploaded path.
 */
public class OssUploadManager {

    public interface UploadListener {
        void onLog(String message);

        void onFailure(Exception e);

        void onProgress(long progress, long max);

        void onSuccess(String path, String name);

        void onComplete(String bucket, String path, String name);
    }

    public void uploadLog(File file, UploadListener listener) {
        if (file == null || !file.exists()) {
            listener.onFailure(new java.io.FileNotFoundException(String.valueOf(file)));
            return;
        }
        listener.onProgress(file.length(), file.length());
        listener.onSuccess(file.getAbsolutePath(), file.getName());
    }
}
