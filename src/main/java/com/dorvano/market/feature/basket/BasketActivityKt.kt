/*
 * Action ids that BasketRouter passes to navigateToPage, the request code it sets on the info and
 * pop-up screens, and the tooltip scroll duration in milliseconds.
 */
package com.dorvano.market.feature.basket

internal const val BASKET_TOOLTIP_TWO_SCROLL_ANIMATION_DURATION = 1500
internal const val BASKET_INFO_FRAGMENT_REQUEST_CODE = 1339
internal const val ACTION_DEFAULT = 4000
internal const val ACTION_BASKET_INFO = 26
internal const val ACTION_CAMPAIGN_POPUP = 22
internal const val ACTION_STAR_DEALS_WALKTHROUGH = 61
internal const val ACTION_PRODUCT_DETAIL = 301
internal const val ACTION_ALTERNATIVE_FLOW = 7
