/*
 * Gives previews one fixed, loaded personal-info state: no error, not loading, sample name, email
 * and phone, and no profile image. Keeping it in the companion object makes previewState reachable
 * without creating a provider.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.impl.ui.PersonalInfoUiState

internal class PersonalInfoSectionPreviewProvider : PreviewParameterProvider<PersonalInfoUiState> {

    override val values =
        sequenceOf(
            previewState,
        )

    companion object {
        val previewState =
            PersonalInfoUiState(
                isError = false,
                isLoading = false,
                fullName = "Jane Doe",
                email = "jane.doe@mail.example",
                phoneNumber = "+90 555 000 00 00",
                profileImage = null,
            )
    }
}
