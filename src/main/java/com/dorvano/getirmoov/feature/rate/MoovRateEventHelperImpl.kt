/*
 * Implements the rate feature's event helper by forwarding each call to MoovEventHelper. Referral
 * and rating calls pass their arguments straight through. trackTripCompleted fans one
 * MoovTripCompletedEventModel out into up to five events in a fixed order: first-rent, revenue,
 * rent-finished, rent-price, then trip-completed. describeTripType only supplies the trip-type
 * label for the last of these.
 */
package com.dorvano.getirmoov.feature.rate

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.rate.shared.MoovRateEventHelper
import com.dorvano.moov.rate.shared.MoovTripCompletedEventModel
import javax.inject.Inject

class MoovRateEventHelperImpl @Inject constructor(
    val moovEventHelper: MoovEventHelper
) : MoovRateEventHelper {

    override fun trackReferralShown(source: String, referralCode: String) {
        moovEventHelper.sendReferralEvent(source, referralCode)
    }

    override fun trackReferralSubmitted(source: String, referralCode: String) {
        moovEventHelper.sendReferralSubmitEvent(source, referralCode)
    }

    /**
     * rentId and tags may be null, and they are forwarded as is without a check here.
     */
    override fun submitRating(star: Int, rentId: String?, tags: List<String>?) {
        moovEventHelper.sendRatingEvent(star, rentId, tags)
    }

    override fun trackTripCompleted(moovTripCompletedEventModel: MoovTripCompletedEventModel) {
        // Only the first-rent event is conditional, and it is keyed on isFirstRentCompleted, a
        // different property from the isFirstRentCompletedValue passed below; the other four
        // events are sent on every call.
        if (moovTripCompletedEventModel.isFirstRentCompleted) moovEventHelper.sendFirstRentCompletedEvent()
        // getRentIdValue is reused in the revenue, rent-finished and trip-completed events, so one
        // model yields events that share a rent id.
        moovEventHelper.sendRevenueEvent(moovTripCompletedEventModel.getRevenueValue, moovTripCompletedEventModel.getRentIdValue)
        moovEventHelper.sendRentFinishedEvent(
            moovTripCompletedEventModel.getDiscountPriceValue,
            moovTripCompletedEventModel.getPriceByMinuteValue,
            moovTripCompletedEventModel.getRentIdValue,
            moovTripCompletedEventModel.getPriceStringValue,
            moovTripCompletedEventModel.isFirstRentCompletedValue,
            moovTripCompletedEventModel.isStartedWithAddressValue,
            moovTripCompletedEventModel.getVehicleIdValue,
            moovTripCompletedEventModel.getTotalDistanceValue,
            moovTripCompletedEventModel.getQuantityValue,
            moovTripCompletedEventModel.getTotalRentTimeValue,
            moovTripCompletedEventModel.getVehicleBrandValue
        )
        moovEventHelper.sendRentPriceEvent(
            moovTripCompletedEventModel.getPriceStringValue,
            moovTripCompletedEventModel.getVehicleIdValue
        )
        // The package flag is sent as a text label from describeTripType, not as the raw boolean.
        moovEventHelper.sendTripCompletedEvent(
            moovTripCompletedEventModel.getRentIdValue,
            moovTripCompletedEventModel.getGetirMoneyPriceValue,
            moovTripCompletedEventModel.getPriceValue,
            moovTripCompletedEventModel.getTotalPriceValue,
            moovTripCompletedEventModel.getTotalDiscountValue,
            moovTripCompletedEventModel.getPromoNameValue,
            moovTripCompletedEventModel.getPromoCodeValue,
            moovTripCompletedEventModel.getVehicleBrandValue,
            moovTripCompletedEventModel.getVehicleModelValue,
            moovTripCompletedEventModel.getScoreWithPenaltyValue,
            moovTripCompletedEventModel.getScoreSegmentValue,
            moovTripCompletedEventModel.isFirstRentCompletedValue,
            moovTripCompletedEventModel.isStartedWithRouteSuggestionValue,
            describeTripType(
                moovTripCompletedEventModel.isPackageValue
            )
        )
    }

    /**
     * Turns the package flag into a label, so true gives "Packaged Trip" and false gives "Minute
     * Trip".
     */
    fun describeTripType(isPackage: Boolean) = if (isPackage) {
        "Packaged Trip"
    } else {
        "Minute Trip"
    }
}
