/*
 * Immutable bottom-button data whose constructor properties are private, so callers read them only
 * through the getter methods below.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

data class GFBottomButtonViewData(
    private val amount: Double?,
    private val description: String?,
    private val isWrapSizeWidth : Boolean = false,
    private val bottomButtonType: GFBottomButtonType = GFBottomButtonType.NONE
) {

    fun getAmountValue(): Double? {
        return amount
    }

    fun getDescriptionText(): String? {
        return description
    }

    fun isWrapSizeWidthSet() : Boolean{
        return isWrapSizeWidth
    }

    fun getButtonType() : GFBottomButtonType {
        return bottomButtonType
    }
}
