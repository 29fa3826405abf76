/*
 * Lets the user draw freehand lines with a finger: touch events add segments to one shared Path,
 * and a render thread started in surfaceCreated keeps repainting the surface white with that path
 * in a 2 dp blue stroke. It runs until surfaceDestroyed clears the flag. Both threads lock on the
 * view while touching the path.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.android.base.helper.Ui

class TestCanvas(context: Context?, attrs: AttributeSet?) : SurfaceView(context,attrs), SurfaceHolder.Callback, Runnable {
    /**
     * Controls the render loop; set on surface creation and cleared on destruction.
     */
    private var mIsDrawing: Boolean = false
    val mPaint = Paint()
    private lateinit var mPath: Path;

    init {
        holder.addCallback(this)
        //能够获取焦点
        isFocusable = true
        isFocusableInTouchMode = true
        //设置常亮
        keepScreenOn = true
        mPaint.color = Color.BLUE
        mPaint.strokeWidth = Ui.dip2px(2).toFloat()
        mPaint.style = Paint.Style.STROKE
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mIsDrawing = true
        // A new path per surface, so earlier strokes vanish when the surface is recreated.
        mPath = Path()
        Thread(this).start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mIsDrawing = false
    }

    override fun run() {
        // Repaints without pause until the surface is destroyed.
        while (mIsDrawing) {
            drawM()
        }
    }

    private fun drawM() {
        var canvas: Canvas? = null
        try {
            canvas = holder.lockCanvas()
            canvas?.drawColor(Color.WHITE)
            // Same lock as onTouchEvent, so the path is never drawn while half-updated.
            synchronized(this) {
                canvas?.drawPath(mPath, mPaint)
            }
        } catch (e: Exception) {

        } finally {
            canvas?.let {
                holder.unlockCanvasAndPost(it)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x          //触摸点X坐标
        val y = event.y         //触摸点Y坐标
        synchronized(this) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mPath.moveTo(x, y)
                }
                MotionEvent.ACTION_MOVE -> {
                    mPath.lineTo(x, y)
                }
            }
        }
        // Returning true keeps the MOVE events of this gesture coming.
        return true
    }

}
