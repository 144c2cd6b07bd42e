package com.dorvano.moov.rental.impl.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Renders only an empty spacer; the callback is not used. */
@Composable
fun DebugPhotoButtons(
    onAddFakePhoto: (imageType: String, isDamaged: Boolean) -> Unit
) {
    // With a bare Modifier the spacer has zero size and draws nothing.
    Spacer(Modifier)
}
