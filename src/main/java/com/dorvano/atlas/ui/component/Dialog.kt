/*
 * Offers five Dialog overloads that differ only in how the 72 dp header above the text is built:
 * from a vector icon, an image loaded by URL with the icon as its error picture, or caller content
 * placed in a centered box. Each overload builds that header as an optional composable and passes
 * it through the icon parameter, so a null header means no header slot at all. The first three
 * hand the header plus primary and secondary button settings to DialogContent. The last two have
 * no button parameters and call DialogContentWithDismiss, which also takes an optional body
 * content slot.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.dorvano.atlas.ui.component.dialog.DialogContent
import com.dorvano.atlas.ui.component.dialog.DialogContentWithDismiss
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle

/**
 * Dialog with Icon
 */
@Composable
fun Dialog(
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    secondaryButtonText: String = "",
    onSecondaryButtonClick: (() -> Unit)? = null,
    primaryButtonSize: ButtonSize = ButtonSize.Default,
    secondaryButtonSize: ButtonSize = ButtonSize.Default,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // A null icon gives a null header rather than an empty box. Color.Unspecified tells Icon to
    // apply no tint, so the vector keeps its own colors.
    val iconContent = icon?.let {
        @Composable {
            Icon(
                imageVector = it,
                contentDescription = iconContentDescription,
                modifier = Modifier.size(72.dp),
                tint = Color.Unspecified
            )
        }
    }

    // The built header goes in as icon, and every other argument is passed on unchanged.
    DialogContent(
        description = description,
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onDismiss = onDismiss,
        modifier = modifier,
        title = title,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
        primaryButtonSize = primaryButtonSize,
        secondaryButtonSize = secondaryButtonSize,
        properties = properties,
        icon = iconContent
    )
}

/**
 * Dialog with an image loaded from a URL, falling back to an icon
 */
@Composable
fun Dialog(
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    title: String? = null,
    icon: ImageVector = Icons.solid.informationCircle,
    secondaryButtonText: String = "",
    onSecondaryButtonClick: (() -> Unit)? = null,
    primaryButtonSize: ButtonSize = ButtonSize.Default,
    secondaryButtonSize: ButtonSize = ButtonSize.Default,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // The header exists only when imageUrl is non-null and non-empty. For null, isNotEmpty is
    // never called. For "", isNotEmpty is false and takeIf turns it into null. In both cases the
    // default icon is not shown on its own, because it is used only inside the image.
    val imageContent = imageUrl?.isNotEmpty()?.takeIf { it }?.let {
        @Composable {
            // Both the fallback and error painters draw the icon, so a load that fails shows the
            // icon in the image's place at the same 72 dp size.
            AsyncImage(
                model = imageUrl,
                contentDescription = imageContentDescription,
                modifier = Modifier.size(72.dp),
                fallback = rememberVectorPainter(icon),
                error = rememberVectorPainter(icon)
            )
        }
    }

    DialogContent(
        description = description,
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onDismiss = onDismiss,
        modifier = modifier,
        title = title,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
        primaryButtonSize = primaryButtonSize,
        secondaryButtonSize = secondaryButtonSize,
        properties = properties,
        icon = imageContent
    )
}

/**
 * Dialog with Content
 */
@Composable
fun Dialog(
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
    secondaryButtonText: String = "",
    onSecondaryButtonClick: (() -> Unit)? = null,
    primaryButtonSize: ButtonSize = ButtonSize.Default,
    secondaryButtonSize: ButtonSize = ButtonSize.Default,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // Caller content is sized and centered here in the same 72 dp square that the icon and image
    // headers use.
    val contentLayout = content?.let {
        @Composable {
            Box(
                modifier = Modifier.size(72.dp),
                contentAlignment = Alignment.Center
            ) {
                // Invoking the lambda with this passes the Box's BoxScope as its receiver, so the
                // caller's content can use BoxScope modifiers such as align.
                it.invoke(this)
            }
        }
    }
    DialogContent(
        description = description,
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onDismiss = onDismiss,
        modifier = modifier,
        title = title,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
        primaryButtonSize = primaryButtonSize,
        secondaryButtonSize = secondaryButtonSize,
        properties = properties,
        icon = contentLayout
    )
}

/**
 * Dialog with an optional image loaded from a URL and optional custom content
 */
@Composable
fun Dialog(
    description: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    title: String? = null,
    icon: ImageVector = Icons.solid.informationCircle,
    content: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // The header is built by the same rule as in the URL overload with buttons: a null or empty
    // imageUrl yields no header, and the icon appears only when the load fails.
    val imageContent = imageUrl?.isNotEmpty()?.takeIf { it }?.let {
        @Composable {
            AsyncImage(
                model = imageUrl,
                contentDescription = imageContentDescription,
                modifier = Modifier.size(72.dp),
                fallback = rememberVectorPainter(icon),
                error = rememberVectorPainter(icon)
            )
        }
    }

    // Without button parameters, this overload relies on DialogContentWithDismiss, which takes
    // only onDismiss as its action. The content lambda is passed as is, as the body, and is not
    // wrapped in a box.
    DialogContentWithDismiss(
        description = description,
        onDismiss = onDismiss,
        modifier = modifier,
        title = title,
        properties = properties,
        icon = imageContent,
        content = content
    )
}

/**
 * Dialog with optional custom header and body content
 */
@Composable
fun Dialog(
    description: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    headerContent: (@Composable BoxScope.() -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // headerContent becomes the icon slot in a 72 dp centered box, like the content overload with
    // buttons. bodyContent is passed separately as the body.
    val iconContent = headerContent?.let {
        @Composable {
            Box(
                modifier = Modifier.size(72.dp),
                contentAlignment = Alignment.Center
            ) {
                // This passes the Box's scope as the BoxScope receiver that headerContent
                // declares.
                it.invoke(this)
            }
        }
    }

    DialogContentWithDismiss(
        description = description,
        onDismiss = onDismiss,
        modifier = modifier,
        title = title,
        properties = properties,
        icon = iconContent,
        content = bodyContent
    )
}
