/*
 * Exposes the outcome of saving a face video banking image. saveFaceVideo packs the transaction
 * and photo document ids into use case params and passes the private mutable flow to the use
 * case's run, and callers observe that same flow through the read-only saveState.
 */
package com.dorvano.finance.gfkyc.dob.ui.face

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfkyc.base.face.FaceBaseViewModel
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingImageModel
import com.dorvano.finance.gfkyc.dob.domain.usecase.SaveFaceVideoBankingImageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DobFaceViewModel @Inject constructor(private val saveVideoBankingImageUseCase: SaveFaceVideoBankingImageUseCase) : FaceBaseViewModel() {

    /**
     * Starts as GFUIState.EMPTY, so collectors see an empty state before any save is requested.
     */
    private val mutableState: MutableStateFlow<GFUIState<SaveVideoBankingImageModel>> = MutableStateFlow(GFUIState.EMPTY)

    val saveState: StateFlow<GFUIState<SaveVideoBankingImageModel>> = mutableState.asStateFlow()

    fun saveFaceVideo(transactionId: String, photoDocId: String) {
        saveVideoBankingImageUseCase.run(
            params = SaveFaceVideoBankingImageUseCase.Params(
                transactionId,
                photoDocId
            ),
            state = mutableState
        )
    }
}
