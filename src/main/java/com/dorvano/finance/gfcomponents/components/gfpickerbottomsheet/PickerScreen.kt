package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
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
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun pickerScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    subTitle: TextWrapper?,
    placeHolder: TextWrapper?,
    searchEnabled: Boolean,
    isRadioButton: Boolean,
    defaultItem: PickerModel?,
    showDivider: Boolean,
    items: List<Pair<TextWrapper, List<PickerModel>>>,
    isFullScreen: Boolean,
    isPreSelect: Boolean,
    onClicked: (PickerModel) -> Unit
) {
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    var query by remember { mutableStateOf("") }
    var selectedItem by remember { mutableStateOf(if (isPreSelect) defaultItem else null) }

    Column(
        modifier = modifier
            .then(if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title?.asString(),
            subtitle = subTitle?.asString()
        )

        if (searchEnabled) {
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                placeholder = { Text(text = placeHolder?.asString().orEmpty()) }
            )
        }

        LazyColumn(horizontalAlignment = Alignment.Start) {
            items.forEach { section ->
                val models = section.second.filter {
                    it.title?.first.orEmpty().contains(query, ignoreCase = true) ||
                        it.description?.first.orEmpty().contains(query, ignoreCase = true)
                }
                if (models.isEmpty()) return@forEach
                item {
                    if (section.first.asString().isNotEmpty()) {
                        with(TitleTextItem(section.first)) { drawTitleText() }
                    }
                }
                itemsIndexed(models) { index, model ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .safeClickable {
                                selectedItem = model
                                onClicked(model)
                            }
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing14),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (isRadioButton) {
                            RadioIconContent(selectedItem, model).drawRadioIcon()
                        }
                        model.iconUrl?.let {
                            GFImage(modifier = Modifier.size(Spacing.spacing32), wrapper = it)
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            model.annotatedTitle?.let {
                                Text(text = it)
                            } ?: model.title?.let {
                                Text(text = it.first, style = it.second)
                            }
                            model.description?.let {
                                Text(text = it.first, style = it.second)
                            }
                        }
                        if (model.hasRightIcon) {
                            GFImage(wrapper = R.drawable.gf_ic_right_arrow.toImageRes())
                        }
                    }
                    if (showDivider && index < models.lastIndex) {
                        Divider(
                            modifier = Modifier.padding(horizontal = Spacing.spacing16),
                            color = GFComposeColor.divider
                        )
                    }
                }
            }
        }
    }
}
