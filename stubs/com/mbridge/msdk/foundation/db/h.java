// Stand-in for the Mintegral ad SDK's database helper (com.mbridge.msdk.foundation.db.h, not
// served): one per process; the records are kept in memory here.
package com.mbridge.msdk.foundation.db;

import android.content.Context;

public class h {

    private static h instance;

    private h() {
    }

    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }
}
