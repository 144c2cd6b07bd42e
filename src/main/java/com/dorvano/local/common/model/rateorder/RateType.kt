/*
 * Two rating targets, each paired with a fixed integer value.
 */
package com.dorvano.local.common.model.rateorder

enum class RateType(val value: Int) {
    COURIER(1),
    SHOP(2)
}
