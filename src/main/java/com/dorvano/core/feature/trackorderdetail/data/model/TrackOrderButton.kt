package com.dorvano.core.feature.trackorderdetail.data.model

/**
 * Button styles of the order-detail response ("type" of a button).
 */
enum class TrackOrderButton(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary")
}
