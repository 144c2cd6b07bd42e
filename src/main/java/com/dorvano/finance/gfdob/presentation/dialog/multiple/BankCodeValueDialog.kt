package com.dorvano.finance.gfdob.presentation.dialog.multiple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithText
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel

@Composable
fun BankCodeValueDialog(
    title: TextWrapper,
    isMaxSize: Boolean,
    searchEnable: Boolean,
    options: List<BankCodeValueModel>,
    onDialogDismiss: (List<BankCodeValueModel>) -> Unit
) {
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    var query by remember { mutableStateOf("") }
    val selectionOptions = remember { mutableStateListOf<BankCodeValueModel>().apply { addAll(options) } }
    val items = BankCodeValueModel.filterByDescription(selectionOptions, query)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title.asString()
        )

        if (searchEnable) {
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                placeholder = { Text(text = stringLocalise("GF_GENERAL_SEARCH_PLACEHOLDER")) }
            )
        }

        LazyColumn(
            modifier = if (isMaxSize) Modifier.weight(1f) else Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            itemsIndexed(items) { index, option ->
                GFCheckboxWithText(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing14
                    ),
                    checked = option.isSelected,
                    title = option.description.orEmpty(),
                    onCheckedChange = { checked ->
                        selectionOptions[selectionOptions.indexOf(option)] = option.copy(isSelected = checked)
                    }
                )

                if (index < items.lastIndex) {
                    GFDividerView(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16)
                    )
                }
            }
        }

        ComposeButton(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth(),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = selectionOptions.any { it.isSelected },
            onClick = { onDialogDismiss(selectionOptions.filter { it.isSelected }) }
        )
    }
}
