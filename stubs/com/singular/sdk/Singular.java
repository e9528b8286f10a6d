// Stand-in for Singular's com.singular.sdk.Singular (the Singular SDK is served by no registry this build can use):
// ad-revenue reports are written to Logcat under the tag "Singular".
package com.singular.sdk;

import android.util.Log;

public final class Singular {
    private static final String TAG = "Singular";

    private Singular() {
    }

    public static void adRevenue(SingularAdData data) {
        Log.i(TAG, "adRevenue: " + data);
    }
}
