/*
 * Parcelable, mutable holder of display strings for a custom tip amount entry, all null by
 * default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipCustomAmountBO(var amountTitle: String? = null, var amountHint: String? = null, var amountSymbol: String? = null, var amountSeparator: String? = null) : Parcelable
