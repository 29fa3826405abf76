/*
 * Holds immutable state as Kotlin data classes extending BaseVm, and every field has a default, so
 * an empty instance can be built and then changed through copy.
 */
package unnamed

import com.android.base.bus.base.BaseVm
import com.yt.hjsk.aext.net.model.BoxDetail
import com.yt.hjsk.aext.ui.ent.data.EntCircleDetail

data class LookVideoModel(
    val redBagDetail: RedBagDetail = RedBagDetail(),
    val moneyDetail: MoneyDetail = MoneyDetail(),
    val boxDetail: BoxDetail = BoxDetail(),
    val redBagCycle: EntCircleDetail? = null,
    val leftAds: Long = 0
) : BaseVm() {

    /**
     * amount defaults to -1 while curTotal defaults to 0, so an unset amount is distinguishable
     * from a zero one.
     */
    data class RedBagDetail(
        val amount: Long = -1,
        val curTotal: Long = 0,
        val status: Boolean = false
    ) : BaseVm()

    /**
     * Same fields and defaults as RedBagDetail, kept as a separate type.
     */
    data class MoneyDetail(
        val amount: Long = -1,
        val curTotal: Long = 0,
        val status: Boolean = false
    ) : BaseVm()
}
