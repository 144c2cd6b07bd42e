/*
 * Declares a runtime-retained javax.inject qualifier that carries a NetworkComponentType, so
 * injected bindings of the same type can be told apart by that value.
 */
package com.dorvano.getirartisan.di.qualifier

import com.dorvano.commonlibrary.network.NetworkComponentType
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArtisanNetwork(val value: NetworkComponentType)
