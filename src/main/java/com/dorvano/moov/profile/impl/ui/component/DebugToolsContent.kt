/*
 * Renders only a Spacer with a bare Modifier and no size, so nothing visible appears.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun DebugToolsContent() {
    Spacer(Modifier)
}
