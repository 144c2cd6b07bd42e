/*
 * Holds one label and value row, where the value may be plain text or an amount, with optional
 * tooltip text.
 */
package com.dorvano.finance.gfacc.account.domain.model.common

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class KeyValueInfoModel(
    val key: TextWrapper? = null,
    val value: String? = null,
    val amount: AmountItem? = null,
    val tooltipInfo: TextWrapper? = null
) : Parcelable
