/*
 * Holds one registered transfer entry as immutable data: identifiers, enum types for reference,
 * process and inquiry, and the text, subtext and avatar data used when it is shown.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType

/**
 * Every property is nullable and defaults to null, so callers may set any subset. The generated
 * equals, hashCode and copy use only these constructor properties, not state held in GFSwipeModel.
 */
data class RegisteredTransferDetailModel(
    val searchId: String? = null,
    val referenceType: ReferenceType? = null,
    val transferUnionId: String? = null,
    val transferId: String? = null,
    val processType: ProcessType? = null,
    val inquiryType: InquiryType? = null,
    val inquiryValue: String? = null,
    val inquiryValueType: InquiryValueType? = null,
    val text: String? = null,
    val subText: String? = null,
    val avatar: GFRegisteredReceiverContentItemAvatarData? = null
) : GFSwipeModel()
