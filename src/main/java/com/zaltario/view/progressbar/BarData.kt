/*
 * Pairs a deeplink action with display text and an icon URL.
 */
package com.zaltario.view.progressbar

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class BarData(
    var action: DeeplinkActionBO,
    var content: String,
    var iconUrl: String
)
