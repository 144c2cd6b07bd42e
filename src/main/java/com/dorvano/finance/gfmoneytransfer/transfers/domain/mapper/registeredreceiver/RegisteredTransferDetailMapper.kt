/*
 * Converts a single registered-transfer detail response in two ways. map builds a
 * registered-receiver component item and keeps the process, inquiry and inquiry value types as the
 * raw response strings. toModel builds a domain model with those strings resolved to enum
 * constants. RegisteredTransferMapper calls map for each nested detail of a receiver item, and
 * RegisteredTransferListDetailMapper calls toModel for each detail of the selected receiver. Both
 * paths pass a present avatar to RegisteredReceiverAvatarMapper and leave a missing one null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredTransferDetailModel

object RegisteredTransferDetailMapper : GFMapper<RegisteredTransferDetailResponse, GFRegisteredReceiverContentItemData> {

    override fun map(response: RegisteredTransferDetailResponse): GFRegisteredReceiverContentItemData {
        // Every detail item is flagged frequent and given the fixed type string
        // WITH_REGISTERED_RECEIVER. Null text and subText become empty strings, while underText
        // and the three search texts pass through unchanged, null included.
        return GFRegisteredReceiverContentItemData(
            searchKeywordList = response.searchKeywordList,
            avatar = response.avatar?.run { RegisteredReceiverAvatarMapper.map(this) },
            text = response.text.orEmpty(),
            subText = response.subText.orEmpty(),
            underText = response.underText,
            isFrequent = true,
            transferUnionId = response.transferUnionId,
            transferId = response.transferId,
            type = "WITH_REGISTERED_RECEIVER",
            inquiryType = response.inquiryType,
            inquiryValue = response.inquiryValue,
            inquiryValueType = response.inquiryValueType,
            processType = response.processType,
            searchText = response.searchText,
            searchSubText = response.searchSubText,
            searchUnderText = response.searchUnderText,
            swipeable = response.swipeable.orFalse(),
            isBetweenAccounts = response.isBetweenAccounts.orFalse()
        )
    }

    fun toModel(response: RegisteredTransferDetailResponse): RegisteredTransferDetailModel {
        // Each enum is found by exact, case-sensitive comparison with the constant names. A null
        // field, or text that matches no constant name even only in letter case, gives null rather
        // than throwing. text and subText fill the description and number without orEmpty, so they
        // can be null here unlike in map.
        return RegisteredTransferDetailModel(
            referenceType = ReferenceType.WITH_REGISTERED_RECEIVER,
            transferUnionId = response.transferUnionId,
            transferId = response.transferId,
            processType = ProcessType.entries.find { it.name == response.processType },
            inquiryType = InquiryType.entries.find { it.name == response.inquiryType },
            inquiryValue = response.inquiryValue,
            inquiryValueType = InquiryValueType.entries.find { it.name == response.inquiryValueType },
            accountDescription = response.text,
            accountNumber = response.subText,
            avatar = response.avatar?.let { RegisteredReceiverAvatarMapper.map(it) },
        )
    }

}
