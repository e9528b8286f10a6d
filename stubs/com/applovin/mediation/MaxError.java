// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX SDK): why a MAX ad failed to load or show. The
// stand-in's ads never fail, and the callers only print it.
package com.applovin.mediation;

public interface MaxError {
}
