// Stand-in for uCrop's crop screen (io.github.lucksiege:ucrop, not served by the registry): crops the input picture
// about its centre to the requested aspect ratio, writes it as JPEG to the output Uri and answers with that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;

    private Uri inputUri;
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int statusBarColor = intent.getIntExtra(UCrop.Options.STATUS_BAR_COLOR, 0);
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        if (inputUri == null || outputUri == null) {
            fail(new IllegalArgumentException("Both input and output Uri must be given"));
            return;
        }
        if (skipsCrop(intent, mimeTypeOf(inputUri))) {
            copyUncropped();
            return;
        }
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null) {
            engine.loadImage(this, inputUri, MAX_SIZE, MAX_SIZE, bitmap -> crop(bitmap != null ? bitmap : decode()));
        } else {
            crop(decode());
        }
    }

    private boolean skipsCrop(Intent intent, String mimeType) {
        if (mimeType == null) {
            return false;
        }
        String[] skip = intent.getStringArrayExtra(UCrop.Options.SKIP_CROP_MIME_TYPE);
        if (skip != null && Arrays.asList(skip).contains(mimeType)) {
            return true;
        }
        return intent.getBooleanExtra(UCrop.Options.FORBID_CROP_GIF_WEBP, false)
                && (mimeType.equals("image/gif") || mimeType.equals("image/webp"));
    }

    private String mimeTypeOf(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
            }
        }
        return type;
    }

    private Bitmap decode() {
        try (InputStream in = open(inputUri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap != null && Math.max(bitmap.getWidth(), bitmap.getHeight()) > MAX_SIZE) {
                float scale = (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * No crop screen is shown. The picture is cut about its centre at once, and the user can't
     * move or resize the frame as uCrop's activity allows. For example, with a 4000x3000 picture
     * decoded down to 2048x1536 and a 1:1 ratio, 1536/1536 is kept, starting at x = 256.
     */
    private void crop(Bitmap source) {
        if (source == null) {
            fail(new IllegalStateException("Can't read the picture " + inputUri));
            return;
        }
        float ratioX = getIntent().getFloatExtra(UCrop.Options.ASPECT_RATIO_X, 0f);
        float ratioY = getIntent().getFloatExtra(UCrop.Options.ASPECT_RATIO_Y, 0f);
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if ((float) width / height > ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        try (OutputStream out = create(outputUri)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("Can't write the picture " + outputUri);
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        succeed(width, height);
    }

    private void copyUncropped() {
        try (InputStream in = open(inputUri);
             OutputStream out = create(outputUri)) {
            if (in == null || out == null) {
                throw new IllegalStateException("Can't copy " + inputUri + " to " + outputUri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(outputUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception ignored) {
        }
        succeed(Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0));
    }

    /** Reads a file Uri directly, any other through the content resolver. */
    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
    }

    private OutputStream create(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath())
                : getContentResolver().openOutputStream(uri);
    }

    /**
     * The answer carries no crop offsets, which uCrop's result also includes under
     * EXTRA_OUTPUT_OFFSET_X and EXTRA_OUTPUT_OFFSET_Y.
     */
    private void succeed(int width, int height) {
        Intent data = new Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, height == 0 ? 0f : (float) width / height);
        setResult(RESULT_OK, data);
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
