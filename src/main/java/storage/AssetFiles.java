package storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset into a directory.
 */
public class AssetFiles {

    /** Copies asset into dir (created if needed) and returns the copy's path. */
    public static String copyAsset(Context context, String asset, String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(folder, asset);
        try (InputStream in = context.getAssets().open(asset); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
