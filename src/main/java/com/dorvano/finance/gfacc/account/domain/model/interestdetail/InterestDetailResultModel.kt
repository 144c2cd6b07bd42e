/*
 * Gathers a whole interest-detail result into one parcelable value: a top balance, per-item
 * balance breakdowns, sections of key-value rows, text lines and navigation buttons.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestdetail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so a missing list and an empty list stay distinct for the code that
 * reads this model.
 */
@Immutable
@Parcelize
data class InterestDetailResultModel(
    val balance: AmountItem? = null,
    val interestDetailInfoList: List<InterestDetailInfoItem>? = null,
    val timeDepositInfoSectionList: List<TDInterestDetailInfoSection>? = null,
    val informationTextList: List<String>? = null,
    val navigationButtonList: List<QuickActionButton>? = null,
) : Parcelable
