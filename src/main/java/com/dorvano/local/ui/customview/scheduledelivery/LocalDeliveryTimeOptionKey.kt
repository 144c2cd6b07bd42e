/*
 * Delivery timing choices, each paired with a fixed string label.
 */
package com.dorvano.local.ui.customview.scheduledelivery

enum class LocalDeliveryTimeOptionKey(val label: String) {
    ON_DEMAND("now"),
    SCHEDULED("scheduleTime")
}
