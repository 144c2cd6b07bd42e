/*
 * Groups the optional data for a confirmation step: a transfer fee, a process type, titled summary
 * sections, display texts and several reference identifiers.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

/**
 * confirmationDetails pairs each TitleLineItem header with its own InfoLineItem rows, in list
 * order; because every field defaults to null, an empty ConfirmModel() is valid, so readers must
 * handle null everywhere.
 */
data class ConfirmModel(
    val transferFee: KeyValueModel<AmountModel>? = null,
    val process: ProcessTypeModel? = null,
    val confirmationDetails: List<Pair<TitleLineItem, List<InfoLineItem>>>? = null,
    val title: String? = null,
    val authorizationId: String? = null,
    val informationMessage: String? = null,
    val buttonLocalizedKey: String? = null,
    val description: String? = null,
    val referenceNumber: String? = null,
    val customerLegalClientId: String? = null,
    val preTransactionReferenceNumber: String? = null
)
