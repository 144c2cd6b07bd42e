package com.dorvano.atlas.ui.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Progress State for observes the change of progress in [ProgressBar].
 */

public sealed class ProgressState<T : ProgressType>(type: T) {
    /**
     * Backed by mutableStateOf, so assigning state recomposes readers such as ProgressBar.
     */
    public var state: T by mutableStateOf(type)
}
