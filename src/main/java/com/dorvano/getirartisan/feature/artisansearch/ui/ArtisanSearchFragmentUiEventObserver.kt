/*
 * Applies a search page UI event to the fragment. A Success carrying a model sets the search hint
 * and the toolbar title, each only when present, then submits the initial adapter data. A Failed
 * event goes to the fragment's prompt handler, and any other event does nothing.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchPageUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

class ArtisanSearchFragmentUiEventObserver(private val fragment: ArtisanSearchFragment) {
    suspend operator fun invoke(artisanUIEvent: ArtisanUIEvent<ArtisanSearchPageUIModel>) {
        if (artisanUIEvent is ArtisanUIEvent.Success) {
            artisanUIEvent.uiModel?.run {
                searchHintText?.let { hintText ->
                    fragment.mViewBinding?.gaSearchView?.setHint(hintText)
                }
                toolBarName?.let { toolbarName ->
                    fragment.toolbarTitle = toolbarName
                }
                fragment.pageAdapter.submitList(initialAdapterData)
            }
        } else if (artisanUIEvent is ArtisanUIEvent.Failed) {
            fragment.onHandlePrompt(artisanUIEvent.error)
        }
    }
}
