/*
 * Maps one registered receiver into a top-level item of the registered-receiver component, with
 * its transfer details nested as child items.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferResponse

object RegisteredTransferMapper : GFMapper<RegisteredTransferResponse, GFRegisteredReceiverContentItemData> {

    override fun map(response: RegisteredTransferResponse): GFRegisteredReceiverContentItemData {
        // The receiver item is marked not frequent, while each child built by
        // RegisteredTransferDetailMapper.map is marked frequent. A null details list leaves items
        // null instead of empty, and a null text or subText falls back to an empty string.
        return GFRegisteredReceiverContentItemData(
            items = response.registeredTransferDetails?.map { RegisteredTransferDetailMapper.map(it) },
            avatar = response.avatar?.run { RegisteredReceiverAvatarMapper.map(this) },
            title = response.text.orEmpty(),
            subTitle = response.subText.orEmpty(),
            subTitle2 = response.underText,
            searchableText = response.searchKeywordList,
            isFrequent = false,
            unionId = response.transferUnionId,
            swipeAble = response.swipeable.orFalse(),
            isBetweenAccounts = response.isBetweenAccounts.orFalse(),
            nonFrequentTransferAlias = response.isFrequent.orFalse(),
            orderNo = response.orderNo,
        )
    }
}
