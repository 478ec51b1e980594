/*
 * Adapts a Luban compression listener to a picture selector key-value callback. On success it
 * passes the source path with the compressed file's absolute path, and on error it passes null.
 */
package com.solrodex.im.ui.conversation

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageCompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {

    override fun onStart() {
    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }
}
