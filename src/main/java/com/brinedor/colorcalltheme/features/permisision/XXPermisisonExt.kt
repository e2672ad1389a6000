/*
 * Kotlin helpers around XXPermissions: grant checks that take a Context or a Fragment, and a
 * request that installs ShowRationaleInterceptor before it starts so that this request includes
 * the rationale handling.
 */
package com.brinedor.colorcalltheme.features.permisision

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun Context.isGrant(vararg permission: String) = XXPermissions.isGranted(this, permission)

fun Fragment.isGrant(vararg permission: String) = XXPermissions.isGranted(requireContext(), permission)

/**
 * This has its own JVM name because this function and the Fragment extension above would both
 * compile to the same static isGrant(Fragment, String[]) signature.
 */
@JvmName("isGrantFor")
fun isGrant(fragment: Fragment, vararg permission: String) = XXPermissions.isGranted(fragment.requireContext(), permission)

fun XXPermissions.requestWithRationale(
    activity: AppCompatActivity,
    description: String = "",
    icon: Int = 0,
    callback: OnPermissionCallback,
    onShowRationale: () -> Unit
) {
    // The interceptor is set before request() so it takes part in this request, and the same
    // callback goes to both.
    this.interceptor(ShowRationaleInterceptor(activity, description, icon, callback, onShowRationale))
    this.request(callback)
}

@JvmName("requestWithRationaleOf")
fun requestWithRationale(
    requestPermissions: XXPermissions,
    activity: AppCompatActivity,
    description: String = "",
    iconId: Int = 0,
    callback: OnPermissionCallback,
    onShowRationale: () -> Unit
) = requestPermissions.requestWithRationale(activity, description, iconId, callback, onShowRationale)
