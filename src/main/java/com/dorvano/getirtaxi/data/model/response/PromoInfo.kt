/*
 * Wraps one Popup so a promotion arrives as one object.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.common.popup.Popup

data class PromoInfo(
    val popup: Popup
)
