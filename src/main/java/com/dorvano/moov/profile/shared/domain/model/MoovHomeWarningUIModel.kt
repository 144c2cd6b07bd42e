/*
 * Warning data whose description, icon URL and title may each be null, plus a debt flag.
 */
package com.dorvano.moov.profile.shared.domain.model

data class MoovHomeWarningUIModel(
    val description: String?,
    val iconUrl: String?,
    val title: String?,
    val isGetirDebt: Boolean
)
