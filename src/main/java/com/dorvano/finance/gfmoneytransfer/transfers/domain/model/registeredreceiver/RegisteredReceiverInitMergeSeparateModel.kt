/*
 * Pairs an optional name with an optional list of transfer detail models, both null by default.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

data class RegisteredReceiverInitMergeSeparateModel(
    val nameSurname: String? = null,
    val transferDetails: List<RegisteredTransferDetailModel>? = null
)
