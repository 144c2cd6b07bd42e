/*
 * Groups withdrawal limits, account choices, information texts, preset amounts and ATM deep links
 * into one immutable value.
 */
package com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only hasDebitCardMixpanel is non-null, defaulting to false; every other property defaults to
 * null.
 */
@Immutable
data class QRWithdrawalConstantsModel(
    val minAmount: Int? = null,
    val remainingWithdrawalAmount: Int? = null,
    val remainingWithdrawalLimit: AmountItem? = null,
    val multiplierValue: Int? = null,
    val accountPickerList: List<AccountPickerItemModel>? = null,
    val informationList: List<TextWrapper>? = null,
    val staticAmountList: List<AmountItem>? = null,
    val hasDebitCardMixpanel: Boolean = false,
    val atmDeeplink: List<Uri>? = null
)
