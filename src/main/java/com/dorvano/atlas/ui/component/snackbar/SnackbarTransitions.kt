package com.dorvano.atlas.ui.component.snackbar

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Enter/exit transitions for a snackbar.
 */
data class SnackbarTransitions(
    val enter: EnterTransition,
    val exit: ExitTransition,
)
