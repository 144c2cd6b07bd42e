/*
 * Builds the labels for a return's delivery type: a localized name for the COURIER or SHOP code,
 * and a two-span styled description that pairs this name with an explanation the caller supplies,
 * each span in a different theme colour.
 */
package com.dorvano.local.returnorder.domain.decider

import com.dorvano.R
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.ui.customview.spannedtextview.SpannedTextViewData
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ArtisanReturnDeliveryServiceDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {

    /**
     * Other codes give an empty name.
     */
    fun getDeliveryTypeName(deliveryType: Int): String {
        return when {
            deliveryType == ReturnTypes.COURIER.value -> {
                resourceProvider.getStringById(R.string.artisan_return_delivery_home)
            }

            deliveryType == ReturnTypes.SHOP.value -> {
                resourceProvider.getStringById(R.string.artisan_return_delivery_shop)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * The name gets a trailing space so the two spans read as one phrase; with an unknown type,
     * the first span is only that space.
     */
    fun buildDeliveryDescription(deliveryType: Int, typeExplanation: String): ArrayList<SpannedTextViewData> {
        return arrayListOf(
            SpannedTextViewData(
                getDeliveryTypeName(deliveryType) + " ",
                resourceProvider.getColorFromAttr(R.attr.colorOnSurfaceDark)
            ),
            SpannedTextViewData(
                typeExplanation,
                resourceProvider.getColorFromAttr(R.attr.colorOnBackground)
            ),
        )
    }
}
