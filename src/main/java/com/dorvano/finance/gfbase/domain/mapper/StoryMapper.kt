/*
 * Maps a StoryResponse to a StoryModel one page at a time, converting each page's Android image
 * and its button rows through MessageBoxActionMapper.mapWithDefaults.
 */
package com.dorvano.finance.gfbase.domain.mapper

import com.dorvano.finance.gfbase.data.model.StoryResponse
import com.dorvano.finance.gfbase.domain.model.StoryItemModel
import com.dorvano.finance.gfbase.domain.model.StoryModel
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import kotlinx.collections.immutable.toPersistentList

object StoryMapper : GFMapper<StoryResponse, StoryModel?> {
    /**
     * A null pages list gives a null model, but an empty pages list gives a model with no pages. A
     * page without buttonList keeps a null button list.
     */
    override fun map(response: StoryResponse): StoryModel? = response.pages?.let { stories ->
        StoryModel(
            pages = stories.map { storyItem ->
                StoryItemModel(
                    image = storyItem.androidImage?.toImageWrapper(),
                    closeButtonVisible = storyItem.closeButtonVisible,
                    lightSystemBars = storyItem.lightSystemBars,
                    buttonList = storyItem.buttonList?.map { action ->
                        action.map { MessageBoxActionMapper.mapWithDefaults(it) }.toPersistentList()
                    }?.toPersistentList()
                )
            }.toPersistentList()
        )
    }
}
