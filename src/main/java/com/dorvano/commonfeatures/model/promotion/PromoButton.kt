/*
 * Pairs an optional button label with an optional deeplink action, without Parcelable support.
 */
package com.dorvano.commonfeatures.model.promotion

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class PromoButton(
    val text: String? = null,
    val action: DeeplinkActionBO? = null
)
