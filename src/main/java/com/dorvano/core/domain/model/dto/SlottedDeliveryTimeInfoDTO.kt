/*
 * Parcelable holder for the texts, keyed slot lists and tab info of one slotted delivery choice.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and each map entry's list may itself be null.
 */
@Parcelize data class SlottedDeliveryTimeInfoDTO(
        val componentName: String? = null,
        val title: String? = null,
        val slottedDeliveryTimeText: String? = null,
        val strikeTroughInfoText: String? = null,
        val feeInfoText: String? = null,
        val slotDeliveryTimesSlotsMap: HashMap<String, List<SlottedDeliveryTimeDTO>?>? = null,
        val slotTabs: SlottedTabInfoDTO? = null
): Parcelable
