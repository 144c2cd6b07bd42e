/*
 * Renders an address form from the view model's state, showing only the fields that the loaded
 * data provides, in a fixed top-to-bottom order. Each field's edits go straight back to the view
 * model: picker fields open a selection dialog and pass the chosen item to one of three setters,
 * and text fields forward each change to their own setter. The district and neighbourhood pickers
 * depend on the field above them, so they only open once that field has a value. The last three
 * text fields share one row.
 */
package com.dorvano.finance.gfcommon.address.ui.info.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoViewModel
import com.dorvano.finance.gfcommon.address.ui.info.dialog.GenericAddressInfoFieldSelectDialog
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun GenericAddressInfoInputsContent(
    modifier: Modifier = Modifier,
    viewModel: GenericAddressInfoViewModel,
    onMyLocationClick: (() -> Unit)? = null
) {
    // Collecting the state flow makes the form recompose on every emission, so the fields always
    // show the view model's latest data.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The options are remembered so every text field gets the same instance on each recomposition.
    // The Done action pairs with the keyboard actions below.
    val defaultKeyboardOptions = remember {
        KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    }
    // Pressing Done only hides the soft keyboard; focus does not move to the next field. The
    // null-safe call handles the case where no keyboard controller is available.
    val defaultKeyboardActions = remember {
        KeyboardActions(
            onDone = { keyboardController?.hide() }
        )
    }
    // Any state other than Success leaves input null, so no field renders and only the empty Row
    // remains. A Success holding null data also yields null, but non-null data of any other type
    // makes this cast throw.
    val input = (uiState as? GFUIState.Success<*>)?.data as GenericAddressInfoInitViewData?
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The location row is only a tap target: the click is passed to the optional callback and
        // does nothing when the caller gave none.
        input?.locationItem?.let {
            AddAddressMyLocationView(
                modifier = Modifier.fillMaxWidth(),
                item = it,
                onClick = { onMyLocationClick?.invoke() }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        // Unlike the two dependent pickers below, the top-level picker always gets a selection
        // handler. A new dialog is built and shown each time it is triggered, titled with the
        // field's label and preselecting the current item.
        input?.cityItem?.let {
            GenericAddressInfoInputView(
                modifier = Modifier.fillMaxWidth(),
                params = it,
                onItemSelected = { selectedItem, items ->
                    GenericAddressInfoFieldSelectDialog(
                        context = context,
                        title = it.label,
                        items = items,
                        selected = selectedItem,
                        onSelected = { item ->
                            viewModel.setFirstSelectedItem(item)
                        }
                    ).show()
                }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        input?.districtItem?.let {
            // Selection opens only once the parent field has a selected item
            val parentItem = input.cityItem?.selectedItemValue
            // A null enabled flag counts as disabled. An empty or null item list also disables the
            // field. For example, enabled = true with zero items gives enabledValue = false.
            val paramsWithEnabledValue = it.copy(
                enabledValue = it.enabled == true && !it.items.isNullOrEmpty()
            )
            GenericAddressInfoInputView(
                modifier = Modifier.fillMaxWidth(),
                params = paramsWithEnabledValue,
                onItemSelected = if (parentItem == null) null else { selectedItem, items ->
                    GenericAddressInfoFieldSelectDialog(
                        context = context,
                        title = it.label,
                        items = items,
                        selected = selectedItem,
                        onSelected = { item ->
                            viewModel.setSecondSelectedItem(item)
                        }
                    ).show()
                }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        // Same pattern as the district field, but it depends on the district's selection and
        // reports choices through the third setter.
        input?.neighbourhoodItem?.let {
            // Selection opens only once the parent field has a selected item
            val parentItem = input.districtItem?.selectedItemValue
            val paramsWithEnabledValue = it.copy(
                enabledValue = it.enabled == true && !it.items.isNullOrEmpty()
            )
            GenericAddressInfoInputView(
                modifier = Modifier.fillMaxWidth(),
                params = paramsWithEnabledValue,
                onItemSelected = if (parentItem == null) null else { selectedItem, items ->
                    GenericAddressInfoFieldSelectDialog(
                        context = context,
                        title = it.label,
                        items = items,
                        selected = selectedItem,
                        onSelected = { item ->
                            viewModel.setThirdSelectedItem(item)
                        }
                    ).show()
                }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        // Street and site text goes to the view model exactly as typed, with surrounding spaces
        // kept. The three fields in the row below trim their text first.
        input?.streetItem?.let {
            GenericAddressInfoInputView(
                modifier = Modifier.fillMaxWidth(),
                params = it,
                keyboardOptions = defaultKeyboardOptions,
                keyboardActions = defaultKeyboardActions,
                onTextChanged = { text -> viewModel.setLabelText(text) }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        input?.siteItem?.let {
            GenericAddressInfoInputView(
                modifier = Modifier.fillMaxWidth(),
                params = it,
                keyboardOptions = defaultKeyboardOptions,
                keyboardActions = defaultKeyboardActions,
                onTextChanged = { text -> viewModel.setDescriptionText(text) }
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        // The row is composed even when all three fields are absent. Equal weights split the width
        // among the fields that are present: with two fields, each gets half of the width left
        // after one 16-unit gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Trimming happens on every keystroke, so a value typed as " 3 " reaches the view
            // model as "3".
            input?.buildingItem?.let {
                GenericAddressInfoInputView(
                    modifier = Modifier.weight(1f),
                    params = it,
                    keyboardOptions = defaultKeyboardOptions,
                    keyboardActions = defaultKeyboardActions,
                    onTextChanged = { text -> viewModel.setBlockText(text.trim()) }
                )
            }
            input?.floorItem?.let {
                GenericAddressInfoInputView(
                    modifier = Modifier.weight(1f),
                    params = it,
                    keyboardOptions = defaultKeyboardOptions,
                    keyboardActions = defaultKeyboardActions,
                    onTextChanged = { text -> viewModel.setFloorText(text.trim()) }
                )
            }
            input?.doorItem?.let {
                GenericAddressInfoInputView(
                    modifier = Modifier.weight(1f),
                    params = it,
                    keyboardOptions = defaultKeyboardOptions,
                    keyboardActions = defaultKeyboardActions,
                    onTextChanged = { text -> viewModel.setDoorText(text.trim()) }
                )
            }
        }
    }
}
