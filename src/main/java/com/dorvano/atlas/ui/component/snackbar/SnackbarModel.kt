package com.dorvano.atlas.ui.component.snackbar

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Model for a snackbar entry.
 */
@Stable
data class SnackbarModel(
    val id: String,
    val message: String,
    val icon: ImageVector,
    val fillColor: Color,
    val singleColor: Boolean = false,
    val actionLabel: String? = null,
    val onActionClick: (() -> Unit)? = null,
)
