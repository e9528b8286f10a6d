// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK): the image or video of a native ad.
// The stand-in's native ads carry none.
package com.google.android.gms.ads;

public interface MediaContent {
}
