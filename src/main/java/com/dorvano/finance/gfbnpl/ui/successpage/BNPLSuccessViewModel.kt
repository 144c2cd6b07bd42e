/*
 * Reads the navigation arguments from the SavedStateHandle at construction and copies their
 * success model into a fresh BNPLSuccessUiState once, in init. The init block runs after both
 * property initializers above it.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BNPLSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args: BNPLSuccessFragmentArgs = BNPLSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val uiState = BNPLSuccessUiState()

    init {
        uiState.setSuccessModel(args.successModel)
    }
}
