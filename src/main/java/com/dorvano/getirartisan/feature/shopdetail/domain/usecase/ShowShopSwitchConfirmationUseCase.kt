/*
 * Decides whether switching shops needs a confirmation dialog. It compares the shop of the current
 * order with the requested shop id and returns null when they match or no order shop is known.
 * Otherwise it returns a PromptModel whose dialog text comes from resource strings.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase

import com.dorvano.R
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import javax.inject.Inject

class ShowShopSwitchConfirmationUseCase @Inject constructor(
        val artisanRepositoryProvider: ArtisanRepositoryProvider
) {
    // A prompt is only needed when the current order belongs to a different shop
    fun buildConfirmationPrompt(params: ShopSwitchConfirmationParams?): PromptModel? =
            when (params?.currentOrder?.shop?.id) {
                // For example, an order shop "A" with shopId "A" gives null, and with shopId "B"
                // gives a prompt. A null params also gives null.
                null, "", params?.shopId -> null
                else -> PromptModel(
                        16,
                        DialogBO().apply {
                            message = artisanRepositoryProvider.resourceHelper.getString(R.string.artisan_shop_confirmation_message)
                            positiveButton = ButtonBO().apply {
                                text = artisanRepositoryProvider.resourceHelper.getString(R.string.gadialog_buttonOK)
                                // Only the OK button carries a data payload, with
                                // addProductFromAnotherRestaurant set to true.
                                data = ButtonBO.Data().apply { addProductFromAnotherRestaurant = true }
                            }
                            negativeButton = ButtonBO().apply { text = artisanRepositoryProvider.resourceHelper.getString(R.string.artisan_shop_confirmation_close_button) }
                        },
                        null)
            }

    /**
     * If currentOrder is null or has no shop id, no prompt is built. A null shopId with an order
     * shop still gets one.
     */
    data class ShopSwitchConfirmationParams(val shopId: String?, val currentOrder: ArtisanOrderBO?)
}
