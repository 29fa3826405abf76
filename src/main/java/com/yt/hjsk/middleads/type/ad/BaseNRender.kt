/*
 * Base class for self-rendered native ads, whose renderAd runs baseInfo on the layout root and
 * then the subclass hook renderAds. baseInfo binds the shared views, hides every platform-specific
 * container, fills the text, starts the image load, sets the logo icon and registers vRoot as the
 * click area. Subclasses then show only what they need, steer the shared part through showClose
 * and showImg, and reuse the protected view fields.
 */
package com.yt.hjsk.middleads.type.ad

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.base.glide.GlideApp
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.view.radius.RadiusTextView
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HImages

/**
 * 【自渲染广告】 基类
 */
abstract class BaseNRender : NRender {

    /**
     * Read inside the close click listener at click time, so initDislike may run before or after
     * renderAd.
     */
    private var dislikeCallback: Call? = null

    /**
     * 设置点击关闭按钮时的回调
     */
    override fun initDislike(dislike: Call?) {
        dislikeCallback = dislike
    }

    private var ivClose: View? = null
    private var vTitle: TextView? = null
    private var vDesc: TextView? = null
    /**
     * These protected views are looked up in baseInfo, so they stay null until renderAd runs, and
     * also when the layout lacks the id.
     */
    protected var vImage: ImageView? = null
    private var vAdIcon: ImageView? = null

    // 快手渲染用到
    protected var ksVideoFramlayout: FrameLayout? = null
    protected var singleLogo: TextView? = null

    override fun renderAd(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {
        // baseInfo must run first: it hides the platform views that renderAds then shows, so
        // reversing the order would hide them again.
        baseInfo(cAdData, mFragment, vRoot, call)
        renderAds(cAdData, mFragment, vRoot, call)
    }

    private fun baseInfo(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    ) {
        ivClose = vRoot.findViewById(R.id.iv_close)
        vTitle = vRoot.findViewById(R.id.ad_title)
        vDesc = vRoot.findViewById(R.id.ad_desc)
        vImage = vRoot.findViewById(R.id.ad_image)
        vAdIcon = vRoot.findViewById(R.id.ad_icon)

        // These lookups use non-null types, so a layout missing look, iv_look, gdt_mediaView or
        // rl_tt_video throws here.
        val vLook: RadiusTextView = vRoot.findViewById(R.id.look)
        val ivLook: ImageView = vRoot.findViewById(R.id.iv_look)
        val gdtMediaView: View = vRoot.findViewById(R.id.gdt_mediaView)
        val ttVideoLayout: ViewGroup = vRoot.findViewById(R.id.rl_tt_video)
        singleLogo = vRoot.findViewById<TextView>(R.id.tv_gdt_logo)
        ksVideoFramlayout = vRoot.findViewById<FrameLayout>(R.id.feed_container)

        Ui.hide(
            vImage,
            gdtMediaView,
            ttVideoLayout,
            singleLogo,
            ksVideoFramlayout
        )

        if (showClose()) Ui.show(ivClose)
        else Ui.hide(ivClose)

        // vImage was just hidden above; showImg alone decides whether it comes back, and the base
        // returns false.
        if (showImg()) Ui.show(vImage)
        else Ui.hide(vImage)


        ivClose?.setOnClickListener { dislikeCallback?.back() }
        Ui.show(ivLook, ivClose, vTitle)
        vDesc?.text = cAdData?.desc ?: ""
        vTitle?.text = cAdData?.title ?: ""
        if (vImage != null) {
            // With more than three URLs, the first one is loaded directly; either way call fires
            // once the image has arrived.
            if (cAdData?.imageUrls != null && cAdData.imageUrls.size > 3) {
                GlideApp.with(mFragment)
                    .load(cAdData.imageUrls[0])
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide; call is not invoked
                        // when the load fails.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                        // Returning false lets Glide still put the drawable into vImage after call
                        // has fired.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            call?.back()
                            return false
                        }
                    })
                    .into(vImage!!)
            } else {
                // The load runs whether or not vImage is visible, so call still depends on this
                // bitmap arriving.
                HImages.asBitmap(mFragment, cAdData?.imageUrl, object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        vImage!!.setImageBitmap(resource)
                        call?.back()
                    }
                })
            }
        }
        // Only data whose truncated type is 1002, such as 10021, and that carries a logo shows the
        // icon; TTImg and TTVideo may show it again for any type.
        if (AdUtils.getAdType(cAdData?.adType ?: 0) == 1002
            && (cAdData?.adLogo ?: null) != null
        ) {
            Ui.show(vAdIcon)
            vAdIcon?.setImageBitmap(cAdData?.adLogo ?: null)
        } else {
            Ui.hide(vAdIcon)
        }
        // The one-element list holding vRoot is passed as both view lists, so the whole root is
        // the click area.
        val views: MutableList<View> = ArrayList()
        views.add(vRoot)
        cAdData?.registerClickView(mFragment, vRoot, views, views)
    }

    protected open fun showClose(): Boolean {
        return true
    }

    protected open fun showImg(): Boolean {
        return false
    }

    protected open fun adIconResource(): Int {
        return 0
    }


    protected abstract fun renderAds(
        cAdData: CAdData<*>?,
        mFragment: Activity,
        vRoot: ViewGroup,
        call: Call?
    )

    companion object {
        val TAG = "【自渲染广告】"
    }
}
