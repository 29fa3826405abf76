/*
 * Shows a real-name verification popup that collects a name and an ID number, filters both inputs
 * as the user types, checks the ID locally and then submits it to the server. Callers get an
 * instance through create, which stores the activity, and then call show. show inflates the
 * layout, wires the text watchers through manageListener and installs the submit click handler. A
 * valid 18-digit ID whose holder is at least 18 goes to finalPush, whose server reply either
 * dismisses the popup or locks the submit button for a countdown run by downTimeBt. The popup,
 * activity, clear icons and timer are instance state shared by these steps.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.android.base.helper.I18nCalendar
import com.android.base.helper.RxUtil
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.utils.idcard.IDCardInfoExtractor
import com.android.base.utils.idcard.IDCardValidator
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmPushCardResult
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

class IDCardInput{


    /**
     * Holds the one active countdown; downTimeBt cancels any earlier timer before starting a new
     * one, so two timers never write to the button at once.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by show, then read by isShowing and by finalPush when a successful reply dismisses the
     * popup.
     */
    private var popup: Popup? = null
    private var activity: Activity? = null

    /**
     * Filled in inside show before manageListener runs, because manageListener dereferences both
     * clear icons with !!.
     */
    private var ivNameClear:ImageView?=null
    var ivIDClear:ImageView?=null

    /**
     * Returns false before the first show; after that it returns whatever the popup reports.
     */
    fun isShowing():Boolean{
        if(popup != null && popup!!.isShowing())
            return true
        return false
    }


    /**
     * Shows the popup on the activity stored by create, so create must come first; returns this so
     * calls can be chained.
     */
    fun show(): IDCardInput {
        popup= Popup
                .on(R.layout.pop_real_account)
                .setPopConfig(PopConfig.Builder().setTitle("实名认证").setPadding(intArrayOf(14,59,14,21)).setShowClose(false).build())
                .setPopStyle(2)
                .setShowCall { _: Popup?, view: View, disposable: CompositeDisposable ->
                    val tvHint = findView<TextView>(view, R.id.tv_hint)
                    val tvErrorName = findView<TextView>(view, R.id.tv_error_name)
                    val tvErrorId = findView<TextView>(view, R.id.tv_error_id)
                    val etName = findView<EditText>(view, R.id.et_input_name)
                    val etId = findView<EditText>(view, R.id.et_input_id)
                    val tvBtPush = findView<TextView>(view, R.id.tv_bt_push)

                    ivNameClear=findView(view,R.id.iv_name_clear)
                    ivIDClear=findView(view,R.id.iv_id_clear)

                    // The visible-password type keeps the typed ID readable and brings up a text
                    // keyboard rather than a numeric one.
                    etId.inputType=InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    tvHint.text="根据国家要求，游戏用户应进行实名认证，我们承诺严格保护您的个人信息安全"

                    // Must run after the clear icons are looked up above, since the watchers and
                    // click handlers use them.
                    manageListener(etName, etId, tvBtPush,tvErrorName,tvErrorId)
                    // The checks run in order: empty name, empty ID, ID format, then age. The
                    // first one that fails shows its message and returns, so a click sends at most
                    // one request.
                    tvBtPush.setOnClickListener{
                        if(TextUtils.isEmpty(etName.text.toString().trim { it <= ' ' })){
                            tvErrorName.visibility= View.VISIBLE
                            Toast.show("请填写姓名")
                            return@setOnClickListener
                        }

                        if(TextUtils.isEmpty(etId.text.toString().trim { it <= ' ' })){
                            tvErrorId.visibility= View.VISIBLE
                            Toast.show("请填写身份证号码")
                            return@setOnClickListener
                        }

                        val idCard=etId.text.toString().trim { it <= ' ' }
                        val uName=etName.text.toString().trim { it <= ' ' }

                        Timber.d("身份证号==$idCard")

                        val validator=IDCardValidator()
                        if(validator.isValidate18IdCard(idCard)){
                                val idcardInfoExtractor=IDCardInfoExtractor(idCard)
                                // For example, an ID whose extracted age is 17 stops here and is
                                // never sent, while an age of 18 or more goes on to finalPush.
                                if(idcardInfoExtractor.age<18){
                                    Toast.show("未成年用户限制使用～")
                                    return@setOnClickListener
                                }
                                finalPush(tvBtPush, disposable, idCard, uName)

                        }else{
                            Toast.show("证件号码有误，未完成实名认证")
                            return@setOnClickListener
                        }




                    }

                }
                .show(activity!!)

        return this
    }

    /**
     * Sends the ID and name through LoaderUser, delays the result by one second and applies the
     * scheduler helper before the observer sees it; the popup's CompositeDisposable is handed to
     * the observer.
     */
    private fun finalPush(
            tvBtPush: TextView,
            disposable: CompositeDisposable?,
            idCard: String,
            uName: String
    ) {
        Toast.showOnce("实名认证中请稍等~")
        LoaderUser
                .getInstance()
                .idCardPush(idCard,uName)
                .delay(1,TimeUnit.SECONDS)
                .compose(RxUtil.schedulerHelper())
                .subscribe(object : ResponseObserver<VmPushCardResult>(disposable){
                    override fun onSuccess(result: VmPushCardResult) {

                        Timber.d("当前结果===$result==${Thread.currentThread().name}")
                        // A non-empty server message is shown whether the request succeeded or
                        // not.
                        if (!TextUtils.isEmpty(result.message)) {
                            Toast.showOnceLong(result.message)
                        }

                        if (result.success) {
                            Popup.dismiss(popup!!)
                        } else {
                            tvBtPush.isEnabled = false
                            tvBtPush.isSelected=false
                            downTimeBt(tvBtPush)
                        }
                    }
                })
    }

    /**
     * Replaces any running timer with a 16-second one that ticks every second. Each tick writes
     * the remaining time, formatted by I18nCalendar.timeMS, into the button. onFinish restores the
     * submit label and re-enables and reselects the button.
     */
    internal fun downTimeBt(tvBtPush: TextView) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // A 16000 ms total with a 1000 ms interval gives about sixteen ticks before onFinish.
        countDownTimer = object : CountDownTimer(16000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val times = I18nCalendar.timeMS(millisUntilFinished)
                tvBtPush?.text = times
            }

            override fun onFinish() {
                if (tvBtPush != null) {
                    tvBtPush.text="提交"
                    tvBtPush.isSelected =true
                    tvBtPush.isEnabled = true
                }
            }
        }
        if (countDownTimer != null) {
            countDownTimer!!.start()
        }

    }


    /**
     * Wires the clear icons and two text watchers. Both watchers compute the button's selected
     * state the same way, so it is selected only while both trimmed fields are non-empty.
     */
    private fun manageListener(
            etName: EditText,
            etId: EditText,
            tvBtPush: TextView,
            tvErrorName:TextView,
            tvErrorId: TextView

    ) {
        ivNameClear!!.setOnClickListener{etName.setText("")}
        ivIDClear!!.setOnClickListener{etId.setText("")}

        etName.addTextChangedListener(object: TextWatcher {
            private var temp: CharSequence? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                temp = s
            }

            // A non-empty name hides the name error label and shows the clear icon; an empty one
            // hides the icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if(s.toString().isNotEmpty()){
                    tvErrorName.visibility= View.INVISIBLE
                    Ui.show(ivNameClear)
                }else{
                    Ui.hide(ivNameClear)
                }

                val name = etName.text.toString().trim { it <= ' ' }
                val id = etId.text.toString().trim { it <= ' ' }
                tvBtPush.isSelected = name.isNotEmpty() && id.isNotEmpty()
            }

            // Filters the trimmed name in two passes: first it drops every character matching
            // DEFAULT_REGEX_LIMIT_CHINESE, then every character in CHINESE_RADICAL_DIGISTS. Typing
            // only a Latin letter such as a leaves an empty string after the first pass.
            override fun afterTextChanged(s: Editable) {
                val trimmed = s.toString().trim { it <= ' ' }
                val filterStr = clearLimitStr(DEFAULT_REGEX_LIMIT_CHINESE, trimmed)
                val hiddenStr =
                    clearLimitStr(CHINESE_RADICAL_DIGISTS, filterStr)
                var resultStr: String? = null
                // The text is rewritten only when filtering changed it, so an already clean name
                // is left alone.
                val isEquals = TextUtils.equals(trimmed, hiddenStr)
                resultStr = if (isEquals) {
                    trimmed
                } else {
                    hiddenStr
                }
                if (!isEquals) {
                    // The watcher is detached while replace runs, so the rewrite does not call
                    // afterTextChanged again.
                    etName.removeTextChangedListener(this)
                    s.replace(0, s.length, resultStr.trim { it <= ' ' })
                    etName.addTextChangedListener(this)
                }
            }
        })


        val idListener=object: TextWatcher {
            private var temp: CharSequence? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                temp = s
            }

            // Same visibility rule as the name field, applied to the ID error label and its clear
            // icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.toString().isNotEmpty()){
                    tvErrorId.visibility= View.INVISIBLE
                    Ui.show(ivIDClear)
                }else{
                    Ui.hide(ivIDClear)
                }


                val name = etName.text.toString().trim { it <= ' ' }
                val id = etId.text.toString().trim { it <= ' ' }
                tvBtPush.isSelected = name.isNotEmpty() && id.isNotEmpty()
            }

            // Unlike the name watcher, this one rewrites the text on every change, even when
            // nothing is removed.
            override fun afterTextChanged(s: Editable) {
                // Strip brackets from the id number
                etId.removeTextChangedListener(this)
                s.replace(0,s.length,clearLimitStr("[()（）]", s.toString().trim()))
                etId.addTextChangedListener(this)
            }
        }
        etId.addTextChangedListener(idListener)

    }

    /**
     * Removes every match of regex from str, compiling the pattern again on each call.
     */
    fun clearLimitStr(regex: String, str: String): String {
        return str.replace(regex.toRegex(), "")
    }

    private fun <V : View> findView(view: View, id: Int): V {
        return view.findViewById(id)
    }



    companion object {
        /**
         * Because this is a var in the companion, reassigning it changes the name filter for every
         * instance.
         */
        var DEFAULT_REGEX_LIMIT_CHINESE = "[^\u4E00-\u9FA5]" // regex of characters stripped from the name input
        const val CHINESE_RADICAL_DIGISTS = "[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]"
        /**
         * Stores the activity that show later passes to Popup.show; the instance has no popup
         * until show is called.
         */
        fun create(mActivity: Activity): IDCardInput {
            val idCardInput = IDCardInput()
            idCardInput.activity = WeakReference(mActivity).get()
            return idCardInput
        }
    }

}
