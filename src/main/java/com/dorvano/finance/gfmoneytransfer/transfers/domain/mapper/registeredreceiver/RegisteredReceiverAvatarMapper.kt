package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverTransferDetailAvatarResponse

object RegisteredReceiverAvatarMapper :
    GFMapper<RegisteredReceiverTransferDetailAvatarResponse, GFRegisteredReceiverContentItemAvatarData> {

    /**
     * Icon and badge links become image wrappers only when present, and a null link leaves that
     * image null. The initials are copied exactly as given.
     */
    override fun map(response: RegisteredReceiverTransferDetailAvatarResponse): GFRegisteredReceiverContentItemAvatarData {
        return GFRegisteredReceiverContentItemAvatarData(
            initialCharacters = response.initialNameSurname,
            iconCdnUrl = response.iconCdnLink?.toImageWrapper(),
            badgeCdnUrl = response.badgeCdnLink?.toImageWrapper()
        )
    }

}
