/*
 * Renders an informational page: a background image with, depending on the InfoPageState variant,
 * a column of icon, title, subtitle and a row of buttons on top. InfoPageScreen picks the state
 * branch and passes that state's fields to InfoPageContent. InfoPageContent maps each ButtonData's
 * type to NeYesemOptions through toNeYesemOptions and draws one NeYesemButton per entry, adding a
 * LikeNumberCircle badge when the button carries a like count. A null state leaves only the
 * background visible. Spacing, colors and typography come from AtlasTheme, apart from a few fixed
 * dp sizes.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.data.models.ButtonData
import com.dorvano.neyesem.ui.data.models.ButtonType
import com.dorvano.neyesem.ui.data.models.InfoPageState
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.NeYesemOptions

/**
 * Because the Column fills the whole parent and arranges from the top, the content starts at the
 * top edge rather than in the vertical center.
 */
@Composable
fun InfoPageContent(icon: ImageVector, title: String, subtitle: String, buttons: List<ButtonData>) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so its null contentDescription keeps it out of accessibility. It
        // is drawn in a fixed 72dp square, and Fit keeps its aspect ratio inside that square.
        Image(
            painter = rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(height = 72.dp, width = 72.dp),
            contentScale = ContentScale.Fit
        )

        // Text below image
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))
        Text(
            text = title,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
        Text(
            text = subtitle,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.bodyLarge
        )

        // This gap is a fixed 36dp rather than a theme spacing value.
        Spacer(modifier = Modifier.height(36.dp))
        // The Row does not scroll. Buttons are packed from the left with no gap between them other
        // than each button's own horizontalPadding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            buttons.forEach {

                // Options are derived per button from its type; for example, PRIMARY yields the
                // pill-shaped green spec.
                val options = it.type.toNeYesemOptions()

                // The height of 44dp and the per-button horizontal padding go through
                // sizeModifier, while the outer modifier stays empty.
                NeYesemButton(
                    modifier = Modifier,
                    sizeModifier = Modifier.height(44.dp).padding(horizontal = it.horizontalPadding),
                    options = options,
                    content = {
                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = it.text,
                                color = it.textColor,
                                style = AtlasTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                                textAlign = TextAlign.Center
                            )
                            // The badge appears for any non-null count, so a count of 0 still
                            // shows a "0" circle; only null hides it.
                            if (it.likeCount != null) {
                                LikeNumberCircle(count = it.likeCount)
                            }
                        }
                    },
                    onClick = it.onClick
                )
            }
        }
    }
}

/**
 * The state defaults to null, which shows just the background. The caller's modifier applies only
 * to the outer Box.
 */
@Composable
fun InfoPageScreen(state: InfoPageState? = null, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The background is drawn first so the page content sits on top of it. matchParentSize
        // keeps it from influencing the Box's size, and Fit may leave uncovered margins when
        // aspect ratios differ.
        Image(
            painter = painterResource(id = R.drawable.neyesem_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
        
        // Each branch smart-casts state to its variant before reading the four fields. All three
        // variants currently render the same way.
        when (state) {
            is InfoPageState.LikedProductsAvailable -> {
                InfoPageContent(
                    icon = state.icon,
                    title = state.title,
                    subtitle = state.subtitle,
                    buttons = state.buttons
                )
            }

            is InfoPageState.NoLikedProducts -> {
                InfoPageContent(
                    icon = state.icon,
                    title = state.title,
                    subtitle = state.subtitle,
                    buttons = state.buttons
                )
            }

            is InfoPageState.NoService -> {
                InfoPageContent(
                    icon = state.icon,
                    title = state.title,
                    subtitle = state.subtitle,
                    buttons = state.buttons
                )
            }

            null -> {
                // Only the background is shown while there is no state
            }
        }
    }
}

/**
 * The count is drawn as plain decimal text, without abbreviation, inside a 16dp circle filled with
 * the theme's badge color.
 */
@Composable
fun LikeNumberCircle(modifier: Modifier = Modifier, count: Int) {
    Box(
        modifier = modifier
            .size(16.dp)
            .background(AtlasTheme.colors.badge, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "${count}",
            color = AtlasTheme.colors.onBadge,
            style = AtlasTheme.typography.labelSmall
        )
    }
}

/**
 * When is used as an expression here, so it must cover every ButtonType; adding a new enum value
 * will not compile until it gets a branch. Both branches share outerShadow. PRIMARY pairs the pill
 * button with innerShadowSecondary, and SECONDARY pairs smallGreenButton with innerShadowPrimary.
 */
fun ButtonType.toNeYesemOptions(): NeYesemOptions {
    return when (this) {
        ButtonType.PRIMARY -> {
            NeYesemOptions(
                buttonSpecs = ButtonStyles.smallPillGreenButton,
                innerShadowSpecs = ButtonStyles.innerShadowSecondary,
                outerShadowSpecs = ButtonStyles.outerShadow
            )
        }

        ButtonType.SECONDARY -> {
            NeYesemOptions(
                buttonSpecs = ButtonStyles.smallGreenButton,
                innerShadowSpecs = ButtonStyles.innerShadowPrimary,
                outerShadowSpecs = ButtonStyles.outerShadow
            )
        }
    }
}
