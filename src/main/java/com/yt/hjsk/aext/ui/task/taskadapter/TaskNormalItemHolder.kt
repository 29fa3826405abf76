/*
 * Renders one task row of a RecyclerView list. bindData sets the title, reward text and icon,
 * progress text and type icon. It also sets the state button's text, colour and background, and
 * the root view's click handler, all chosen by the task's type and state. Taps are routed back to
 * the owner through four lambda properties, which must be assigned before the first tap because
 * they are lateinit. Between binds, the owner can call downTime to repaint the button with a
 * countdown. create is the factory that builds a holder from a parent.
 */
package com.yt.hjsk.aext.ui.task.taskadapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Toast
import com.android.base.helper.hide
import com.android.base.helper.show
import com.android.base.helper.timeMS
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskInfoData
import com.yt.hjsk.databinding.HolderTaskNormalBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.ui.ShareUp

class TaskNormalItemHolder(val bind: HolderTaskNormalBinding) :
    RecyclerView.ViewHolder(bind.root) {

    /**
     * clickCall claims a reward when the state is 1 for types other than 1 and 6. Reading any of
     * these lambdas before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var clickCall: (data: TaskInfoData) -> Unit
    /**
     * videoCall fires for type 1 when there is no cooldown and the state is 0 or 1.
     */
    lateinit var videoCall: () -> Unit
    /**
     * goHomeCall fires for state 0 of every type in the fallback branch except 5.
     */
    lateinit var goHomeCall: () -> Unit
    /**
     * boxCall fires for type 5 in state 0.
     */
    lateinit var boxCall: () -> Unit

    /**
     * position and size only control the header tag and the divider. For example, with size 5,
     * position 0 shows the tag and position 4 hides the line.
     */
    fun bindData(data: TaskInfoData?, position: Int, size: Int) {
        if (position == 0) {
            bind.tvTag.show()
        } else {
            bind.tvTag.hide()
        }

        if (position == size - 1) {
            bind.viewLine.hide()
        } else {
            bind.viewLine.show()
        }
        data?.let {
            bind.tvTitl.text = data.title

            // Type 6 gets a red amount and every other type gets orange.
            bind.tvNumRedbag.setTextColor(
                if (data.type == 6) {
                    Color.parseColor("#FF0000")
                } else {
                    Color.parseColor("#F58A00")
                }
            )
            // Each branch sets the left drawable as a side effect and then yields the text. Type 1
            // appends "最高" to gold, type 6 shows showMoney through ExtMange.money10000, and the
            // rest show the bare gold value.
            bind.tvNumRedbag.text =
                when (data.type) {
                    1 -> {
                        bind.tvNumRedbag.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_task_item_rb,
                            0,
                            0,
                            0
                        )
                        data.gold.toString() + "最高"
                    }
                    6 -> {
                        bind.tvNumRedbag.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_task_item_rb,
                            0,
                            0,
                            0
                        )
                        ExtMange.money10000(data.showMoney)
                    }
                    else -> {
                        bind.tvNumRedbag.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_task_jb_icon,
                            0,
                            0,
                            0
                        )
                        "${data.gold}"
                    }

                }
            // Types other than 1 and 6 append a userNum/target counter to desc. For example,
            // userNum 2 and target 5 give desc followed by "2/5".
            bind.tvProgress.text =
                when (it.type) {
                    1, 6 -> "${data.desc}"
                    else -> {
                        data.desc + data.userNum + "/" + data.target
                    }
                }
            // Type 6 has no branch of its own, so it falls through to the invite icon.
            bind.ivTypeIcon.setImageResource(
                when (data.type) {
                    1 -> R.mipmap.ic_task_item_djlook
                    2 -> R.mipmap.ic_task_item_adlook
                    3 -> R.mipmap.ic_task_item_video
                    4 -> R.mipmap.ic_task_item_djunlock
                    5 -> R.mipmap.ic_task_item_box
                    else -> R.mipmap.ic_task_item_invite
                }
            )

            // Recycled holders may still carry red text from an earlier bind, so white is restored
            // first and only the branches that need red override it.
            bind.tvStateBtn.setTextColor(Color.WHITE)
            when (it.type) {
                1 -> {
                    // coolDownTime is scaled by 1000 before timeMS. For example, 90 becomes 90000.
                    if (data.coolDownTime > 0) {
                        bind.tvStateBtn.setTextColor(Color.parseColor("#FF0000"))
                        bind.tvStateBtn.text = (data.coolDownTime * 1000L).timeMS()
                        bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_ing)
                        bind.root.clickWithTrigger {
                            // The toast recomputes the same text from data at click time rather
                            // than reading the button.
                            Toast.show((data.coolDownTime * 1000L).timeMS() + "后可继续观看视频~")
                        }
                    } else {
                        when (data.state) {
                            // States 0 and 1 both lead to the video flow. Only state 2 is treated
                            // as done.
                            0, 1 -> {
                                bind.tvStateBtn.text = "领取"
                                bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_go)
                                bind.root.clickWithTrigger {
                                    videoCall.invoke()
                                }
                            }
                            2 -> {
                                bind.tvStateBtn.text = "已完成"
                                bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_no)
                                bind.root.clickWithTrigger {
                                    Toast.show("奖励已领取，请明天再来~")
                                }
                            }
                        }

                    }

                }
                2 -> {
                    //广告观看
                    when (data.state) {
                        0 -> {
                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_ing)
                            bind.tvStateBtn.setTextColor(Color.parseColor("#FF0000"))
                            bind.tvStateBtn.text = "进行中"
                            bind.root.clickWithTrigger {
                                // The remaining count is target minus userNum. For example, target
                                // 5 and userNum 2 give "再看3个广告可领奖~".
                                Toast.show("再看" + (data.target - data.userNum) + "个广告可领奖~")
                            }
                        }
                        1 -> {
                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_go)
                            bind.tvStateBtn.text = "领取"
                            bind.root.clickWithTrigger {
                                clickCall.invoke(data)
                            }
                        }
                        2 -> {
                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_no)
                            bind.tvStateBtn.text = "已领奖"
                            bind.root.clickWithTrigger {
                                Toast.show("奖励已领取，请明天再来~")
                            }
                        }
                    }


                }
                6-> {
                    //邀好友
                    bind.tvStateBtn.text = "去邀请"
                    bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_go)
                    bind.root.clickWithTrigger {
                        // Type 6 ignores state. It always shares with the "wechat" argument, using
                        // the row's context cast to Activity.
                        ShareUp.create().share(bind.root.context as Activity,"wechat")
                    }
                }
                else -> {
                    //其余任务按状态处理，宝箱任务走 boxCall
                    when (data.state) {
                        // This branch covers types 3, 4, 5 and any other value apart from 1, 2 and
                        // 6.
                        0 -> {
                            bind.tvStateBtn.text = "去完成"

                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_yes)
                            bind.root.clickWithTrigger {
                                // Only type 5 uses boxCall, and all other types here go to
                                // goHomeCall.
                                if (data.type == 5) {
                                    boxCall.invoke()
                                } else {
                                    goHomeCall.invoke()
                                }

                            }
                        }
                        1 -> {
                            bind.tvStateBtn.text = "领取"
                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_go)
                            bind.root.clickWithTrigger {
                                clickCall.invoke(data)
                            }
                        }
                        2 -> {
                            bind.tvStateBtn.text = "已领奖"
                            bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_no)
                            bind.root.clickWithTrigger {
                                Toast.show("奖励已领取，请明天再来~")
                            }
                        }
                    }


                }
            }

        }
    }


    /**
     * Repaints only the button with a countdown string supplied by the caller. The click handler
     * is replaced so that its toast echoes that same string. The red text and the in-progress
     * background stay until the next bindData.
     */
    fun downTime(downTime: String) {
        bind.tvStateBtn.text = downTime
        bind.tvStateBtn.setTextColor(Color.parseColor("#FF0000"))

        bind.tvStateBtn.setBackgroundResource(R.drawable.shape_button_bg_ing)
        bind.root.clickWithTrigger {
            Toast.show(downTime + "后可继续观看视频~")
        }
    }


    companion object {
        /**
         * Inflates with attachToParent false, since RecyclerView attaches the holder's view
         * itself.
         */
        fun create(parent: ViewGroup): TaskNormalItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            return TaskNormalItemHolder(
                HolderTaskNormalBinding.inflate(inflater, parent, false)
            )
        }
    }
}
