/*
 * Gathers optional texts, an amount item, info-area data, two action-button lists and a payment
 * model into one Parcelable value.
 */
package com.dorvano.finance.gfbnpl.domain.model.successpage

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.domain.model.common.ActionButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class SuccessModel(
    val successMessage: TextWrapper? = null,
    val informationMessage: TextWrapper? = null,
    val amountModel: AmountItem? = null,
    val commArea: GenericInfoModelViewData? = null,
    val quickActionButtonList: List<ActionButton>? = null,
    val navigationButtonList: List<ActionButton>? = null,
    val paymentModel: BNPLSdkModel? = null
) : Parcelable
