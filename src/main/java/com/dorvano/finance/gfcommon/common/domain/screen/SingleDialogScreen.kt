package com.dorvano.finance.gfcommon.common.domain.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithText
import com.dorvano.finance.gfcomponents.components.gfradiobutton.GFRadioButtonWithContent
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun SingleDialogScreen(
    title: TextWrapper,
    isSearchEnabled: Boolean,
    isMultiSelect: Boolean,
    isFullScreen: Boolean,
    dataList: List<String>,
    selectedItem: String?,
    onSelect: (String) -> Unit
) {
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    var query by remember { mutableStateOf("") }
    val items = dataList.filter { it.contains(query, ignoreCase = true) }

    Column(
        modifier = (if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title.asString()
        )

        if (isSearchEnabled) {
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                placeholder = { Text(text = stringLocalise("GF_GENERAL_SEARCH_PLACEHOLDER")) },
                leadingIcon = ComposableSingletonsSingleDialogScreen.`lambda-1`
            )
        }

        LazyColumn(horizontalAlignment = Alignment.Start) {
            itemsIndexed(items) { index, item ->
                if (isMultiSelect) {
                    GFCheckboxWithText(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.spacing14
                        ),
                        checked = item == selectedItem,
                        title = item,
                        onCheckedChange = { onSelect(item) }
                    )
                } else {
                    GFRadioButtonWithContent(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.spacing14
                        ),
                        selected = item == selectedItem,
                        onItemSelected = { onSelect(item) }
                    ) {
                        Text(
                            text = item,
                            style = typography.body2,
                            color = GFComposeColor.titleColor
                        )
                    }
                }

                if (index < items.lastIndex) {
                    GFDividerView(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16)
                    )
                }
            }
        }
    }
}
