/*
 * Declares the calls the promo pop-up can make on its interactor: loading campaigns, switching
 * tabs, checking notifications, adding a code and closing.
 */
package com.dorvano.food.feature.promoselection

import com.dorvano.common.feature.base.BaseInteractorInput

interface FoodSelectPromoPopUpInteractorInput : BaseInteractorInput {

    fun loadCampaigns(currentSelectedPromoId: String?, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int)

    fun onTabSelected(clickedTabId: String?)
    fun checkNotificationSettings()

    fun addCampaignCode(currentSelectedPromoId: String?)

    fun close()
}
