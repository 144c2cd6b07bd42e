/*
 * Converts a previous-trip detail response into the domain model for one past taxi trip. mapDetail
 * is the entry point and passes each part of the response to a private helper. Each helper accepts
 * a null input and then yields null fields, an empty list or no campaign. The payment item starts
 * with no icon and the Master Pass flag off. Callers fill these in later through setPaymentIcon,
 * which changes that same instance.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

import androidx.annotation.DrawableRes
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.response.previostripdetail.AddressesResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.CampaignResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.DriverInformationResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.PaymentAmountResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.PaymentTypeResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.ReviewResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse

object TaxiPreviousTripDetailMapper {

    /**
     * Always builds a detail object, even when data is null, so a caller never receives null from
     * here.
     */
    fun mapDetail(data: TaxiPreviousHistoryDetailResponse?): TaxiPreviousTripDetail? =
        TaxiPreviousTripDetail(
                driverInformation = mapToDriverSummary(data?.driverInformation),
                locationItem = createLocationItem(data?.addresses),
                paymentDetailItems = createPaymentDetailItem(data?.paymentDetails?.paymentAmounts),
                paymentType = createPaymentType(data?.paymentType),
                reviewResponse = createRatingItem(data?.review),
                campaignItem = createCampaignItem(data?.campaign)
        )

    // A campaign is only shown when image, name and description are all present.
    private fun createCampaignItem(campaign: CampaignResponse?): CampaignItem? {
        // A null campaign makes all three values null, so it maps to null as well.
        val bigImageUrl = campaign?.bigImageUrl
        val name = campaign?.name
        val description = campaign?.description
        return if (bigImageUrl.isNullOrEmpty()
                || name.isNullOrEmpty()
                || description.isNullOrEmpty()
        ) null
        else CampaignItem(
                imageUrl = bigImageUrl,
                name = name,
                description = description
        )
    }

    /**
     * Only a present review with rating 0 is rateable. For example, rating 0 gives RATEABLE with
     * rate 0, rating 4 gives UNRATEABLE with rate 4, and no review gives UNRATEABLE with rate
     * null.
     */
    private fun createRatingItem(reviewResponse: ReviewResponse?) =
            RatingItem(
                    ratingType = if (reviewResponse != null && reviewResponse.rating == 0) RatingType.RATEABLE else RatingType.UNRATEABLE,
                    rate = reviewResponse?.rating,
            )

    /**
     * The card flag is true only for a non-null method that lacks the prefix. A null method
     * compares null with false, so the flag is false.
     */
    private fun createPaymentType(paymentResponse: PaymentTypeResponse?): PaymentTypeItem =
            PaymentTypeItem(
                paymentMethod = paymentResponse?.bitaksiPaymentMethod,
                isPaymentTypeCard = paymentResponse?.bitaksiPaymentMethod?.startsWith("GETIR_CASH") == false,
                title = paymentResponse?.paymentTypeDescription?.paymentTypeHeaderText,
                description = paymentResponse?.paymentTypeDescription?.paymentTypeDescriptionText,
                paymentIcon = null,
                isMasterPassIconShown = false,
            )

    /**
     * Mutates the given item in place and returns it, or returns null if it was null. Any existing
     * reference to the item, such as the one inside the mapped detail, sees the change.
     */
    fun setPaymentIcon(currentPaymentItem: PaymentTypeItem?, @DrawableRes icon: Int, isMasterPassIconShown: Boolean) =
            currentPaymentItem?.apply {
                paymentIcon = icon
                this.isMasterPassIconShown = isMasterPassIconShown
            }

    /**
     * A null amounts list yields an empty list rather than null.
     */
    private fun createPaymentDetailItem(paymentAmounts: List<PaymentAmountResponse>?): List<PaymentAmountsItem> {
        // Zero-amount fees are left out of the breakdown.
        return paymentAmounts?.filter {
            // Matching is done on the formatted display text, so an amount shown as "₺ 0.00" is
            // dropped.
            !it.totalAmountText.startsWith("₺ 0.")
        }?.map {
            // Highlighted rows use the primary colour and the larger button text size. Other rows
            // use the background-contrast colour and the label header size. Both values are
            // resource references, not resolved values.
            PaymentAmountsItem(
                    feeDescription = it.feeDescription,
                    totalAmountText = it.totalAmountText,
                    textColor = if (it.isHighlighted) R.attr.colorPrimary else R.attr.colorOnBackground,
                    textSize = if (it.isHighlighted) R.dimen.taxi_button_text_size else R.dimen.taxi_info_label_header_text_size

            )
        } ?: listOf()
    }

    /**
     * Each date and address is null independently when its part of the response is missing.
     */
    private fun createLocationItem(addressesResponse: AddressesResponse?) =
            TripDetailLocationItem(
                    startDate = addressesResponse?.startLocation?.date,
                    startAddress = addressesResponse?.startLocation?.address,
                    endDate = addressesResponse?.endLocation?.date,
                    endAddress = addressesResponse?.endLocation?.address,
            )

    // A rating whose whole part is zero counts as no rating.
    private fun mapToDriverSummary(driverInformationResponse: DriverInformationResponse?) =
            TripDetailDriverSummary(
                    driverCarBrand = driverInformationResponse?.driverCarBrand,
                    driverImageUrl = driverInformationResponse?.driverImageUrl,
                    driverName = driverInformationResponse?.driverName,
                    driverPlate = driverInformationResponse?.driverPlate,
                    driverRating = if (driverInformationResponse?.driverRating != null && driverInformationResponse.driverRating!!.toInt() != 0) driverInformationResponse.driverRating!!.toFloat() else 0f
            )

}
