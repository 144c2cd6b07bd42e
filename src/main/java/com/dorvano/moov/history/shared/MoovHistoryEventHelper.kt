/*
 * Declares tracking calls for rent summary, rent detail and error actions; every argument except
 * errorAction is a nullable string, so implementations must cope with missing values.
 */
package com.dorvano.moov.history.shared

interface MoovHistoryEventHelper {

    fun trackRentSummary(
        vehicleBrand: String?,
        vehicleModel: String?,
        plate: String?,
        rentId: String?,
        startDate: String?,
        endDate: String?,
        tripDuration: String?,
        rentAmount: String?,
        paidDebtPrice: String?
    )

    fun trackRentDetail(
        vehicleBrandModel: String?,
        rentEndDate: String?,
        rentStartDate: String?,
        rentId: String?,
        debtAmount: String?
    )

    fun trackErrorAction(errorAction: Int, rentId: String?, debtPrice: String?)
}
