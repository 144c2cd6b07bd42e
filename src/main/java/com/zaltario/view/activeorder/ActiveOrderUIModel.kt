/*
 * Carries the display values for one active order card, with almost every field nullable or
 * defaulted so a model can be built from partial data.
 */
package com.zaltario.view.activeorder

import com.zaltario.view.progressbar.AddressDetail
import com.zaltario.view.progressbar.BarData
import com.zaltario.view.progressbar.ProgressBar

/**
 * Three properties are var and may change after construction; data class equality and hashCode
 * include them, so such changes alter how copies compare.
 */
data class ActiveOrderUIModel(
    val id: String,
    val iconUrl: String?,
    val restaurantName: String?,
    val statusText: String?,
    val trackOrderLabel: String?,
    val checkoutDateColor: String?,
    val checkoutDate: String?,
    val status: Int?,
    val isTrackable: Boolean?,
    val deliveryType: Int?,
    val position: Int?,
    var lastCalculatedEstimatedDeliveryDuration: String? = null,
    val isQueued: Boolean? = null,
    val progressBar: ProgressBar? = null,
    val addressDetail: AddressDetail? = null,
    val estimatedDeliveryTimeIconURL: String? = null,
    val verificationCode: String? = null,
    val slottedDateText: String? = null,
    val slottedTimeText: String? = null,
    val scheduledTime: String? = null,
    var showRedirection: Boolean = false,
    var barData: BarData? = null,
    val shopId: String? = null,
)
