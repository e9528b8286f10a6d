/*
 * Runtime-retained javax.inject qualifier that tells cross-promotion bindings apart.
 */
package com.example.mobileads.crosspromo.api.retrofit.helper

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CrossPromoQualifier()
