package com.brinedor.colorcalltheme.editor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.EditThemeFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.features.mylist.fragment.MyListFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J3: the classic editor on a picked photo, through contacts and ringtone to a stored theme (twice). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassicEditorTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun twoPickedPhotosWithTextNameAndNoteAreSetEachForTheTickedContactsWithARingtone() {
        rule.hub()
        rule.contacts.add("Carl", "333")
        val photo = rule.photo()
        photoTheme(photo, "Mum")
        rule.diy()
        photoTheme(photo, "Dad")

        // two themes with their own ids, each for Alice alone; Carl gets none
        val themes = rule.customThemes().sortedBy { it.id }
        assertEquals(listOf("Mum", "Dad"), themes.map { it.contactName })
        assertEquals(listOf(listOf(CONTACT_NUMBER), listOf(CONTACT_NUMBER)), themes.map { it.chosenContacts })
        assertNull(SharedPreferencesExt.getThemeByPhoneNumber("333"))
        val theme = themes.last()
        assertEquals(photo.absolutePath, theme.backgroundPath)
        assertEquals("Call back", theme.note)
        assertEquals(listOf("Hi"), theme.stepList.map { it.text })
        assertEquals(3, theme.callIcon.id)
        assertTrue(theme.avatarURL.endsWith("/media/avatar_2.png"))
        assertEquals(OneToneProvider.TONE, theme.ringtone.title)
        assertEquals(theme.id, SharedPreferencesExt.getThemeByPhoneNumber(CONTACT_NUMBER)?.id)
    }

    /** From the hub, a theme named [name] on the picked [photo], Carl unticked, saved to My List. */
    private fun photoTheme(photo: File, name: String) {
        // the hub's photo tile: gallery, then the picker
        val page = rule.page()!!
        rule.tap(page, 0)
        rule.idle()
        val pageFragment = rule.launcher.activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rcv_backgrounds) === page }
        pageFragment.childFragmentManager.findFragmentByTag("ChooseBackgroundLocalTypeDialogFragment")!!.requireView().findViewById<View>(R.id.btnFromGallery).performClick()
        rule.answerPicker(photo)
        val editor = rule.awaitScreen<EditThemeFragment>()
        val b = editor.binding

        b.ivBackground.performClick()
        rule.launcher.runUntil(1)
        rule.addText(b.btnTextEdit, "Hi", "anton.ttf")
        b.btnDoneBackground.performClick()
        rule.launcher.runUntil(1)
        // the call icon sheet (from the call buttons) and the stock avatars (from the avatar)
        b.callButtonView.performClick()
        rule.idle()
        rule.pick(editor.childFragmentManager.findFragmentByTag("edit")!!.requireView(), R.id.rcvSticker, 2)
        b.imgAvatar.performClick()
        rule.idle()
        editor.childFragmentManager.findFragmentByTag("ChooseTypeAvatarDialogFragment")!!.requireView().findViewById<View>(R.id.btnAvatarOnline).performClick()
        rule.idle()
        rule.pick(rule.launcher.activity.supportFragmentManager.findFragmentByTag("ChooseAvatarBSFragment")!!.requireView(), R.id.rcvAvatar, 1)
        b.edtTitle.setText(name)
        b.edtNote.setText("Call back")

        // contacts (all of them, Carl then unticked), Set theme, then the ringtone and its Set
        b.btnChooseContact.performClick()
        rule.launcher.runUntil(2)
        val contacts = editor.childFragmentManager.fragments.filterIsInstance<ChooseContactsFragment>().single()
        rule.launcher.runUntil(3)
        assertTrue(contacts.binding.btnSetTheme.isClickable)
        val rows = contacts.binding.rcvContact.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        rows.first { it.findViewById<TextView>(R.id.txtPhoneNumber)?.text == "333" }.findViewById<View>(R.id.cb_select).performClick()
        contacts.binding.btnSetTheme.performClick()
        rule.launcher.runUntil(2)
        val chooser = editor.childFragmentManager.fragments.filterIsInstance<RingtoneChooserFragment>().single()
        val tones = chooser.requireView().findViewById<RecyclerView>(R.id.rcv_default_ringtone)
        rule.tap(tones, 0)
        // (the chooser keeps the ringtone ticked last)
        if (RingtoneChooserFragment.getRingtoneChooser().title != OneToneProvider.TONE) {
            tones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_select).performClick()
        }
        chooser.binding.btnDone.performClick()
        rule.awaitScreen<MyListFragment>(30)
        // (My List puts up its tabs 200 ms later)
        rule.launcher.runUntil(1)
    }
}
