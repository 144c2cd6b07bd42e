/*
 * Builds the where-to screen configuration from its response, returning null when the response is
 * null, which is why the mapper's output type is declared nullable. Fallbacks differ per field:
 * the search throttle defaults to 3000 ms, three address texts and both estimated-price strings
 * default to empty, and the route cancel popup goes through toAlertUIModel, while the remaining
 * fields are copied unchanged.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovWhereToContentResponse
import com.dorvano.getirmoov.domain.model.home.MoovWhereToGoConfigUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovWhereToContentUIMapper @Inject constructor() :
    UIMapper<MoovWhereToContentResponse, MoovWhereToGoConfigUIModel?> {

    override fun mapToUIModel(responseModel: MoovWhereToContentResponse?): MoovWhereToGoConfigUIModel? =
        responseModel?.run {
            // Example: a null addressSearchThrottleDurationMs yields 3000, but a null
            // addressSelectThrottleDurationMs is passed on as is, since only the search throttle
            // has a default.
            MoovWhereToGoConfigUIModel(
                addressSearchThrottleDurationMs = addressSearchThrottleDurationMs ?: 3000,
                addressCurrentLocationText = addressCurrentLocationText.orEmpty(),
                addressWhereToText = addressWhereToText.orEmpty(),
                addressSelectMapText = addressSelectMapText.orEmpty(),
                addressSelectThrottleDurationMs = addressSelectThrottleDurationMs,
                addressSelectMapDescription = addressSelectMapDescription,
                addressSelectMapButtonText = addressSelectMapButtonText,
                routeCancelPopup = routeCancelPopup.toAlertUIModel(),
                priceSelectTimePeriodInfoText = priceSelectTimePeriodInfoText,
                priceSelectPackageInfoText = priceSelectPackageInfoText,
                priceSelectPackageOfferLabel = priceSelectPackageOfferLabel,
                estimatedPriceBaseFormatTimePeriod = estimatedPriceBaseFormatTimePeriod ?: "",
                estimatedPriceTimePeriodInformation = estimatedPriceTimePeriodInformation ?: ""
            )
        }

    companion object
}
