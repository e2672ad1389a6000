/*
 * Shows a bottom sheet where the user picks an avatar from a grid, then reports the pick to a
 * registered listener. The view binding, its adapter and view-model variables, and the button
 * clicks are all set up in onCreate, before any view exists. Once the view is created, the avatar
 * list is fed into the adapter, and the view model's chosen-avatar stream keeps the adapter's
 * highlight in sync.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinedor.colorcalltheme.databinding.FragmentDialogAvatarAvailableBinding
import com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel
import com.brinedor.colorcalltheme.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseAvatarBSFragment : Hilt_ChooseAvatarBSFragment() {
    private lateinit var binding : FragmentDialogAvatarAvailableBinding
    /**
     * Nullable, so a sheet shown without a listener still saves the choice and closes.
     */
    private var onAvatarChosenListener: OnAvatarChosenListener? = null

    private val avatarViewModel by viewModels<AvatarViewModel>()
    private val adapter = AvatarAdapter()

    interface OnAvatarChosenListener {
        fun onAvatarChosen(avatar: String)
    }

    fun setOnAvatarChosenListener(listener: OnAvatarChosenListener) {
        this.onAvatarChosenListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here rather than in onCreateView, which only returns this root, so it must
        // exist first.
        binding = FragmentDialogAvatarAvailableBinding.inflate(layoutInflater)
        binding.avatarAdapter = adapter
        binding.vm = avatarViewModel
        addEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver()
    }

    private fun addEvents() {

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            // The view model and the listener get the same adapter value, and the sheet is
            // dismissed only after both calls.
            avatarViewModel.updateChosenAvatar(adapter.chosenAvatar)
            onAvatarChosenListener?.onAvatarChosen(adapter.chosenAvatar)
            dismiss()
        }
    }

    private fun addObserver() {
        // The grid is a plain ListAdapter, which the layout's submitList binding does not fill.
        observe(avatarViewModel.avatarListLiveData, adapter::submitList)
        // The load is requested after subscribing, so its result reaches the adapter through the
        // observer above.
        avatarViewModel.getAllAvatar()
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                avatarViewModel.chosenAvatarFlow.collect {
                    adapter.updateChosenSource(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

}
