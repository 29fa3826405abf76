package com.yt.hjsk.normalbus.utils.cache

import android.net.Uri
import com.android.base.application.BaseApp
import timber.log.Timber
import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Preloads the videos of the self-hosted drama player into the app's cache. Each page of the pager
 * queues its video and drops it when the page goes. While the pager is dragged the tasks that are
 * not ahead in the drag's direction stop; once it settles the PRELOAD_COUNT pages ahead run again.
 * getPlayUrl gives the cached copy of a video fetched whole, else its url.
 */
class PreloadManager private constructor() {

    private val executor = Executors.newSingleThreadExecutor()
    private val tasks = LinkedHashMap<String, Task>()
    private var paused = false

    private class Task(val url: String, val position: Int, val file: File) : Runnable {
        @Volatile
        var stopped = false
        private var future: Future<*>? = null

        fun start(executor: java.util.concurrent.ExecutorService) {
            if (future?.isDone == false) return
            stopped = false
            future = executor.submit(this)
        }

        fun stop() {
            stopped = true
            future?.cancel(true)
            future = null
        }

        fun isAhead(current: Int, reverse: Boolean) =
            if (reverse) position in current - PRELOAD_COUNT until current else position in current + 1..current + PRELOAD_COUNT

        override fun run() {
            if (stopped || file.exists()) return
            val tmp = File(file.path + ".tmp")
            try {
                file.parentFile?.mkdirs()
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.inputStream.use { input ->
                    tmp.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (!stopped) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                        }
                    }
                }
                conn.disconnect()
                if (!stopped) tmp.renameTo(file)
            } catch (e: Exception) {
                Timber.d("预加载失败 $url $e")
            } finally {
                tmp.delete()
            }
        }
    }

    @Synchronized
    fun addPreloadTask(url: String, position: Int) {
        if (url.isEmpty() || tasks.containsKey(url)) return
        val task = Task(url, position, cacheFile(url))
        tasks[url] = task
        if (!paused) task.start(executor)
    }

    @Synchronized
    fun removePreloadTask(url: String) {
        tasks.remove(url)?.stop()
    }

    @Synchronized
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        paused = true
        tasks.values.forEach { if (!it.isAhead(position, isReverseScroll)) it.stop() }
    }

    @Synchronized
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        paused = false
        tasks.values.forEach { if (it.isAhead(position, isReverseScroll)) it.start(executor) }
    }

    fun getPlayUrl(url: String): String {
        val file = cacheFile(url)
        return if (url.isNotEmpty() && file.exists()) Uri.fromFile(file).toString() else url
    }

    private fun cacheFile(url: String): File {
        val name = BigInteger(1, MessageDigest.getInstance("MD5").digest(url.toByteArray())).toString(16)
        return File(File(BaseApp.instance().cacheDir, "video-cache"), name)
    }

    companion object {
        private const val PRELOAD_COUNT = 2

        val instance: PreloadManager by lazy { PreloadManager() }

        @JvmName("instanceValue")
        fun getInstance() = instance
    }
}
