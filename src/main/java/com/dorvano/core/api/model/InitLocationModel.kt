/*
 * Holds three mutable doubles, all defaulting to 0.0, which Java code sees as plain fields through
 * @JvmField.
 */
package com.dorvano.core.api.model

import kotlin.jvm.JvmField

data class InitLocationModel(
        @JvmField
        var acc: Double = 0.0,
        @JvmField
        var lat: Double = 0.0,
        @JvmField
        var lon: Double = 0.0
)
