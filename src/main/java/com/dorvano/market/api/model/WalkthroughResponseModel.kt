/*
 * Groups three walkthrough configurations read from one JSON payload; each property takes the key
 * named in its SerializedName annotation, so a Kotlin property can be renamed without changing the
 * JSON key.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.PromoVerseConfigResponseModel
import com.dorvano.market.domain.model.business.PromoWalkthroughConfigResponseModel
import com.dorvano.market.domain.model.business.StarDealsWalkthroughResponseModel
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so any key missing from the JSON leaves that property null.
 */
data class WalkthroughResponseModel(
    @SerializedName("promoBadgeConfig")
    val promoBadgeConfig: PromoWalkthroughConfigResponseModel?,
    @SerializedName("starDealsConfig")
    val starDealsConfig: StarDealsWalkthroughResponseModel?,
    @SerializedName("promoVerseConfig")
    val promoVerseConfig: PromoVerseConfigResponseModel?
)
