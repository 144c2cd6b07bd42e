package com.dorvano.market.feature.productdetail.abtest.mixandmatch

/**
 * Mix and match widget designs on the product detail page.
 */
enum class MixAndMatchProductDetailWidgetTypeEnum {
    V1,
    V2
}
