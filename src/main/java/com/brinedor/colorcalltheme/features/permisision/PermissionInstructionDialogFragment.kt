/*
 * Shows a permission instruction screen with a gradient title and a native ad, and closes itself
 * once the shared request state becomes "DONE". The "Got it" button acts only while the state is
 * "REQUEST". Its first press hands off to the listener so the host can start the real request. Any
 * later press marks the state "DONE". A collector started in addObservers dismisses the fragment
 * on that change. The host can also mark the state "DONE" through updateDone.
 */
package com.brinedor.colorcalltheme.features.permisision

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.DialogPermissionInstructionBinding
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.palette
import com.skydoves.rainbow.rainbow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PermissionInstructionDialogFragment :
    BaseFragment<DialogPermissionInstructionBinding>() {
    private var onGotInstructionListener: OnGotInstructionListener? = null
    /**
     * Stays true until the first "Got it" press has called the listener. After that, presses
     * switch the state to "DONE" instead.
     */
    private var isShouldRequest = true

    private val permissionStateViewModel: PermissionStateViewModel by viewModels()

    fun setOnGotInstructionListener(listener: OnGotInstructionListener) {
        onGotInstructionListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtPermission.isSelected = true
        initGradientTextView()

        loadNative("N_Permission", binding.adsNativePermission)
        addObservers()
        addEvent()

    }

    override fun getDataBinding(): DialogPermissionInstructionBinding {
        return DialogPermissionInstructionBinding.inflate(layoutInflater)
    }

    private fun initGradientTextView() {
        binding.txtPermission.rainbow().palette {
            +contextColor(R.color.gradient_start_main)
            +contextColor(R.color.gradient_middle_main)
            +contextColor(R.color.gradient_end_main)
        }.shade()
    }

    override fun addObservers() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed. A "DONE" set while it is paused
            // takes effect on the next resume, and it is not lost, because a StateFlow hands its
            // current value to each new collector.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                permissionStateViewModel.stateRequestFlow.collect {
                    if (it == "DONE") {
                        dismissDialog()
                    }
                }
            }
        }
    }

    private fun addEvent() {
        binding.btnGotIt.setOnClickWithDebounce {
            // Once the state is "DONE", further presses do nothing.
            if (permissionStateViewModel.stateRequestFlow.value == "REQUEST") {
                EventLogger.logEvent("Perrmission_Got_It")
                if (isShouldRequest) {
                    onGotInstructionListener?.onGotInstruction()
                    isShouldRequest = false
                } else {
                    permissionStateViewModel.updateRequestState()
                }
            }
        }

        binding.btnNegative.setOnClickWithDebounce {
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        // Errors from the transaction, such as committing after the state has been saved, are
        // printed instead of thrown.
        try {
            parentFragmentManager.beginTransaction().remove(this).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Records whether the native ad was visible when the view goes away. If getNative returns
        // null, nothing is logged.
        getNative()?.let {
            if (it.isShowing()) {
                EventLogger.logEvent("Native_Permission_Success")
            } else {
                EventLogger.logEvent("Native_Permission_Failure")
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released here, after onDestroyView has already read its showing state for
        // logging.
        getNative()?.destroyAds()
    }

    /**
     * Lets the host mark the request finished. The observer then dismisses the fragment once it is
     * resumed.
     */
    fun updateDone() {
        permissionStateViewModel.updateRequestState()
    }

    /**
     * The host implements this to launch the actual permission request on the first "Got it"
     * press.
     */
    interface OnGotInstructionListener {
        fun onGotInstruction()
    }
}
