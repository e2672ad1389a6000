// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): hears which of
// the requested permissions were granted and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted ones; allGranted is true when nothing requested was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied ones; doNotAskAgain is true when the system will no longer prompt for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
