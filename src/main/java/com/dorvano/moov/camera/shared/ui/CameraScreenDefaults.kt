/*
 * Holds fixed dimensions shared by the camera screen's layout.
 */
package com.dorvano.moov.camera.shared.ui

import androidx.compose.ui.unit.dp

object CameraScreenDefaults {
    val padding = 32.dp
    val bottomBarHeight = 60.dp
    val spacing = 32.dp
}
