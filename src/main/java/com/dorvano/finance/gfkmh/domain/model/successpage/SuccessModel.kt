/*
 * Groups what a success screen can show: success and information messages, an image URL, an
 * amount, an info area and navigation buttons.
 */
package com.dorvano.finance.gfkmh.domain.model.successpage

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.model.common.ActionButton

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers set only what they have; kmhAmountModel is typed
 * AmountItem, not KmhAmountModel.
 */
@Stable
@Parcelize
data class SuccessModel(
    val successMessage: TextWrapper? = null,
    val informationMessage: TextWrapper? = null,
    val successImageUrl: String? = null,
    val kmhAmountModel: AmountItem? = null,
    val commArea: GenericInfoModelViewData? = null,
    val navigationButtonList: List<ActionButton>? = null
) : Parcelable
