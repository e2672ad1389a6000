package com.brinedor.colorcalltheme.features.customtheme.popup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.databinding.FragmentRingtoneChooserBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.ui.adapter.RingtoneChooserFragmentStateAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ringtone chooser with a page of the system's ringtones and a page of the audio files. Shown as a
 * navigation destination (argument "rington") or as a child fragment of a screen that set an
 * OnSetThemeCallListener. The ticked ringtone is kept for the whole app (getRingtoneChooser); Done
 * confirms it into the editor's theme and the activity's RingtoneViewModel.
 */
@AndroidEntryPoint
class RingtoneChooserFragment : Hilt_RingtoneChooserFragment<FragmentRingtoneChooserBinding>() {

    companion object {
        private var ringtoneChooser: Ringtone = Ringtone()

        fun getRingtoneChooser(): Ringtone = ringtoneChooser

        fun setRingtoneChooser(ringtone: Ringtone) {
            ringtoneChooser = ringtone
        }
    }

    interface OnSetThemeCallListener {
        fun onSetThemeCallChosen()
    }

    private var onSetThemeCallListener: OnSetThemeCallListener? = null
    private val editorViewModel: EditorViewModel by activityViewModels()
    private val ringtoneViewModel: RingtoneViewModel by activityViewModels()

    fun setOnSetThemeCallListener(listener: OnSetThemeCallListener) {
        onSetThemeCallListener = listener
    }

    override fun getDataBinding(): FragmentRingtoneChooserBinding =
        FragmentRingtoneChooserBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.pagerRingtones.adapter =
            RingtoneChooserFragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabRingtones, binding.pagerRingtones) { tab, position ->
            tab.text = if (position == 0) "Default" else "Custom"
        }.attach()
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener { close() }
        binding.btnDone.setOnClickListener {
            editorViewModel.chosenRingtone = ringtoneChooser
            editorViewModel.themeBuilder.setRingtone(ringtoneChooser)
            ringtoneViewModel.updatePhoneRingtone(ringtoneChooser)
            val listener = onSetThemeCallListener
            if (listener != null) {
                listener.onSetThemeCallChosen()
            } else {
                close()
            }
        }
    }

    private fun close() {
        if (onSetThemeCallListener != null) {
            parentFragmentManager.popBackStack()
        } else {
            findNavController().navigateUp()
        }
    }
}
