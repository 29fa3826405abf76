/*
 * Plays reward fly-in animations: a row of NUM_ICON copies of a red bag, gold or WeChat bitmap
 * moves from a start point to the screen position of a target view, drawn on a transparent
 * top-level surface. Public start methods record the start point and callback, then post a message
 * with the target position to a background HandlerThread. That thread builds a ValueAnimator whose
 * updates repaint every active icon on the surface and whose end posts an END code to a
 * main-thread handler, which runs the matching RewardEndCall. A delayed clear message wipes the
 * surface 2 s after an animation starts unless a newer request cancels it.
 */
package com.yt.hjsk.normalbus.weights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.ExtMange

import java.util.Random

import timber.log.Timber

/**
 *Description:奖励动画 图片绘制类
 */
class RewardAnimationView(
    context: Context?,
    attrs: AttributeSet?
) : SurfaceView(context, attrs), SurfaceHolder.Callback {
    //中心点
    private var centerX = 0f
    private var centerY = 0f

    /*******动画开始X*/
    private var animaStartX = 0f

    /*******动画开始Y*/
    private var animaStartY = 0f

    /*******动画开始X2*/
    private var animaStartX2 = 0f

    /*******动画开始Y2*/
    private var animaStartY2 = 0f

    /**
     * Handler on handleThread's looper; every draw message and animator runs through it, and
     * surfaceCreated replaces it with a fresh one.
     */
    private var mHandler: Handler? = null

    //控件的宽//控件的高
    private var mWith = 0
    private var mHeight = 0

    /**
     * True only between surfaceCreated and surfaceDestroyed; drawImg skips frames while it is
     * false.
     */
    private var mIsDrawing = false            //绘制标识

    private val paintImg = Paint()            //图片画笔

    /**
     * Icons of every animation in flight, drawn together each frame; the animators on the handler
     * thread add to and remove from it.
     */
    private var imgPoints: MutableList<ImgPoint> = ArrayList() //图片集合
    private var imgPointsEnd: MutableList<ImgPoint> = ArrayList() //图片结束集合


    private var handleThread = HandlerThread(RewardAnimationView::class.java.name) //线程

    /**
     * FIFO queue: each red bag request appends one callback and each END_RB removes the oldest, so
     * overlapping red bag flights fire their callbacks in request order.
     */
    private val rbEndCalls = ArrayDeque<RewardEndCall>()  /*******红包动画结束*/
    /**
     * Single slot: a newer gold request replaces the callback, so every gold flight that ends
     * calls the latest one.
     */
    private var ybEndCall: RewardEndCall? = null  /*******元宝动画结束*/
    private var wxEndCall: RewardEndCall? = null  /*******微信动画结束*/

    private val path = Path()
    private val pathMeasure = PathMeasure()
    private var pos = FloatArray(2)
    private var tan = FloatArray(2)
    private var random = Random()
    private var imgBitmap: Bitmap? = null //红包图片
    private var imgYb: Bitmap? = null //元宝图片
    private var imgWx: Bitmap? = null  /*******微信*/

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The thread from init is already started, so this branch only starts a thread that
        // onDetachedFromWindow created, with a handler on its looper.
        if (handleThread.state == Thread.State.NEW) {
            handleThread.start()
            mHandler = newDrawHandler()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A quit HandlerThread cannot be restarted, so an unstarted replacement is stored for the
        // next attach; queued red bag callbacks are dropped.
        handleThread.quitSafely()
        handleThread = HandlerThread(RewardAnimationView::class.java.name)
        rbEndCalls.clear()
    }

    private fun newDrawHandler(): Handler = object : Handler(handleThread.looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            manageDraw(msg)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWith = w
        mHeight = h
        // Integer division, so a width of 1081 gives centerX 540.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
        animaStartX = centerX
        animaStartY = centerY
        animaStartX2 = centerX
        animaStartY2 = centerY
        path.addCircle(centerX, centerY, RADIUS, Path.Direction.CCW) //运行圆轨迹
        pathMeasure.setPath(path, false)
        for (i in 0 until NUM_ICON) {
            pathMeasure.getPosTan(
                (i * 1.0f) / NUM_ICON * pathMeasure.length,
                pos,
                tan
            )
            val x = pos[0] + random.nextInt(50) + 10
            val y = pos[1] + random.nextInt(50) + 10
            val point = ImgPoint()
            point.left = x
            point.top = y
            imgPointsEnd.add(point)
        }
    }

    init {
        // Starting the thread here lets start requests run before attach or surface creation.
        handleThread.start()
        mHandler = newDrawHandler()
        imgBitmap =
            BitmapFactory.decodeResource(context?.resources, R.mipmap.ic_title_redbag)
        imgYb = BitmapFactory.decodeResource(context?.resources, R.mipmap.ic_gold_reward)
        imgWx = BitmapFactory.decodeResource(context?.resources, R.mipmap.ic_levelreward_wx)
        //透明
        holder.setFormat(PixelFormat.TRANSPARENT)
        // The transparent format plus top z-order lets cleared pixels show the window beneath.
        setZOrderOnTop(true)
        holder.addCallback(this)
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        mIsDrawing = true
        mHandler = newDrawHandler()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mIsDrawing = false
    }

    /***
     * 开始红包动画，从中心开始
     * @param endView 终点控件
     */
    fun startRedbagAnimator(endView: View, rbEndCall: RewardEndCall) {
        // The callback is queued even when no handler exists.
        rbEndCalls.addLast(rbEndCall)
        // Reset to the center so a start view from an earlier call does not carry over.
        animaStartX = centerX
        animaStartY = centerY
        // mHandler is created in init, so a request made before surfaceCreated still runs and
        // its end callback fires.
        if (mHandler != null) {
            val pos = ExtMange.getScreenPos(endView)
            val msg = Message.obtain()
            msg.what = REDBAG_ANIMATOR
            msg.obj = pos
            mHandler?.sendMessage(msg)
        }
    }

    /***
     * 开始红包动画
     * @param endView 终点控件
     * @param startView 起点控件，为空时从中心开始
     */
    fun startRedbagAnimator(
        endView: View,
        startView: View? = null,
        rbEndCall: RewardEndCall
    ) {
        rbEndCalls.addLast(rbEndCall)
        animaStartX = centerX
        animaStartY = centerY
        if (mHandler != null) {
            if (startView != null) {
                val pos = ExtMange.getScreenPos(startView)
                // The red bag starts at the start view's top-left screen position, not its center.
                animaStartX = pos[0].toFloat()
                animaStartY = pos[1].toFloat()
            }
            val pos = ExtMange.getScreenPos(endView)
            val msg = Message.obtain()
            msg.what = REDBAG_ANIMATOR
            msg.obj = pos
            mHandler?.sendMessage(msg)
        }
    }

    /***
     * 开始元宝动画，从中心开始
     * @param endView 终点控件
     */
    fun startYbAnimator(endView: View, ybEndCall: RewardEndCall) {
        this.ybEndCall = ybEndCall
        animaStartX2 = centerX
        animaStartY2 = centerY
        if (mHandler != null) {
            val pos = ExtMange.getScreenPos(endView)
            val msg = Message.obtain()
            msg.what = YUANBAO_ANIMATOR
            msg.obj = pos
            mHandler?.sendMessage(msg)
        }
    }

    /***
     * 开始元宝动画
     * @param endView 终点控件
     * @param startView 起点控件，为空时从中心开始
     */
    fun startYbAnimator(endView: View, startView: View? = null, ybEndCall: RewardEndCall) {
        this.ybEndCall = ybEndCall
        animaStartX2 = centerX
        animaStartY2 = centerY
        if (mHandler != null) {
            if (startView != null) {
                val pos = ExtMange.getScreenPos(startView)
                // The gold start is the view's center shifted 25 px left and 28 px up, e.g. a view
                // at (100, 300) sized 80x60 gives (115, 302).
                animaStartX2 = pos[0] + startView.width / 2f - 25
                animaStartY2 = pos[1] + startView.height / 2f - 28
            }
            val pos = ExtMange.getScreenPos(endView)
            // The same offset is applied to the target, written into pos and truncated to Int.
            pos[0] = (pos[0] + endView.width / 2f - 25).toInt()
            pos[1] = (pos[1] + endView.height / 2f - 28).toInt()
            val msg = Message.obtain()
            msg.what = YUANBAO_ANIMATOR
            msg.obj = pos
            mHandler?.sendMessage(msg)
        }
    }

    /***
     * 开始微信动画
     * @param endView
     */
    fun startWxAnimator(endView: View, wxEndCall: RewardEndCall) {
        // No start point is set, so the WeChat flight starts from animaStartX2/Y2 as left by the
        // last gold request or by onSizeChanged.
        this.wxEndCall = wxEndCall
        if (mHandler != null) {
            val pos = ExtMange.getScreenPos(endView)
            val msg = Message.obtain()
            msg.what = WX_ANIMATOR
            msg.obj = pos
            mHandler?.sendMessage(msg)
        }
    }


    /**消息处理  */
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Yields null when the queue was cleared on detach, so nothing is called.
                END_RB -> rbEndCalls.removeFirstOrNull()?.end()
                END_YB -> ybEndCall?.end()
                END_WX -> wxEndCall?.end()
            }
        }
    }

    /**
     * @param msg
     */
    private fun manageDraw(msg: Message) {
        when (msg.what) {
            REDBAG_ANIMATOR, YUANBAO_ANIMATOR, WX_ANIMATOR -> {
                // Cancels a pending clear so it cannot wipe this new flight; its onAnimationStart
                // posts a fresh one.
                mHandler?.removeMessages(CLEAR_ANIMATOR) //移除之前的清除画布命令
                val pos = msg.obj as IntArray
                createAnimator(pos, msg.what) //创建动画
            }

            CLEAR_ANIMATOR -> {
                Timber.d("清除画布")
                clearDraw()
            }
        }
    }

    /**
     * @param pos 终点位置
     * @param msg
     */
    private fun createAnimator(pos: IntArray, msg: Int) {
        val imgList = ArrayList<ImgPoint>() //创建图片，引用
        for (i in 0 until NUM_ICON) {
            val point = ImgPoint()
            point.left = animaStartX
            point.top = animaStartY
            point.imgRes = if (msg == REDBAG_ANIMATOR)
                imgBitmap
            else if (msg == WX_ANIMATOR) imgWx
            else imgYb
            imgList.add(point)
        }
        imgPoints.addAll(imgList)
        // Icon i starts moving when the value reaches 0.25·i and arrives 1.0 later, so the last
        // icon (i = 6) arrives at 2.5, the end value.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1 + 0.001f * 250 * (NUM_ICON - 1))
        /** 动画时间应为这段时间的总时间。1+0.001f*250*(NUM_ICON-1)*/
        valueAnimator.duration = 1700
        //起点X,Y
        val endX = if (msg == REDBAG_ANIMATOR) animaStartX else animaStartX2
        val endY = if (msg == REDBAG_ANIMATOR) animaStartY else animaStartY2
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            for (i in imgList.indices) {
                // At value 1.0: icon 0 has v = 1 (at the target), icon 2 has v = 0.5 (halfway),
                // icon 5 has v = -0.25 and waits at the start.
                var v = value - 0.001f * 250 * i
                val point = imgList[i]
                if (v >= 0) {
                    if (v > 1) {
                        v = 1f
                    }
                    // Linear interpolation of the top-left corner from the start point toward pos.
                    point.left = (endX - (endX - pos[0]) * v)
                    point.top = endY - (endY - pos[1]) * v
                } else {
                    point.left = endX
                    point.top = endY
                }
            }
            // The animator was started on the handler thread, so its updates and this repaint run
            // there.
            drawImg()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                Timber.d("onAnimationStart=开始动画")
                // Fires 300 ms after the 1700 ms run to wipe the last frame; a later request
                // cancels it.
                mHandler?.sendEmptyMessageDelayed(CLEAR_ANIMATOR, 2000) //2s时候清除画布
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Timber.d("动画完成了==$msg")
                when (msg) {
                    // Posting to mainHandler moves the callback onto the UI thread.
                    REDBAG_ANIMATOR -> mainHandler.sendEmptyMessage(END_RB) //完成红包动画
                    YUANBAO_ANIMATOR -> mainHandler.sendEmptyMessage(END_YB) //完成元宝动画
                    WX_ANIMATOR -> mainHandler.sendEmptyMessage(END_WX) //完成微信动画
                }
                // Removes only this flight's icons; other flights keep drawing.
                imgPoints.removeAll(imgList) //移除添加的图片
                imgList.clear()
            }
        })
        valueAnimator.start()
    }

    /**
     * 绘制ico红包
     */
    private fun drawImg() {
        if (mIsDrawing) {
            var canvas: Canvas? = null
            try {
                canvas = holder.lockCanvas(null)
                // Each frame clears everything and redraws all icons; a null canvas throws at !!
                // and the catch logs it.
                canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) //清空画布
                imgPoints?.forEach {
                    canvas?.drawBitmap(it.imgRes!!, it.left, it.top, paintImg)
                }
            } catch (e: Exception) {
                Timber.e("异常了=$e")
            } finally {
                if (canvas != null) {
                    try {
                        // Errors from posting the frame are ignored.
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 清除画布
     */
    private fun clearDraw() {
        var canvas: Canvas? = null
        try {
            // Unlike drawImg this is not gated by mIsDrawing; a failed lock is logged.
            canvas = holder.lockCanvas()
            canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        } catch (e: Exception) {
            Timber.e("异常了=$e")
        } finally {
            if (canvas != null) holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * 绘制的图片
     */
    inner class ImgPoint {
        var imgRes: Bitmap? = null
        var left = 0f
        var top = 0f

        override fun toString(): String {
            // Prints true after imgRes= when the bitmap is missing.
            return "left=$left\nimgRes=${imgRes == null}"
        }
    }

    /***
     * 奖励动画结束
     */
    fun interface RewardEndCall {
        /** 功能描述:奖励动画结束 */
        fun end()
    }


    /**
     * Codes 0, 1, 2 and 11 go to the draw handler and 22, 33, 44 to mainHandler; codes sent to the
     * same handler must differ.
     */
    companion object {
        /*******标记**/
        const val TAG: String = "【奖励动画】="
        const val NUM_ICON = 7 //控制图片数量
        const val RADIUS = 200f //运行轨迹半径
        const val REDBAG_ANIMATOR = 0 //红色动画
        const val YUANBAO_ANIMATOR = 1 //元宝动画
        const val WX_ANIMATOR = 2  //微信动画
        const val CLEAR_ANIMATOR = 11 //清屏动画
        const val END_RB = 22  //完成红包动画
        const val END_YB = 33   //完成元宝动画
        const val END_WX = 44   //完成微信动画
    }

}
