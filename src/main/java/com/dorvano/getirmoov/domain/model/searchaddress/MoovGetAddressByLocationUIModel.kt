/*
 * Carries the address text, pin label and event model for one location, plus an optional popup
 * alert.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * Only popup is nullable, so every other field must be supplied.
 */
data class MoovGetAddressByLocationUIModel(
    val address: String,
    val popup: MoovAlertUIModel?,
    val pinLabel: String,
    val moovRouteAddressEventsModel: MoovRouteAddressEventsModel
) : UIModel
