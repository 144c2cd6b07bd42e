/*
 * Uses identity equality, so each new instance counts as a fresh event.
 */
package com.misalix.gfsdk.api.component.util

import androidx.compose.runtime.Stable

@Stable
class PinUiEventWrapper(
    val event: PinUIEvent
)
