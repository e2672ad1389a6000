// Stand-in for the Mintegral ad SDK's controller (com.mbridge.msdk.foundation.controller, not
// served): the SDK's single instance and the context it was started with (it is never started here).
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public static c_2 m() {
        return INSTANCE;
    }

    public Context c() {
        return null;
    }
}
