/*
 * Callback object whose invoke performs no action and returns Unit.
 */
package com.example.mobileads.helper

internal object AppLovinShowInterstitialLambda : Function0<Unit> {
    override fun invoke() {

    }
}
