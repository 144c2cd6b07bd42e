/*
 * Holds one navigation button's title, image, deeplink action and analytics key; only imageUrl can
 * be reassigned.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class NavigationButtons(
    val id: Int = 0,
    val title: String?,
    var imageUrl: String?,
    val action: DeeplinkActionBO,
    val analyticsKey: String?
)
