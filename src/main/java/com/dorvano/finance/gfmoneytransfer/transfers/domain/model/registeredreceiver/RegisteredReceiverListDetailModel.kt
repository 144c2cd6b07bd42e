/*
 * Describes one registered receiver with an optional id, avatar, name and nickname, its transfer
 * details, and two button flags.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData

/**
 * The detail list defaults to an empty list rather than null, and a no-argument instance leaves
 * both button flags false.
 */
data class RegisteredReceiverListDetailModel(
    val transferUnionId: String? = null,
    val avatar: GFRegisteredReceiverContentItemAvatarData? = null,
    val nameSurname: String? = null,
    val nickName: String? = null,
    val registeredTransferDetails: List<RegisteredTransferDetailModel> = listOf(),
    val separateAccountButtonEnable: Boolean = false,
    val mergeAccountButtonEnable: Boolean = false
)
