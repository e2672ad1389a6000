package com.brinedor.colorcalltheme.editor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.features.customtheme.classic.fragment.EditThemeFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.features.mylist.fragment.MyListFragment
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J3: the classic editor on a picked photo, through contacts and ringtone to a stored theme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassicEditorTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun aPickedPhotoWithTextNameAndNoteIsSetForTheContactsWithARingtone() {
        rule.hub()
        val photo = rule.photo()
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
        b.edtTitle.setText("Mum")
        b.edtNote.setText("Call back")

        // contacts (all of them), Set theme, then the ringtone and its Set
        b.btnChooseContact.performClick()
        rule.launcher.runUntil(2)
        val contacts = editor.childFragmentManager.fragments.filterIsInstance<ChooseContactsFragment>().single()
        rule.launcher.runUntil(3)
        contacts.binding.btnSetTheme.performClick()
        rule.launcher.runUntil(2)
        val chooser = editor.childFragmentManager.fragments.filterIsInstance<RingtoneChooserFragment>().single()
        val tones = chooser.requireView().findViewById<RecyclerView>(R.id.rcv_default_ringtone)
        rule.tap(tones, 0)
        tones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_select).performClick()
        chooser.binding.btnDone.performClick()

        rule.awaitScreen<MyListFragment>(30)
        val theme = rule.customThemes().single()
        assertEquals(photo.absolutePath, theme.backgroundPath)
        assertEquals(listOf("Mum", "Call back"), listOf(theme.contactName, theme.note))
        assertEquals(listOf("Hi"), theme.stepList.map { it.text })
        assertEquals(3, theme.callIcon.id)
        assertTrue(theme.avatarURL.endsWith("/media/avatar_2.png"))
        assertEquals(OneToneProvider.TONE, theme.ringtone.title)
        assertEquals(listOf(CONTACT_NUMBER), theme.chosenContacts)
        assertEquals(theme.id, SharedPreferencesExt.getThemeByPhoneNumber(CONTACT_NUMBER)?.id)
    }
}
