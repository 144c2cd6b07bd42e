/*
 * Describes one maturity option with display titles, a day count, preformatted text and a
 * custom-maturity flag.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaturityRateModel(
    val title: TextWrapper? = null,
    val htmlTitle: TextWrapper? = null,
    val maturityDay: Int? = null,
    val formattedText: String? = null,
    val isCustomMaturity: Boolean = false
) : Parcelable
