package com.dorvano.finance.gfcommon.masak.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.gfradiobutton.GFRadioButtonWithContent
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView

@Composable
fun MasakSingleSelectionDialogScreen(
    modifier: Modifier = Modifier,
    title: String?,
    showDivider: Boolean,
    options: List<OptionModel>,
    selectedOption: OptionModel?,
    onOptionSelected: (OptionModel) -> Unit,
) {
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            titleStyle = typography.title.withSemiBold().copy(
                color = GFComposeColor.titleColor,
                textAlign = TextAlign.Center
            )
        )

        LazyColumn(horizontalAlignment = Alignment.Start) {
            itemsIndexed(options) { index, option ->
                GFRadioButtonWithContent(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing14
                    ),
                    selected = option == selectedOption,
                    onItemSelected = { onOptionSelected(option) }
                ) {
                    Text(
                        text = option.value.orEmpty(),
                        style = typography.body2,
                        color = GFComposeColor.titleColor
                    )
                }

                if (showDivider && index < options.lastIndex) {
                    GFDividerView(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16)
                    )
                }
            }
        }
    }
}
