/*
 * Rates an artisan shop for an order and delivers the outcome through a callback. execute gives
 * safeUseCaseCall the repository call and a response mapper, then passes the Resource it returns
 * to the caller. When the mapped model says the shop is not ratable, a counter kept as digits in
 * the client repository is lowered.
 */
package com.dorvano.local.rateorder.domain.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.domain.ext.toArtisanRateUIModel
import com.dorvano.local.rateorder.domain.model.ArtisanRateUIModel
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository
import com.zaltario.extensions.ignoreException
import javax.inject.Inject

class ArtisanRateShopUseCase @Inject constructor(
    private val artisanRateOrderRepository: ArtisanRateOrderRepository,
    private val clientRepository: ClientRepository
) {

    suspend fun execute(
        params: Params,
        result: (Resource<UIDetail<ArtisanRateUIModel>>) -> Unit
    ) {
        result.invoke(
            safeUseCaseCall(
                {
                    artisanRateOrderRepository.rateArtisanShop(
                        params.orderId,
                        params.shopRateRequest
                    )
                },
                { response: ArtisanRateResponse? ->
                    response?.toArtisanRateUIModel().apply {
                        // Comparing with false means a null model or null isRatable leaves the
                        // counter alone; apply returns the model unchanged either way.
                        if (this?.isRatable == false) {
                            decrementRateCount()
                        }
                    }
                }
            )
        )
    }

    // Keeps only the digits of the stored value, lowers the number by one and stores it back
    // (an empty string when it reaches zero).
    private fun decrementRateCount() {
        try {
            // If no digits remain, toInt throws and the catch skips the store.
            clientRepository.email
                ?.replace("\\D+".toRegex(), "")
                ?.toInt()
                ?.let {
                    // Stops at zero: "x3" gives 3, then 2, stored as "2"; 1 becomes 0 and is
                    // stored as "".
                    if (it > 0) it - 1 else it
                }.apply {
                    clientRepository.setSocialToken(
                        if (this == 0) "" else this.toString()
                    )
                }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * execute forwards both values unchanged to rateArtisanShop.
     */
    data class Params(
        val orderId: String,
        val shopRateRequest: ArtisanRateRequest
    )
}
