/*
 * Wraps a single optional receiver content object, which stays null unless one is passed in.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData

data class RegisteredReceiverListModel(
    val registeredTransfers: GFRegisteredReceiverContentData? = null
)
