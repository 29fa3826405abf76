package com.yt.hjsk.aext.ui.task

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskInfoData
import com.yt.hjsk.aext.net.model.TaskResult
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The task page's own rules: the video task's cooldown and the 7-day sign-in row. */
@RunWith(RobolectricTestRunner::class)
class TaskRulesTest {

    @Test
    fun cooldownIsTheVideoTasksLastTimeCountedDownBySecond() = runBlocking {
        val vm = TaskViewModel()
        val video = TaskInfoData(type = 1, extra = TaskInfoData.Extra(2), showMoney = 0)
        val box = TaskInfoData(type = 5, extra = TaskInfoData.Extra(9), showMoney = 0)
        listOf(video, box).forEach(vm::manageTask)
        assertEquals(listOf(2, 0, 2), listOf(video.coolDownTime, box.coolDownTime, vm.maxDownTime))
        vm.downTimeSwitchFlow.value = vm.maxDownTime
        val t0 = System.currentTimeMillis()
        assertEquals(listOf(2, 1, 0), vm.timeValueFlow.take(3).toList())
        assertTrue(System.currentTimeMillis() - t0 >= 2000)
    }

    @Test
    fun signRowMarksTheSignedDaysAndAnUnsignedDayAsksToSign() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigation.setViewNavController(a.findViewById(android.R.id.content), NavController(a))
        val f = TaskFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val sign = TaskFragment::class.java.getDeclaredMethod("manageSign", TaskResult::class.java).apply { isAccessible = true }
        val days = listOf(R.id.tv_sign_1, R.id.tv_sign_2, R.id.tv_sign_3, R.id.tv_sign_4, R.id.tv_sign_5, R.id.tv_sign_6)
        fun tv(id: Int) = f.requireView().findViewById<TextView>(id)
        sign.invoke(f, TaskResult(TaskResult.SignDetail(listOf(100, 200, 300, 400, 500, 600, 700), false, 3)))
        assertEquals("已签3/7天", tv(R.id.tv_sign_info).text.toString())
        assertEquals("300", tv(R.id.tv_sign_3).text.toString())
        assertEquals(listOf(true, true, true, false, false, false), days.map { tv(it).isSelected })
        assertTrue(f.pageViewModel.signSwitch.value)
        // signed today, and only six awards: the labels stay as they were
        f.pageViewModel.signSwitch.value = false
        sign.invoke(f, TaskResult(TaskResult.SignDetail(listOf(1, 2, 3, 4, 5, 6), true, 4)))
        assertEquals("300", tv(R.id.tv_sign_3).text.toString())
        assertTrue(tv(R.id.tv_sign_4).isSelected)
        tv(R.id.tv_sign_5).performClick()
        assertFalse(f.pageViewModel.signSwitch.value)
    }
}
