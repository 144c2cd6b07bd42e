/*
 * Declares the tracking calls the checkout flow reports, one method per event, with no
 * implementation here. Most event values are nullable, so a call still compiles when a value is
 * absent. The only non-null parameters are source, isFromRoute, rentType, isChecked, the balance
 * in trackGMoneyUsageToggled, isCampaignEntered, clientId and rentStartingSource.
 */
package com.dorvano.moov.checkout.shared

interface MoovCheckoutEventHelper {

    fun trackCheckoutOpened()

    fun trackCheckoutStarted(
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
    )

    /**
     * The balance is non-null here but nullable in trackGMoneyBalanceShown, so a caller must
     * settle a missing balance before reporting a toggle.
     */
    fun trackGMoneyUsageToggled(isChecked: Boolean, gMoneyBalance: Double, rentId: String?)

    fun trackGMoneyBalanceShown(gMoneyBalance: Double?, isFromRoute: Boolean, rentType: String)

    fun trackCampaignCodeEntered(
        isCampaignEntered: Boolean,
        selectedCouponCode: String?,
        rentId: String?,
        voucherCode: String?,
        title: String?,
        voucherAmount: String?,
        voucherType: String?
    )

    /**
     * Takes the same eight parameters, in the same order, as trackCheckoutPackageViewed. Several
     * of them are adjacent String? values, so swapped arguments compile without error; named
     * arguments keep them apart.
     */
    fun trackCheckoutPackageSelected(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    )

    fun trackCheckoutPackageViewed(
        totalAmountText: String?,
        packageId: Int?,
        model: String?,
        vehicleDetailId: String?,
        fuelRange: String?,
        gearType: String?,
        brandAndVehicleModel: String?,
        selectedCouponCode: String?
    )

    fun trackVehicleSelected(totalAmountText: String?, vehicleId: String?)

    fun trackCheckoutError(
        errorCode: Int?,
        errorName: String?,
        rentId: String?,
        clientId: String,
        rentStartingSource: String
    )
}
