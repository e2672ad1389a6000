package com.brinedor.colorcalltheme

import androidx.work.Configuration
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.google.firebase.FirebaseApp
import com.liulishuo.okdownload.OkDownloadProvider
import com.orhanobut.hawk.Hawk

/**
 * The Application: Hilt_App builds the singleton component and injects it. Library manifests are
 * not merged, so what their content providers would do at start-up is done here, and WorkManager
 * initialises itself on first use from workManagerConfiguration.
 */
class App : Hilt_App(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        SharedPreferencesExt.MyPreferences.init(this)
        Hawk.init(this).build()
        // Options from the google_app_id, google_api_key, project_id, gcm_defaultSenderId and
        // google_storage_bucket string resources.
        FirebaseApp.initializeApp(this)
        RemoteConfigManager.init()
        OkDownloadProvider.context = this
    }
}
