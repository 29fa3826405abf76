/*
 * Renders a generic native ad into a layout supplied by the caller. It fills the title and
 * description, sets a fixed icon, loads the main image as a bitmap, and registers the whole root
 * as clickable. The inherited render callback fires inside the bitmap load handler, so it runs
 * only after the image arrives.
 */
package com.yt.hjsk.middleads.type

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.base.view.radius.RadiusTextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meltezo.adsdkgroup.model.CAdData
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HImages

class DefaultNativeAd: IAdDelegate() {

    override fun renderAd(cAdData: CAdData<*>?, mFragment:Activity?, vRoot: ViewGroup?) {
        // A null ad returns without touching the root. vRoot itself must be non-null, because the
        // !! on the next line throws otherwise.
        if (cAdData==null)return
        vRoot!!.visibility = View.VISIBLE
        val tvTitle = vRoot.findViewById<TextView>(R.id.ad_title)
        val tvDesc = vRoot.findViewById<TextView>(R.id.ad_desc)

        val imageView = vRoot.findViewById<ImageView>(R.id.ad_image)
        val iconView = vRoot.findViewById<ImageView>(R.id.ad_icon)
        val look = vRoot.findViewById<RadiusTextView>(R.id.look)

        tvDesc?.text = cAdData.desc
        tvTitle?.text = cAdData.title
        iconView?.setImageResource(R.mipmap.ad_icon_new)
        // This runs only when the layout has an ad_image view. Layouts without one never fire the
        // render callback.
        imageView?.let {
            HImages.asBitmap(mFragment, cAdData.imageUrl, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                    invokeRenderImageCall()
                }
            })
        }
        look?.visibility = View.VISIBLE

        // The same list is passed as both click-view arguments, so the root is the only view
        // registered.
        val clickViews = arrayListOf<View>()
        clickViews.add(vRoot)

        cAdData.registerClickView(mFragment, vRoot, clickViews, clickViews)
    }
}
