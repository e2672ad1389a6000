package com.brinedor.colorcalltheme.editor

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.ThemeDao
import com.brinedor.colorcalltheme.data.local.entity.mapper.asDomain
import com.brinedor.colorcalltheme.data.local.entity.mapper.asEntity
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.StickerBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.BackgroundByCategoryFragment
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.CustomThemesFragment
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.EditThemeWithSuggestionFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NAME
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.start.Launcher
import com.brinedor.colorcalltheme.themes.DeviceContacts
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs

/**
 * The stand-in server and MainActivity (the start screens are StartJobsTest's) with the phone's
 * contact, the permissions and the dialer role granted as a user would; waits for screens.
 */
class EditorRule(val launcher: Launcher = Launcher()) : TestRule by launcher {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var contacts: DeviceContacts

    fun main(): MainActivity {
        // a new run of the app's process: no ringtone picked yet
        RingtoneChooserFragment.setRingtoneChooser(Ringtone())
        contacts = DeviceContacts.install().apply { add(CONTACT_NAME, CONTACT_NUMBER) }
        Robolectric.setupContentProvider(OneToneProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO
        )
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        ShadowSettings.setCanDrawOverlays(true)
        // the phone's free storage (downloads check it)
        ShadowStatFs.registerStats(app.filesDir, 1 shl 20, 1 shl 19, 1 shl 19)
        return launcher.start(Intent(app, MainActivity::class.java)) as MainActivity
    }

    /** MainActivity's DIY button, to the hub with its rows loaded. */
    fun hub(): CustomThemesFragment {
        main()
        // the DIY button opens the hub on the first background, once the start has stored them and
        // the avatars, which the hub reads once (a failed first fetch is retried 20 s later)
        assertTrue(waitFor(60) { database { it.getFirstAIBackground() != null && it.getAllAvatars().isNotEmpty() } })
        return diy()
    }

    /** The DIY button of the running MainActivity, to the hub with its rows loaded. */
    fun diy(): CustomThemesFragment {
        launcher.activity.findViewById<View>(R.id.fab).performClick()
        val hub = awaitScreen<CustomThemesFragment>()
        // (the rows come from the server, slowly when the machine is busy)
        val loaded = waitFor(120) { hub.mAvatarAdapter.itemCount > 0 && hub.mCallIconAdapter.itemCount > 0 && page() != null }
        assertTrue("avatars ${hub.mAvatarAdapter.itemCount}, call icons ${hub.mCallIconAdapter.itemCount}, page ${page()}", loaded)
        return hub
    }

    /** The suggestion editor, opened from the hub on its first page's second background. */
    fun suggestionEditor(): EditThemeWithSuggestionFragment {
        hub()
        launcher.tap(page()!!, 1)
        return awaitScreen()
    }

    /** The hub's current background page (a category's) once it shows its backgrounds. */
    fun page(): RecyclerView? {
        val hub = launcher.screen as? CustomThemesFragment ?: return null
        val page = launcher.activity.supportFragmentManager.fragments.filterIsInstance<BackgroundByCategoryFragment>()
            .firstOrNull { it.tag == "f${hub.binding.pagerBackgrounds.currentItem}" }
        return page?.view?.findViewById<RecyclerView>(R.id.rcv_backgrounds)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 }
    }

    /** Taps row [position] of [list], laying the list out first when its window has not (a sheet's). */
    fun tap(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        if (!launcher.runUntil(2) { list.findViewHolderForAdapterPosition(position) != null }) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** In a picker [sheet], taps row [position] of its list [listId] once filled, then its Done. */
    fun pick(sheet: View, listId: Int, position: Int) {
        val list = sheet.findViewById<RecyclerView>(listId)
        assertTrue(waitFor(10) { (list.adapter?.itemCount ?: 0) > position })
        tap(list, position)
        sheet.findViewById<View>(R.id.btn_done).performClick()
        launcher.runUntil(1)
    }

    /** As Launcher.runUntil, with more real time for the background work (server, database, downloads). */
    fun waitFor(seconds: Int, done: () -> Boolean) = launcher.runUntil(seconds) { done() || run { Thread.sleep(40); false } }

    /** Waits up to [seconds] for the nav host to show a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> awaitScreen(seconds: Int = 20): T {
        assertTrue("no ${T::class.simpleName}, on ${launcher.screen}", waitFor(seconds) { (launcher.screen as? T)?.view != null })
        return launcher.screen as T
    }

    /** Runs the main looper for a frame's time without starting activities (a picker's request stays to be answered). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Answers the image picker the app started with [file] (RESULT_OK, its Uri and extra.file_path) or a cancel. */
    fun answerPicker(file: File?) {
        idle()
        val activity = shadowOf(launcher.activity)
        val request = activity.nextStartedActivityForResult.intent
        assertTrue(request.component!!.className.endsWith("ImagePickerActivity"))
        val result = file?.let { Intent().setData(Uri.fromFile(it)).putExtra("extra.file_path", it.absolutePath) }
        shadowOf(app).nextStartedActivity
        activity.receiveResult(request, if (file != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        idle()
    }

    /** A picked photo (a small PNG of the stand-in server's). */
    fun photo(): File = File(app.filesDir, "photo.png").apply {
        File(com.brinedor.themeserver.ThemeServer.findDataDir(), "media/avatar_1.png").copyTo(this, overwrite = true)
    }

    /** Adds the server's first sticker through the editor's sticker sheet. */
    fun addSticker(editor: Fragment, button: View) {
        val steps = ViewModelProvider(launcher.activity)[EditorViewModel::class.java].stepEditorMap
        val before = steps.size
        button.performClick()
        idle()
        val stickers = (editor.childFragmentManager.findFragmentByTag("edit") as StickerBSFragment).requireView().findViewById<RecyclerView>(R.id.rcvSticker)
        assertTrue(waitFor(10) { (stickers.adapter?.itemCount ?: 0) > 0 })
        tap(stickers, 0)
        assertTrue(waitFor(10) { steps.size > before })
    }

    /** Types [text] in the text dialog the [button] opens, picks [font] and confirms. */
    fun addText(button: View, text: String, font: String) {
        button.performClick()
        idle()
        val fm = launcher.activity.supportFragmentManager
        val dialog = fm.findFragmentByTag("TextEditorDialogFragment") as TextEditorDialogFragment
        dialog.binding.addTextEditText.setText(text)
        dialog.binding.layoutFontChooser.performClick()
        idle()
        pick(fm.findFragmentByTag("ChooseFontBSFragment")!!.requireView(), R.id.rcv_fonts, app.assets.list("fonts")!!.indexOf(font))
        dialog.binding.addTextDoneTv.performClick()
        launcher.runUntil(1)
    }

    /** Draws a stroke across the board's drawing layer. */
    fun stroke(board: View) {
        val drawing = generateSequence(listOf(board)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().first { it.javaClass.simpleName == "DrawingView" }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            drawing.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, 20f + 40f * i, 30f + 30f * i, 0))
        }
        idle()
    }

    /** The DIY themes in the app's database. */
    fun customThemes(): List<ThemeApplied> = database { it.getAllAppliedThemeByType(true).first().asDomain() }

    /** Puts [theme] in the app's database, as a save does. */
    fun store(theme: ThemeApplied) = database { it.insertAppliedTheme(theme.asEntity()) }

    private fun <T> database(use: suspend (ThemeDao) -> T): T = launcher.database(use)
}

/** The phone's one audio file, as the system's ringtones and as music. */
class OneToneProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(projection!!.map {
                when (it) {
                    MediaStore.Audio.Media._ID -> 7L
                    MediaStore.Audio.Media.TITLE -> TONE
                    MediaStore.Audio.Media.DATA -> "/sdcard/Music/$TONE.mp3"
                    MediaStore.Audio.Media.DURATION -> 3000L
                    else -> it.trim('"')
                }
            })
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val TONE = "Bell"
    }
}
