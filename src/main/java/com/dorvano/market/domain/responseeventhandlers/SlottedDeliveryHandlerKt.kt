/*
 * Maps a SlottedDeliveryResponse into the objects that SlottedDeliveryHandler puts in its Success
 * event. These are the delivery time options with per-tab slot lists and tab info, the address bar
 * animation durations, and the address bar display info. toTimeOptionsDTO keeps only slot and
 * instant delivery options and calls toSlotTimesByTab and toSlotTabInfo for each. Both of those
 * return null unless the option's componentName is the slot delivery value. The two address bar
 * mappers fill each missing field with a fixed fallback.
 */
@file:JvmName("SlottedDeliveryHandlerKt")

package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeInfoDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.domain.model.dto.SlottedTabInfoDTO
import com.dorvano.core.domain.model.dto.SlottedTabsDTO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent
import com.dorvano.market.api.model.SlottedDeliveryResponse
import com.dorvano.market.api.model.SlottedDeliveryTimeOptionsResponse

/**
 * Builds a map from tab id to that tab's slots by pairing every tab with every variant whose
 * variantId equals the tab id, ignoring case. A slot component that lacks slots, tabs or variants
 * yields an empty map, not null.
 */
internal fun toSlotTimesByTab(deliveryTime: SlottedDeliveryTimeOptionsResponse): HashMap<String, List<SlottedDeliveryTimeDTO>?>? {
    if (deliveryTime.componentName != null && deliveryTime.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value) {
        val timeSlotsNewList = HashMap<String, List<SlottedDeliveryTimeDTO>?>()
        val timeSlots = deliveryTime.slotDeliveryTimeSlots
        var slotTimes: List<SlottedDeliveryTimeDTO>?

        if (timeSlots != null) {
            val tabsList = deliveryTime.slotTabInfo?.slotTabs
            if (tabsList != null) {
                val variantsList = deliveryTime.variant
                if (variantsList != null) {
                    for (tab in tabsList) {
                        for (variant in variantsList) {
                            // When several variants match one tab, each match overwrites the
                            // entry, so the last matching variant wins. A variant with null slots
                            // stores a null list for that tab.
                            if (tab.id.equals(variant.variantId, ignoreCase = true)) {
                                slotTimes = variant.slots?.map {
                                    SlottedDeliveryTimeDTO(
                                        isActive = it.isActive ?: false,
                                        timeInterval = it.timeInterval,
                                        timeIntervalText = it.timeIntervalText,
                                        isSelected = it.isSelected ?: false,
                                        slotId = it.slotId,
                                        deliveryFee = it.deliveryFee,
                                        deliveryFeeText = it.deliveryFeeText,
                                        startDate = it.start,
                                        endDate = it.end,
                                        timezone = it.timezone
                                    )
                                }
                                // Two null ids compare equal in the check above, but a tab with a
                                // null id is still never stored because of this let.
                                tab.id?.let {
                                    timeSlotsNewList.put(it, slotTimes)
                                }
                            }
                        }
                    }
                }
            }
        }
        return timeSlotsNewList
    }
    return null
}

/**
 * Returns null for non-slot components. Otherwise it always returns a SlottedTabInfoDTO, left at
 * its defaults when tab info is missing or the tab list is empty.
 */
internal fun toSlotTabInfo(deliveryTime: SlottedDeliveryTimeOptionsResponse): SlottedTabInfoDTO? {
    if (deliveryTime.componentName != null && deliveryTime.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value) {
        val slotTabInfo = SlottedTabInfoDTO()
        if (deliveryTime.slotTabInfo != null) {
            val tabs = deliveryTime.slotTabInfo?.slotTabs
            if (tabs != null && tabs.isNotEmpty()) {
                val selectedTabId = deliveryTime.slotTabInfo?.selectedTabId
                // selectedTabId is assigned only when present, so a null keeps the DTO's own
                // default.
                selectedTabId?.also { slotTabInfo.selectedTabId = it }
                val tabsList = arrayListOf<SlottedTabsDTO>()
                // Tabs are copied in response order, keeping only title, date text and id.
                deliveryTime.slotTabInfo?.slotTabs?.forEach {
                    tabsList.add(
                        SlottedTabsDTO(
                            title = it.title,
                            dateText = it.dateText,
                            id = it.id
                        )
                    )
                }
                slotTabInfo.slotTabs = tabsList
            }
        }
        return slotTabInfo
    }
    return null
}

internal fun SlottedDeliveryResponse.toTimeOptionsDTO(): SlottedDeliveryTimeOptionsDTO {
    // Components other than slot and instant delivery are dropped, and the remaining options keep
    // their order. A null deliveryTimeOptions leaves both the filtered and the mapped list null.
    val filteredTimeOptions = deliveryTimeOptions?.filter {
        it.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value
                || it.componentName == SlottedDeliveryComponent.INSTANT_DELIVERY.value
    }
    val options = filteredTimeOptions?.map { timeInfo ->
        SlottedDeliveryTimeInfoDTO(
            componentName = timeInfo.componentName,
            title = timeInfo.title,
            slottedDeliveryTimeText = timeInfo.dateTime,
            strikeTroughInfoText = timeInfo.strikeTroughInfoText,
            feeInfoText = timeInfo.feeInfoText,
            slotDeliveryTimesSlotsMap = toSlotTimesByTab(timeInfo),
            slotTabs = toSlotTabInfo(timeInfo)
        )
    }
    return SlottedDeliveryTimeOptionsDTO(
        title = title,
        description = description,
        slottedDeliveryTimeText = filteredTimeOptions?.lastOrNull()?.dateTime,
        deliveryTimeOptions = options as ArrayList<SlottedDeliveryTimeInfoDTO>?,
        positiveButtonTitle = positiveButtonTitle,
        negativeButtonTitle = negativeButtonTitle
    )
}

internal fun SlottedDeliveryResponse.toAnimationDurations(): AddressBarWidgetAnimationDurationsBO? {
    // Returns null when the response has no durations. Otherwise each absent value takes its
    // fallback, for example a missing etaLong becomes 10000L.
    return animationDurations?.run {
        AddressBarWidgetAnimationDurationsBO(
            etaShort = this.etaShort ?: 2000L,
            etaLong = this.etaLong ?: 10000L,
            lateDelivery = this.lateDelivery ?: 2500L,
            slotBasedDelivery = this.slotBasedDelivery ?: 2500L,
            etaChanged = this.etaChanged ?: 2500L
        )
    }
}

internal fun SlottedDeliveryResponse.toAddressBarInfo(): SlotBasedDeliveryAddressBarInfoBO? {
    // Returns null without address bar info. Otherwise missing strings become empty and
    // isAnySlotAvailable becomes false.
    return slotBasedDeliveryAddressBarInfoResponse?.run {
        SlotBasedDeliveryAddressBarInfoBO(
            chevronIconUrl = this.chevronIconUrl ?: "",
            imageUrl = this.imageUrl ?: "",
            time = this.time ?: "",
            title = this.title ?: "",
            isAnySlotAvailable = this.isAnySlotAvailable ?: false
        )
    }
}
