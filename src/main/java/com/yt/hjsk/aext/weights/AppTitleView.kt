/*
 * Provides the app's title bar as a compound view. The constructor inflates the title layout into
 * the view itself. Callers then push money and gold counts, trigger the money animation, fetch
 * icon views and register one callback for taps. The binding is set during construction, so every
 * method can be called once the view exists.
 */
package com.yt.hjsk.aext.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.android.base.expend.MView
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.databinding.LayoutTitleBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.utils.AnimateUtil

class AppTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var mBind: LayoutTitleBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        mBind = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun moneyAnima() {
        AnimateUtil.viewAward(mBind.tvMoney)
    }

    fun updateMoney(num: Long) {
        // At or above the show limit (10000 when unset) the amount is shown in the larger unit
        val redbagShowLimit = BusLocalData.redbagShowLimit
        // With the limit unset, 9999 shows as "9999" and 10000 goes to money10000. With a limit of
        // 500, 600 already goes there.
        if (num >= if (redbagShowLimit <= 0) 10000 else redbagShowLimit) {
            mBind.tvMoney.text = ExtMange.money10000(num)
        } else {
            mBind.tvMoney.text = num.toString()
        }
    }



    fun updateGold(num:Long){
        mBind.tvGoldNum.text = num.toString()
    }

    fun getRedbagView():View{
        return mBind.ivIconJb
    }

    fun getGoldView():View{
        return mBind.ivGold
    }

    // The callback receives 0 for the withdraw targets and 1 for the gold targets
    fun setClickTitleCall(txCall: (Int) -> Unit) {
        // with(MView) brings clickWithTrigger into scope for every binding view below.
        with(MView) {
            mBind.tvGoTx.clickWithTrigger {
                txCall.invoke(0)
            }

            mBind.tvBtnGold.clickWithTrigger {
                txCall.invoke(1)
            }
            mBind.viewJb.clickWithTrigger {
                txCall.invoke(1)
            }
            mBind.ivGold.clickWithTrigger {
                txCall.invoke(1)
            }
            mBind.root.clickWithTrigger {
                txCall.invoke(0)
            }
        }
    }

}
