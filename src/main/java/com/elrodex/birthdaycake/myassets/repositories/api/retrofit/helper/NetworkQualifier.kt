/*
 * Defines a runtime-retained injection qualifier for telling apart otherwise identical bindings.
 */
package com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NetworkQualifier
