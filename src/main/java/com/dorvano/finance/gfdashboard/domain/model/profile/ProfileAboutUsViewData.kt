/*
 * Combines about-us header text, colours and an image with a quick-transactions view data block.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Only viewData is non-null, so every instance must supply it.
 */
@Stable
data class ProfileAboutUsViewData(
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val imageUrl: ImageWrapper?,
    val viewData: QuickTransactionsViewData
)
