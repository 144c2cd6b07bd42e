/*
 * Sealed hierarchy of search page states: four variants carry a nullable list of adapter rows,
 * Failed carries a GetirPrompt error, Searching carries the query text, and Idle has no data.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.local.common.base.ArtisanBaseAdapterData

sealed class ArtisanSearchPageStatus {
    /**
     * needPagination defaults to true, so a Success built with only data still asks for
     * pagination; false must be passed explicitly.
     */
    data class Success(
            val data: List<ArtisanBaseAdapterData>?,
            val needPagination: Boolean = true
    ) : ArtisanSearchPageStatus()

    data class Initial(val data: List<ArtisanBaseAdapterData>?) : ArtisanSearchPageStatus()
    data class Failed(val error: GetirPrompt) : ArtisanSearchPageStatus()
    data class Empty(val data: List<ArtisanBaseAdapterData>?) : ArtisanSearchPageStatus()
    data class Update(val data: List<ArtisanBaseAdapterData>?) : ArtisanSearchPageStatus()
    data class Searching(val searchText: String) : ArtisanSearchPageStatus()
    object Idle : ArtisanSearchPageStatus()
}
