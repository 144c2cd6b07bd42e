/*
 * Bundles an optional receiver content object with an optional text wrapper for the search input;
 * both are null unless passed in.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class RegisteredReceiverFilteredListModel(
    val contentData: GFRegisteredReceiverContentData? = null,
    val searchInputLocaliseKey: TextWrapper? = null
)
