/*
 * A Hilt-injected ViewModel that forwards open and close events for a given track type straight to
 * the injected UiComponentTracker, keeping no state of its own.
 */
package com.dorvano.bottomsheets.ui.main

import androidx.lifecycle.ViewModel
import com.dorvano.core.util.uitracker.UiComponentTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BottomSheetsViewModel @Inject constructor(
    val uiComponentTracker: UiComponentTracker
) : ViewModel() {
    fun trackComponentOpened(componentType: UiComponentTracker.TrackType) {
        uiComponentTracker.onComponentOpened(componentType)
    }

    fun trackComponentClosed(componentType: UiComponentTracker.TrackType) {
        uiComponentTracker.onComponentClosed(componentType)
    }
}
