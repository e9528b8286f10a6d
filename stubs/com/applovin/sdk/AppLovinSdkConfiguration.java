// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): the configuration handed to the
// initialization listener; the callers read nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
