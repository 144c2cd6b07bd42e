/*
 * Renders a full-width row with a checkbox followed by an optional plain title and an optional
 * HTML subtitle whose spans can be tapped. A tap on the row goes through a local handler that asks
 * the caller to flip the checked state, while the checkbox gets the caller's onCheckedChange
 * directly. The component keeps no state of its own: checked comes in and changes go out through
 * callbacks, so the box only changes once the caller passes a new checked value.
 */
package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.GFClickableHtmlTextView
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun GFCheckboxWithHtmlText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    title: String? = null,
    titleStyle: TextStyle = typography.titleText.copy(color = GFComposeColor.titleTextColor),
    subtitle: String? = null,
    subtitleStyle: TextStyle = typography.subtitleText.copy(color = GFComposeColor.subtitleTextColor),
    onSpanClick: () -> Unit,
    clickable: Boolean = true,
    reverseClick: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    spanStyle: SpanStyle? = null
) {

    // Toggles the checkbox only when it is clickable and reverse-click mode is off
    fun onCheckboxClick(){
        // With checked = true, clickable = true and reverseClick = false, a row tap calls
        // onCheckedChange(false); with a null onCheckedChange nothing happens.
        if (!reverseClick && clickable) onCheckedChange?.invoke(!checked)
    }

    // Matches the index-taking callback the HTML text view expects; the index is dropped, so every
    // span triggers the same onSpanClick.
    fun onSpanClick(index: Int){
        onSpanClick.invoke()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .safeClickable(null) { onCheckboxClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // enabled follows clickable, but reverseClick is not passed here, so it only affects taps
        // on the row.
        GFCheckbox(
            checked = checked,
            enabled = clickable,
            onCheckedChange = onCheckedChange
        )
        Column(
            modifier = Modifier.padding(start = Spacing.spacing10),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title or subtitle skips that line entirely rather than drawing empty text.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = titleStyle
                )
            }
            subtitle?.let {
                GFClickableHtmlTextView(text = it, textStyle = subtitleStyle, textAlign = TextAlign.Start, onTextClicked = ::onSpanClick, spanStyle = spanStyle)
            }
        }
    }
}
