package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferResponse

/**
 * Builds a top-level receiver item, which is never marked frequent.
 */
object RegisteredTransferMapper : GFMapper<RegisteredTransferResponse, GFRegisteredReceiverContentItemData> {

    override fun map(response: RegisteredTransferResponse): GFRegisteredReceiverContentItemData {
        return GFRegisteredReceiverContentItemData(
            registeredTransfersAlias = response.registeredTransferDetailsAlias?.map { RegisteredTransferDetailMapper.map(it) },
            avatar = response.avatarAlias?.run { RegisteredReceiverAvatarMapper.map(this) },
            text = response.textAlias.orEmpty(),
            subText = response.subTextAlias.orEmpty(),
            underText = response.underTextAlias,
            searchKeywordList = response.searchKeywordListAlias,
            isFrequent = false,
            transferUnionId = response.transferUnionIdAlias,
            swipeable = response.swipeableAlias.orFalse(),
            isBetweenAccounts = response.isBetweenAccountsAlias.orFalse(),
            nonFrequentTransferAlias = response.isFrequentAlias.orFalse(),
            orderNoAlias = response.orderNoAlias,
        )
    }
}
