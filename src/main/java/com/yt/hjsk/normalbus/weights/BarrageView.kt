/*
 * Hosts a danmaku view inside a ConstraintLayout and drives it. The constructor inflates the
 * binding and configures a DanmakuContext with an empty parser, and the prepared callback starts
 * playback. Callers forward lifecycle events to onRestart, onResume, onPause and release, and push
 * messages through addDanmu. Each message becomes a danmaku whose text begins with a placeholder
 * image span; the cache stuffer proxy then loads the avatar from the danmaku's tag URL and swaps
 * it in, while a custom stuffer draws a fixed-width bitmap behind every item.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Debug
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.base.helper.CenteredImageSpan
import com.android.base.helper.Ui
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutDanmuBinding
import com.yt.hjsk.normalbus.helper.HImages
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView
import timber.log.Timber

/**
 * 弹幕机
 */
class BarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = "【弹幕】=="
    }

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, and initDanmu reads bind.danmuView.
     */
    var bind: LayoutDanmuBinding = LayoutDanmuBinding.inflate(LayoutInflater.from(context), this, true)

    var danmakuView: DanmakuView? = null
    private var danmakuContext: DanmakuContext? = null
    private var danmakuParser: BaseDanmakuParser? = null
    private var mContext: Context? = null

    init {
        // At this point avatarSize, textColor, positionShow, mCacheStufferAdapter and isShort are
        // not yet initialized; initDanmu only uses bind and fields declared above.
        initDanmu(context)
    }

    /**
     * Side in pixels of the square bounds given to both the placeholder image and the loaded
     * avatar.
     */
    private val avatarSize = Ui.dip2px(32)

    var mUrl: String = ""

    private val textColor = Color.parseColor("#37302B")

    /**
     * 弹幕的位置（按顺序）
     */
    private val positionShow = intArrayOf(1, 2, 3)

    /**
     * 异步加载弹幕头像并刷新弹幕
     */
    private val mCacheStufferAdapter: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        // Only spanned text whose tag is still a String, meaning the avatar URL set by addDanmu,
        // starts a load. Once loaded, the tag becomes the drawable, so later calls return at the
        // as? String cast and the image is not fetched again.
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
            if (danmaku.text is Spanned) {
                val tag = danmaku.tag as? String ?: return
                HImages.asBitmap(context, tag, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val drawable = BitmapDrawable(context.resources, resource)
                        drawable.setBounds(0, 0, avatarSize, avatarSize)
                        // Adds a CenteredImageSpan holding the avatar over the same 6 placeholder
                        // characters that createSpannable covered; the cast relies on addDanmu
                        // having built the text as a SpannableStringBuilder.
                        danmaku.text =
                            changeSpannable(drawable, danmaku.text as SpannableStringBuilder)
                        danmaku.tag = drawable
                        if (bind.danmuView != null) {
                            // false asks for a redraw without re-measuring, which fits because the
                            // avatar keeps the placeholder's avatarSize bounds.
                            bind.danmuView.invalidateDanmaku(danmaku, false)
                        }
                    }
                })
            }
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // Drops only a loaded drawable when the library frees the item; a String URL tag is
            // left in place.
            val tag = danmaku.tag
            if (tag != null && tag is BitmapDrawable) {
                danmaku.tag = null
            }
        }
    }

    private val isShort: Boolean = Ui.isShortPhone()

    private fun initDanmu(context: Context) {
        mContext = context
        danmakuView = bind.danmuView
        // Overlap prevention is turned on for danmaku types 1, 4 and 5, and type 1 is also capped
        // at 3 lines below.
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        overlappingEnablePair[1] = true
        overlappingEnablePair[5] = true
        overlappingEnablePair[4] = true
        val maxLinesPair: MutableMap<Int, Int> = HashMap()
        maxLinesPair[1] = 3 // 滚动弹幕最大显示3行
        danmakuContext = DanmakuContext.create()
        danmakuContext!!.setDanmakuStyle(2, 3f)
            .setDuplicateMergingEnabled(false) // 不合并相同的弹幕
            .setScrollSpeedFactor(1.5f) //改变滚动弹幕显示的时长(越大越快)
            .setScaleTextSize(1.2f)
            .setMaximumLines(maxLinesPair)
            .preventOverlapping(overlappingEnablePair)
            .setDanmakuMargin(40) // 设置弹幕之间的间距
        // The parser yields an empty collection, so nothing plays until addDanmu adds items at run
        // time.
        danmakuParser = object : BaseDanmakuParser() {
            override fun parse(): IDanmakus {
                return Danmakus()
            }
        }
        danmakuView!!.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                Timber.d(TAG, "准备好了")
                // Playback starts only here, after prepare finishes; until then addDanmu returns
                // early because isPrepared is false.
                danmakuView!!.start()
            }

            override fun updateTimer(timer: DanmakuTimer) {}
            override fun danmakuShown(danmaku: BaseDanmaku) {}
            override fun drawingFinished() {}
        })
        danmakuView?.prepare(danmakuParser, danmakuContext)
        danmakuView?.showFPS(false)
        danmakuView?.enableDanmakuDrawingCache(true)
    }

    /**
     * 监听onRestart生命周期调用
     */
    fun onRestart(context: Context) {
        Timber.d(TAG + "是否准备好==" + danmakuView?.isPrepared)
        // Builds a new DanmakuContext and parser and prepares the same view again.
        initDanmu(context)
    }

    /**
     * 监听onResume生命周期调用
     */
    fun onResume() {
        // Resumes only when the view is both prepared and paused, so a call before preparation or
        // while playing does nothing.
        if (danmakuView?.isPrepared == true) {
            if (danmakuView?.isPaused == true) {
                danmakuView?.resume()
            }
        }
    }

    /**
     * 监听onPause生命周期调用
     */
    fun onPause() {
        if (danmakuView?.isPrepared == true) {
            danmakuView?.pause()
        }
    }

    /**
     * 释放弹幕机资源
     * 监听onDestroy生命周期调用
     */
    fun release() {
        // Clears the items on screen before freeing the view's resources; onRestart's initDanmu
        // prepares the view again.
        danmakuView?.clearDanmakusOnScreen()
        danmakuView?.release()
    }

    /**
     * 显示弹幕
     */
    fun showDanmu() {
        Timber.d(TAG + "showDanmu")
        danmakuView?.show()
    }

    /**
     * 隐藏弹幕
     */
    fun hideDanmu() {
        danmakuView?.hide()
    }

    /**
     * Cycles 1, 2, 3, 1 across addDanmu calls to choose the top margin.
     */
    private var index = 1
    fun addDanmu(text: SpannableString, faceUrl: String = "") {
        if (danmakuView?.isPrepared == false) {
            return
        }

        //多条直播消息处理
        when (index) {
            // Top margin set on the shared context before each add: first message 0, second 250,
            // third 500, fourth back to 0.
            1 -> {
                danmakuContext?.setMarginTop(0)
            }
            2 -> {
                danmakuContext?.setMarginTop(250)
            }
            3 -> {
                danmakuContext?.setMarginTop(500)
            }
        }
        index += 1
        if (index > 3) {
            index = 1
        }

        //适配为背影图方式
        danmakuContext!!.setCacheStuffer(BackgroundCacheStuffer(mContext), mCacheStufferAdapter)
        // positionShow[0] is 1, the type that initDanmu capped at 3 lines; if createDanmaku
        // returns null, the message is dropped.
        val danmaku: BaseDanmaku = danmakuContext!!.mDanmakuFactory.createDanmaku(positionShow[0])
            ?: return
        // The launcher icon serves as the image until the proxy loads faceUrl; drawable!! throws
        // if it cannot be obtained.
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)

        // prepareDrawing reads this URL tag to start the avatar load.
        danmaku.tag = faceUrl
        drawable?.setBounds(0, 0, avatarSize, avatarSize)
        danmaku.text = createSpannable(drawable!!, text)
        danmaku.priority = 10 // 一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = false
        // Scheduled 1200 ms after the view's current time, so the item appears about 1.2 s after
        // the call.
        danmaku.time =
            danmakuView!!.currentTime + 1200
        danmaku.textSize = Ui.sp2px(11)
        danmaku.textColor = Color.WHITE
        danmaku.textShadowColor = 0 // 重要：如果有图文混排，最好不要设置描边(设textShadowColor=0)，否则会进行两次复杂的绘制导致运行效率降低
        danmakuView!!.addDanmaku(danmaku)
    }

    /**
     * 可能有图片的情况
     * 更改可复用的Spannable方法
     */
    internal fun changeSpannable(
        drawable: Drawable,
        spannableStringBuilder: SpannableStringBuilder
    ): SpannableStringBuilder {
        // The range 0..6 matches the 6-character "bitmap" placeholder that createSpannable puts at
        // the start.
        spannableStringBuilder.setSpan(
            CenteredImageSpan(drawable),
            0,
            6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * 创建可复用的Spannable方法
     */
    private fun createSpannable(
        drawable: Drawable,
        str: SpannableString
    ): SpannableStringBuilder {
        // The image span covers these 6 characters so they are drawn as the image; the spaces then
        // separate the avatar from the message and pad the end, e.g. the message "hi" gives
        // "bitmap  hi    ", 14 characters.
        val spannable = SpannableStringBuilder("bitmap")

        spannable.setSpan(
            CenteredImageSpan(drawable),
            0,
            6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.append("  ")
        spannable.append(str)
        spannable.append("    ")

        return spannable
    }

    /**
     * 显示内存
     */
    fun showMemory() {
        val total = Debug.getNativeHeapSize()
        val free = Debug.getNativeHeapFreeSize()
        val used = total - free
        // Integer percent of the native heap in use: a total of 200 MB with 50 MB free gives used
        // 150 MB and mem 75.
        val mem = 100 * used / total
        Timber.d("内存===" + mem + "\n已用==" + used)
    }

    /**
     * 自定义背景
     */
    private class BackgroundCacheStuffer(context: Context?) : SpannedCacheStuffer() {
        val paint = Paint()
        /**
         * Decoded once per stuffer instance; with is the fixed draw width of 260 dp.
         */
        val bitmapBg =
            BitmapFactory.decodeResource(context?.resources, R.drawable.bg_danmu)
        val with = Ui.dip2px(260)
        override fun measure(
            danmaku: BaseDanmaku?,
            paint: TextPaint?,
            fromWorkerThread: Boolean
        ) {
            // The 6 px padding is set before super.measure so that the measured size includes it.
            danmaku?.padding = 6 // 在背景绘制之前增加padding(像素)
            super.measure(danmaku, paint, fromWorkerThread)
        }

        override fun drawBackground(
            danmaku: BaseDanmaku?,
            canvas: Canvas?,
            left: Float,
            top: Float
        ) {
            // The whole bitmap (null source rect) is scaled into a rectangle starting at left/top,
            // with the fixed width with and the danmaku's paintHeight as its height.
            paint.isAntiAlias = true

            // 使用常规的Bitmap绘制背景，注意可能会出现拉伸失真
            canvas?.drawBitmap(
                bitmapBg,
                null,
                Rect(
                    left.toInt(),
                    top.toInt(),
                    (left + with).toInt(),
                    (top + danmaku!!.paintHeight).toInt()
                ),
                paint
            )
        }

        override fun drawStroke(
            danmaku: BaseDanmaku?,
            lineText: String?,
            canvas: Canvas?,
            left: Float,
            top: Float,
            paint: Paint?
        ) {
            super.drawStroke(danmaku, lineText, canvas, left, top, paint)
        }
    }

}
