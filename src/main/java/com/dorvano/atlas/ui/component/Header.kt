package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

/**
 * A reusable header component that displays a title with an optional icon and a trailing action button.
 *
 * The header supports a title with optional icon and text style customization, and a trailing [TextButton]
 * with style customization, positioned at the end of the row.
 *
 * @param modifier The modifier to be applied to the root [Row].
 * @param title The text title to be displayed at the start of the header.
 * @param headerSize The [HeaderSize] that defines the text style and typography for the title. Default is [HeaderSize.Default].
 * @param icon An optional composable icon displayed next to the [title], centered both vertically and horizontally
 * within a fixed size box. Defaults to `null` (no icon displayed).
 * @param buttonText The text displayed on the trailing [TextButton]. Defaults to an empty string.
 * @param textButtonStyle A [TextButtonStyle] containing styling and state parameters for the trailing text button.
 * @param onButtonClick Callback invoked when the trailing button is clicked. Defaults to a no-op lambda.
 */
@Composable
fun Header(
    title: String,
    modifier: Modifier = Modifier,
    headerSize: HeaderSize = HeaderSize.Default,
    icon: (@Composable BoxScope.() -> Unit)? = null,
    buttonText: String = "",
    textButtonStyle: TextButtonStyle = TextButtonStyle(),
    onButtonClick: () -> Unit = {},
) {
    // fillMaxWidth is appended to the caller's modifier, so the header always spans the available
    // width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this row only the width left after the TextButton is measured, so a
        // long title is ellipsized rather than pushing the button off screen; the end padding
        // keeps it apart from the button.
        Row(
            modifier = Modifier.weight(1f).padding(end = AtlasTheme.spacing.end),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = AtlasTheme.colors.primaryText,
                style = headerSize.textStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Without an icon no box is emitted, so spacedBy adds no gap after the title.
            if (icon != null) {
                // A fixed 16.dp box keeps the icon's footprint the same whatever icon is supplied.
                Box(
                    modifier = Modifier.size(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    icon()
                }
            }
        }
        // Only enabled and the three icon settings are taken from textButtonStyle.
        TextButton(
            text = buttonText,
            onClick = onButtonClick,
            enabled = textButtonStyle.enabled,
            leadingIcon = textButtonStyle.leadingIcon,
            trailingIcon = textButtonStyle.trailingIcon,
            fallbackIcon = textButtonStyle.defaultIcon,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SectionHeaderPreview() {
    AtlasTheme {
        Header(
            title = "Header title",
        )
    }
}
