package com.yt.hjsk.normalbus.ui

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.PopTestBinding
import com.yt.hjsk.normalbus.base.BaseActivity
import com.yt.hjsk.normalbus.pop.NDialog

/**
 * 弹窗测试 (debug page): a list of the app's popups; a tap shows one, and each of its buttons
 * reports itself in a toast (logout and binding an inviter do their real work).
 */
class PopTestActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PopTestActivity::class.java))
        }
    }

    private val pops: List<Pair<String, () -> Unit>> by lazy {
        val act = this
        val links = object : NDialog.ClickListener {
            override fun user() = Toast.show("用户协议")
            override fun privaty() = Toast.show("隐私政策")
        }
        listOf(
            "隐私提示" to { NDialog.showBUserHint(act, links, { Toast.show("不同意") }) { Toast.show("同意") } },
            "首次打开提示" to { NDialog.showFirstOpenHint(act, links) { Toast.show("同意") } },
            "登录协议" to { NDialog.loadAgreePop(act) { Toast.show("同意") } },
            "邀请规则" to { NDialog.invitDes(act) },
            "填写邀请码" to { NDialog.showInsertInviteCode(act) { Toast.show("绑定成功") } },
            "拜师奖励" to { NDialog.baishi(act, 3000) { Toast.show("提现") } },
            "注销账号" to { NDialog.closeAccount(act) { Toast.show("注销") } },
            "退出登录" to { NDialog.logout(act) },
            "重新登录" to { NDialog.showReLogin(act) { Toast.show("登录") } },
            "网络错误" to { NDialog.showNetError(act) { Toast.show("取消") } },
            "强制更新" to { NDialog.updateMust(act, { Toast.show("更新") }) { Toast.show("退出") } },
            "普通更新" to { NDialog.updateNormal(act, "1.0.1", { Toast.show("更新") }) { Toast.show("取消") } }
        )
    }

    override fun setLayoutResourceID() = R.layout.pop_test

    override fun initData() {
        val bind = PopTestBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        bind.recyclerview.layoutManager = LinearLayoutManager(this)
        bind.recyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pops.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply { Ui.dip2px(16).let { setPadding(it, it, it, it) } }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pops[position].first
                holder.itemView.setOnClickListener { pops[position].second() }
            }
        }
    }
}
