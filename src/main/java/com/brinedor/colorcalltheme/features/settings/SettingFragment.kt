/*
 * Runs the settings screen. initView logs the screen, loads a native ad and copies the stored
 * flash and vibrate flags into the two switches and their status labels. The listeners set in
 * addEvents write those flags back to SharedPreferencesExt. Turning flash on stores nothing by
 * itself: it goes through a camera permission request, only a full grant stores true, and a denial
 * turns the switch back off. Each of the other buttons logs an event and then opens rating,
 * sharing, feedback, the privacy page, the purchase screen or the language screen.
 */
package com.brinedor.colorcalltheme.features.settings

import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentSettingBinding
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.ui.activity.PurchaseActivity
import com.brinedor.colorcalltheme.ui.customview.SwitchButton
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.PushRateExt
import com.brinedor.colorcalltheme.utils.ShareExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    /**
     * This is scoped to the hosting activity, so the bottom-navigation visibility set here is
     * shared with that activity and its other fragments.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    override fun getDataBinding(): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    private fun loadNative() {
        val nativeAdView: FrameLayout = binding.nativeSetting
        loadNative("N_Setting", nativeAdView)
    }

    override fun observeTag() {
        super.observeTag()
        // A tag of "edit" hides the bottom navigation, and any other tag, null included, shows it.
        if (tag == "edit") {
            mainViewModel.updateBottomNavigationViewVisibility(false)
        } else {
            mainViewModel.updateBottomNavigationViewVisibility(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The native ad goes with the view because initView runs loadNative again for each new
        // view.
        native?.destroyAds()
    }

    override fun addEvents() {
        super.addEvents()
        binding.swFlash.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                EventLogger.logEvent("Setting_Click_Flash")
                // Switching on only starts the permission flow; the stored flag and the status
                // label change in the callback below, not here.
                if (isChecked) {
                    checkFlashPermissions()
                } else {
                    binding.txtFlashStatus.text = resources.getString(R.string.turn_off)
                    // Switching off needs no permission, so the flag is cleared at once.
                    SharedPreferencesExt.flashEnable = false
                }
            }
        })

        binding.swVibrate.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.txtVibrateStatus.text = resources.getString(R.string.turn_on)
                } else {
                    binding.txtVibrateStatus.text = resources.getString(R.string.turn_off)
                }
                EventLogger.logEvent("Setting_Click_Vibrate")
                // Vibrate needs no permission, so the new state is stored directly in either
                // direction.
                SharedPreferencesExt.vibrateEnable = isChecked
            }

        })
        binding.btnRate.setOnClickListener {
            EventLogger.logEvent("Setting_Click_Rate")
            // The cast assumes the host is an AppCompatActivity; any other host would throw
            // ClassCastException here and in checkFlashPermissions.
            PushRateExt.showRatingDialogDefault(requireActivity() as AppCompatActivity)
        }

        binding.btnShare.setOnClickListener {
            EventLogger.logEvent("Setting_Click_Share")
            ShareExt.shareApp(requireContext())
        }

        binding.btnFeedback.setOnClickListener {
            EventLogger.logEvent("Setting_Click_Feedback")
            ShareExt.sendFeedBack(requireContext())
        }
        binding.btnPrivacy.setOnClickListener {
            EventLogger.logEvent("Setting_Click_Policy")
            // startActivity throws ActivityNotFoundException when no app handles the view intent,
            // and the catch turns that into a toast instead of a crash.
            try {
                val openWeb =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/Privacy/Privacy.html"))
                startActivity(openWeb)
            } catch (e: Exception) {
                requireContext().toast("Cannot find web browser!")
                e.printStackTrace()
            }
        }
        binding.cardBanner.setOnClickWithDebounce {
            requireActivity().startActivity(Intent(requireActivity(), PurchaseActivity::class.java))
        }
        binding.btnLanguage.setOnClickListener {
            EventLogger.logEvent("Setting_Click_Language")
            findNavController().navigateSafe(R.id.action_settingFragment_to_languageInAppFragment)
        }
    }

    private fun checkFlashPermissions() {
        // This asks only for CAMERA. It passes the camera rationale text and icon through to
        // ShowRationaleInterceptor, along with an empty onShowRationale.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                description = getString(R.string.description_camera_and_storage),
                icon = R.drawable.ic_camera_permission,
                object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission4_Click_Yes")
                        // Flash is stored as on only when allGranted is true; a partial grant
                        // leaves the switch checked but the flag and label unchanged.
                        if (allGranted) {
                            binding.txtFlashStatus.text = resources.getString(R.string.turn_on)
                            SharedPreferencesExt.flashEnable = true
                        }

                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        Timber.tag("Granted").d("false")
                        EventLogger.logEvent("Permission4_Click_No")
                        requireContext().toast("Cannot access flash!")
                        // This undoes the user's toggle so the switch matches the stored flag,
                        // which this path never sets to true.
                        binding.swFlash.isChecked = false
                        binding.txtFlashStatus.text = resources.getString(R.string.turn_off)
                    }
                },
                {})

    }

    override fun initView() {
        EventLogger.logScreen("Setting", javaClass.simpleName)
        loadNative()
        // The switches are set from storage each time the view is built, so the screen reflects
        // flags saved by earlier toggles.
        initSettingState()
    }

    private fun handlePurchaseViewState() {
        PurchaseUtils.setActionPurchase({
            binding.cardBanner.beGone()
        }, {
            binding.cardBanner.beVisible()
        })
    }

    private fun initSettingState() {
        // Each branch sets both the switch and its label, so they stay in step with the stored
        // flag.
        if (SharedPreferencesExt.flashEnable) {
            binding.swFlash.isChecked = true
            binding.txtFlashStatus.text = resources.getString(R.string.turn_on)
        } else {
            binding.swFlash.isChecked = false
            binding.txtFlashStatus.text = resources.getString(R.string.turn_off)
        }
        if (SharedPreferencesExt.vibrateEnable) {
            binding.swVibrate.isChecked = true
            binding.txtVibrateStatus.text = resources.getString(R.string.turn_on)
        } else {
            binding.swVibrate.isChecked = false
            binding.txtVibrateStatus.text = resources.getString(R.string.turn_off)
        }
    }
}
