/*
 * Converts a tutorial API response into the UI model, keeping only each item's imageUrl and title.
 */
package com.dorvano.moov.tutorial.impl.domain.mapper

import com.dorvano.moov.tutorial.impl.data.model.response.MoovTutorialResponse
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialItemUiModel
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialUiModel
import com.dorvano.moov.tutorial.impl.presentation.NoTutorialException

internal fun MoovTutorialResponse.toUiModel(): MoovTutorialUiModel {
    // A missing data block is an error and throws NoTutorialException, but a null tutorialList
    // gives an empty items list.
    val tutorialData = this.data ?: throw NoTutorialException()

    val tutorialItems = tutorialData.tutorialList?.map {
        MoovTutorialItemUiModel(
            imageUrl = it.imageUrl,
            title = it.title
        )
    } ?: emptyList()

    return MoovTutorialUiModel(
        items = tutorialItems
    )
}
