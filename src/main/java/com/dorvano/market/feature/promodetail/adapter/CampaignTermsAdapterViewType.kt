package com.dorvano.market.feature.promodetail.adapter

/**
 * Row kinds of the campaign terms list.
 */
enum class CampaignTermsAdapterViewType(val type: Int) {
    TYPE_NONE(-1),
    TYPE_CONTENT(0),
    TYPE_TITLE(1)
}
