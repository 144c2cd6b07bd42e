package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.ChevronDown
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.R
import com.dorvano.market.feature.promoverse.model.CouponData

/**
 * Manages the display of a coupon list with expand/collapse behavior.
 *
 * Renders coupons up to the [limit] when collapsed. When expanded, shows all coupons.
 * Displays a "Show more/less" toggle when [coupons] exceeds [limit].
 *
 * @param expanded Whether all coupons are visible or only a limited subset.
 * @param limit Maximum number of coupons to show in the collapsed state.
 * @param coupons The full list of coupons.
 * @param onConditionsClick Callback invoked with the [CouponData] and its [Int] index when the
 * conditions button is tapped.
 * @param onToggleClick Callback invoked when the expand/collapse toggle is tapped.
 * @param onCouponIdsChanged Callback invoked with the list of coupon IDs currently visible.
 * This runs whenever the visible coupon list changes (e.g. on expand/collapse).
 */
@Composable
fun CouponListSection(
    expanded: Boolean,
    limit: Int,
    coupons: List<CouponData>,
    onConditionsClick: (CouponData, Int) -> Unit,
    onToggleClick: () -> Unit,
    onCouponIdsChanged: (ids: List<String>) -> Unit = {}
) {
    // Determine which coupons to display based on expanded state and limit
    val displayedCoupons by remember(coupons, expanded, limit) {
        derivedStateOf {
            // Collapsed, only the first limit coupons are kept. For example, 5 coupons with limit
            // 2 show 2, and expanded shows all 5. A negative limit makes take throw
            // IllegalArgumentException.
            if (expanded || coupons.size <= limit) coupons else coupons.take(limit)
        }
    }

    // Notify the parent with the IDs of currently visible coupons
    LaunchedEffect(displayedCoupons) {
        // Coupons with a null id are skipped, so this list can be shorter than the number of
        // visible cards. The effect restarts only when the list changes by equality, so a new
        // callback alone is not invoked.
        onCouponIdsChanged(displayedCoupons.mapNotNull { it.id })
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.itemSpacing,
                top = AtlasTheme.spacing.itemSpacing,
                end = AtlasTheme.spacing.itemSpacing,
                bottom = 0.dp
            )
    ) {
        // The index is the position in the visible list, not in coupons, and it is passed back
        // through onConditionsClick.
        displayedCoupons.forEachIndexed { index, coupon ->
            CouponCard(
                couponData = coupon,
                index = index,
                onConditionsClicked = onConditionsClick
            )
            // The last card gets no spacer when the toggle follows it
            if (index != displayedCoupons.lastIndex || coupons.size <= limit) {
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemSpacing))
            }
        }

        // The toggle stays visible in both states so an expanded list can be collapsed again. When
        // the size equals the limit, there is no toggle.
        if (coupons.size > limit) {
            ShowMoreToggle(
                expanded = expanded,
                onToggle = onToggleClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCouponListSection() {
    // The preview keeps its own state so the toggle works interactively, with 5 coupons against a
    // limit of 2.
    var expanded by remember { mutableStateOf(false) }
    val coupons = (0..4).map {
        CouponData(
            id = "$it",
            title = "Kupon Başlığı $it",
            description = "Açıklama $it"
        )
    }
    Surface {
        CouponListSection(
            expanded = expanded,
            limit = 2,
            coupons = coupons,
            onConditionsClick = { _, _ -> },
            onToggleClick = { expanded = !expanded },
    )
    }
}

@Composable
fun ShowMoreToggle(
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    val labelText = stringResource(
        if (expanded) {
            R.string.coupon_toggle_show_less
        } else {
            R.string.coupon_toggle_show_more
        }
    )

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onToggle() }
                .padding(horizontal = AtlasTheme.spacing.togglePadding, vertical = AtlasTheme.spacing.togglePadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labelText,
                color = AtlasTheme.colors.toggleContent,
                style = AtlasTheme.typography.toggleLabel,
            )

            Icon(
                imageVector = Icons.Solid.ChevronDown,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 18.dp, height = 21.dp)
                    .rotate(if (expanded) 180f else 0f),
                tint = AtlasTheme.colors.toggleContent
            )
        }
    }
}
