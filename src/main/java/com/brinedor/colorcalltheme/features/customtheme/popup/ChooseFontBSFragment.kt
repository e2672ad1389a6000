/*
 * Shows a bottom sheet that lists the files under the fonts asset folder and reports the user's
 * pick to a listener. show() passes the current font name in the arguments, and onViewCreated
 * reads it back to preselect that font in the adapter. Each tap in the adapter calls
 * onItemFontClick, which only updates chosenFontName. Done hands that name to the listener set
 * through setOnFontChosenListener and then dismisses, while Back dismisses without reporting.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brinedor.colorcalltheme.databinding.FragmentDialogFontChooserBinding
import com.brinedor.colorcalltheme.ui.adapter.FontAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemFontEventListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the font files of assets/fonts, the current one preselected; Done hands
 * the chosen file name (e.g. "Montserrat.ttf") back.
 */
@AndroidEntryPoint
class ChooseFontBSFragment : Hilt_ChooseFontBSFragment(), OnItemFontEventListener {

    companion object {
        private const val EXTRA_FONT_NAME = "extra_font_name"
        private const val TAG = "ChooseFontBSFragment"

        /**
         * Returns the shown instance so the caller can set the listener on it, because the
         * listener lives only in a field.
         */
        fun show(appCompatActivity: AppCompatActivity, fontName: String): ChooseFontBSFragment {
            val fragment = ChooseFontBSFragment()
            fragment.arguments = bundleOf(EXTRA_FONT_NAME to fontName)
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }

    interface OnFontChosenListener {
        fun onFontChosen(fontName: String)
    }

    private lateinit var binding: FragmentDialogFontChooserBinding
    private var onFontChosenListener: OnFontChosenListener? = null
    /**
     * Holds the argument value and then the last tapped name, and Done reports whatever it holds
     * at that moment.
     */
    private var chosenFontName = ""

    fun setOnFontChosenListener(listener: OnFontChosenListener) {
        onFontChosenListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogFontChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chosenFontName = requireArguments().getString(EXTRA_FONT_NAME).orEmpty()
        // A null listing becomes an empty list, which leaves the sheet with no rows.
        val fontList = requireContext().assets.list("fonts")?.toList().orEmpty()
        val fontAdapter = FontAdapter(fontList)
        fontAdapter.setItemFontListener(this)
        // indexOf gives -1 when the current name is not among the files, for example when the
        // argument is empty.
        fontAdapter.selectItem(fontList.indexOf(chosenFontName))
        binding.rcvFonts.adapter = fontAdapter
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            // Without a listener, Done only dismisses.
            onFontChosenListener?.onFontChosen(chosenFontName)
            dismiss()
        }
    }

    override fun onItemFontClick(fontName: String) {
        chosenFontName = fontName
    }
}
