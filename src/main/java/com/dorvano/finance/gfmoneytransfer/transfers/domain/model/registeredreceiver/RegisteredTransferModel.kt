/*
 * Groups one registered receiver's summary strings with its list of transfer details.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredTransferDetailResponse

/**
 * The details list holds RegisteredTransferDetailResponse elements. All fields default to null, so
 * a null list and an empty list stay distinct values.
 */
data class RegisteredTransferModel(
    val transferUnionId: String? = null,
    val nameSurname: String? = null,
    val nickName: String? = null,
    val accountCount: String? = null,
    val isSamePerson: String? = null,
    val initialCharactersNameSurname: String? = null,
    val screenName: String? = null,
    val registeredTransferDetails: List<RegisteredTransferDetailResponse>? = null
)
