/*
 * Builds a multipart body from a video file whose writes report progress, posts it through the
 * video upload service on an io thread, and turns the answer into calls on the caller's
 * UploadCallback. Progress is posted to the main thread from inside the writing loop, while
 * success and failure reach the main thread through observeOn. A successful answer without an
 * address is treated as a failure, with an upload event reported before onFailure.
 */
package videoupload

import com.zebra.biz_common.response.ResponseCallback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import router.ServiceFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

/**
 * Uploads one video file and reports its progress and the addresses of the stored video and its
 * cover; all callbacks arrive on the main thread.
 */
class VideoUploader {

    interface UploadCallback {
        fun onProgress(currentOffset: Long, totalLength: Long)
        fun onSuccess(resourceUrl: String, coverUrl: String)
        fun onUploadEvent(path: String, extraInfo: String, error: String)
        fun onFailure(e: Exception?)
        fun onLog(msg: String)
    }

    fun upload(file: File, callback: UploadCallback) {
        callback.onLog("upload ${file.absolutePath} (${file.length()} bytes)")
        // Each progress report schedules its own main-thread task, so the callback gets one call
        // per segment written.
        val body = ProgressBody(file, "video/mp4".toMediaTypeOrNull()) { sent, total ->
            AndroidSchedulers.mainThread().createWorker().schedule { callback.onProgress(sent, total) }
        }
        // The form field is named "file" and carries the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        ServiceFactory.create(VideoUploadApi::class.java).uploadVideo(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<VideoUploadResp>() {
                override fun onResponseSucceed(data: VideoUploadResp?) {
                    val url = data?.url
                    // An empty url counts as a failure just like a null one, and onFailure then
                    // gets null.
                    if (url.isNullOrEmpty()) {
                        callback.onUploadEvent(file.absolutePath, "", "no url")
                        callback.onFailure(null)
                    } else {
                        // A missing cover becomes an empty string, so onSuccess never receives
                        // null.
                        callback.onSuccess(url, data.cover ?: "")
                    }
                }

                override fun onResponseFailed(code: Int, msg: String?) {
                    // The base class's handling runs first. The failure is then reported twice: as
                    // an event with the code and message, and as an exception carrying both.
                    super.onResponseFailed(code, msg)
                    callback.onUploadEvent(file.absolutePath, code.toString(), msg ?: "")
                    callback.onFailure(Exception("upload failed: $code $msg"))
                }
            })
    }

    /** The file as a request body that reports how many bytes have been written. */
    private class ProgressBody(
        private val file: File,
        private val type: MediaType?,
        private val progress: (Long, Long) -> Unit
    ) : RequestBody() {

        override fun contentType(): MediaType? = type

        /**
         * The length is read from the file on each call, and writeTo reads it once at its start as
         * the total for every progress report.
         */
        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            file.source().use { source ->
                while (true) {
                    // read moves up to SEGMENT bytes from the file into the sink's buffer, and the
                    // flush pushes them on at once, so progress follows what has left the buffer.
                    val read = source.read(sink.buffer, SEGMENT)
                    // -1 marks the end of the file; the last progress call reports every byte
                    // read.
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    progress(sent, total)
                }
            }
        }

        companion object {
            private const val SEGMENT = 8192L
        }
    }
}
