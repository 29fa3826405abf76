/*
 * A JobService that runs performInit on RxUtil's io scheduler and then calls jobFinished with
 * needsReschedule set to true. onStartJob returns true because the work goes on off the main
 * thread. onStopJob returns false, so a stopped job is not retried. The companion invoke schedules
 * the job under id ServiceManager.INITIALIZE, persisted across reboots, and it needs charging and
 * any network.
 */
package com.yt.hjsk.normalbus.helper.component.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.android.base.application.BaseApp
import com.android.base.helper.RxUtil

class InitializeJobService : JobService() {

    private var jobParams: JobParameters? = null
    override fun onStartJob(params: JobParameters): Boolean {
        // Kept so the background lambda can pass it to jobFinished.
        jobParams = params
        RxUtil.io().scheduleDirect {
            performInit()
            // With true, the scheduler runs the job again under its backoff policy.
            jobFinished(jobParams, true)
        }
        return true
    }

    private fun performInit() {
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }

    companion object {
        operator fun invoke(context: Context, e: Exception) {
            val scheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Scheduling with an id that is already pending replaces that job.
            scheduler.schedule(
                JobInfo.Builder(
                    ServiceManager.INITIALIZE,
                    ComponentName(
                        BaseApp.instance().packageName,
                        InitializeJobService::class.java.name
                    )
                )
                    .setPersisted(true)
                    .setRequiresCharging(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
            )
        }
    }
}
