/*
 * Builds the confirmation popup for switching to a shop other than the one on the current order,
 * or returns null when none is needed. createPrompt compares the two shop ids and fills the popup
 * text from the resource provider.
 */
package com.dorvano.getirartisan.domain.usecase

import com.dorvano.R
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ShopSwitchConfirmationUseCase @Inject constructor(
    val resourceProvider: ArtisanResourceProvider
) {

    data class ShopSwitchConfirmationParams(
        val shopId: String?,
        val currentOrder: ArtisanOrderBO?
    )

    fun createPrompt(params: ShopSwitchConfirmationParams?): GetirPrompt? {
        /**
         * A null params, order or shop gives a null id, so no prompt is built.
         */
        val currentShopId = params?.currentOrder?.shop?.id
        /**
         * For example, current shop a and requested b gives a prompt, while requested a gives
         * null. A null requested id with a non-empty current id also prompts.
         */
        return if (!currentShopId.isNullOrEmpty() && currentShopId != params?.shopId) {
            GetirPrompt(
                16,
                2,
                2,
                Popup(
                    message = resourceProvider.getStringById(R.string.artisan_shop_confirmation_message),
                    positiveButton = PopupButton(text = resourceProvider.getStringById(R.string.gadialog_buttonOK)),
                    negativeButton = PopupButton(resourceProvider.getStringById(R.string.artisan_shop_confirmation_close_button))
                ),
                null
            )
        } else {
            null
        }
    }
}
