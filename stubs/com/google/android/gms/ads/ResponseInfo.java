// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK): which mediation adapters took part
// in serving an ad. The stand-in serves its ads itself, so the list is empty.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    public List<AdapterResponseInfo> getAdapterResponses() {
        return Collections.emptyList();
    }
}
