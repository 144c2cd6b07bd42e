/*
 * Pairs a page id, -1 when unset, with a default-constructed GAIntent.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonfeatures.utils.GAIntent

data class RouteData(
    val pageId: Int = -1,
    val intent: GAIntent = GAIntent()
)
