// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (Firebase is served by no registry
// this build can use). Each event is written to Logcat under the tag "FirebaseAnalytics" with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            FirebaseApp.initializeApp(context);
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("logEvent: ").append(name);
        if (params != null && !params.isEmpty()) {
            line.append(" {");
            String separator = "";
            for (String key : params.keySet()) {
                line.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
            line.append('}');
        }
        Log.i(TAG, line.toString());
    }
}
