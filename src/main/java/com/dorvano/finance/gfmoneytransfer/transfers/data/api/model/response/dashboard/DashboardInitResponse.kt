/*
 * Moshi-parsed payload that initialises the transfer dashboard, bundling the Kolas and SWIFT
 * drawers, the registered transfer list and display flags.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard

import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferResponse
import com.squareup.moshi.Json

/**
 * Absent keys stay null rather than empty, so callers must null-check the drawers and the list
 * before use.
 */
data class DashboardInitResponse(
    @Json(name = "kolasDrawerTypes") val kolasDrawerTypes: DashboardDrawerTypesResponse? = null,
    @Json(name = "swiftDrawerTypes") val swiftDrawerTypes: DashboardDrawerTypesResponse? = null,
    @Json(name = "registeredTransferList") val registeredTransferList: List<RegisteredTransferResponse>? = null,
    @Json(name = "showAllReceiverButton") val showAllReceiverButton: Boolean? = null,
    @Json(name = "searchInputLocaliseKey") val searchInputLocaliseKey: String? = null,
    @Json(name = "isEditable") val isEditable: Boolean? = null,

    )
