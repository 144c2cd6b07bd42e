/*
 * Describes the outcome of an exchange: its direction, whether an account was created and that
 * account's currency code, three optional deeplink URI lists and optional navigation buttons.
 * Parcelize generates the Parcelable code, so this can be placed in a Bundle.
 */
package com.dorvano.finance.fx.domain.model

import android.net.Uri
import android.os.Parcelable
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeResultModel(
    val direction: ExchangeDirection,
    val createdToAccount: Boolean,
    val createdAccountCurrencyCode: String? = null,
    val deeplinkPrimary: List<Uri>? = null,
    val deeplinkSecondary: List<Uri>? = null,
    val deeplinkUnderline: List<Uri>? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
) : Parcelable
