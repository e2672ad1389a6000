/*
 * Intercepts denials from the XXPermissions request flow. When a denial comes with
 * do-not-ask-again set, it shows a rationale fragment listing the denied permissions, using the
 * stored description and icon, and notifies onShowRationale. In every case it then falls through
 * to the library's default denial handling.
 */
package com.brinedor.colorcalltheme.features.permisision

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

class ShowRationaleInterceptor(
    private var activity: AppCompatActivity,
    private var description: String = "",
    private var icon: Int = 0,
    private var callback: OnPermissionCallback,
    private var onShowRationale: () -> Unit,
) :
    OnPermissionInterceptor {

    private fun showRationale(permission: MutableList<String>) {
        // Uses the callback given to the constructor, not the one passed into
        // deniedPermissionRequest.
        val rationale = FragmentPermissionRationale.newInstance(description, icon, callback)
        rationale.permissions(permission)
        rationale.show(activity.supportFragmentManager, null)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // if doNotAskAgain is true, mean that the permission is denied and can not request again
        if (doNotAskAgain) {
            showRationale(deniedPermissions)
            onShowRationale.invoke()
        }
        // Runs whether or not the rationale was shown, so the library's default denial handling
        // still happens.
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )
    }

}
