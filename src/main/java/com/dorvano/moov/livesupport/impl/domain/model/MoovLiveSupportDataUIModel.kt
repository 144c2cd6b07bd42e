/*
 * Combines a title and description with the category content section.
 */
package com.dorvano.moov.livesupport.impl.domain.model

data class MoovLiveSupportDataUIModel(
    val title: String,
    val description: String,
    val liveSupportContent: MoovLiveSupportContentUIModel
) {
    companion object {
        /**
         * Blank placeholder that nests the content placeholder, so both default together.
         */
        val EMPTY = MoovLiveSupportDataUIModel("", "", MoovLiveSupportContentUIModel.EMPTY)
    }
}
