// Stand-in for the Mintegral ad SDK's logger (com.mbridge.msdk.foundation.tools.ad, not served).
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class ad {

    public static void a(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
