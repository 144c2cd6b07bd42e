/*
 * Provides MembershipUiState values that the membership screen preview renders, one preview per
 * value.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class MembershipInfoScreenPreviewContent :
    PreviewParameterProvider<MembershipUiState> {
    override val values: Sequence<MembershipUiState> = sequenceOf()
}
