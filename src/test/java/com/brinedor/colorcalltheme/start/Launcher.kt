package com.brinedor.colorcalltheme.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.data.local.ThemeDao
import com.brinedor.colorcalltheme.data.local.converters.ChosenContactsConverter
import com.brinedor.colorcalltheme.data.local.di.DatabaseModule
import com.brinedor.colorcalltheme.data.remote.di.NetworkModule
import com.brinedor.themeserver.ThemeServer
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Starts the app as Android's launcher does, with the stand-in theme server running: the activity
 * is the one the manifest gives ACTION_MAIN / CATEGORY_LAUNCHER, and activities the app starts are
 * started in turn while the main looper runs.
 */
class Launcher : ExternalResource() {
    val server = ThemeServer()

    public override fun before() {
        // frames come at vsync as the clock runs, as on a device (Robolectric's default runs one
        // at once, moving the clock on, so endless animations never let the looper go idle)
        ShadowChoreographer.setPaused(true)
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.start())
    }

    public override fun after() {
        server.stop()
        // a test is a run of the app's process: Firebase's instances end with it
        FirebaseApp.clearInstancesForTest()
    }

    /** The activity on screen: the last one started (its new instance once recreated). */
    val activity: FragmentActivity get() = controller!!.get() as FragmentActivity
    private var controller: ActivityController<out Activity>? = null

    fun launch(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        return start(intent.setClassName(info.packageName, info.name))
    }

    /** Starts the activity [intent] names, as the app's own startActivity would. */
    fun start(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // the one that was on screen goes to the background, as it does on Android
        controller?.pause()?.stop()
        controller = Robolectric.buildActivity(type, intent).setup()
        return activity
    }

    /**
     * Runs the main looper in steps of 100 ms of its clock (with 10 ms of real time between them for
     * background threads), starting what the app starts, until [done] holds or [seconds] have passed.
     */
    fun runUntil(seconds: Int, done: () -> Boolean = { false }): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            // the app's own activities; system screens (permission requests) are not the host's
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { start(it) }
        }
        return done()
    }

    /** Taps the row at [position] of [list] once the list has laid it out. */
    fun tap(list: RecyclerView, position: Int) {
        runUntil(2) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Runs [use] on the app's database, opened as the app opens it. */
    fun <T> database(use: suspend (ThemeDao) -> T): T = runBlocking {
        val moshi = DatabaseModule.provideMoshi()
        val database = DatabaseModule.provideAppDatabase(
            RuntimeEnvironment.getApplication(), DatabaseModule.provideCallIconConverter(moshi),
            DatabaseModule.provideRingtoneConverter(moshi), ChosenContactsConverter(moshi), DatabaseModule.provideStepEditorConverter()
        )
        try {
            use(database.themeDao())
        } finally {
            database.close()
        }
    }

    /** The fragment the activity's navigation host shows. */
    val screen: Fragment?
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment
}
