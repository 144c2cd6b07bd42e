/*
 * Holds the success model as Compose state, so screens reading modelState recompose when it
 * changes; null means there is no content yet.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel

@Stable
class ContactUsSuccessUiState {

    var modelState: ContactUsSuccessModel? by mutableStateOf(null)
}
