/*
 * Carries a success screen model, account info and an already formatted interest rate string, all
 * nullable.
 */
package com.dorvano.finance.gfloans.domain.model.application.execute

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.AccountInfoModel
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanExecuteModel(
    val successScreenModel: SuccessScreenModel? = null,
    val accountInfo: AccountInfoModel? = null,
    val formattedInterestRate: String? = null
) : Parcelable
