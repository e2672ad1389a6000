/*
 * Robolectric tests for two rules of the theme editors, both driven through EditorRule on a live
 * activity. An empty text confirmed in the text dialog records nothing. An Apply whose download
 * cannot reach the server saves nothing and reports the error as a toast.
 */
package com.brinedor.colorcalltheme.editor

import androidx.lifecycle.ViewModelProvider
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.EditThemeWithSuggestionFragment
import com.brinedor.colorcalltheme.features.dialer.CONTACT_NUMBER
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The rules the editors rest on: an empty text is not added; a failed download stores nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorRulesTest {
    @get:Rule
    val rule = EditorRule()

    @Test
    fun anEmptyTextClosesTheDialogAndAddsNothing() {
        val b = rule.suggestionEditor().binding
        b.ivBackground.performClick()
        rule.launcher.runUntil(1)
        b.btnTextEdit.performClick()
        rule.idle()
        val fm = rule.launcher.activity.supportFragmentManager
        (fm.findFragmentByTag("TextEditorDialogFragment") as TextEditorDialogFragment).binding.addTextDoneTv.performClick()
        rule.launcher.runUntil(1)
        // A null lookup by tag means the dialog was dismissed, which is the "closes" half of the
        // test's name.
        assertNull(fm.findFragmentByTag("TextEditorDialogFragment"))
        // ViewModelProvider on the activity hands back the activity-scoped EditorViewModel the
        // editor shares, so an empty stepEditorMap means no step was recorded.
        assertTrue(ViewModelProvider(rule.launcher.activity)[EditorViewModel::class.java].stepEditorMap.isEmpty())
    }

    @Test
    fun applyWithTheServerGoneStoresNothingAndSaysSo() {
        val editor = rule.suggestionEditor()
        rule.launcher.runUntil(2)
        // Stopping the mock server only after the editor has loaded means the failure hits Apply's
        // download, not the screen's setup.
        rule.launcher.server.stop()
        editor.binding.btnApply.performClick()
        // The toast text is the exception's string form, so the wait ends once the refused
        // connection has been reported.
        rule.waitFor(10) { ShadowToast.getTextOfLatestToast() == "java.net.ConnectException: Connection refused" }
        assertEquals("java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast())
        // Nothing may be stored anywhere: no custom theme, no theme under the contact's number,
        // and the editor stays on screen.
        assertTrue(rule.customThemes().isEmpty())
        assertNull(SharedPreferencesExt.getThemeByPhoneNumber(CONTACT_NUMBER))
        assertTrue(rule.launcher.screen is EditThemeWithSuggestionFragment)
    }
}
