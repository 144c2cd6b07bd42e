/*
 * Bundles form content: a complaint-type picker, a message label, a channel picker and the
 * CommChannel detail list.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * No field has a default, so every constructor call must supply all four values, even if null.
 */
@Stable
data class ProfileContactUsFormViewData(
    val complaintTypeList: ContactUsDialogModel?,
    val messageLabel: TextWrapper?,
    val commChannelList: ContactUsDialogModel?,
    val commChannelDetailList: List<CommChannel>?
)
