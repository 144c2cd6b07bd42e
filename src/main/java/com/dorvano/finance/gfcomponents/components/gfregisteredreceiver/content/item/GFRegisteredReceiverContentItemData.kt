/*
 * Holds one registered-receiver list entry as an immutable value: only title is required, every
 * other property defaults to null or false, and items lets an entry hold nested entries of the
 * same type.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item

import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeModel

/**
 * swipeAble goes straight to the GFSwipeModel constructor, so copy with a new swipeAble value also
 * gives the superclass that new value.
 */
data class GFRegisteredReceiverContentItemData(
    val searchableText: List<String>? = null,
    val avatar: GFRegisteredReceiverContentItemAvatarData? = null,
    val title: String,
    val subTitle: String? = null,
    val subTitle2: String? = null,
    val showRightIcon: Boolean = false,
    val unionId: String? = null,
    val searchId: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
    val inquiryType: String? = null,
    val inquiryValue: String? = null,
    val inquiryValueType: String? = null,
    val processType: String? = null,
    val toolTipData: GFRegisteredReceiverContentItemToolTipData? = null,
    val showTooltip: Boolean = false,
    val filteredText: String? = null,
    val filteredSubText: String? = null,
    val filteredSubText2: String? = null,
    val swipeAble: Boolean = false,
    val isFrequent: Boolean = false,
    val isBetweenAccounts: Boolean = false,
    val orderNo: Int? = null,
    val items: List<GFRegisteredReceiverContentItemData>? = null,
    val verifyScreenNotShowed: Boolean = false,
    val nonFrequentTransferAlias: Boolean = false,
) : GFSwipeModel(swipeAble)
