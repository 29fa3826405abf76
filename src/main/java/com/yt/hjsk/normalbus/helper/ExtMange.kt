/*
 * Turns amounts stored as Long integers into display text by dividing by 10000 or 100 and
 * optionally adding the 元 suffix, and adds small view, string and spannable helpers. The money
 * formatters hand the arithmetic to HMoney. autoShow chains money10000 into autoSizeYuan and takes
 * its threshold from BusLocalData. biasMax is mutable state in a single shared object, and
 * redbagQw10000 reads it on every call. The plain functions at the end wrap the extensions so
 * callers can pass the receiver as an ordinary argument.
 */
package com.yt.hjsk.normalbus.helper

import android.text.SpannableString
import android.view.View
import android.widget.TextView

import com.android.base.helper.HMoney
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.yt.hjsk.aext.helper.BusLocalData

import java.math.BigDecimal

import timber.log.Timber

object ExtMange {
    /**
     * 默认的最大小数位
     */
    var biasMax = 2
    /**
     * 除以10000，使用默认的最大小数位
     * @return String
     */
    fun Long.redbagQw10000(
        needUp: Boolean = false,
        needYuan: Boolean = true,
    ): String {
        // biasMax is read here on each call, so changing it changes every later result.
        var s = HMoney.decimalNeedZeros(this, 10000, biasMax, needUp)

        // limit ends as 10 to the power biasMax; with biasMax 2 it is 100, so the smallest amount
        // the rounded text can show is 0.01.
        var limit = 1
        repeat(biasMax) {
            limit *= 10
        }
        // 金额小于最大小数位能表示的最小值时，按实际精度显示
        if (this.toDouble() / 10000 < (1F / limit)) {
            // For example, a stored 5 is 0.0005, which is below 0.01, so the exact quotient 0.0005
            // replaces the rounded text; dividing by 10000 always terminates, so divide cannot
            // fail here.
            s = BigDecimal.valueOf(this).divide(BigDecimal(10000)).toPlainString()
            Timber.d("小数点位数小于最大设置的=$s")
        }
        return "$s${if (needYuan) "元" else ""}"
    }
    fun Long.money10000(needUp: Boolean = false,removeZore:Boolean=true, needYuan: Boolean = true): String {
        val s = HMoney.baseBigDecimal(this,needUp,removeZore)
        return "$s${if (needYuan) "元" else ""}"
    }

    fun Long.money100(needUp: Boolean = false,removeZore:Boolean=true, needYuan: Boolean = true): String {
        val s = HMoney.baseBigDecimal(this,100,needUp,removeZore)
        return "$s${if (needYuan) "元" else ""}"
    }
    fun Timber.DebugTree.meltezo(tag:String,msg:String) {
        d("$tag==$msg")
    }

    fun View.getScreenPos(): IntArray {
        var array = IntArray(2)
        getLocationOnScreen(array)
        return array
    }
    /**
     * Only the first and last characters survive around three stars, so "abcd" gives "a***d". A
     * single character gets four stars, and an empty string stays empty.
     */
    fun String.danmuSuo():String{
        return  if(length>1){
            "${this[0]}***${this[length-1]}"
        }else if(length==1){
            "${this[0]}****"
        }else{
            ""
        }
    }

    /**
     * 除以10000并去掉末尾的0
     */
    fun Long.showAllMoney():String{
        val s = BigDecimal.valueOf(this).divide(BigDecimal(10000))
        return s.stripTrailingZeros().toPlainString()
    }
    fun Double.removeZores():String{
        return BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
    }
   /**
    * Every element, the last included, is followed by a comma, so ["a","b"] gives "a,b," and an
    * empty array gives "".
    */
   fun Array<String>.toStr():String{
       val builder=StringBuilder()
       this.forEach {
           builder.append(it)
           builder.append(",")
       }
       return builder.toString()
   }

    fun View.findViewByIdStr(resName:String):View{
        return findViewById(context.resources.getIdentifier(resName,"id",context.packageName))
    }

    fun View.showToast(textView: TextView,num:Long){
        textView.text="+"+num.money10000()
        Ui.show(this)
        // The view is shown at once and hidden again 2000 ms later through its own message queue.
        this.postDelayed({
            Ui.hide(this)
        },2000)
    }

    /**
     * 直接使用string的扩展方法
     */
    fun String.colorToSpannable(vararg params:Pair<String,Int>): SpannableString {
        val spannable = HSpannable.with(this)
        params.forEach {
            // indexOf finds only the first occurrence, so a key that appears twice in the text is
            // coloured only once.
            spannable.color(it.second,indexOf(it.first),indexOf(it.first)+it.first.length)
        }
        return spannable.toSpannable()
    }
    /**
     * 处理仅有最后一个字符是元的
     */
    fun String.autoSizeYuan(size :Int):SpannableString{
        // Only the final 元 gets the given size; in "+1.5元" that is the range 4 to 5.
        return if(last()=='元'){
             HSpannable.with(this)
                .size(size,length-1,length).toSpannable()
        }else{
            HSpannable.with(this).toSpannable()
        }
    }

    fun Long.autoShow(): SpannableString {
        val limit = BusLocalData.redbagShowLimit
        // A stored limit of zero or less falls back to 10000. With that default, 20000 becomes "+"
        // plus the money10000 text with an enlarged 元, while 9999 stays "+9999".
        return if (this >= (if (limit <= 0) 10000 else limit)) {
            val s = this.money10000()
            "+$s".autoSizeYuan(20)
        } else {
            HSpannable.with("+$this").toSpannable()
        }
    }

    // The same extensions in the plain call form that other files use: ExtMange.money10000(x)
    // (a JVM name of their own where the extension already takes that signature).
    fun money10000(v: Long): String = v.money10000()
    fun money100(v: Long): String = v.money100()
    /**
     * The JvmName is needed because the extension already compiles to a static danmuSuo(String),
     * and this wrapper would otherwise clash with it.
     */
    @JvmName("danmuSuoOf") fun danmuSuo(s: String): String = s.danmuSuo()
    @JvmName("autoShowOf") fun autoShow(v: Long): SpannableString = v.autoShow()
    @JvmName("getScreenPosOf") fun getScreenPos(v: View): IntArray = v.getScreenPos()
    @JvmName("findViewByIdStrOf") fun findViewByIdStr(v: View, resName: String): View = v.findViewByIdStr(resName)

}
