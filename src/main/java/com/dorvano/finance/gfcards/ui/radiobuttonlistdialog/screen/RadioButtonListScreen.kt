/*
 * Shows a selectable list: a short centered bar, a toolbar, then one radio row per item in a lazy
 * list. The screen keeps the current selection in one remembered MutableState. It passes that
 * state to populateItems, whose rows read it to mark themselves selected and write to it when
 * clicked. Each click also goes to the optional onItemSelected callback. A preview renders the
 * screen with three sample period entries.
 */
package com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun <T> RadioButtonListScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    textStyle: TextStyle = typography.bodyLarge.withSemiBold(),
    items: List<RadioButtonListData<T>>? = null,
    isCancelable: Boolean = false,
    onBack: (() -> Unit)? = null,
    selectedValue: T? = null,
    onItemSelected: ((T) -> Unit)? = null,
) {
    // Computed once per composition entry; later changes to selectedValue or items do not reset
    // it. With no selectedValue the first list entry itself is stored, not its data, and an
    // empty list makes first() throw.
    val state = remember { mutableStateOf(if (selectedValue == null) items?.first() else selectedValue) }

    // The nested scroll interop connection passes scrolling inside this Column on to an enclosing
    // View-based nested scroll parent.
    Column(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // size sets both width and height to spacing48, and the padding and thickness then reduce
        // it to a short horizontal bar centered above the toolbar.
        Divider(
            modifier = Modifier
                .size(Spacing.spacing48)
                .padding(horizontal = 0.dp, vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4
        )

        // A null title becomes empty text, and the back button only shows when isCancelable is
        // true; onBack may still be null.
        GFDefaultToolbar(
            title = title?.fromCharSequence() ?: "".fromCharSequence(),
            color = ToolbarColor.TRANSPARENT_LIGHT,
            showBackButton = isCancelable,
            onBackClick = onBack
        )

        // With null items no list is composed at all, so only the bar and toolbar appear.
        items?.let {
            // The content lambda's receiver is the LazyListScope, handed on explicitly as this.
            LazyColumn(content = {
                populateItems(it, state, textStyle, onItemSelected, this)
            })
        }
    }
}

/**
 * Emits one row per entry, addressed by index. Every row compares its data against the shared
 * state, so writing to state.value recomposes the rows and moves the checked mark. A null
 * description shows an empty title.
 */
fun <T> populateItems(
    list: List<RadioButtonListData<T>>,
    state: MutableState<Any?>,
    textStyle: TextStyle,
    onItemSelected: ((T) -> Unit)?,
    lazyListScope: LazyListScope
) {
    // Selection uses equals on data, so entries with equal data all show as selected.
    lazyListScope.items(count = list.size) { index ->
        GFPaymentRadioListItemView(
            selected = list[index].data == state.value,
            title = list[index].description ?: "",
            titleStyle = textStyle,
            onClick = {
                state.value = list[index].data
                if (onItemSelected != null) {
                    // The state is already updated before the callback runs, so the callback sees
                    // the list showing the new choice.
                    onItemSelected(list[index].data)
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun StatementListScreenPreview() {

    val list = listOf(PeriodDate("2021-01-01", "2021"), PeriodDate("2020-01-01", "2020"), PeriodDate("2019-01-01", "2019"))
    val items = ArrayList<RadioButtonListData<PeriodDate>>()
    // Each PeriodDate is wrapped together with its list index and its title, and the PeriodDate
    // itself becomes the row's data.
    list.forEachIndexed { index, period -> items.add(RadioButtonListData(index, period.title, period)) }

    // list.first() equals the first entry's data, so that row starts selected.
    RadioButtonListScreen(title = "Dönem Seçin", items = items, selectedValue = list.first())
}
