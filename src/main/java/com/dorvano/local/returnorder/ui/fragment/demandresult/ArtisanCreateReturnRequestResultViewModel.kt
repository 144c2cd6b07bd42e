/*
 * Holds the return-request result for the result screen and publishes it as a StateFlow of UI
 * events. Until publishResult is first called, the flow holds Idle and resultModel is null. After
 * each call, both the stored field and the emitted Success carry the same value.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class ArtisanCreateReturnRequestResultViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
) : ArtisanBaseViewModel(artisanRepositoryProvider) {
    private val mutableUiEvent =
        MutableStateFlow<ArtisanUIEvent<ArtisanReturnRequestResultUIModel>>(ArtisanUIEvent.Idle)
    val uiEvent: StateFlow<ArtisanUIEvent<ArtisanReturnRequestResultUIModel>> = mutableUiEvent.asStateFlow()
    /**
     * Callers can read this field, but only publishResult can write it; a null value passed in is
     * stored unchanged.
     */
    var resultModel: ArtisanReturnRequestResultUIModel? = null
        private set

    fun publishResult(value: ArtisanReturnRequestResultUIModel?) {
        resultModel = value
        // resultModel is assigned first, so a collector that reacts to this Success and then reads
        // resultModel sees the new value.
        mutableUiEvent.value = ArtisanUIEvent.Success(value)
    }
}
