/*
 * Compose building blocks for the option sheet. RadioOptionList draws one row per option, each
 * with a radio icon and the option's title. It keeps the chosen option in remembered state, so the
 * icon updates without the caller, and it reports every tap to an optional callback. SheetDivider
 * draws the faded rule that can sit between rows. PreviewOptions renders a two-item sample for the
 * IDE preview.
 */
@file:JvmName("OptionDialogKt")

package com.dorvano.finance.gfcomponents.components.optiondialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconToggleButton
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * The preselected item is a separate instance from the list entries. It shows as selected only if
 * OptionItem equality compares content rather than identity.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOptions() {
    RadioOptionList(
        list = listOf(
            OptionItem(title = "Option1".toTextWrapper()),
            OptionItem(title = "Option2".toTextWrapper())
        ),
        item = OptionItem(title = "Option2".toTextWrapper()),
        showDivider = false,
        onSelected = null
    )
}

@Composable
fun RadioOptionList(
    list: List<OptionItem>,
    item: OptionItem?,
    showDivider: Boolean,
    onSelected: ((OptionItem) -> Unit)?,
) {
    // With no key, remember reads item only on first composition. Later changes to item do not
    // reset the selection. The destructuring yields the current value and its setter.
    val (selectedItem, setSelectedItem) = remember {
        mutableStateOf(item)
    }
    Column(
        Modifier.padding(start = Spacing.spacing8, bottom = Spacing.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is used only to decide where dividers go.
        list.forEachIndexed { index, it ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .safeClickable(onClick = {
                        setSelectedItem(it)
                        onSelected?.invoke(it)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconToggleButton(
                    checked = false,
                    onCheckedChange = { _ ->
                        setSelectedItem(it)
                        onSelected?.invoke(it)
                    },
                    content = {
                        GFImage(
                            modifier = Modifier,
                            wrapper = (if (selectedItem == it) R.drawable.gf_ic_radio_button_selected else R.drawable.gf_ic_radio_button_unselected).toImageRes()
                        )
                    }
                )
                Text(
                    text = it.title.asString(),
                    style = typography.optionText
                )
            }
            // Dividers go only between rows. With three options, rows 0 and 1 get one and row 2
            // (lastIndex) does not. An empty list draws no rows and no dividers.
            if (showDivider && index < list.lastIndex) {
                SheetDivider()
            }
        }
    }
}

@Composable
fun SheetDivider() {
    // The divider is inset 16 on both sides and drawn at 60% opacity.
    TabRowDefaults.Divider(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth()
            .alpha(0.6f),
        thickness = Spacing.spacing1,
        color = GFComposeColor.divider
    )
}
