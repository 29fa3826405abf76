/*
 * Draws one bitmap on a transparent SurfaceView kept above other windows, moving it from just off
 * the left edge to the right edge over animDuration seconds while its top follows fixed keyframes,
 * and reports taps that land on it. Public calls post work or send START, PAUSE and RESUME codes
 * to mHandler, whose background HandlerThread runs manageDraw, so the ObjectAnimator is built,
 * paused and resumed on that thread and each animation frame redraws the surface there. mHandler
 * exists only from surfaceCreated until detach, so calls outside that span are dropped by the
 * null-safe calls. mIsDrawing stops drawing once the surface is destroyed.
 */
package com.yt.hjsk.aext.weights

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.animation.LinearInterpolator

import com.yt.hjsk.R

import timber.log.Timber

class BoxBubbleView constructor(context: Context?, attrs: AttributeSet?) : SurfaceView(context, attrs), SurfaceHolder.Callback {
    //整个左移时间
    var animDuration = 10

    //正在绘画
    private var mIsDrawing = false

    //控件的实际宽度
    private var mWith = 0

    //线程处理器
    private var handleThread: HandlerThread? = null
    private var mHandler: Handler? = null
    private val paintImg = Paint()

    //显示图片位置
    private val imgPoint = ImgPoint()

    //动画对象
    private var animator: ObjectAnimator? = null
    /**
     * Decoded once in init and reused for every pass and for the hit test.
     */
    private val imgBitmap: Bitmap

    /**
     * Must be set through setClickCall before any tap hits the bitmap, since it is lateinit and
     * invoked without a check.
     */
    private lateinit var clickCall: () -> Unit

    /**
     * Animation target: the property names "left" and "top" given to ObjectAnimator resolve to the
     * generated setLeft and setTop of these vars.
     */
    inner class ImgPoint {
        var top = 0f
        var left = 0f
        var imgRes: Bitmap? = null

        override fun toString(): String {
            return "left=$left\nimgRes=${imgRes == null}"
        }
    }

    init {
        handleThread = HandlerThread(BoxBubbleView::class.java.name)
        handleThread!!.start()
        imgBitmap = BitmapFactory.decodeResource(context?.resources, R.mipmap.ic_boxbubble)
        //背景透明
        holder.setFormat(PixelFormat.TRANSLUCENT)
        //使surfaceView放到最顶层
        setZOrderOnTop(true)
        //SurfaceView管理
        holder.addCallback(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWith = w
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the thread when the view is attached again after onDetachedFromWindow cleared
        // it; surfaceCreated needs its looper.
        if (handleThread == null) {
            handleThread = HandlerThread(BoxBubbleView::class.java.name)
            handleThread!!.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler?.post {
            animator?.cancel()
            animator = null
        }
        handleThread?.quitSafely()
        handleThread = null
        mHandler = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mIsDrawing = true
        // The handler is bound to the background looper, so manageDraw and everything it starts
        // run off the main thread.
        mHandler = object : Handler(handleThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                manageDraw(msg)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mIsDrawing = false
    }

    private fun manageDraw(msg: Message) {
        when (msg.what) {
            START_ANIMATE -> {
                // A running animator is left alone, so START does not restart a pass or resume a
                // paused one.
                if (animator == null || !animator!!.isRunning) startA()
            }
            PAUSE_ANIMATE -> animator?.pause()
            RESUM_ANIMATE -> animator?.resume()
        }
    }

    private fun startA() {
        // Starts fully hidden past the left edge: with a 100 px bitmap and a 1080 px view, left
        // runs linearly from -100 to 1080.
        val x = -imgBitmap.width.toFloat()
        imgPoint.top = 50f
        imgPoint.left = x
        imgPoint.imgRes = imgBitmap
        //设置左移动画
        val ll = PropertyValuesHolder.ofFloat("left", x, mWith.toFloat())
        // Five top values spread evenly over the pass; with the default 10 s each of the four
        // segments lasts 2.5 s.
        val hh = PropertyValuesHolder.ofFloat("top", 50f, 150f, 50f, 0f, 40f)
        animator = ObjectAnimator.ofPropertyValuesHolder(
                imgPoint,
                ll, hh
        )
        animator!!.interpolator = LinearInterpolator()
        animator!!.duration = 1000L * animDuration
        // Every frame recomputes left and top on ImgPoint and then redraws the whole surface.
        animator!!.addUpdateListener {
            drawM()
        }
        animator!!.start()
    }

    /**
     * 绘制图片
     */
    private fun drawM() {
        var canvas: Canvas? = null
        if (mIsDrawing) {
            try {
                val surfaceHolder = holder
                canvas = surfaceHolder.lockCanvas(null)
                // Clears the previous frame to transparent first, otherwise the bitmap would leave
                // a trail.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                //绘制图片
                canvas?.drawBitmap(imgPoint.imgRes!!, imgPoint.left, imgPoint.top, paintImg)
            } catch (e: Exception) {
                Timber.e("异常了=$e")
            } finally { // 保证即使是在出现了异常的情况下也能解锁画布
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
        }
    }

    private fun clearDraw() {
        var canvas: Canvas? = null
        try {
            val surfaceHolder = holder
            canvas = surfaceHolder.lockCanvas()
            // Wipes the surface without the mIsDrawing check, used when the page is hidden or the
            // animation is reset.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        } catch (e: Exception) {
            Timber.e("异常了=$e")
        } finally { // 保证即使是在出现了异常的情况下也能解锁画布
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                if (animator != null && animator!!.isRunning) {
                    // Hit box is the bitmap's current bounds at imgPoint, checked only while the
                    // animator is running.
                    if (imgPoint.left <= x && x <= imgPoint.left + imgBitmap.width && imgPoint.top <= y && y <= imgPoint.top + imgBitmap.height) {
                        Timber.d("点击")
                        // Pausing goes through the handler, so it happens shortly after the tap,
                        // not before clickCall runs.
                        pauseAnimator()
                        clickCall.invoke()
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    fun setAnimatorDuration(duration: Int) {
        animDuration = duration
    }

    fun setClickCall(clickCall: () -> Unit) {
        this.clickCall = clickCall
    }

    /**
     * 清除动画 ，复位
     */
    fun clearAnimator() {
        mHandler?.post {
            // Moves the image off-screen and drops the animator, so the next START builds a new
            // pass from the left edge.
            imgPoint.left = -200f
            clearDraw()
            animator?.cancel()
            animator = null
        }
    }

    /**
     * 开启动画
     */
    fun startAnimator() {
        mHandler?.sendEmptyMessage(START_ANIMATE)
    }

    /**
     * 恢复开始动画
     */
    fun resumeAnimator() {
        mHandler?.sendEmptyMessage(RESUM_ANIMATE)
    }

    /**
     * 暂停动画，
     * 真正暂停动画要在动画执行动画指定位置调用 ,调用start不会恢复
     * 再调用resume开启动画，不是从头在动画
     */
    private fun pauseAnimator() {
        mHandler?.sendEmptyMessage(PAUSE_ANIMATE)
    }

    /**
     * 界面消失
     *
     */
    fun pausePage() {
        if (mHandler != null) {
            pauseAnimator()
            // Runs on the caller's thread right away, while the pause is queued for the handler
            // thread.
            clearDraw()
        }
    }

    /**
     * 恢复当前界面
     */
    fun resumePage() {
        resumeAnimator()
    }

    companion object {
        /**
         * Message codes read by manageDraw.
         */
        const val START_ANIMATE = 1
        const val RESUM_ANIMATE = 2
        const val PAUSE_ANIMATE = 3
    }
}
