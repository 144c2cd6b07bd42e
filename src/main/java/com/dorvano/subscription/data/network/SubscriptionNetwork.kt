/*
 * Injection qualifier that separates network bindings by a NetworkComponentType value, and is kept
 * at runtime.
 */
package com.dorvano.subscription.data.network

import com.dorvano.commonlibrary.network.NetworkComponentType
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SubscriptionNetwork(
    val value: NetworkComponentType
)
