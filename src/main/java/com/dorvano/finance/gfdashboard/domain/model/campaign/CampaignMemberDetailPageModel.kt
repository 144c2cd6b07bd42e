/*
 * Bundles optional share, code and step data into one Parcelable value.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers may omit any.
 */
@Parcelize
data class CampaignMemberDetailPageModel(
    val shareAction: ShareActionModel? = null,
    val code: KeyValueModel<String>? = null,
    val stepList: List<StepModel>? = null
) : Parcelable
