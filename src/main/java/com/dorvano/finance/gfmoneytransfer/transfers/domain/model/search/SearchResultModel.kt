/*
 * Holds one search result entry as immutable data: display texts, an avatar and tooltip, plus
 * inquiry and process values. Every field defaults to null, so callers pass only the values they
 * have, by name.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.search

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemToolTipData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType

/**
 * As a data class, equality and copy() cover all eleven properties; verifyScreenNotShowed is a
 * nullable Boolean, so null stays distinct from false.
 */
data class SearchResultModel(
    val avatar: GFRegisteredReceiverContentItemAvatarData? = null,
    val id: String? = null,
    val text: String? = null,
    val subText: String? = null,

    val underText: String? = null,
    val inquiryType: InquiryType? = null,
    val inquiryValue: String? = null,
    val inquiryValueType: InquiryValueType? = null,
    val processType: ProcessType? = null,
    val toolTip: GFRegisteredReceiverContentItemToolTipData? = null,

    val verifyScreenNotShowed: Boolean? = null

)
