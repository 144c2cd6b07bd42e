/*
 * Reads the success page's navigation arguments from the saved state handle and copies their
 * success model into the UI state once, at construction time.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KmhSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args: KmhSuccessFragmentArgs = KmhSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle = savedStateHandle)

    val uiState = KmhSuccessUiState()

    init {
        uiState.model = args.successModel
    }
}
