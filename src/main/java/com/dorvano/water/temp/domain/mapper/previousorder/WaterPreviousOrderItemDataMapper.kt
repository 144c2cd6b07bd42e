/*
 * Converts one order from the data layer into a previous-order list item. The products become
 * styled text, the payment date is formatted with the configured locale, and each status badge
 * goes to the badge mapper. Every missing field falls back to an empty string, false or zero, so
 * the item model gets no nulls from the order's own fields.
 */
package com.dorvano.water.temp.domain.mapper.previousorder

import android.text.SpannableStringBuilder
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.data.model.order.Order
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel
import com.zaltario.extensions.appendBold
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class WaterPreviousOrderItemDataMapper @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val statusBadgeMapper: StatusBadgeMapper,
    private val resourceHelper: ResourceHelper
) : UIMapper<Order, PreviousOrderItemUIModel> {

    /**
     * The formatter is created on each call so that it uses the locale the configuration
     * repository returns at that moment. The pattern gives the day without padding, the full month
     * name, a four-digit year and 24-hour time. A null date gives an empty string.
     */
    private fun formatDate(paymentDate: Date?): String {
        val format: DateFormat = SimpleDateFormat("d MMMM yyyy, HH:mm", configurationRepository.getLocale())
        return paymentDate?.let { format.format(it) }.orEmpty()
    }

    override fun mapToUIModel(responseModel: Order?): PreviousOrderItemUIModel {
        val productText = SpannableStringBuilder()
        // Products A with count 1 and B with count 3 give the text "A, B " followed by the bold
        // units string formatted with 3. A null product list leaves the text empty.
        responseModel?.products?.forEachIndexed { index, product ->
            productText.append(product.name)
            // A null count counts as 0, so only counts above one add the bold quantity.
            if ((product.count ?: 0) > 1) {
                productText.append(" ")
                productText.appendBold(
                    resourceHelper.getFormattedStringByName(
                        "water_mp_text_units",
                        product.count ?: 0
                    )
                )
            }
            // Comparing against lastIndex on each pass leaves no separator after the final
            // product.
            if (index != responseModel.products?.lastIndex) {
                productText.append(", ")
            }
        }

        return PreviousOrderItemUIModel(
            responseModel?.id.orEmpty(),
            responseModel?.vendorInfo?.imageURL.orEmpty(),
            responseModel?.vendorInfo?.brandName.orEmpty(),
            formatDate(responseModel?.paymentDate),
            responseModel?.totalChargedAmountText.orEmpty(),
            responseModel?.isRateable ?: false,
            responseModel?.isRepeatable ?: false,
            responseModel?.rate.orZero(),
            productText,
            responseModel?.badges?.map {
                // Each badge is mapped on its own, and a null badge list becomes an empty list.
                statusBadgeMapper.mapToUIModel(it)
            }.orEmpty()
        )
    }
}
