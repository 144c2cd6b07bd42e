/*
 * Wraps the shared TopAppBar with a fixed 56dp height and a left-arrow back icon that can be
 * hidden.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.ArrowLeft

@Composable
fun MoovTopAppBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    showNavigation: Boolean = true,
) {
    // When showNavigation is false no icon is passed, though onBack is still forwarded.
    TopAppBar(
        title = title,
        modifier = modifier.height(56.dp),
        navigationIcon = if (showNavigation) MoovIcons.Common.ArrowLeft else null,
        onNavigationClick = onBack,
    )
}
