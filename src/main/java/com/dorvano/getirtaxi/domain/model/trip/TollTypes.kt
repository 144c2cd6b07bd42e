/*
 * String constants naming toll kinds; the annotation itself is discarded at compile time.
 */
package com.dorvano.getirtaxi.domain.model.trip

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TollTypes {
    companion object {
        const val TUNNEL = "TUNNEL"
        const val BRIDGE = "BRIDGE"
    }
}
