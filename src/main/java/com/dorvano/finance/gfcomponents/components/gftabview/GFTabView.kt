/*
 * Draws a full-width row of equally weighted text tabs and marks the selected one with a bar along
 * its bottom edge. One overload takes the selection from the caller as selectedIndex. The other
 * keeps the selected label in remembered state. Both hand each label to the private TabItem, which
 * draws the bar only when its text equals the selected label. Because matching is by text,
 * duplicate labels are all marked together.
 */
package com.dorvano.finance.gfcomponents.components.gftabview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun GFTabView(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabs: List<String> = emptyList(),
    onTabSelected: ((Int) -> Unit)? = null
) {
    // With no tabs, nothing is drawn at all, not even the background row.
    if (tabs.isEmpty()) return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.tabBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEachIndexed { index, tab ->
            val selectedTab = tabs.getOrNull(selectedIndex) ?: String.emptyString
            // The click ignores the label TabItem passes back and reports the loop index. It does
            // not change the selection itself, so the caller must pass the new selectedIndex back
            // in.
            TabItem(
                modifier = Modifier.weight(1f),
                text = tab,
                selectedText = selectedTab,
                onClick = {
                    onTabSelected?.invoke(index)
                }
            )
        }
    }
}

@Composable
fun GFTabView(
    modifier: Modifier = Modifier,
    tabs: List<String> = emptyList(),
    onTabSelected: ((Int) -> Unit)? = null
) {
    if (tabs.isEmpty()) return

    // remember has no keys, so the first label is kept across recompositions even if tabs later
    // changes. If that label is no longer in the list, no tab shows the bar.
    val composeBoxSelectedItem = remember { mutableStateOf(tabs.first()) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.tabBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEach { tab ->
            TabItem(
                modifier = Modifier.weight(1f),
                text = tab,
                selectedText = composeBoxSelectedItem.value,
                onClick = {
                    composeBoxSelectedItem.value = it
                    onTabSelected?.invoke(tabs.indexOf(composeBoxSelectedItem.value))
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GFTabViewPreview() {
    // Uses the self-managed overload, so the first tab starts out selected.
    GFTabView(tabs = listOf("Getir Hesap", "Vadeli Mevduat"))
}

/**
 * A single tab cell that is clickable as a whole. It passes its own text to onClick.
 */
@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    text: String,
    selectedText: String? = null,
    onClick: ((String) -> Unit)? = null
) {
    ConstraintLayout(
        modifier = modifier
            .safeClickable(onClick = { onClick?.invoke(text) })
    ) {

        val (textRef, indicatorRef) = createRefs()

        Text(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing12,
                    vertical = Spacing.spacing16
                )
                .constrainAs(textRef) {
                    // Linking all four sides to the parent centres the padded label within the
                    // weighted cell.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = text,
            color = GFComposeColor.tabText,
            softWrap = true,
            style = typography.body.withSemiBold()
        )

        // A null selectedText is turned into a non-null string, so the equality check can run on
        // every tab.
        if (text == selectedText.orEmpty()) {
            // Only the top corners are rounded, so the bar sits flat on the cell's bottom edge.
            val customShape = RoundedCornerShape(
                topStart = Spacing.spacing2,
                topEnd = Spacing.spacing2,
                bottomStart = Spacing.spacing0,
                bottomEnd = Spacing.spacing0
            )

            // Horizontal Line
            Box(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing8)
                    .clip(customShape)
                    .background(GFComposeColor.tabIndicator)
                    .height(Spacing.spacing3)
                    .constrainAs(indicatorRef) {
                        // fillToConstraints stretches the bar between the parent's start and end,
                        // inset by the 8-step horizontal padding. It is anchored to the bottom, so
                        // it overlaps the label's lower padding.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}
