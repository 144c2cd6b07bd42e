/*
 * Draws the top of a bottom sheet: an optional drag handle, then a row with optional start and end
 * icons around a centered title and an optional subtitle. A Column stacks the handle above a
 * ConstraintLayout, and the layout is skipped when there are no icons and no title. The subtitle
 * text comes from subtitle, or from annotatedSubtitle when subtitle is null. When either subtitle
 * is present, the title is tied above it instead of being centered. Icon taps go to the optional
 * callbacks through safeClickable, and a null callback makes the tap do nothing.
 */
package com.dorvano.finance.gfcomponents.components.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Every parameter is optional. The default styles are semibold and center-aligned, so a caller
 * that passes its own style must set the alignment itself.
 */
@Composable
fun SheetHeader(
    modifier: Modifier = Modifier,
    showHandle: Boolean = true,
    title: String? = null,
    titleStyle: TextStyle = typography.title
        .withSemiBold()
        .copy(color = GFComposeColor.textPrimary, textAlign = TextAlign.Center),
    subtitle: String? = null,
    annotatedSubtitle: AnnotatedString? = null,
    subtitleStyle: TextStyle = typography.subtitle
        .withSemiBold()
        .copy(color = GFComposeColor.textSecondary, textAlign = TextAlign.Center),
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    iconTint: Color = GFComposeColor.textPrimary,
    onStartClick: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        if (showHandle) {
            // The handle is a 48 by 4 pill with 8 of space above and 20 below, centered across the
            // sheet width.
            Box(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing8,
                        bottom = Spacing.spacing20
                    )
                    .size(width = Spacing.spacing48, height = Spacing.spacing4)
                    .background(color = GFComposeColor.sheetHandle, shape = CircleShape)
                    .align(Alignment.CenterHorizontally)
            )
        }

        // With a handle, its bottom padding of 20 already separates it from the content, so no top
        // padding is added. Without a handle, the content starts 32 below the top edge.
        val topPaddingForContent = if (showHandle) Spacing.spacing0 else Spacing.spacing32
        // Nothing to lay out without icons or a title
        if (startIconRes == null && endIconRes == null && title.isNullOrEmpty()) return@Column

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(top = topPaddingForContent, bottom = Spacing.spacing16)
        ) {
            // All four references are created even when their views are absent, because the
            // title's constraints name subtitleRef whenever a subtitle is given.
            val (
                startIconRef,
                endIconRef,
                titleRef,
                subtitleRef
            ) = createRefs()

            // Padding comes after constrainAs and before safeClickable, so the 8 of padding counts
            // toward the icon's laid-out size but lies outside its tap area.
            startIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(startIconRef) {
                            // Centering against the whole layout means that, with a subtitle, the
                            // icons line up with the middle of the title and subtitle block, not
                            // with the title alone.
                            centerVerticallyTo(parent)
                            start.linkTo(parent.start)
                        }
                        .padding(start = Spacing.spacing8)
                        .safeClickable { onStartClick?.invoke() },
                    tint = GFComposeColor.textPrimary
                )
            }

            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(titleRef) {
                        // Title and subtitle link to each other, with an 8 gap, so the title sits
                        // between the layout top and the subtitle.
                        if (subtitle != null || annotatedSubtitle != null) {
                            top.linkTo(parent.top)
                            bottom.linkTo(subtitleRef.top)
                        } else centerVerticallyTo(parent)
                        centerHorizontallyTo(parent)
                        // With fillToConstraints and links to both parent edges, the title spans
                        // the full inner width. Its horizontal centering therefore comes from the
                        // text alignment in titleStyle.
                        width = Dimension.fillToConstraints
                    },
                    style = titleStyle
                )
            }

            // Text returns Unit, so the let block is non-null whenever subtitle is set. The
            // annotatedSubtitle branch runs only when subtitle is null, and subtitle wins when
            // both are given.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom, margin = Spacing.spacing8)
                        centerHorizontallyTo(parent)
                        width = Dimension.fillToConstraints
                    },
                    style = subtitleStyle
                )
            } ?: annotatedSubtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom, margin = Spacing.spacing8)
                        centerHorizontallyTo(parent)
                        width = Dimension.fillToConstraints
                    },
                    style = subtitleStyle
                )
            }

            // The end icon is mirrored from the start icon and tinted with iconTint.
            endIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(endIconRef) {
                            centerVerticallyTo(parent)
                            end.linkTo(parent.end)
                        }
                        .padding(end = Spacing.spacing8)
                        .safeClickable { onEndClick?.invoke() },
                    tint = iconTint
                )
            }
        }
    }
}
