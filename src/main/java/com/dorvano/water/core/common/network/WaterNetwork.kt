/*
 * Qualifier telling Hilt which network component to inject, chosen by a NetworkComponentType
 * value.
 */
package com.dorvano.water.core.common.network

import com.dorvano.commonlibrary.network.NetworkComponentType
import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WaterNetwork(val value: NetworkComponentType)
