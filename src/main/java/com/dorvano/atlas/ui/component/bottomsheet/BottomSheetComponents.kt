package com.dorvano.atlas.ui.component.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.CircleIconButton
import com.dorvano.atlas.ui.component.FooterConfig

/**
 * Composable for standard bottom sheet layout with header, content, and footer.
 * Provides flexible layout options for showing title, content, actions, and buttons.
 *
 * @param modifier Modifier for the sheet container
 * @param startButton Optional button shown on the start side of the header
 * @param endButton Optional button shown on the end side of the header
 * @param title Optional composable for the title content
 * @param content Optional composable for the main content
 * @param footer Optional footer configuration for buttons or custom content
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    startButton: CircleIconButton?= null,
    endButton: CircleIconButton?= null,
    title: @Composable (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    footer: FooterConfig? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header always emits a Box, even with no buttons or title, so spacedBy still adds one
        // gap above the content.
        BottomSheetHeader(startButton, endButton, title = title)
        // Passing the Column scope as receiver lets content use Column-only modifiers such as
        // weight or align.
        content?.invoke(this)
        // A null footer emits nothing, so no trailing gap is added.
        footer?.let { BottomSheetDefaults.footerContent(it) }
    }
}

/**
 * Renders a bottom sheet header with an optional start button, end button and title.
 *
 * Layout structure:
 * - Full-width box with the start button aligned to the start and the end button to the end
 * - Title centered with top padding
 *
 * @param startButton Optional CircleIconButton for start side
 * @param endButton Optional CircleIconButton for end side
 * @param modifier Modifier for the header container
 * @param title Optional composable for the title content
 */
@Composable
fun BottomSheetHeader(
    startButton: CircleIconButton?=null,
    endButton: CircleIconButton?=null,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
) {

    // Children draw in order, so the title sits above the buttons where they overlap. The header's
    // height is set by its tallest child, including the title's top padding.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ){
        startButton?.let { config ->
            Box(
                modifier = Modifier.align(Alignment.CenterStart),
                contentAlignment = Alignment.CenterStart
            ) {
                BottomSheetDefaults.iconButtonContent(config)
            }
        }
        endButton?.let { config ->
            Box(
                modifier = Modifier.align(Alignment.CenterEnd),
                contentAlignment = Alignment.CenterStart
            ) {
                BottomSheetDefaults.iconButtonContent(config)
            }
        }
        // The title is centered over the full width, not between the buttons, so having only one
        // button does not shift it.
        title?.let {
            Box(
                modifier = Modifier.align(Alignment.Center).padding(top = AtlasTheme.spacing.headerTopSpacing()),
                contentAlignment = Alignment.CenterStart
            ) {
                it()
            }
        }

    }
}
