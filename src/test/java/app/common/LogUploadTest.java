/*
 * Robolectric tests for log upload and the zip helpers. The first test writes a log file into the
 * uploader's log folder, uploads with a user id, waits for the callback, then checks the archive's
 * name and its entries. The second test round-trips a string through a zip held as ISO-8859-1
 * text.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import apptest.AppTest;

/** Log upload: the appender's folder set up at start, today's logs zipped under the user's id and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest extends AppTest {

    @Test
    public void theLogFolderIsZippedUnderTheUsersIdAndUploaded() throws Exception {
        LogUploader uploader = LogUploader.getInstance();
        Files.write(new File(uploader.logDir, "app.xlog").toPath(), "line".getBytes());
        // The callback writes into an array because the anonymous class can only capture
        // effectively final locals. done[1] is set on both success and failure, so the wait below
        // ends either way.
        String[] done = new String[2];
        uploader.uploadLogWithCallback("42", new LogUploader.UploadCallback() {
            @Override public void onSuccess(String path, String name) { done[0] = path; done[1] = name; }
            @Override public void onFailure(Exception e) { done[1] = "failed " + e; }
        }, false);

        await(() -> done[1] != null);
        // The expected name joins the user id and the uploader's own current date, so the check
        // holds on any day. On failure done[1] holds the error text, which this assertion then
        // shows.
        assertEquals("logfolder_42_" + uploader.getCurrentDate() + ".zip", done[1]);
        List<String> entries = ZipUtils.listEntries(done[0], false, true).stream().map(File::getName).collect(Collectors.toList());
        assertTrue(entries.toString(), entries.contains("app.xlog"));
        // The archive must hold no zip entries, including itself, even though it is built while
        // the log folder is zipped.
        assertTrue(entries.toString(), entries.stream().noneMatch(name -> name.endsWith(".zip")));
    }

    @Test
    public void anArchiveHeldAsTextUnzipsBackToItsContent() throws Exception {
        // ISO-8859-1 maps each byte to one char and back, so the zip bytes survive as a String;
        // the non-ASCII characters check that the content comes back unchanged.
        String archive = new String(ZipUtils.zipString("log.txt", "日志 line"), StandardCharsets.ISO_8859_1);
        assertEquals("日志 line", new ZipUtils().unzipString(archive));
    }
}
