package com.dorvano.market.feature.basket.abtest

/**
 * Star deals widget variants; value is the code the A/B tool returns for the variant.
 */
enum class WidgetStatusEnum(val value: Int) {
    A(0),
    B(1),
    C(2)
}
