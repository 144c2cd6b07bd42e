/*
 * Collects the water feature's constant groups as nested singleton objects, so callers reach each
 * one as WaterConstants.PromptType, WaterConstants.CheckoutErrorActions and the like.
 */
package com.dorvano.water.core.common.util

object WaterConstants {
    object PromptType

    object ValidateBasketAPIReturnCode

    object CheckoutAPIReturnCode

    object SearchDashboardConfigType

    object SearchConstants

    object CheckoutErrorActions

    object WaterProductDisplayType

    object WaterAdditionalInformationItemType

    object WaterHomePageType

    object WaterProductItemType

}
