/*
 * Reads the navigation arguments from the SavedStateHandle when built and hands their model to the
 * UI state the screen observes.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    val args = ContactUsSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val uiState = ContactUsSuccessUiState()

    init {
        // This runs after both properties above are initialised, since Kotlin runs initialisers
        // and init blocks in declaration order.
        uiState.modelState = args.contactUsSuccessModel
    }
}
