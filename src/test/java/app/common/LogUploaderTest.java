package app.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apptest.AppTest;

/** Log upload (S10 W28): the day's logs are zipped under the user's name and handed to the uploader. */
@RunWith(RobolectricTestRunner.class)
public class LogUploaderTest extends AppTest {

    @Test
    public void theDaysLogsAreZippedUnderTheUsersNameAndUploaded() {
        LogUploader uploader = LogUploader.getInstance();
        uploader.writeLog(new File(uploader.logDir, "app.log").getPath(), "a line to upload");
        String[] uploaded = new String[1];
        uploader.uploadLogWithCallback("42", new LogUploader.UploadCallback() {
            @Override
            public void onSuccess(String originUrl, String base64Url) {
                uploaded[0] = originUrl;
            }

            @Override
            public void onFailure(Exception e) {
                uploaded[0] = "failed: " + e;
            }
        }, false);

        await(() -> uploaded[0] != null);
        assertTrue(uploaded[0], uploaded[0].endsWith("logfolder_42_" + uploader.getCurrentDate() + ".zip"));
        assertTrue(new File(uploaded[0]).length() > 0);
    }
}
