/*
 * Lets the user pick interest categories at the end of the splash flow, then opens the main
 * screen. The adapter reports each tap back to this fragment, which adds or removes the category
 * in InterestViewModel. The observer on dataSetFlow switches the Done button between its disabled
 * and gradient backgrounds. Done goes ahead only when at least one category is chosen: it logs an
 * event and passes the MainActivity launch to showInter.
 */
package com.brinedor.colorcalltheme.features.splash.interest

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CategoryInstruction
import com.brinedor.colorcalltheme.databinding.FragmentDoneInstructionBinding
import com.brinedor.colorcalltheme.features.splash.language.LanguageGenerator
import com.brinedor.colorcalltheme.features.splash.viewmodel.SplashViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.toast
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.rainbow
import kotlinx.coroutines.launch

class InterestFragment : BaseFragment<FragmentDoneInstructionBinding>(),
    OnItemInterestEventListener {
    /**
     * Activity-scoped, so this is the same SplashViewModel the other splash screens use, including
     * its nativeInterest ad.
     */
    private val splashViewModel: SplashViewModel by activityViewModels()
    internal val interestViewModel: InterestViewModel by viewModels()

    override fun getDataBinding(): FragmentDoneInstructionBinding {
        return FragmentDoneInstructionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        showNativeAds()
        binding.txtTitle.setText(LanguageGenerator.interestTitleText)
        binding.btnDone.setText(LanguageGenerator.interestDoneButtonText)
    }

    private fun showNativeAds() {
        // If nativeInterest is null, no native ad is shown.
        splashViewModel.nativeInterest?.showAds(binding.nativeDoneInstruction)
    }

    private fun initGradientTitle() {
        binding.txtTitle.rainbow().palette {
            +contextColor(R.color.gradient_pink_start)
            +contextColor(R.color.gradient_pink_end)
        }.shade()
    }

    override fun initData() {
        super.initData()
        binding.rcvInstruction.apply {
            setHasFixedSize(true)
            // The fragment is passed as the listener so that taps in the list reach
            // onItemInterestSelect and onItemInterestUnselect.
            adapter = CategoryInstructionAdapter(LanguageGenerator.listCategory, this@InterestFragment)
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnDone.setOnClickWithDebounce {
            // Reads the current value at click time, so the check matches the selection even if
            // the background has not been redrawn yet.
            if (interestViewModel.dataSetFlow.value.isNotEmpty()) {
                EventLogger.logEvent("Option_Done")
                showInterAds()
            } else {
                requireContext().toast("Please select a category!")
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        lifecycleScope.launch {
            // Collection stops when the fragment leaves STARTED and starts again when it returns,
            // so binding is touched only while the view is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                interestViewModel.dataSetFlow.collect {
                    if (it.isEmpty()) {
                        binding.btnDone.setBackgroundResource(R.drawable.bg_button_next_disable)
                    } else {
                        binding.btnDone.setBackgroundResource(R.drawable.bg_gradient_pink_orange_corner_60x)
                    }
                }
            }
        }
    }

    private fun showInterAds() {
        showInter("I_Option_Done") {
            startActivity(
                Intent(requireActivity(), MainActivity::class.java).apply {
                    // CLEAR_TASK with NEW_TASK makes MainActivity the root of the task, so Back
                    // cannot return to the splash screens.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )
        }
    }

    override fun onItemInterestSelect(categoryInstruction: CategoryInstruction) {
        // Changing the selection emits on dataSetFlow, and the observer then restyles the Done
        // button.
        interestViewModel.addData(categoryInstruction)
    }

    override fun onItemInterestUnselect(categoryInstruction: CategoryInstruction) {
        interestViewModel.removeData(categoryInstruction)
    }
}
