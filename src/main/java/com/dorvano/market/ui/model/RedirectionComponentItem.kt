/*
 * UI model for a redirection block that holds business-object products, display texts, a
 * redirection type and a click callback taking a nullable deeplink action.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * Only showTopDivider has a default. Because it is a data class, equals includes clickAction, so
 * two items with different callback instances are unequal.
 */
data class RedirectionComponentItem(
    val searchKeyword: String,
    val title: String,
    val products: List<MarketProductBO>,
    val showTopDivider: Boolean = false,
    val buttonText: String,
    val redirectionType: Int,
    val deliveryDurationTitle: String,
    val deliveryDurationText: String,
    val clickAction: (DeeplinkActionBO?) -> Unit
) : UIModel
