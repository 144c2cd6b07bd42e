/*
 * Holds one live support category as a title with its message text.
 */
package com.dorvano.moov.livesupport.impl.domain.model

data class MoovLiveSupportCategoryUIModel(
    val title: String,
    val message: String
)
