// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK): the result
// handed to OnInitializationCompleteListener; the callers read nothing from it.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
