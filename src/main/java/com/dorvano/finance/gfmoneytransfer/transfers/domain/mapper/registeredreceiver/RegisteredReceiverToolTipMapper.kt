/*
 * Converts a tooltip response from a registered receiver's transfer detail into the component's
 * tooltip data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemToolTipData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverTransferDetailToolTipResponse

object RegisteredReceiverToolTipMapper :
    GFMapper<RegisteredReceiverTransferDetailToolTipResponse, GFRegisteredReceiverContentItemToolTipData> {

    override fun map(response: RegisteredReceiverTransferDetailToolTipResponse): GFRegisteredReceiverContentItemToolTipData {
        // Title and description are copied one to one with no wrapping or defaulting, so the
        // component receives exactly what the response holds.
        return GFRegisteredReceiverContentItemToolTipData(
            title = response.title,
            description = response.description
        )
    }

}
