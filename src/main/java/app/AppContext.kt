/*
 * Stores the running Application statically as it is constructed, so code without a Context can
 * reach it and its executors: a main-looper Handler and a cached background pool with no thread
 * limit.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The application base class: the running Application and its executors, reached statically from anywhere. */
open class AppContext : Application() {

    private val appExecutors = AppExecutors()

    /**
     * This runs in the constructor, before onCreate. Because the field is lateinit, reading it
     * before the Application exists throws.
     */
    init {
        instance = this
    }

    fun executors(): AppExecutors = appExecutors

    class AppExecutors {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val backgroundExecutor: Executor = Executors.newCachedThreadPool()

        fun mainThread(): Handler = mainHandler

        fun background(): Executor = backgroundExecutor
    }

    companion object {
        private lateinit var instance: AppContext

        @JvmStatic
        fun get(): AppContext = instance

        @JvmStatic
        fun getInstance(): AppContext = instance

        @JvmStatic
        fun getApp(): AppContext = instance

        @JvmStatic
        fun getApplication(): AppContext = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun context(): Context = instance

        @JvmStatic
        val context: Context
            /**
             * The property's default getter would be named getContext and clash with the function
             * of that name, so it is renamed.
             */
            @JvmName("contextValue") get() = instance
    }
}
