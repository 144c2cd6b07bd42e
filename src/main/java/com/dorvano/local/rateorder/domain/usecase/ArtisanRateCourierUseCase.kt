/*
 * Posts a courier rating through the repository and maps the reply to an ArtisanRateUIModel, which
 * reaches the caller's callback as a Resource. When the mapped reply marks the order as no longer
 * ratable, it also lowers a count kept in the client repository. That count is parsed from the
 * digits of getEmail and written back to socialToken.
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

class ArtisanRateCourierUseCase @Inject constructor(
    private val artisanRateOrderRepository: ArtisanRateOrderRepository,
    private val clientRepository: ClientRepository
) {

    companion object {
        val NON_DIGIT_REGEX = Regex("\\D+")
    }

    data class Params(val orderId: String, val courierRateRequest: ArtisanRateRequest)

    private fun mapResponse(response: ArtisanRateResponse?): ArtisanRateUIModel? {
        val model = response?.toArtisanRateUIModel()
        /**
         * Only an explicit false lowers the count, so a null isRatable or a null model leaves it
         * unchanged.
         */
        if (model != null && model.isRatable == false) {
            decrementRatingCount()
        }
        return model
    }

    suspend operator fun invoke(params: Params, result: (Resource<UIDetail<ArtisanRateUIModel>>) -> Unit) = safeUseCaseCall(
        repositoryCall = { artisanRateOrderRepository.rateArtisanCourier(params.orderId, params.courierRateRequest) },
        mapToUI = { response -> mapResponse(response) }
    ).let(result)

    // Lowers the stored count by one; a count of zero is stored as an empty string
    fun decrementRatingCount() {
        try {
            // Every non-digit is stripped, so a value of "ab3" gives 3 and the stored result is
            // "2". A value with no digits makes toInt throw, and the catch swallows the exception,
            // which leaves socialToken unchanged.
            val ratingCount = clientRepository.getEmail()?.replace(NON_DIGIT_REGEX, "")?.toInt()
            val newRatingCount = if (ratingCount != null && ratingCount > 0) ratingCount.dec() else ratingCount
            clientRepository.socialToken = if (newRatingCount == 0) "" else newRatingCount.toString()
        } catch (ignored: Exception) {
            ignoreException(ignored)
        }
    }
}
