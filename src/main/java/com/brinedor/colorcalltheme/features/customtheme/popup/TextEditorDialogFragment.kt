/*
 * Shows a full-screen, transparent dialog in which the user types text and picks a font, then
 * hands the result back to a caller. A caller opens it through the companion show, which stores
 * the starting text and font file name in the fragment arguments. onViewCreated reads them back,
 * loads the typeface from the assets fonts folder and fills the field. Choosing a font opens
 * ChooseFontBSFragment, whose callback writes the new name into the arguments and reloads the
 * typeface. Pressing done dismisses the dialog and passes the text, typeface and font name to the
 * listener given to setOnTextEditorListener.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.brinedor.colorcalltheme.databinding.AddTextDialogBinding
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TextEditorDialogFragment : Hilt_TextEditorDialogFragment() {

    /**
     * Stays null until setOnTextEditorListener is called; if it is still null when done is
     * pressed, the typed text is dropped.
     */
    private var mTextEditorListener: TextEditorListener? = null

    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: AddTextDialogBinding

    private lateinit var mInputMethodManager: InputMethodManager

    /**
     * Null until onViewCreated loads it, then replaced each time a font is chosen.
     */
    var typefaceFromAssets: Typeface? = null
    /**
     * Asset file name under fonts/, including its extension, for example "Montserrat.ttf".
     */
    var fontName: String = DEFAULT_FONT_NAME

    companion object {
        const val EXTRA_INPUT_TEXT = "extra_input_text"
        const val EXTRA_FONT_NAME = "extra_font_name"
        const val DEFAULT_FONT_NAME = "Montserrat.ttf"

        private const val TAG = "TextEditorDialogFragment"

        /**
         * Returns the fragment so the caller can attach a listener; show only commits a
         * transaction, so the view and its listeners are not set up yet when this returns.
         */
        @JvmOverloads
        fun show(
            appCompatActivity: AppCompatActivity,
            inputText: String = "",
            fontName: String = DEFAULT_FONT_NAME
        ): TextEditorDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, inputText)
            args.putString(EXTRA_FONT_NAME, fontName)
            val fragment = TextEditorDialogFragment()
            fragment.arguments = args
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }

    interface TextEditorListener {
        fun onDone(inputText: String, font: Typeface?, fontName: String)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Must run in onStart, once the dialog window exists; full-size layout plus a transparent
        // background leaves only the inflated layout visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
        EventLogger.logScreen("Background_Text", javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingAddTextDialog = AddTextDialogBinding.inflate(layoutInflater)
        binding = bindingAddTextDialog
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context = requireActivity()
        mInputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val arguments = requireArguments()

        // A missing key keeps the current fontName, which starts as DEFAULT_FONT_NAME.
        arguments.getString(EXTRA_FONT_NAME)?.let {
            fontName = it
        }

        // Builds a path such as "fonts/Montserrat.ttf"; createFromAsset throws if that asset does
        // not exist.
        typefaceFromAssets = Typeface.createFromAsset(binding.root.context.assets, "fonts/$fontName")

        // Focus the input and open the keyboard shortly after the dialog is shown
        binding.addTextEditText.apply {
            postDelayed({
                requestFocus()
                mInputMethodManager.showSoftInput(binding.addTextEditText, InputMethodManager.SHOW_IMPLICIT)
            }, 150)
        }

        binding.addTextEditText.setText(arguments.getString(EXTRA_INPUT_TEXT))
        binding.addTextEditText.setTypeface(typefaceFromAssets)

        // Drops the extension for display, so "Montserrat.ttf" shows as "Montserrat".
        binding.txtFontName.text = fontName.replace(".ttf", "")
        binding.layoutFontChooser.setOnClickListener {
            EventLogger.logEvent("Text_Click_Font")
            // Hides the keyboard before the font sheet opens.
            mInputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            ChooseFontBSFragment.show(context as AppCompatActivity, fontName)
                .setOnFontChosenListener(object : ChooseFontBSFragment.OnFontChosenListener {

                    override fun onFontChosen(fontName: String) {
                        // Writing the choice into the arguments means a recreated fragment reads
                        // it again in onViewCreated, instead of falling back to the font first
                        // passed to show.
                        requireArguments().putString(EXTRA_FONT_NAME, fontName)
                        requireArguments().getString(EXTRA_FONT_NAME)?.let {
                            this@TextEditorDialogFragment.fontName = it
                        }
                        binding.txtFontName.text = fontName.replace(".ttf", "")
                        typefaceFromAssets = Typeface.createFromAsset(binding.root.context.assets, "fonts/$fontName")
                        binding.addTextEditText.setTypeface(typefaceFromAssets)
                    }
                })
        }

        binding.addTextDoneTv.setOnClickListener {
            mInputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            dismiss()

            // The text is read after dismiss is called; an empty field produces no callback.
            val inputText = binding.addTextEditText.text.toString()
            if (inputText.isNotEmpty() && mTextEditorListener != null) {
                mTextEditorListener?.onDone(inputText, typefaceFromAssets, fontName)
            }
        }
    }

    /**
     * Held only in memory, so a fragment recreated by the system has no listener until one is set
     * again.
     */
    fun setOnTextEditorListener(textEditorListener: TextEditorListener) {
        mTextEditorListener = textEditorListener
    }
}
