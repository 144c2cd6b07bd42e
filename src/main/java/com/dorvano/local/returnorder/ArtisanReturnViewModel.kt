/*
 * Holds the return flow's state as plain mutable fields on an injected view model. The activity
 * fills the ids and detailMode from its launch extras. The other fields are plain nullable values
 * that start as null, and nothing here notifies anyone when they change.
 */
package com.dorvano.local.returnorder

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtisanReturnViewModel @Inject constructor(override val artisanRepositoryProvider: ArtisanRepositoryProvider) :
    ArtisanBaseViewModel(artisanRepositoryProvider) {
    var returnId: String? = null
    var returnCode: String? = null
    var orderId: String? = null
    /**
     * Set by the activity from whether returnId is present; true makes the flow start at the
     * detail screen.
     */
    var detailMode = false
    var productTypeData: ReturnProductTypeAdapterData? = null

    override val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider

    var createRequest : ArtisanReturnRequestCreateUIModel? = null

    var prompt:GetirPrompt?=null

}
