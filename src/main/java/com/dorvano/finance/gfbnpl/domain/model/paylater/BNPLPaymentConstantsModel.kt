/*
 * Groups the constants for a payment screen: the currency symbol, debt detail buttons, the last
 * payment date, accounts and information text lines.
 */
package com.dorvano.finance.gfbnpl.domain.model.paylater

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class BNPLPaymentConstantsModel(
  val inputCurrencySymbol: String? = null,
  val debtDetails: List<GFBottomButtonViewData>? = null,
  val lastPaymentDate: GenericKeyValueModel<String>? = null,
  val accounts: List<AccountsModel>? = null,
  val informationList: List<TextWrapper>? = null,
)
