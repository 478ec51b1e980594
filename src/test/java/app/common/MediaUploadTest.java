/*
 * A Robolectric test that signs in, writes a 4096-byte temporary image, and sends it through an
 * anonymous BaseMediaRequest whose observable posts the multipart part to the profile image
 * upload. It waits until the response or the error callback fills the result. It then checks that
 * an http address came back, that progress was reported and that downloading the address yields as
 * many bytes as were sent.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.profile.ProfileApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import apptest.AppTest;
import okhttp3.MultipartBody;
import router.ServiceFactory;
import rx.Observable;
import upload.BaseResponse;

/** Multipart media upload with progress: an image picked by the user reaches the server, its address comes back. */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest extends AppTest {

    @Test
    public void anImageIsUploadedWithProgressAndItsAddressReturned() throws Exception {
        signIn("13770000700");
        File image = File.createTempFile("pick", ".jpg");
        byte[] bytes = new byte[4096];
        Files.write(image.toPath(), bytes);
        // The subclass supplies only the observable, built from the part it is handed; params is
        // not used.
        BaseMediaRequest<BaseResponse> upload = new BaseMediaRequest<BaseResponse>((Application) RuntimeEnvironment.getApplication()) {
            @Override
            public Observable<ApiResponse<BaseResponse>> buildObservable(MultipartBody.Part part, Map<String, String> params) {
                return ServiceFactory.create(ProfileApi.class).uploadMsgImage(part);
            }
        };
        long[] sent = new long[1];
        String[] url = new String[1];
        upload.requestImage(Uri.fromFile(image), new BaseMediaRequest.ProgressCallback<BaseResponse>() {
            // Keeping the maximum makes the check independent of the order in which progress calls
            // arrive.
            @Override public void onProgress(long progress) { sent[0] = Math.max(sent[0], progress); }
            @Override public void onResponse(BaseResponse data) { url[0] = data.url; }
            // Errors also fill url[0], so the wait ends and the startsWith check fails with the
            // code and message in its text.
            @Override public void onError(long code, String message) { url[0] = "error " + code + " " + message; }
        });
        await(() -> url[0] != null);
        assertTrue(url[0], url[0].startsWith("http"));
        assertTrue(sent[0] > 0);
        // Fetching the returned address checks that the stored file has the uploaded length of
        // 4096 bytes, not only that an address came back; this step needs network access to that
        // address.
        try (java.io.InputStream in = new java.net.URL(url[0]).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }
    }
}
