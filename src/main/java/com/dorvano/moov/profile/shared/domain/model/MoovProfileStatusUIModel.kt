/*
 * Holds the profile status values a screen reads as one immutable data class; the nullable items,
 * warnings and popup may be absent, while membership status, status bar list and flags are always
 * set.
 */
package com.dorvano.moov.profile.shared.domain.model

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * As a data class it gets value equality and copy, so a change to one field is made by copying the
 * model.
 */
data class MoovProfileStatusUIModel(
    val missingInfo: MoovInfoItemUiModel?,
    val membershipStatus: MoovMembershipStatus,
    val debtWarning: MoovHomeWarningUIModel?,
    val missingInfoWarning: MoovHomeWarningUIModel?,
    val profileStatus: MoovInfoItemUiModel?,

    val statusBarList: List<MoovProfileStatusItemUIModel>,
    val isStatusBarVisible: Boolean,
    val approvalInfoPopup: MoovAlertUIModel?,
    val hasDebt: Boolean,
    val firstLoginWithNewNumberWarning: MoovProfileNewNumberWarningUIModel?,
    val isWhereToFlowActive: Boolean,
    val campaignWarning: MoovCampaignWarningUIModel?
)
