/*
 * Holds onboarding image URL, title and body for the UI as a MoreActionItem; all three may be
 * null.
 */
package com.dorvano.getirjobs.domain.model.customer

import com.dorvano.core.ui.model.MoreActionItem

/**
 * The parameter order differs from OnBoardingResponseModel (body, imageUrl, title), so mapping by
 * position would swap fields; use named arguments.
 */
data class OnBoardingUIModel(
    val imageUrl: String?,
    val title: String?,
    val body: String?
) : MoreActionItem
