/*
 * Holds the optional display values of a merchant card badge, exposed through getters.
 */
package com.dorvano.promotion.merchantList

/**
 * As a data class, its equality and copy cover all five private properties.
 */
data class MerchantCardCommonBadge(
    private val leadingIcon: String? = null,
    private val text: String? = null,
    private val subText: String? = null,
    private val trailingIcon: String? = null,
    private val isVisible: Boolean? = false
) {
    fun getLeadingIconValue() = leadingIcon
    fun getSubTextValue() = subText
    fun getTextValue() = text
    fun getTrailingIconValue() = trailingIcon
    fun getIsVisibleValue() = isVisible
}
