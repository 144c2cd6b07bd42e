package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> renderPickerScreen(
    sheetHeaderTitle: String,
    priorityTitle: String,
    priorityItems: List<PickerModel<T>>,
    title: String,
    items: List<PickerModel<T>>,
    selectedItem: PickerModel<T>?,
    onItemClick: (PickerModel<T>?) -> Unit
) {
    val selectedValue = remember { mutableStateOf(selectedItem as PickerModel<Any>?) }
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing20)
    ) {
        item {
            SheetHeader(
                modifier = Modifier.fillMaxWidth(),
                title = sheetHeaderTitle,
                titleStyle = typography.title.withSemiBold().copy(
                    color = GFComposeColor.titleTextColor,
                    textAlign = TextAlign.Center
                )
            )
        }
        pickerSection(priorityTitle, priorityItems as List<PickerModel<Any>>, selectedValue.value) {
            selectedValue.value = it
            onItemClick(it as PickerModel<T>)
        }
        pickerSection(title, items as List<PickerModel<Any>>, selectedValue.value) {
            selectedValue.value = it
            onItemClick(it as PickerModel<T>)
        }
    }
}

private fun LazyListScope.pickerSection(
    title: String,
    models: List<PickerModel<Any>>,
    selectedItem: PickerModel<Any>?,
    onSelect: (PickerModel<Any>) -> Unit
) {
    if (models.isEmpty()) return
    item {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = title,
            style = typography.body1.withSemiBold().copy(color = GFComposeColor.textColor)
        )
    }
    itemsIndexed(models) { index, model ->
        PickerItem(
            selectedRadioItem = selectedItem,
            model = model,
            onSelect = onSelect
        )
        if (index < models.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.dividerColor
            )
        }
    }
}
