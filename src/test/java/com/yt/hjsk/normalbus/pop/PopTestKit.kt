package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Hosts popups in an activity and drives them as a user would: find a view, tap it, wait. */
class PopTestKit {
    val act: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the main looper's clock and draws each popup's window once, as the screen's next
     * frame would: Robolectric draws no windows, and a view animation (the popups' exit) only
     * moves on, and ends, when its view is drawn.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        pops().forEach { it.dialog?.window?.decorView?.draw(frame) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** The popups showing now, oldest first. */
    fun pops(): List<Popup> = act.fragmentManager.fragments.filterIsInstance<Popup>().filter { it.isShowing() }

    /** Idles the main looper until cond holds (network answers arrive on it), at most 15 s. */
    fun waitFor(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        return cond()
    }

    /** The popup's view with this id; the content's, where the ad frame before it has the same id. */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> Popup.v(id: Int): V = all(view!!).last { it.id == id } as V

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the view of the last popup shown. */
    fun tap(id: Int) { pops().last().v<View>(id).performClick(); idle() }

    fun toast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
}
