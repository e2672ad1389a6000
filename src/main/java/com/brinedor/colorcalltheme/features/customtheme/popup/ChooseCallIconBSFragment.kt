/*
 * Shows call icons in a bottom sheet, bound through data binding to a view model and an adapter.
 * Done reads the adapter's chosen icon, stores it in the view model and passes it to the listener.
 * The listener is skipped when the chosen icon equals a default CallIcon. Back only dismisses.
 * Register the listener before Done is tapped, or the choice reaches no one.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.databinding.FragmentChooseCallIconBinding
import com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with the server's call icons; Done hands the highlighted icon to the editor.
 */
@AndroidEntryPoint
class ChooseCallIconBSFragment : Hilt_ChooseCallIconBSFragment() {

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentChooseCallIconBinding
    private var callIconSelectedListener: CallIconSelectedListener? = null
    private val callIconViewModel: CallIconViewModel by viewModels()
    /**
     * Made with the fragment, so one adapter is rebound to each new view.
     */
    private val callIconAdapter = CallIconAdapter()

    interface CallIconSelectedListener {
        fun onCallIconSelectedClick(callIcon: CallIcon)
    }

    fun setCallIconSelectedListener(listener: CallIconSelectedListener) {
        callIconSelectedListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseCallIconBinding.inflate(inflater, container, false)
        binding.vm = callIconViewModel
        binding.callIconAdapter = callIconAdapter
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            val callIcon = callIconAdapter.chosenCallIcon
            // The view model is updated even for the default icon, before the check below.
            callIconViewModel.updateChosenCallIcon(callIcon)
            // Nothing highlighted leaves the editor's icon as it is.
            if (callIcon != CallIcon()) {
                callIconSelectedListener?.onCallIconSelectedClick(callIcon)
            }
            dismiss()
        }
        return binding.root
    }
}
