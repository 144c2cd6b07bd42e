/*
 * Adapts the checkout module's event-tracking interface to the app's MoovEventHelper. Each
 * overriding method passes its arguments to the helper method of the same name, unchanged and in
 * the same order, and returns nothing. No state is kept here, and no value is checked, defaulted
 * or reformatted, so nulls reach the helper exactly as given. Calls can come in any order;
 * whatever ordering the events need is left to the callers and the helper.
 */
package com.dorvano.getirmoov.feature.checkout

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.checkout.shared.MoovCheckoutEventHelper
import javax.inject.Inject

/**
 * Hilt constructs this class through its injectable constructor, and its only field is the helper
 * that every call is forwarded to.
 */
class MoovCheckoutEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovCheckoutEventHelper {

    override fun trackCheckoutOpened() {
        eventHelper.trackCheckoutOpened()
    }

    /**
     * gMoneyBalance is a non-null Double here, unlike in trackGMoneyBalanceShown, where a null
     * balance passes straight through.
     */
    override fun trackGMoneyUsageToggled(
        isChecked: Boolean,
        gMoneyBalance: Double,
        rentId: String?
    ) {
        eventHelper.trackGMoneyUsageToggled(isChecked, gMoneyBalance, rentId)
    }

    override fun trackCheckoutStarted(
        totalAmountText: String?,
        packageId: Int?,
        rentId: String?,
        priceRuleId: Int?,
        selectedCouponCode: String?,
        vehicleDetailId: String?,
        brandAndVehicleModel: String?,
        model: String?,
        getirMoneyPrice: Double?,
        price: Double?,
        title: String?,
        source: String,
        isFromRoute: Boolean,
        rentType: String
    ) {
        // All fourteen arguments are passed by position, and several neighbours share the type
        // String? or Double?. Reordering parameters on either side still compiles, but the tracked
        // values then go out under the wrong labels.
        eventHelper.trackCheckoutStarted(
            totalAmountText,
            packageId,
            rentId,
            priceRuleId,
            selectedCouponCode,
            vehicleDetailId,
            brandAndVehicleModel,
            model,
            getirMoneyPrice,
            price,
            title,
            source,
            isFromRoute,
            rentType,
        )
    }

    override fun trackVehicleSelected(totalAmountText: String?, vehicleId: String?) {
        eventHelper.trackVehicleSelected(totalAmountText, vehicleId)
    }

    /**
     * Takes the same eight parameters as trackCheckoutPackageSelected below; only the forwarded
     * event method differs.
     */
    override fun trackCheckoutPackageViewed(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    ) {
        eventHelper.trackCheckoutPackageViewed(
            totalAmountText,
            packageId,
            model,
            vehicleDetailId,
            fuelRange,
            gearType,
            brandAndVehicleModel,
            selectedCouponCode
        )
    }

    override fun trackCheckoutPackageSelected(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    ) {
        eventHelper.trackCheckoutPackageSelected(
            totalAmountText,
            packageId,
            model,
            vehicleDetailId,
            fuelRange,
            gearType,
            brandAndVehicleModel,
            selectedCouponCode
        )
    }

    override fun trackGMoneyBalanceShown(
        gMoneyBalance: Double?,
        isFromRoute: Boolean,
        rentType: String
    ) {
        eventHelper.trackGMoneyBalanceShown(gMoneyBalance, isFromRoute, rentType)
    }

    override fun trackCampaignCodeEntered(
        isCampaignEntered: Boolean,
        selectedCouponCode: String?,
        rentId: String?,
        voucherCode: String?,
        title: String?,
        voucherAmount: String?,
        voucherType: String?
    ) {
        eventHelper.trackCampaignCodeEntered(
            isCampaignEntered,
            selectedCouponCode,
            rentId,
            voucherCode,
            title,
            voucherAmount,
            voucherType
        )
    }

    /**
     * clientId and rentStartingSource are non-null, while the error code, name and rent id may be
     * null and are forwarded as null.
     */
    override fun trackCheckoutError(
        errorCode: Int?,
        errorName: String?,
        rentId: String?,
        clientId: String,
        rentStartingSource: String
    ) {
        eventHelper.trackCheckoutError(
            errorCode,
            errorName,
            rentId,
            clientId,
            rentStartingSource
        )
    }
}
