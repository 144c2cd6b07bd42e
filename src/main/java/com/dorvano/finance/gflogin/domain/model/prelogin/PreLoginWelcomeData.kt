/*
 * Groups welcome images with quick actions; images is always a non-null list, while quickActions
 * may be null.
 */
package com.dorvano.finance.gflogin.domain.model.prelogin

import kotlinx.collections.immutable.ImmutableList

data class PreLoginWelcomeData(
    val images: ImmutableList<ImageModel>,
    val quickActions: ImmutableList<QuickActionModel>?,
)
