package com.dorvano.market.domain.usecase.recommendation

/**
 * Where recommended products are shown; value is the placement sent to the recommendation list
 * request (GetRecommendationItemsUseCase).
 */
enum class RecommendationPlacementType(val value: String) {
    BASKET("basket"),
    BASKET_CAMPAIGN("basketCampaign"),
    SUBSTITUTE_PRODUCT("substituteProduct"),
    PRE_SEARCH("preSearch"),
    PRE_DBL("preDbl"),
    RECOGNIZER("recognizer"),
    PRODUCT_DETAIL("productDetail"),
    CHECKOUT_WALK("checkoutWalk")
}
