/*
 * True when the running SDK is at least Oreo (26) or Q (29).
 */
package com.brinedor.colorcalltheme

import android.os.Build

fun isOreoPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isQPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
