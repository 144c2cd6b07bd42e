/*
 * Holds the display data for one active food order; identity and labels are fixed at creation,
 * while status, position, progress and estimate fields stay mutable for later updates.
 */
package com.dorvano.common.service.activeorders

import com.zaltario.view.progressbar.AddressDetail
import com.zaltario.view.progressbar.ProgressBar

/**
 * Data-class equality and hashCode include the var fields, so changing status or position alters
 * both.
 */
data class ActiveFoodOrderViewModel(
    val id: String,
    val iconUrl: String?,
    val restaurantName: String?,
    var statusText: String?,
    val trackOrderLabel: String?,
    val checkoutDateColor: String?,
    val checkoutDate: String?,
    var status: Int?,
    val isTrackable: Boolean?,
    val deliveryType: Int?,
    var position: Int?,
    var lastCalculatedEstimatedDeliveryDuration: String? = null,
    var isQueued: Boolean? = null,
    var progressBar: ProgressBar? = null,
    var addressDetail: AddressDetail? = null,
    var estimatedDeliveryTimeIconURL: String? = null
)
