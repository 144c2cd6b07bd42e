/*
 * Turns a possibly null RateableOrder into a RateableOrderUIModel, with every missing text field
 * becoming an empty string. The payment date is formatted in the locale from
 * ConfigurationRepository, and the basket icon URL comes from the repository's selected service
 * rather than the order.
 */
package com.dorvano.water.temp.domain.mapper.rateorder

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.data.model.rate.RateableOrder
import com.dorvano.water.temp.domain.model.rate.RateableOrderUIModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class WaterRateableOrderDataMapper @Inject constructor(private val configurationRepository: ConfigurationRepository) :
    UIMapper<RateableOrder?, RateableOrderUIModel> {

    // Formats the payment date in the configured locale; empty on null date or formatting failure
    fun formatPaymentDate(paymentDate: Date?): String {
        return try {
            // The formatter is built on each call, so a locale change in the repository applies to
            // the next mapping.
            val format = SimpleDateFormat("dd MMM yyy HH:mm", configurationRepository.getLocale())
            paymentDate?.let { format.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun mapToUIModel(responseModel: RateableOrder?): RateableOrderUIModel {
        // When no service is selected, the icon URL is empty even if the order is present.
        val basketIconURL = configurationRepository.getSelectedService()?.basketIconURL
        // A null order still yields a model, with every field empty.
        return RateableOrderUIModel(
            vendorId = responseModel?.vendorId.orEmpty(),
            paymentDate = formatPaymentDate(responseModel?.paymentDate),
            brandName = responseModel?.brandName.orEmpty(),
            brandImageUrl = responseModel?.brandImageURL.orEmpty(),
            totalChargeAmount = responseModel?.totalChargedAmountText.orEmpty(),
            basketIconUrl = basketIconURL.orEmpty()
        )
    }

}
