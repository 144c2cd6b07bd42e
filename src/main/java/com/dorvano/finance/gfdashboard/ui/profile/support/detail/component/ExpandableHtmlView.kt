/*
 * Renders a tappable card whose title is always shown and whose HTML description appears or hides
 * according to a remembered expanded flag, while a chevron rotates to mirror that flag. A tap
 * anywhere on the card flips the flag, and only the change into the expanded state passes the
 * resolved title to the optional callback. ConstraintLayout places the title, description and
 * arrow relative to one another, and animateContentSize smooths the card's height as the
 * description enters or leaves.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * @param title shows as the title in a card view.
 * @param desc shows when the the card view is expanded.
 * @param initialExpanded determines whether the card view is expanded initially or not.
 * @param onToggled tells that card view is toggled and the title text is passed as parameter. If user collapses the card the event will not be created.
 * */
@Composable
fun ExpandableHtmlView(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    style: TextStyle = typography.titleStyle.withSemiBold().copy(color = GFComposeColor.titleColor),
    desc: TextWrapper,
    initialExpanded: Boolean = false,
    onToggled: ((String) -> Unit)? = null,
) {
    // Unkeyed remember reads initialExpanded only on first composition, so a later change to that
    // argument does not reset a card the user has already toggled.
    var expanded by remember { mutableStateOf(initialExpanded) }

    // Resolved on every recomposition and used for the displayed text, the callback argument and
    // the remember key below.
    val titleText = title.asString()

    // Keyed on onToggled and titleText so the lambda is rebuilt when either changes; otherwise
    // taps would call an old callback or report an old title.
    val onClick: () -> Unit = remember(onToggled, titleText) {
        {
            expanded = !expanded

            // Checked after the flip, so collapsed to expanded reports the title and expanded to
            // collapsed reports nothing.
            if (expanded) {
                onToggled?.invoke(titleText)
            }
        }
    }

    // The click modifier comes before padding, so the padded margin around the content also
    // responds to taps.
    ConstraintLayout(
        modifier = modifier
            .safeClickable(onClick = onClick)
            .padding(Spacing.spacing16)
            .fillMaxWidth()
            .animateContentSize()
    ) {
        val (titleRef, descRef, arrowRef) = createRefs()

        Text(
            text = titleText,
            modifier = Modifier.constrainAs(titleRef) {
                // Linked to both parent start and arrow start with wrapContent width, so the title
                // sits between them with the default centered bias instead of running under the
                // arrow.
                linkTo(start = parent.start, end = arrowRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(descRef.top)
                width = Dimension.wrapContent
            },
            textAlign = TextAlign.Center,
            style = style,
        )

        AnimatedVisibility(
            modifier = Modifier
                .padding(top = Spacing.spacing8)
                .constrainAs(descRef) {
                    start.linkTo(titleRef.start)
                    // The end margin keeps the description text clear of the arrow column.
                    end.linkTo(arrowRef.start, margin = Spacing.spacing16)
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                },
            visible = expanded,
            enter = expandIn(),
            exit = shrinkOut()
        ) {
            GFHtmlText(
                wrapper = desc,
                textStyle = typography.bodyStyle.copy(color = GFComposeColor.descriptionColor),
            )
        }

        Arrow(
            modifier = Modifier
                .constrainAs(arrowRef) {
                    // Pinned to the top rather than centered vertically, so the arrow stays beside
                    // the title while the description grows below.
                    top.linkTo(parent.top, margin = Spacing.spacing6)
                    end.linkTo(parent.end, margin = Spacing.spacing8)
                    width = Dimension.wrapContent
                },
            expanded = expanded
        )
    }
}

@Composable
private fun Arrow(
    modifier: Modifier = Modifier,
    expanded: Boolean
) {
    // Animates between 0 and 180 degrees, so the down chevron turns to point up while expanded.
    val angle = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    Image(
        painter = painterResource(R.drawable.gf_ic_cheveron_down),
        modifier = modifier.rotate(angle.value),
        contentDescription = null
    )
}
