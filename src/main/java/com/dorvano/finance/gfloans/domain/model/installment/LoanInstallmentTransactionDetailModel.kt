/*
 * Groups the account, amount, info text and kmh amount for an installment transaction into one
 * Parcelable value.
 */
package com.dorvano.finance.gfloans.domain.model.installment

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanInstallmentTransactionDetailModel(
    val account: KeyValueModel<AccountModel>? = null,
    val amount: KeyValueModel<ConfirmAmountModel>? = null,
    val info: InfoTextModel? = null,
    val kmhAmount: KeyValueModel<ConfirmAmountModel>? = null
) : Parcelable
