/*
 * Builds two result texts from string resources: a delivery-type explanation chosen by ReturnTypes
 * code, and the return code inserted into a localized template.
 */
package com.dorvano.local.returnorder.domain.decider

import com.dorvano.R
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ArtisanCreateReturnRequestResultDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {
    /**
     * Null, or any code other than COURIER and SHOP, gives an empty string instead of an error.
     */
    fun getReturnTypeInfoText(deliveryType: Int?): String {
        val courierType = ReturnTypes.COURIER.value
        val shopType = ReturnTypes.SHOP.value

        return when (deliveryType) {
            courierType -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_result_return_type_courier_info_text)
            }

            shopType -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_result_return_type_shop_info_text)
            }

            else -> {
                ""
            }
        }
    }

    fun getReturnCodeText(returnCode: String): String {
        val codeText = resourceProvider.getStringById(R.string.artisan_create_return_request_result_return_code_text)
        // The resource string is the format pattern and returnCode its only argument, formatted
        // with the default locale.
        return String.format(codeText, returnCode)
    }
}
