/*
 * Collects the app's log directories, zips them into one archive and uploads it through
 * OssUploadManager, then prunes old logs and archives. init stores the Context and derives logDir,
 * nimLogDir, filesDir, logFolderDir and zipDir from the external cache directory. The upload and
 * prune methods call initDirectories again when the paths they need are still null.
 * uploadLogWithCallback starts a ZipLogTask, which copies today's IM logs and agorasdk.log into
 * the chosen log directory, zips it and uploads it. A successful upload then calls
 * deleteExpiredLogs with a one-day limit.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import logging.Logger;
import app.oss.OssUploadManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mars.xlog.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * 日志上传帮助类
 */
public class LogUploader {

    public static final String PHONE_INFO_FILE_NAME = "phoneinfo.txt";

    public static final String TAG = "LogUploadFilesUtils";
    /**
     * SimpleDateFormat is not thread-safe, which is why getCurrentDate and getCurrentDateTime, the
     * getters that use these shared instances, are synchronized.
     */
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile LogUploader instance;
    /**
     * Once set, each directory field ends with a separator, so paths are built by plain
     * concatenation, as in logDirPath + file.getName().
     */
    public String logDir = null;
    public String nimLogDir = null;
    public String filesDir = null;
    public String zipDir = null;
    public String logFolderDir = null;
    /**
     * Set by init. deleteExpiredLogs and uploadLogWithCallback pass it to initDirectories when
     * paths are still null, so init must run before either of them.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static LogUploader getInstance() {
        if (instance == null) {
            synchronized (LogUploader.class) {
                if (instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        return instance;
    }


    public void closeAppender() {
        Log.appenderClose();
    }

    /**
     * With deleteLogFolder true only logFolderDir is pruned; otherwise logDir, minus its
     * log_folder subdirectory, and zipDir are pruned. An entry is removed when now minus its
     * last-modified time exceeds the limit. For example, days = 1 gives 86,400,000 ms, so a file
     * modified 25 hours ago is deleted and one modified 23 hours ago is kept.
     */
    @SuppressLint("StaticFieldLeak")
    public void deleteExpiredLogs(long days, boolean deleteLogFolder) {
        if (zipDir == null || logDir == null || logFolderDir == null) {
            initDirectories(context);
        }
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                try {
                    // 将天数转换为毫秒
                    long daysInMillis = days * 24 * 60 * 60 * 1000;
                    File file;
                    if (deleteLogFolder) {
                        file = new File(logFolderDir);
                        if (file.exists()) {
                            File[] files = file.listFiles();
                            if (files != null) {
                                for (File zipFile : files) {
                                    // 获取文件的最后修改时间
                                    long lastModifiedTime = zipFile.lastModified();
                                    // 比较是否超过天数限制
                                    if (System.currentTimeMillis() - lastModifiedTime > daysInMillis) {
                                        // 删除超过天数的文件
                                        deleteFileRecursively(zipFile);
                                    }
                                }
                            }
                        }
                        // Returning here stops the log_folder pass from also clearing logDir and
                        // zipDir.
                        return null;
                    }
                    // 删除日志
                    file = new File(logDir);
                    // logDir also holds the log_folder subdirectory, which is skipped here.
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        if (files != null) {
                            for (File logFile : files) {
                                if (logFile.isDirectory() && "log_folder".equals(logFile.getName())) {
                                    continue;
                                }
                                // 获取文件的最后修改时间
                                long lastModifiedTime = logFile.lastModified();
                                // 比较是否超过天数限制
                                if (System.currentTimeMillis() - lastModifiedTime > daysInMillis) {
                                    // 删除超过天数的文件
                                    deleteFileRecursively(logFile);
                                }
                            }
                        }
                    }
                    // 删除压缩包
                    file = new File(zipDir);
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        if (files != null) {
                            for (File zipFile : files) {
                                // 获取文件的最后修改时间
                                long lastModifiedTime = zipFile.lastModified();
                                // 比较是否超过天数限制
                                if (System.currentTimeMillis() - lastModifiedTime > daysInMillis) {
                                    // 删除超过天数的文件
                                    deleteFileRecursively(zipFile);
                                }
                            }
                        }
                    }

                } catch (Exception ignored) {
                }
                return null;
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }


    /**
     * Depth-first: children are removed before their directory, since File.delete only removes
     * empty directories. A failed deletion is not reported.
     */
    public void deleteFileRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    if (child.exists()) {
                        deleteFileRecursively(child);
                    }
                }
            }
        }
        file.delete();
    }

    /**
     * synchronized covers only creating and starting the task. The zip and upload run on a new
     * cached thread pool for each call, so two calls can still work at the same time.
     */
    @SuppressLint("StaticFieldLeak")
    public synchronized void uploadLogWithCallback(String extraInfo, UploadCallback uploadCallback, boolean deleteLogFolder) {
        if (logDir == null) {
            initDirectories(context);
        }
        new ZipLogTask(this, deleteLogFolder, extraInfo, uploadCallback).executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void uploadLog(String extraInfo, boolean deleteLogFolder) {
        this.uploadLogWithCallback(extraInfo, null, deleteLogFolder);
    }

    /**
     * doInBackground returns 0 once the upload has been started. Success or failure reaches the
     * UploadCallback only through OssUploadListener.
     */
    public class ZipLogTask extends AsyncTask<Void, Void, Integer> {

        private final LogUploader logUploader;
        private final boolean deleteLogFolder;
        private final String extraInfo;
        private final UploadCallback uploadCallback;

        public ZipLogTask(LogUploader logUploader, boolean deleteLogFolder, String extraInfo, UploadCallback uploadCallback) {
            this.logUploader = logUploader;
            this.deleteLogFolder = deleteLogFolder;
            this.extraInfo = extraInfo;
            this.uploadCallback = uploadCallback;
        }

        @Override
        public Integer doInBackground(Void... voids) {
            String zipPath = null;
            String logDirPath = logUploader.logDir;
            // deleteLogFolder chooses the tree to gather and zip: the log_folder subdirectory
            // instead of the whole logDir. The same flag later chooses the tree that
            // deleteExpiredLogs prunes.
            if (deleteLogFolder) {
                logDirPath = logUploader.logFolderDir;
            }
            String currentDate = logUploader.getCurrentDate();
            // Flushing first writes buffered log entries to disk so they end up in the archive.
            Logger.flush();
            String zipFileName = null;
            // The name is logfolder_, then extraInfo (or youke when it is null or empty), then _
            // and the yyyyMMdd date. For example, extraInfo "42" gives
            // logfolder_42_<yyyyMMdd>.zip.
            if (TextUtils.isEmpty(extraInfo)) {
                zipFileName = "logfolder_" + "youke_" + currentDate + ".zip";
            } else {
                zipFileName = "logfolder_" + extraInfo + "_" + currentDate + ".zip";
            }
            File zipFile = new File(logUploader.zipDir, zipFileName);
            zipPath = zipFile.getAbsolutePath();
            // A same-named archive from an earlier upload on the same day is removed first, so the
            // zip starts fresh.
            logUploader.deleteFileRecursively(zipFile);

            // im log
            try {
                List<File> imFiles = FileUtils.listFilesInDir(logUploader.nimLogDir);
                if (imFiles != null && imFiles.size() > 0) {
                    // Only IM log files whose names contain today's yyyyMMdd string are copied, so
                    // older IM logs stay out of the archive.
                    String date = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyyMMdd");
                    for (File file : imFiles) {
                        if (file.getName().contains(date)) {
                            File destFile = new File(logDirPath + file.getName());
                            FileUtils.copy(file, destFile);
                        }
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            // agora log
            try {
                // filesDir already ends with "/", so this names agorasdk.log directly inside the
                // app's files directory.
                File agoraLogFile = new File(logUploader.filesDir + "agorasdk.log");
                if (agoraLogFile.exists()) {
                    File agoraDestFile = new File(logDirPath + agoraLogFile.getName());
                    FileUtils.copy(agoraLogFile, agoraDestFile);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

            // Copy failures above are only printed, so zipping still goes ahead with whatever was
            // gathered.
            ZipUtils.zipFile(logDirPath, zipPath);
            OssUploadManager uploader = new OssUploadManager();
            uploader.uploadLog(zipFile, new OssUploadListener(this));
            return 0;
        }

        @Override
        public void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }

        public class OssUploadListener implements OssUploadManager.UploadListener {

            private final ZipLogTask zipLogTask;

            public OssUploadListener(ZipLogTask zipLogTask) {
                this.zipLogTask = zipLogTask;
            }

            @Override
            public void onLog(@NonNull String message) {
            }

            @Override
            public void onFailure(@Nullable Exception e) {
                // The exception can be null here, and it is passed on to the callback unchanged.
                if (zipLogTask.uploadCallback != null) {
                    zipLogTask.uploadCallback.onFailure(e);
                }
                Logger.error(TAG, "OssUploadManager.uploadLog error: " + e);
            }

            @Override
            public void onProgress(long progress, long max) {
                if (zipLogTask.uploadCallback != null) {
                    zipLogTask.uploadCallback.onProgress(progress, max);
                }
            }

            @Override
            public void onSuccess(@NonNull String path, @NonNull String name) {
                if (zipLogTask.uploadCallback != null) {
                    zipLogTask.uploadCallback.onSuccess(path, name);
                }
                try {
                    // After each successful upload, a one-day limit removes logs and archives
                    // older than 24 hours, using the same deleteLogFolder choice. Errors are
                    // swallowed, so they never reach the caller's callback.
                    zipLogTask.logUploader.deleteExpiredLogs(1, zipLogTask.deleteLogFolder);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onComplete(@NonNull String s, @NonNull String s1, @NonNull String s2) {

            }
        }
    }


    public synchronized String getCurrentDate() {
        return DAY_FORMAT.format(new Date());
    }

    public synchronized String getCurrentDateTime() {
        return TIME_FORMAT.format(new Date());
    }


    public interface UploadCallback {

        void onSuccess(String originUrl, String base64Url);

        /**
         * Optional to implement; it receives the upload listener's progress and max unchanged.
         */
        default void onProgress(Long progress, Long max) {
        }

        void onFailure(Exception e);
    }


    /**
     * Must run before any upload or prune, since those fall back on the stored Context when paths
     * are missing.
     */
    public void init(Context context) {
        this.context = context;
        initDirectories(context);
    }


    public final void initDirs() {
        //创建压缩包和日志文件夹
        createZipFolder();
        createLogFolder();
    }

    @SuppressLint("SdCardPath")
    public void initDirectories(Context context) {
        //xlog日志
        if (logDir == null) {
            logDir = context.getExternalCacheDir() + "/log/";
        }
        //云信日志
        if (nimLogDir == null) {
            // nimLogDir and filesDir are both derived by swapping the /cache/log/ segment of
            // logDir. With logDir "/x/cache/log/", nimLogDir becomes
            // "/x/files/nim/extra_log/imkit_log/" and filesDir becomes "/x/files/".
            nimLogDir = logDir.replace("/cache/log/", "/files") + "/nim/extra_log/imkit_log/";
        }
        //声网日志
        if (filesDir == null) {
            filesDir = logDir.replace("/cache/log/", "/files/");
        }

        File dirs = new File(logDir);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File nimFile = new File(nimLogDir);
        if (!nimFile.exists()) {
            nimFile.mkdirs();
        }
        File fileDir = new File(filesDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // initDirs needs logDir, so it runs last; it sets zipDir and logFolderDir.
        initDirs();
    }

    public final void createLogFolder() {
        File file = new File(logDir, "log_folder");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The trailing separator lets ZipLogTask append file names directly to logFolderDir.
        logFolderDir = logDir + "log_folder" + File.separator;
    }

    /**
     * The archive folder sits beside logDir, not in it, so zipping logDir never takes in earlier
     * archives or the one being written.
     */
    public final void createZipFolder() {
        File file = new File(new File(logDir).getParentFile(), "log_zip");
        if (!file.exists()) {
            file.mkdirs();
        }
        zipDir = file.getPath() + File.separator;
    }


    /**
     * The first argument is the path of the file that receives the line. Each entry is written as
     * "MM-dd HH:mm:ss : info" followed by a newline.
     */
    public final synchronized void writeLog(String logDir, String info) {
        appendToFile(logDir, getCurrentDateTime() + " : " + info + "\n");
    }


    public final void appendToFile(String path, String content) {
        try {
            // Opens in append mode and writes bytes in the platform default charset; any I/O error
            // drops the entry without notice.
            FileOutputStream stream = new FileOutputStream(path, true);
            stream.write(content.getBytes());
            stream.close();
        } catch (Exception ignored) {
        }
    }
}
