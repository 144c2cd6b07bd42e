/*
 * Describes one calculated result: a title, an interest rate kept as a String, the AccInfoSubItem
 * rows, quick action buttons and MessageInformation notes, each of which may be null.
 */
package com.dorvano.finance.gfcommon.simulations.models

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class AccInterestCalculationResultItem(
    val title: TextWrapper? = null,
    val interestRate: String? = null,
    val itemList: List<AccInfoSubItem>? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
    val informationList: List<MessageInformation>? = null
)
