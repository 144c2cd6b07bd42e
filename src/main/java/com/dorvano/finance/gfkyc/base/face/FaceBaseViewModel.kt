/*
 * Holds the face-match state the fragment observes, starting at INITIAL.
 */
package com.dorvano.finance.gfkyc.base.face

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkyc.base.face.model.FaceMatchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

open class FaceBaseViewModel : GFBaseViewModel() {

    private val _state = MutableStateFlow<FaceMatchState>(FaceMatchState.INITIAL)

    val state = _state.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one, so collectors see no repeat.
     */
    fun updateState(state: FaceMatchState) {
        _state.value = state
    }

}
