/*
 * Builds the app's centered dialogs on Material3's content-slot AlertDialog, styled from
 * AtlasTheme spacing, colors and typography. Both public functions delegate to DialogContentImpl:
 * DialogContent passes a button row as the footer, while DialogContentWithDismiss forwards the
 * caller's own footer. DialogContentImpl stacks an optional icon, an optional title, the
 * description and then the footer inside a rounded, surface-colored card. Outside taps and back
 * presses reach the caller only through onDismiss, which becomes the dialog's onDismissRequest.
 */
package com.dorvano.atlas.ui.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton

/**
 * Standard Atlas dialog with [primaryButtonText] always visible and an optional
 * [secondaryButtonText]. The secondary button is shown when [secondaryButtonText] is not
 * empty and [onSecondaryButtonClick] is set; it then takes half of the width and the
 * primary button fills the rest.
 */
@Composable
fun DialogContent(
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    secondaryButtonText: String = "",
    onSecondaryButtonClick: (() -> Unit)? = null,
    primaryButtonSize: ButtonSize = ButtonSize.Default,
    secondaryButtonSize: ButtonSize = ButtonSize.Default,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false,
    ),
    icon: (@Composable () -> Unit)? = null,
) = DialogContentImpl(
    description = description,
    onDismiss = onDismiss,
    modifier = modifier,
    title = title,
    properties = properties,
    icon = icon,
) {
    // The buttons share one horizontal line, with a small theme gap between them when both are
    // shown.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),

        ) {

        // Both conditions are needed: an empty label or a missing handler alone hides the
        // secondary button, and the primary button then takes the whole row.
        if (secondaryButtonText.isNotEmpty() && onSecondaryButtonClick != null) {
            // This must come before the primary button, because Row measures its unweighted
            // children in order; placed second, it would find no width left after the primary
            // button's fillMaxWidth.
            SecondaryButton(
                text = secondaryButtonText,
                onClick = onSecondaryButtonClick,
                modifier = Modifier.fillMaxWidth(0.5f),
                state = ButtonState.Enabled,
                size = secondaryButtonSize,
            )
        }

        // fillMaxWidth here fills only what the Row has left after the secondary button and
        // spacing.
        PrimaryButton(
            text = primaryButtonText,
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillMaxWidth(),
            state = ButtonState.Enabled,
            size = primaryButtonSize,
        )
    }
}

/**
 * Dialog without a button area.
 * [content] is an optional composable slot rendered below [description] — use it as the
 * footer to add custom elements.
 */
@Composable
fun DialogContentWithDismiss(
    description: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false,
    ),
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) = DialogContentImpl(description, onDismiss, modifier, title, properties, icon, content)

/**
 * Shared implementation used by both [DialogContent] (with button footer) and
 * [DialogContentWithDismiss] (with optional custom content footer).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogContentImpl(
    description: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false,
    ),
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Because the default properties turn off the platform width, the horizontal padding on the
    // modifier keeps the card off the screen edges.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier.padding(horizontal = AtlasTheme.spacing.small),
        properties = properties
    ) {
        // The background is drawn before the inner padding, so the padding sits inside the rounded
        // card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AtlasTheme.colors.surface, RoundedCornerShape(16.dp))
                .padding(AtlasTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With an icon, a fixed 12 dp spacer separates it from the text block below.
            if (icon != null) {
                icon()
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The large top padding applies only without an icon; with an icon, the 12 dp spacer
            // already provides the top gap.
            Column(
                modifier = Modifier
                    .padding(horizontal = AtlasTheme.spacing.small)
                    .padding(top = if (icon == null) AtlasTheme.spacing.large else 0.dp),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null or empty title is skipped, and spacedBy then leaves no gap for it. The
                // null check also lets the compiler treat the title as a String.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        color = AtlasTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = AtlasTheme.typography.titleStyle
                    )
                }

                // The description is always shown, even when empty, in the secondary text color
                // under the primary-colored title.
                Text(
                    text = description,
                    color = AtlasTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.bodyStyle
                )
            }
            // This spacer is added even when there is no footer, so the card keeps a small bottom
            // gap.
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
            // For DialogContent this is the button row; for DialogContentWithDismiss it is the
            // caller's content, or nothing when null.
            content?.invoke()
        }
    }
}
