/*
 * Adds a static image ad to the pop-up. During display it only remembers the include_ad container,
 * and because getRootView returns null, the base class's animations never run for this layer.
 * loadAd is meant to run after display: it fills that container with a fixed-size ad layout, loads
 * the ad through AdImage, and then shows or hides the container depending on the outcome. The
 * constructor registers the view as an observer of the given Lifecycle, so the loaded ad is
 * resumed on ON_RESUME and destroyed on ON_DESTROY.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.busView

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.android.base.helper.Ui
import com.meltezo.adsdkgroup.callback.DislikeListener
import com.meltezo.adsdkgroup.callback.TemplateEventListener
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.base.AdImage
import com.yt.hjsk.middleads.type.IAdDelegate
import com.yt.hjsk.normalbus.weights.animate.StaticImageAdHelper

import timber.log.Timber

class PopAdView : ComponentDecorator, LifecycleObserver {

    private var adImage: AdImage? = null
    private var parentImageAd: ViewGroup? = null
    private var adImageRl: ViewGroup? = null
    /**
     * Must be non-null at construction, because the constructor calls addObserver on it.
     */
    private val lifecycle: Lifecycle?
    private var staticImageAdHelper: StaticImageAdHelper? = null
    var vLargeImageAdContainer: ViewGroup? = null

    /**
     * mWidth is the screen width in dp, and mHeight is derived from it at a 16:11 proportion.
     */
    var mWidth = 0
    var mHeight = 0

    constructor(component: IComponent, lifecycle: Lifecycle?)
            : super(component) {
        this.lifecycle = lifecycle
        mWidth = Ui.px2dip(Ui.getScreenWidth())
        // For example, a screen 360 dp wide gives 360 * 11 / 16 = 247 dp, because the division is
        // on integers.
        mHeight = (mWidth * 11 / 16)
        lifecycle!!.addObserver(this)
    }

    override fun display(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: IPopListener?
    ): View {
        val view = super.display(inflater, container, popListener)
        // Stored so that loadAd can reach it; loadAd does nothing if display has not run or if the
        // layout has no include_ad view.
        vLargeImageAdContainer = Ui.find(view, R.id.include_ad) as ViewGroup?
        Timber.d("广告==23", "view是否是空" + (vLargeImageAdContainer != null))
        return view
    }


    override fun getRootView(): View? {
        // Returning null means ComponentDecorator's entry and exit animations are skipped and this
        // layer only delegates to the wrapped component.
        return null
    }

    fun loadAd(mActivity: Activity?, hit: String?) {
        Timber.d("广告==s", "view是否是空" + (vLargeImageAdContainer != null))
        if (vLargeImageAdContainer != null) {
            // Clearing the container first lets loadAd be called again without stacking several ad
            // layouts.
            vLargeImageAdContainer!!.removeAllViews()
            parentImageAd = Ui.inflate(
                R.layout.layout_ad_white,
                vLargeImageAdContainer
            ) as ViewGroup?
            val layoutParams = parentImageAd?.layoutParams
            // The dp size is converted back to pixels so the ad parent matches the width and
            // height passed to AdImage.
            layoutParams?.width = Ui.dip2px(mWidth)
            layoutParams?.height = Ui.dip2px(mHeight)
            parentImageAd?.requestLayout()
            adImageRl = Ui.inflate(R.layout.__ad_container_light, parentImageAd) as ViewGroup?
            adImage = AdImage.with(
                mActivity!!,
                hit,
                0,
                parentImageAd,
                Pos.STATIC_IMAGE,
                mWidth,
                mHeight
            ).successCall { cAdData ->
                Ui.show(vLargeImageAdContainer)
                Timber.d("【静态图广告】=", "成功")
                // The renderer is chosen by the ad's renderType; if no delegate is found, nothing
                // is rendered but the container still stays shown.
                val renderInImage: IAdDelegate? =
                    AdManager.getDelegate(cAdData.renderType)
                        ?.setRenderImageCallback { }
                renderInImage?.renderAd(cAdData, mActivity, parentImageAd)
                // 模板渲染类型
                if (cAdData.renderType == 3) {
                    // Only render type 3, which the code's comment marks as template rendering,
                    // gets these listeners; choosing a dislike option or closing the template both
                    // hide the whole container.
                    cAdData.dislikeListener = object : DislikeListener {
                        override fun onSelected(i: Int, s: String) {
                            Ui.hide(vLargeImageAdContainer)
                        }

                        override fun onCancel() {

                        }
                    }
                    cAdData.templateEventListener = object : TemplateEventListener {
                        override fun onRenderFail() {

                        }

                        override fun onAdLoad() {

                        }

                        override fun onAdShow() {

                        }

                        override fun onAdClick() {

                        }

                        override fun onADClosed() {
                            Ui.hide(vLargeImageAdContainer)
                        }

                        override fun onAdFail(s: String) {

                        }

                    }
                }
            }.errorCall {
                Timber.d("【静态图广告=", "失败了=${it}")
                // On failure the container is hidden so that no empty space is left in the pop.
                Ui.hide(vLargeImageAdContainer)
            }.load(false)
        }
    }

    fun enable(): Boolean {
        // True only while the lifecycle is at least STARTED, meaning STARTED or RESUMED.
        return lifecycle != null && lifecycle.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Timber.d("广告弹窗=resume")
        // adImage is null until loadAd has created it, so a resume before loading does nothing.
        if (enable()) {
            adImage?.resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        // Releases the ad when the owner is destroyed; this is a no-op if loadAd never created
        // one.
        adImage?.destroy()
    }
}
