/*
 * A two-state switch view: it inflates its layout into itself, reads open and closed images from
 * styled attributes, flips its state when the image is tapped, and reports each change to one
 * registered callback.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutSwitchBinding

class MSwitch : RelativeLayout {

    val mBind: LayoutSwitchBinding
    var switchCloseRes: Drawable? = null
    var switchOpenRes: Drawable? = null
    var openRes = 0
    var closeRes = 0
    private var checked = false
    // Callers read and assign the state as a property; it hands on to isChecked()/setChecked().
    var isChecked: Boolean
        /**
         * These JVM names keep this getter and setter from clashing with the isChecked() and
         * setChecked(Boolean) functions below, which have the same signatures.
         */
        @JvmName("checkedState") get() = isChecked()
        @JvmName("checkedState") set(value) = setChecked(value)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBind = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        initContxt(context, attrs)
        openRes = R.mipmap.ic_switch_dan_true
        closeRes = R.mipmap.ic_switch_dan_false
        // The state starts as true, but no image is set here.
        checked = true
    }

    private fun initContxt(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MSwitch)
        // Indexes 0 and 1 follow R.styleable.MSwitch; either is null when its attribute is absent.
        switchCloseRes = array.getDrawable(0)
        switchOpenRes = array.getDrawable(1)

        mBind.ivSwitch.clickWithTrigger {
            setChecked(!isChecked())
        }
        if (switchCloseRes != null) {
            mBind.ivSwitch.setImageDrawable(switchOpenRes)
        }
    }

    /**
     * Set this through setOnCheckedChangeListener before any setChecked call or tap, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var checkCall: (isCheck: Boolean) -> Unit
    fun setOnCheckedChangeListener(call: (isCheck: Boolean) -> Unit) {
        this.checkCall = call
    }

    fun changeRes(isPerson: Boolean) {
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(isClose: Boolean) {

        if (isClose) {
            if (switchOpenRes != null) {
                mBind.ivSwitch.setImageDrawable(switchOpenRes)

            }
        } else {
            if (switchCloseRes != null) {
                mBind.ivSwitch.setImageDrawable(switchCloseRes)
            }
        }
        checked = isClose
        checkCall(isClose)
    }


}
