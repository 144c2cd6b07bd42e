/*
 * Turns one registered-transfer detail response into two shapes: a list item for the
 * registered-receiver component through map, and a domain model through toModel. Both copy the
 * same transfer ids and inquiry value. map passes processType, inquiryType and inquiryValueType on
 * as raw strings, while toModel resolves them to enums. RegisteredTransferMapper uses map to build
 * the nested rows under a receiver, and RegisteredTransferListDetailMapper uses toModel.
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
        // Detail rows are always flagged frequent and carry the string reference type. A null text
        // or subText becomes an empty string, while underText may stay null.
        return GFRegisteredReceiverContentItemData(
            searchableText = response.searchKeywordList,
            avatar = response.avatar?.run { RegisteredReceiverAvatarMapper.map(this) },
            title = response.text.orEmpty(),
            subTitle = response.subText.orEmpty(),
            subTitle2 = response.underText,
            isFrequent = true,
            unionId = response.transferUnionId,
            referenceId = response.transferId,
            referenceType = "WITH_REGISTERED_RECEIVER",
            inquiryType = response.inquiryType,
            inquiryValue = response.inquiryValue,
            inquiryValueType = response.inquiryValueType,
            processType = response.processType,
            filteredText = response.searchText,
            filteredSubText = response.searchSubText,
            filteredSubText2 = response.searchUnderText,
            swipeAble = response.swipeable.orFalse(),
            isBetweenAccounts = response.isBetweenAccounts.orFalse()
        )
    }

    fun toModel(response: RegisteredTransferDetailResponse): RegisteredTransferDetailModel {
        return RegisteredTransferDetailModel(
            referenceType = ReferenceType.WITH_REGISTERED_RECEIVER,
            transferUnionId = response.transferUnionId,
            transferId = response.transferId,
            processType = ProcessType.entries.find { it.name == response.processType },
            inquiryType = InquiryType.entries.find { it.name == response.inquiryType },
            inquiryValue = response.inquiryValue,
            inquiryValueType = InquiryValueType.entries.find { it.name == response.inquiryValueType },
            text = response.text,
            subText = response.subText,
            avatar = response.avatar?.let { RegisteredReceiverAvatarMapper.map(it) },
        )
    }

}
