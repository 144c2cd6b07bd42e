/*
 * Describes an amount as separate integer, decimal and currency fragments, plus separator
 * characters, a text colour and a raw value. The colour is stored as an ARGB Int, and the
 * companion's toColor turns it back into a Compose Color.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.comma
import kotlinx.parcelize.Parcelize

/**
 * The primary constructor has no defaults for the separators or value, so a call that passes only
 * the three fragments resolves to the secondary constructor, where textColor defaults to black
 * rather than Unspecified.
 */
@Stable
@Parcelize
data class GFAmountViewData(
    val amount: GFAmountItemViewData,
    val decimal: GFAmountItemViewData,
    val currency: GFAmountItemViewData,
    val rightCurrency: GFAmountItemViewData? = null,
    val textColor: Int = Color.Unspecified.toArgb(),
    val groupingSeparator: Char,
    val decimalSeparator: Char,
    val value: Double?,
) : Parcelable {

    // Accepts a Compose Color and stores it as an ARGB int.
    constructor(
        amount: GFAmountItemViewData,
        decimal: GFAmountItemViewData,
        currency: GFAmountItemViewData,
        rightCurrency: GFAmountItemViewData? = null,
        textColor: Color = Color.Black,
        groupingSeparator: Char = String.dot().first(),
        decimalSeparator: Char = String.comma().first(),
        value: Double? = 0.0,
    ) : this(
        amount,
        decimal,
        currency,
        rightCurrency,
        textColor.copy().toArgb(),
        groupingSeparator,
        decimalSeparator,
        value
    )

    companion object {
        fun Int.toColor(): Color = Color(this)
    }
}
