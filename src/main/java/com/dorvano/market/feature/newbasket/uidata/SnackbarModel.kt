/*
 * Snackbar state; the defaults give a hidden snackbar with no message.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable

@Stable
data class SnackbarModel(val isVisible: Boolean = false, val message: String? = null)
