/*
 * Groups live support categories under one shared section title.
 */
package com.dorvano.moov.livesupport.impl.domain.model

data class MoovLiveSupportContentUIModel(
    val title: String,
    val items: List<MoovLiveSupportCategoryUIModel>
) {
    companion object {
        /**
         * Shared placeholder with a blank title and no categories.
         */
        val EMPTY = MoovLiveSupportContentUIModel("", emptyList())
    }
}
