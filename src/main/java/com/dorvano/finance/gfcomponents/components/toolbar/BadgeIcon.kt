/*
 * Picks one of three toolbar badge visuals from a BadgeType and draws it with Compose. BadgeIcon
 * checks the badge's subtype together with its flag or count, then hands off to one content
 * composable; otherwise it emits nothing. Filter shows a solid primary dot, HasNotification draws
 * two stacked circles, and Notification shows the count in a primary pill with a white rim. The
 * previews render sample states, including ones that draw nothing.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont

@Composable
fun BadgeIcon(
    modifier: Modifier = Modifier,
    badge: BadgeType
) {
    // Each branch needs both the subtype and its flag or count. A Filter with isFiltered false
    // fails this check and every later one, so no Box is emitted at all.
    if (badge is BadgeType.Filter && badge.isFiltered) {
        FilterBadgeContent(modifier)
    } else if (badge is BadgeType.HasNotification && badge.hasNotification) {
        HasNotificationBadgeContent(modifier)
    } else if (badge is BadgeType.Notification && badge.count > 0) {
        NotificationBadgeContent(modifier, badge.count)
    }
}

@Composable
fun FilterBadgeContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // onDraw is empty, so the dot comes only from the background modifier, filled as a circle
        // at spacing12 size.
        Canvas(
            modifier = Modifier
                .size(Spacing.spacing12)
                .background(GFComposeColor.primary, shape = CircleShape)
                .align(Alignment.TopStart),
            onDraw = {
            }
        )
    }
}

@Composable
fun HasNotificationBadgeContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing6,
                    end = Spacing.spacing4
                )
                .size(Spacing.spacing8)
                .drawBehind {
                    // The outer circle's radius is half the width, so it fills the square. The
                    // inner radius is a third of the width, which leaves a ring of the outer
                    // colour one sixth of the width thick.
                    drawCircle(color = GFComposeColor.outerCircle, radius = this.size.width / 2)
                    drawCircle(color = GFComposeColor.innerCircle, radius = this.size.width / 3)
                }
                .align(Alignment.TopStart),
            onDraw = { }
        )
    }
}

@Composable
fun NotificationBadgeContent(modifier: Modifier = Modifier, notificationCount: Int) {
    // Width follows the number of digits shown. For example, 5 gives spacing16, 42 gives
    // spacing24, and 150 gives spacing32 for "99+". BadgeIcon only calls this with a count above
    // 0.
    val width = when {
        notificationCount > 99 -> Spacing.spacing32
        notificationCount in 10..99 -> Spacing.spacing24
        else -> Spacing.spacing16
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The white rounded background, together with the Text's spacing2 padding, forms a white
        // outline around the primary pill.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing10))
                .background(GFComposeColor.white)
                .align(Alignment.BottomStart)
        ) {
            // Counts above 99 are capped at "99+" to fit the widest width, and maxLines keeps the
            // text on one row.
            Text(
                text = if (notificationCount > 99) "99+" else notificationCount.toString(),
                modifier = Modifier
                    .padding(Spacing.spacing2)
                    .size(
                        width = width,
                        height = Spacing.spacing16
                    )
                    .background(color = GFComposeColor.primary, shape = CircleShape),
                color = GFComposeColor.white,
                style = typography.caption.asBold().withOpenSansFont(),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun FilterTruePreview() {
    BadgeIcon(badge = BadgeType.Filter(true))
}

@Preview
@Composable
fun FilterFalsePreview() {
    // Renders nothing, because isFiltered is false.
    BadgeIcon(badge = BadgeType.Filter(false))
}

@Preview
@Composable
fun NotificationTenPreview() {
    BadgeIcon(badge = BadgeType.Notification(10))
}

@Preview
@Composable
fun NotificationHundredPreview() {
    // 100 is above 99, so this shows "99+" at spacing32 width.
    BadgeIcon(badge = BadgeType.Notification(100))
}

@Preview
@Composable
fun NotificationFivePreview() {
    BadgeIcon(badge = BadgeType.Notification(5))
}

@Preview
@Composable
fun Notification0Preview() {
    // A count of 0 fails the count > 0 check, so this preview renders nothing.
    BadgeIcon(badge = BadgeType.Notification(0))
}
