/*
 * Pairs a brief and a pre-approval BriefModel with a one-time-show flag and key, all nullable.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.preapproval

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes it Parcelable, so it can travel in a Bundle.
 */
@Immutable
@Parcelize
data class BNPLBriefAndCommunicationModel(
    val briefModel: BriefModel? = null,
    val preApprovalModel: BriefModel? = null,
    val oneTimeShow: Boolean? = null,
    val oneTimeKey: String? = null
) : Parcelable
