/*
 * Builds a Jetpack Compose form for adding or updating an address, backed by
 * GFAddressInfoViewModel. GFAddressInfoScreen reads the field values, the district list and the
 * flow type from the view model. It passes them down to Content together with the view model's
 * update methods, so each edit goes straight back to the view model and comes back as new state.
 * Content keeps only local error flags, one per required field, and the save button sets them. The
 * form calls viewModel.submit only when all seven required fields are non-blank. In the update
 * flow the address type is locked and blank fields are marked from the start.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.domain.model.AddressFlowType
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Entry composable for the screen: a toolbar whose title depends on the flow, above the scrollable
 * form. onBack is handed to the toolbar's back button as is.
 */
@Composable
internal fun GFAddressInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: GFAddressInfoViewModel,
    onBack: (() -> Unit)? = null,
) {
    // remember with no keys computes this once, on first composition, so a later change of
    // viewModel.flowType does not change isUpdate on this screen.
    val isUpdate by remember { mutableStateOf(viewModel.flowType == AddressFlowType.UPDATE) }
    val gfInfoModel = viewModel.addressInfo

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = when (viewModel.flowType) {
                // In the UPDATE flow, MOF_AND_PHYSICAL_CARD picks stepper title 1. Any other
                // product type, or a null addressInfo, picks title 2. Any flow other than UPDATE
                // shows the add-address header.
                AddressFlowType.UPDATE -> when (gfInfoModel?.deliveryProductType) {
                    AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD -> "GF_DOB_ADDRESS_INFO_STEPPER_TITLE_1".localise()
                    else -> "GF_DOB_ADDRESS_INFO_STEPPER_TITLE_2".localise()
                }
                else -> "GF_DOB_ADD_ADDRESS_FORM_SCREEN_HEADER".localise()
            },
            showBackButton = true,
            onBackClick = onBack,
        )
        // weight(1f) makes the form take the column height left under the toolbar. Every value
        // comes from the view model and every callback is a view-model method reference, so this
        // composable holds no field state of its own.
        Content(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16)
                .weight(1f),
            onDistrictClick = viewModel::updateShowDistrictDialogValue,
            type = viewModel.addressType,
            onAddressTypeChange = viewModel::updateAddressTypeValue,
            neighbourhood = viewModel.neighborhood,
            onNeighbourhoodChange = viewModel::updateNeighbourhoodValue,
            street = viewModel.street,
            onStreetChange = viewModel::updateStreetValue,
            building = viewModel.buildingNumber,
            onBuildingChange = viewModel::updateBuildingValue,
            floor = viewModel.floorNumber,
            onFloorChange = viewModel::updateFloorValue,
            door = viewModel.doorNumber,
            onDoorChange = viewModel::updateApartmentValue,
            description = viewModel.note,
            onDescriptionChange = viewModel::updateAddressDescValue,
            province = viewModel.landmark,
            onProvinceChange = viewModel::updateProvinceValue,
            district = viewModel.townText,
            districts = viewModel.districts,
            isUpdate = isUpdate,
            data = gfInfoModel,
            onSubmit = { viewModel.submit() },
        )
    }
}

/**
 * A field shows as an error only when its text is blank and either a save has already been tried
 * or the screen is in the update flow. For example, an empty street before any save in the add
 * flow gives false && ... = false. The same empty street in the update flow gives true && (false
 * || true) = true. Whitespace-only text counts as blank.
 */
fun isFieldErrorVisible(
    value: TextFieldValue,
    fieldBlankState: Boolean,
    isUpdateFlow: Boolean,
) = value.text.isBlank() && (fieldBlankState || isUpdateFlow)

/**
 * Lays out the form fields and runs the required-field check on save. It reports edits upward
 * through the callbacks and keeps only the error flags and focus helpers locally.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onDistrictClick: (Boolean) -> Unit,
    type: GFAddressType,
    onAddressTypeChange: (GFAddressType) -> Unit,
    neighbourhood: TextFieldValue,
    onNeighbourhoodChange: (TextFieldValue) -> Unit,
    street: TextFieldValue,
    onStreetChange: (TextFieldValue) -> Unit,
    building: TextFieldValue,
    onBuildingChange: (TextFieldValue) -> Unit,
    floor: TextFieldValue,
    onFloorChange: (TextFieldValue) -> Unit,
    door: TextFieldValue,
    onDoorChange: (TextFieldValue) -> Unit,
    description: TextFieldValue,
    onDescriptionChange: (TextFieldValue) -> Unit,
    province: TextFieldValue,
    onProvinceChange: (TextFieldValue) -> Unit,
    district: TextFieldValue,
    districts: List<String>,
    isUpdate: Boolean = false,
    data: GFAddressInfoViewData?,
    onSubmit: () -> Unit,
) {
    // These seven flags start false and are written only in the save button's onClick. Because
    // they live in remember, they survive recomposition and keep an error visible after a failed
    // save until the next save attempt.
    val neighbourhoodError = remember { mutableStateOf(false) }
    val streetError = remember { mutableStateOf(false) }
    val buildingNumberError = remember { mutableStateOf(false) }
    val floorError = remember { mutableStateOf(false) }
    val doorNumberError = remember { mutableStateOf(false) }
    val provinceError = remember { mutableStateOf(false) }
    val districtError = remember { mutableStateOf(false) }
    val parentWidth = remember { mutableStateOf(0.dp) }
    // The district field is active when there is more than one district to pick from, or when none
    // is chosen yet and at least one exists. With districts = ["A"] and an empty district this is
    // true. Once "A" is chosen it is false, and with no districts it is always false.
    val isDistrictTextFieldActive = districts.size > 1 || (district.text.isEmpty() && districts.isNotEmpty())

    val density = LocalDensity.current
    // This requester is attached to the transparent overlay over the district field, so requesting
    // focus on it moves focus to the district picker area, not to a text input.
    val requester = remember { FocusRequester() }
    val manager = LocalFocusManager.current

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .onGloballyPositioned {
                // The layout reports its width in pixels, and the current density converts it to
                // dp before it is stored in parentWidth.
                parentWidth.value = with(density) { it.size.width.toDp() }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The address type can be switched only in the add flow. In the update flow the cards
        // still show the current type, but clicks are ignored.
        AddressTypeView(
            modifier = Modifier.padding(top = Spacing.spacing8),
            selectedAddressType = type,
            updateAddressTypeValue = onAddressTypeChange,
            isLocked = isUpdate
        )

        // In the update flow this field's shouldShowError follows whether the stored addressLine
        // is null or empty. In the add flow it is always true. Input is capped at 255 characters.
        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .clearFocusOnKeyboardDismiss(),
            value = neighbourhood,
            onValueChange = { onNeighbourhoodChange(it) },
            labelText = stringLocalise("GF_ADD_ADDRESS_SUBLOCALITY"),
            isError = isFieldErrorVisible(neighbourhood, neighbourhoodError.value, isUpdate),
            shouldShowError = if (isUpdate) data?.addressLine.isNullOrEmpty() else true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLength = 255
        )
        
        // The street field uses the same addressLine check as the neighbourhood field to decide
        // shouldShowError in the update flow.
        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .clearFocusOnKeyboardDismiss(),
            value = street,
            onValueChange = {
                onStreetChange(it)
            },
            labelText = stringLocalise("GF_ADD_ADDRESS_STREET_AVENUE"),
            isError = isFieldErrorVisible(street, streetError.value, isUpdate),
            shouldShowError = if (isUpdate) data?.addressLine.isNullOrEmpty() else true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLength = 255
        )

        // Building, floor and door share one row. Each has weight 1f, so each gets an equal third
        // of the width after the two 12 dp gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
            verticalAlignment = Alignment.Top,
        ) {
            // Building, floor and door inputs are each capped at 10 characters. Their update-flow
            // shouldShowError checks buildingNumber, floor and doorError on the stored data.
            GFOutlinedTextField(
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss(),
                value = building,
                onValueChange = {
                    onBuildingChange(it)
                },
                labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_BUILDING"),
                isError = isFieldErrorVisible(building, buildingNumberError.value, isUpdate),
                shouldShowError = if (isUpdate) data?.buildingNumber.isNullOrEmpty() else true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                maxLength = 10
            )

            GFOutlinedTextField(
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss(),
                value = floor,
                onValueChange = {
                    onFloorChange(it)
                },
                labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_FLOOR"),
                isError = isFieldErrorVisible(floor, floorError.value, isUpdate),
                shouldShowError = if (isUpdate) data?.floor.isNullOrEmpty() else true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                maxLength = 10
            )

            // The door field ends the keyboard sequence with ImeAction.Done, and onDone clears
            // focus from the whole screen. Its onNext handler moves focus to the district overlay
            // only while the district field is active.
            GFOutlinedTextField(
                modifier = Modifier
                    .weight(1f),
                value = door,
                onValueChange = {
                    onDoorChange(it)
                },
                labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_DOOR"),
                isError = isFieldErrorVisible(door, doorNumberError.value, isUpdate),
                shouldShowError = if (isUpdate) data?.doorError.isNullOrEmpty() else true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        manager.clearFocus()
                    },
                    onNext = {
                        if (isDistrictTextFieldActive) {
                            requester.requestFocus()
                        }
                    }
                ),
                maxLength = 10
            )
        }
        
        // The province error shows only while the text is empty and a save has flagged
        // provinceError. Unlike the fields above, this does not depend on the update flow, and
        // shouldShowError is always false.
        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            value = province,
            onValueChange = {
                onProvinceChange(it)
            },
            labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_PROVINCE"),
            isError = if (province.text.isEmpty()) {
                 provinceError.value
            } else {
                false
            },
            shouldShowError = false,
            colors = gfTextFieldColors(
                disabledTextColor = GFComposeColor.textPrimary.copy(alpha = ContentAlpha.high),
                disabledLabelColor = GFComposeColor.textSecondary
            ),
            maxLength = 255
        )

        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // onValueChange ignores typing, so the shown district changes only through the
                // view model's townText, which the picker opened below is expected to set. The
                // trailing arrow and shouldShowError both follow isDistrictTextFieldActive.
                GFOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing16),
                    value = district,
                    onValueChange = { },
                    labelText = stringLocalise("GF_ADD_ADDRESS_DETAIL_DISTRICT"),
                    isError = if (district.text.isEmpty()) {
                        districtError.value
                    } else {
                        false
                    },
                    shouldShowError = isDistrictTextFieldActive,
                    colors = gfTextFieldColors(
                        disabledTextColor = GFComposeColor.textPrimary.copy(alpha = ContentAlpha.high),
                        disabledLabelColor = GFComposeColor.textSecondary
                    ),
                    trailingIcon = {
                        if (isDistrictTextFieldActive) {
                            Icon(
                                painter = painterResource(id = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_arrow_down),
                                contentDescription = String.empty(),
                                tint = GFComposeColor.accent,
                            )
                        }
                    },
                )

                // Transparent overlay over the district field that opens the district picker
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .focusRequester(requester)
                        .onSafeClick(onClick = {
                            if (isDistrictTextFieldActive) {
                                // This passes true to updateShowDistrictDialogValue. When only one
                                // district exists and it is already filled in, the click does
                                // nothing, so that value cannot be changed here.
                                onDistrictClick(true)
                            }
                        })
                        .background(Color.Transparent)
                )
            }
        }
        
        // The description is optional. It is not among the save checks, and its validation on text
        // change is turned off in the update flow.
        GFAutoValidatedTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            labelText = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_ADDRESS_DESCRIPTION_PLACEHOLDER"),
            maxLength = 255,
            value = description,
            onValueChange = { text, _ ->
                onDescriptionChange(text)
            },
            shouldShowValidationErrorOnTextChange = !isUpdate
        )
        
        Spacer(modifier = Modifier.weight(1f))
        
        // The button is always enabled, so validation happens only on click. Every flag is
        // rewritten first, which also clears flags for fields the user has since filled. Only then
        // is the combined result checked, so failed fields are marked even when submit is skipped.
        GFButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_ADD_ADDRESS_FORM_SAVE_BUTTON"),
            enabled = true,
            onClick = {
                neighbourhoodError.value = neighbourhood.text.isBlank()
                streetError.value = street.text.isBlank()
                buildingNumberError.value = building.text.isBlank()
                floorError.value = floor.text.isBlank()
                doorNumberError.value = door.text.isBlank()
                provinceError.value = province.text.isBlank()
                districtError.value = district.text.isBlank()

                if (!neighbourhoodError.value
                    && !streetError.value
                    && !buildingNumberError.value
                    && !floorError.value
                    && !doorNumberError.value
                    && !provinceError.value
                    && !districtError.value
                    ) {
                    // This happens only when all seven required fields are non-blank. It forwards
                    // to viewModel.submit through the lambda passed in by GFAddressInfoScreen.
                    onSubmit()
                }
            },
        )
    }
}

/**
 * Draws one selectable address-type tile. When selected it has a 1 dp accent border, zero
 * elevation and a bold accent label. When not selected it has no border, elevation spacing2 and a
 * semi-bold primary label.
 */
@Composable
private fun AddressTypeCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
) {
    val border = if (selected) {
        BorderStroke(color = GFComposeColor.accent, width = Spacing.spacing1)
    } else {
        null
    }
    val elevation = if (selected) Spacing.spacing0 else Spacing.spacing2

    Card(
        modifier = modifier,
        border = border,
        elevation = elevation,
    ) {
        // The click target is the inner column, clipped to a rounded shape, so taps register on
        // the icon and label area inside the card's padding.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing10))
                .padding(vertical = Spacing.spacing8)
                .onSafeClick(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GFImageView(
                imageWrapper = iconRes.toImageRes(),
            )

            Text(
                text = label,
                style = typography.label.copy(
                    color = if (selected) GFComposeColor.accent else GFComposeColor.textPrimary,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Shows three equal-width tiles for HOME, BUSINESS and OTHER, marking the one equal to
 * selectedAddressType as selected. When isLocked is true, each tile's click is swallowed and
 * updateAddressTypeValue is never called, so the shown selection cannot change from here.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun AddressTypeView(
    modifier: Modifier = Modifier,
    selectedAddressType: GFAddressType,
    updateAddressTypeValue: (GFAddressType) -> Unit,
    isLocked: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
        verticalAlignment = Alignment.Top,
    ) {
        AddressTypeCard(
            modifier = Modifier.weight(1f),
            selected = selectedAddressType == GFAddressType.HOME,
            iconRes = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_address_home,
            label = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_ADDRESS_HOME_LABEL"),
            onClick = {
                if (!isLocked) {
                    updateAddressTypeValue(GFAddressType.HOME)
                }
            }
        )

        AddressTypeCard(
            modifier = Modifier.weight(1f),
            selected = selectedAddressType == GFAddressType.BUSINESS,
            iconRes = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_address_business,
            label = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_ADDRESS_WORK_LABEL"),
            onClick = {
                if (!isLocked) {
                    updateAddressTypeValue(GFAddressType.BUSINESS)
                }
            }
        )

        AddressTypeCard(
            modifier = Modifier.weight(1f),
            selected = selectedAddressType == GFAddressType.OTHER,
            iconRes = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_address_other,
            label = stringLocalise("GF_DOB_ADD_ADDRESS_FORM_ADDRESS_OTHER_LABEL"),
            onClick = {
                if (!isLocked) {
                    updateAddressTypeValue(GFAddressType.OTHER)
                }
            }
        )
    }
}
