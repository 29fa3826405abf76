/*
 * Application subclass that supplies the base class with its host URL, app ids and API
 * environment, and on init sets up the lift manager, an RxJava error handler, low Glide memory
 * use, the channel lookup and an Exo-backed video player. The companion object gives static access
 * to the running instance and its lift manager. It also switches logging for three components
 * together and provides logout and finish routines that clear user and cached state.
 */
package com.yt.hjsk

import android.content.Context
import android.content.res.Resources
import com.android.base.application.AppIds
import com.android.base.application.BaseApp
import com.android.base.helper.HAppInitTime
import com.android.base.helper.RAMModels
import com.android.base.utils.Str
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.helper.LiftManager
import com.yt.hjsk.normalbus.helper.component.broadcast.AppInstallReceiver
import com.yt.hjsk.normalbus.network.loader.ApiMainLoader
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.ChannelUtils
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApp() {
    
    /**
     * Assigned only in initApp, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var liftManager: LiftManager

    companion object {
        /**
         * Runs once when the companion is first loaded, so every SmartRefreshLayout created after
         * that gets these header and footer defaults.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                MaterialHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }

        /**
         * Casts the base instance to App and reads its lateinit field, so this fails if initApp
         * has not run yet.
         */
        val liftManager: LiftManager
            get() = (instance() as App).liftManager

        /**
         * Keeps logging in the base app and in both network loaders on or off together.
         */
        fun setShowLog(isShow: Boolean) {
            BaseApp.setShowEnble(isShow)
            GameLoader.setLogSwitch(isShow)
            ApiMainLoader.setLogSwitch(isShow)
        }

        fun resources(): Resources = BaseApp.instance().resources

        fun instance(): Context = BaseApp.instance()

        /**
         * Clears the user session, both stored day-of-year markers and the in-memory model cache
         * before backCall runs, so the callback sees a logged-out state.
         */
        fun logout(backCall: () -> Unit) {
            UserData.end()
            LocalSPData.removeLbsDayOfYear()
            LocalSPData.removeUploadAppsDayOfYear()
            RAMModels.getInstance().clear()

            backCall.invoke()
        }

        fun finish() {
            if (UserData.isNewUser) {
                UserData.isNewUser = false
            }
            // Records the exit time before the model cache and install receiver are released.
            HAppInitTime.appEnd = System.currentTimeMillis()
            RAMModels.getInstance().clear()
            AppInstallReceiver.release()
        }
    }

    override fun initHostUrl(): String = Host.api()

    override fun initAppInfo(): AppIds = AppIds("hjsk", 921)

    override fun initApp() {
        liftManager = LiftManager(this)
        // 全局的错误处理
        RxJavaPlugins.setErrorHandler { e -> Timber.e("RxJava-ErrorHandler", e?.message ?: "subscriber error") }
        // 设置Glide的内存使用策略
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW)
        ChannelUtils.getChannel(this)
        initVideo()
    }

    private fun initVideo() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
            .setPlayerFactory(ExoMediaPlayerFactory.create())
            .setAdaptCutout(false)
            .build())
    }

    override fun initCurrent() {
        val apiEnv = LocalSPData.apiEnv
        // An empty stored value falls back to "release", and any non-empty value is used as given.
        if (Str.empty(apiEnv)) {
            Host.currentEnv = "release"
        } else {
            Host.currentEnv = apiEnv
        }
    }

    override fun isDebug(): Boolean = false
}
