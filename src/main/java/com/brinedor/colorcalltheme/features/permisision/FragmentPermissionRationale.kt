package com.brinedor.colorcalltheme.features.permisision

import com.brinedor.colorcalltheme.databinding.FragmentPermissionRationaleBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Tells why permissions are needed (description and icon). Allow asks for the overlay permission
 * through its settings page and reports to the callback; runtime permissions reach this dialog only
 * once denied for good, so Allow opens the app's settings page for them. The close icon dismisses.
 */
class FragmentPermissionRationale : BaseDialogFragment<FragmentPermissionRationaleBinding>() {

    private var description: String = ""
    private var iconId: Int = 0
    private var callback: OnPermissionCallback? = null
    private var permissions: List<String> = emptyList()

    companion object {
        fun newInstance(description: String, iconId: Int, callback: OnPermissionCallback) =
            FragmentPermissionRationale().apply {
                this.description = description
                this.iconId = iconId
                this.callback = callback
            }
    }

    fun permissions(permissions: List<String>) {
        this.permissions = permissions
    }

    override fun getDataBinding(): FragmentPermissionRationaleBinding {
        return FragmentPermissionRationaleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.messageText.text = description
        if (iconId != 0) binding.imgPermissionDescription.setImageResource(iconId)
    }

    override fun addEvent() {
        binding.positiveBtn.setOnClickListener {
            val activity = requireActivity()
            dismissAllowingStateLoss()
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)) {
                callback?.let { XXPermissions.with(activity).permission(permissions).request(it) }
            } else {
                XXPermissions.startPermissionActivity(activity, permissions)
            }
        }
        binding.negativeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
