/*
 * Carries what a success result shows as a Parcelable: image, messages, balance, receipt options
 * and reference codes, each nullable and defaulting to null so callers pass only what applies.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Because every property has a default, SuccessScreenModel() with no arguments is valid, and the
 * Boolean? receipt flags keep null distinct from false.
 */
@Parcelize
data class SuccessScreenModel(
    val image: ImageWrapper? = null,
    val receiptIconPath: String? = null,
    val successMessage: TextWrapper? = null,
    val informationMessage: TextWrapper? = null,
    val balance: KeyValueStringAmountModel? = null,
    val receiptButtonKey: String? = null,
    val receiptFlag: Boolean? = null,
    val receiptShareFlag: Boolean? = null,
    val referenceNo: String? = null,
    val evuCode: String? = null,
    val infoModel: GenericInfoModelViewData? = null
) : Parcelable
