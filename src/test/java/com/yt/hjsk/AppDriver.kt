package com.yt.hjsk

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.base.application.BaseApp
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.utils.ChannelUtils
import com.yt.hjsk.wxapi.WXPlatform
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.WeakHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Runs the app as its host does, under Robolectric: the server stand-in, the Application and the
 * launcher activity from the manifest, every activity the app starts (WeChat's answer comes that
 * way), the system's permission dialog and settings page; and lets a user drive it with steps.
 * Each screen reached is printed (activity, visible fragments, visible texts) and saved as a PNG.
 *
 * Device state: it has an ANDROID_ID; WeChat is installed; the app is in its "debug" environment (the server stand-in,
 * reached as the JVM's http proxy); [channel], when given, is the channel packed into the APK;
 * [allow] is the user's answer to the permission dialog.
 */
class AppDriver(
    channel: String? = null,
    private val allow: Boolean = true,
    private val shots: File? = null,
    private val log: (String) -> Unit = ::println
) {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: StandInServer = StandInServer.start()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<Activity>()
    private var last = ""
    private var toasts = 0
    private val surfaces = WeakHashMap<SurfaceView, Unit>()
    /** The screens printed so far, one line each: "Activity > Fragment... | texts". */
    val screens = mutableListOf<String>()

    init {
        if (System.getProperty("applog") != null) {
            ShadowLog.stream = System.out
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        }
        // What the host does at a process start that Robolectric leaves out: the manifest's content
        // providers (the process lifecycle among them). Each driver is a new process of the app, so a
        // static made for an earlier process's Application (WeChat's API object) is made again.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        WXPlatform::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
            .set(null, WXAPIFactory.createWXAPI(app, WXPlatform.APP_ID, true).apply { registerApp(WXPlatform.APP_ID) })
        LocalSPData.apiEnv = "debug"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a7e9b3d4860")
        (app as App).initCurrent()
        BaseApp.hostUrl = app.initHostUrl()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        if (channel != null) {
            val apk = File.createTempFile("app", ".apk")
            ZipOutputStream(FileOutputStream(apk)).use {
                it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry()
                it.setComment(channel + channel.length.toChar() + "\u0000ltlovezh")
            }
            app.applicationInfo.sourceDir = apk.path
            LocalSPData.beforeUpdateMarket = ""
            ChannelUtils.getChannel(app)
        }
        shots?.mkdirs()
    }

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the launcher activity that the manifest names. */
    fun launch(): AppDriver {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        start(Intent(main).setClassName(app, info.name))
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val below = top
        below?.let { stack.last().pause() }
        val c = Robolectric.buildActivity(cls, intent)
        stack += c
        c.setup()
        if (below != null && !c.get().isFinishing) { stack[stack.size - 2].stop(); stopped += below }
    }

    /** Runs the main looper for [ms] of the app's time, letting background work (the network) go on. */
    fun run(ms: Long, reportEvery: Long = 0): AppDriver {
        var t = 0L
        while (t < ms) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            follow()
            surfaces()
            t += 50
            if (reportEvery > 0 && t % reportEvery == 0L) report()
        }
        return this
    }

    fun settle(): AppDriver = run(800).also { report() }

    /** Runs until the page shown (activity and fragments) stays the same for 5 s, 60 s at most. */
    fun untilStill(): AppDriver {
        var same = 0L
        var page = page()
        var t = 0L
        while (same < 5000 && t < 60000) {
            run(250); t += 250
            report()
            val now = page()
            if (now == page) same += 250 else { same = 0; page = now }
        }
        return this
    }

    /** Hands what the app started to its target: an own activity, the permission dialog, the system. */
    private fun follow() {
        while (true) {
            val r = shadowOf(app).nextStartedActivityForResult ?: break
            val intent = r.intent
            val act = top
            when {
                intent.action == "$PM.action.REQUEST_PERMISSIONS" -> {
                    val names = intent.getStringArrayExtra("$PM.extra.REQUEST_PERMISSIONS_NAMES") ?: arrayOf()
                    if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
                    log("-- permission dialog: ${names.joinToString { it.substringAfterLast('.') }} -> ${if (allow) "allow" else "deny"}")
                    val answer = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                    act?.let { shadowOf(it).receiveResult(intent, Activity.RESULT_OK,
                        Intent().putExtra("$PM.extra.REQUEST_PERMISSIONS_NAMES", names)
                            .putExtra("$PM.extra.REQUEST_PERMISSIONS_RESULTS", answer)) }
                }
                intent.component?.packageName == app.packageName && app.packageManager.resolveActivity(intent, 0) != null -> start(intent)
                else -> {
                    log("-- outside the app: ${intent.action ?: ""} ${intent.component?.flattenToShortString() ?: ""} ${intent.dataString ?: ""}".trim())
                    if (r.requestCode >= 0 && act != null) {
                        if (intent.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) log("-- back from the settings page")
                        shadowOf(act).receiveResult(intent, Activity.RESULT_CANCELED, null)
                    }
                }
            }
        }
        // Finished activities go; the one below comes back.
        for (c in stack.filter { it.get().isFinishing }) {
            val a = c.get()
            val wasTop = a === top
            if (a !in stopped) c.pause().stop()
            c.destroy(); stack -= c; stopped -= a
            if (wasTop) top?.let { resume() }
            log("-- ${a.javaClass.simpleName} finished" + if (stack.isEmpty()) "; the app is closed" else "")
        }
    }

    /** What the system does for a shown window: each SurfaceView shown gets its surface, and loses it when hidden. */
    private fun surfaces() {
        val shown = roots().flatMap { r -> all(r).filterIsInstance<SurfaceView>().filter { it.isShown && it.width > 0 }.toList() }
        for (v in surfaces.keys.toList() - shown.toSet()) {
            surfaces.remove(v)
            shadowOf(v).fakeSurfaceHolder.run { callbacks.toList().forEach { it.surfaceDestroyed(this) } }
        }
        for (v in shown) if (surfaces.put(v, Unit) == null) shadowOf(v).fakeSurfaceHolder.run {
            callbacks.toList().forEach { it.surfaceCreated(this); it.surfaceChanged(this, PixelFormat.RGBA_8888, v.width, v.height) }
        }
    }

    private fun resume() {
        val c = stack.last()
        if (stopped.remove(c.get())) c.restart()
        c.resume()
    }

    // ---------------------------------------------------------------- the user's steps

    /**
     * Runs steps separated by ';': tap:X, tap?:X (only if X is shown), dtap:X, type:X=text, drag:X=dy (dp, up when
     * negative), back, wait:N (seconds), home, open, restart.
     */
    fun steps(list: String): AppDriver {
        for (s in list.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            log("> $s")
            val (op, arg) = s.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (op) {
                "tap" -> tap(arg)
                "tap?" -> if (runCatching { find(arg) }.isSuccess) tap(arg)
                "dtap" -> { touch(find(arg)); run(100); touch(find(arg)); settle() }
                "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
                "drag" -> drag(arg.substringBefore('='), arg.substringAfter('=').toFloat())
                "back" -> back()
                "wait" -> { run((arg.toDouble() * 1000).toLong(), 500); report() }
                "home" -> home()
                "open" -> open()
                "restart" -> restart()
                else -> throw IllegalArgumentException("unknown step: $s")
            }
        }
        return this
    }

    fun tap(name: String): AppDriver {
        var v: View = find(name)
        while (!v.isClickable && !v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        if (v.isClickable || v.hasOnClickListeners()) v.performClick() else touch(find(name))
        return settle()
    }

    fun type(name: String, text: String): AppDriver {
        (find(name) as EditText).setText(text)
        return settle()
    }

    /**
     * A finger put down on the centre of [name]'s part on the screen, moved [dy] dp (up when negative) and lifted,
     * through the window as the system delivers it: pull to refresh, load more, a feed's swipe.
     */
    fun drag(name: String, dy: Float): AppDriver {
        val v = find(name)
        val shown = Rect().also { v.getGlobalVisibleRect(it) }
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        val d = dy * app.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + d * minOf(i, 10) / 10, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return settle()
    }

    /** The back key, to the window on top (a dialog, or the activity). */
    fun back(): AppDriver {
        val root = roots().lastOrNull() ?: return this
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** The home key: the app goes to the background. */
    fun home(): AppDriver {
        stack.lastOrNull()?.let { if (it.get() !in stopped) { it.pause().stop(); stopped += it.get() } }
        return run(1000)
    }

    /** The app's icon again: its task comes back to the front. */
    fun open(): AppDriver {
        stack.lastOrNull()?.let { resume() }
        return settle()
    }

    /** All the app's activities close, then the launcher starts again (stored data stays). */
    fun restart(): AppDriver {
        close()
        return launch()
    }

    fun close(): AppDriver {
        stack.toList().forEach { it.get().finish() }
        follow()
        return this
    }

    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    // ---------------------------------------------------------------- what is on screen

    /** The window root views shown now, the top window last. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val g = wmg.getMethod("getInstance").invoke(null)
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<View>
        return views.filter { it.isShown && it.width > 0 }
    }

    private fun visible(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun all(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) "" else try { app.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }

    /**
     * The view the user means by [name]: its id name, its text, or a text that holds it; top window
     * first. "a/b" looks for b inside the view a.
     */
    fun find(name: String): View = try { find(name, ::visible) } catch (e: AssertionError) {
        // Off the screen inside a scrolling parent: scrolled into view, as a user's finger would.
        val v = runCatching { find(name) { it.isShown && scroller(it) != null } }.getOrNull() ?: throw e
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        run(300)
        find(name, ::visible)
    }

    private fun find(name: String, shown: (View) -> Boolean): View {
        val views = if ('/' in name) all(find(name.substringBeforeLast('/'))).filter(shown).toList()
            else roots().reversed().flatMap { all(it).filter(shown).toList() }
        return find(views, name.substringAfterLast('/'))
    }

    /**
     * The nearest parent of [v] that scrolls up and down and is on the screen (past a sideways pager, or a list
     * that is itself still below the screen inside a scrolling page).
     */
    private fun scroller(v: View): View? {
        var p = v.parent as? View
        while (p != null && !((p.canScrollVertically(-1) || p.canScrollVertically(1)) && visible(p))) p = p.parent as? View
        return p
    }

    private fun find(views: List<View>, name: String): View {
        return views.firstOrNull { idName(it) == name }
            ?: views.firstOrNull { it is TextView && (it.text.toString() == name || it.hint?.toString() == name) }
            ?: views.firstOrNull { it is TextView && it.text.contains(name) }
            ?: throw AssertionError("no view '$name' on the screen: ${texts()}")
    }

    fun texts(): List<String> = roots().flatMap { r ->
        all(r).filter { it is TextView && visible(it) && it.text.isNotBlank() }
            .map { (it as TextView).text.toString().replace('\n', ' ').trim() }.toList()
    }

    /** The fragments shown now, outermost first. */
    fun fragments(): List<String> {
        val out = mutableListOf<String>()
        fun walk(list: List<Fragment>) {
            for (f in list) if (f.isVisible && f.view?.let(::visible) == true) {
                if (!f.javaClass.simpleName.contains("NavHost")) out += f.javaClass.simpleName
                walk(f.childFragmentManager.fragments)
            }
        }
        (top as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        @Suppress("DEPRECATION")
        top?.fragmentManager?.fragments?.filter { it.isVisible }?.forEach { out += it.javaClass.simpleName }
        return out
    }

    fun page(): String = (listOf(top?.javaClass?.simpleName ?: "(closed)") + fragments()).joinToString(" > ")

    /** Prints and saves the screen when it differs from the last one printed (counting digits alike). */
    fun report() {
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) {
            toasts = shown
            val v = ShadowToast.getLatestToast()?.view
            val text = v?.let { all(it).filterIsInstance<TextView>().joinToString(" ") { t -> t.text } } ?: ShadowToast.getTextOfLatestToast()
            log("-- toast: $text")
        }
        val line = page() + " | " + texts().joinToString(" | ")
        if (line.replace(Regex("[0-9]"), "") == last) return
        last = line.replace(Regex("[0-9]"), "")
        screens += line
        log("== screen ${screens.size}: ${page()}\n   texts: ${texts().joinToString(" | ")}")
        shots?.let { dir ->
            val f = File(dir, "%02d-%s.png".format(screens.size, page().replace(" > ", "-").replace(Regex("[^A-Za-z0-9-]"), "")))
            shot(f)
            log("   png: ${f.path}")
        }
    }

    /** Draws the windows shown, bottom to top, into one PNG. */
    fun shot(file: File) {
        val rs = roots()
        val base = rs.firstOrNull() ?: return
        val bmp = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for (r in rs) {
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); r.draw(canvas); canvas.restore()
        }
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object { const val PM = "android.content.pm" }
}
