// Stand-in for com.vungle.ads.internal.util.ThreadUtil (Vungle SDK, served by no registry the build uses), which the
// app uses to reach the main thread: runs the block now when already on it, else posts it there.
package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
