/*
 * Shows a form for turning a money-transfer time restriction on or off and, when it is on, picking
 * a start and an end hour. All displayed values come from the view model's uiStateFlow. User
 * actions go back to the view model through setRestrictionEnabled, setStartHour, setEndHour and
 * sendSaveRequest, so the screen itself keeps no state. The hour fields open a 24-hour
 * TimePickerDialog, and an optional info line repeats the chosen range. Two private helpers draw
 * the read-only hour field and the two-option radio group.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.screen

import android.app.TimePickerDialog
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.localise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImageView
import com.dorvano.finance.gfcomponents.components.gfinformationview.GFInformationView
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfOutlinedTextFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.customClickable
import com.dorvano.finance.gfcore.extensions.formatHour
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toLocalise
import com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.ProfileMoneyTransferHourUpdateViewModel
import java.util.Calendar

@Composable
fun ProfileMoneyTransferHourUpdateScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileMoneyTransferHourUpdateViewModel,
) {
    // collectAsState recomposes the screen on each emission of uiStateFlow, and every branch below
    // reads this one snapshot.
    val state by viewModel.uiStateFlow.collectAsState()
    // This is read again on every recomposition. It only sets where the pickers start, so they
    // open at the current time rather than at the saved start or end hour.
    val calendar = Calendar.getInstance()
    // HOUR_OF_DAY is 0–23, which matches the 24-hour flag passed to the dialogs; for example, 9 PM
    // gives 21.
    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = "GF_TRANSFER_TIME_SETTINGS_HEADER".toLocalise(),
            showBackButton = true,
        )

        Spacer(modifier = Modifier.size(Spacing.spacing8))

        // Passes true for the restricted option and false for the unrestricted one, and the view
        // model decides the new state.
        ResetSelectionsView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16,
                ),
            isSelected = state.transferTime.restrictionEnabled,
            onSelectedChange = {
                viewModel.setRestrictionEnabled(it)
            }
        )

        Spacer(modifier = Modifier.size(Spacing.spacing16))

        // The hour fields and info line are composed only in this branch, so the isEnabled value
        // passed to them below is always true.
        if (state.transferTime.restrictionEnabled) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The context is captured during composition because the onClick lambdas run
                // later, outside composition, where LocalContext cannot be read.
                val context = LocalContext.current
                HourSelectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing16,
                        ),
                    isEnabled = state.transferTime.restrictionEnabled,
                    label = "GF_TRANSFER_TIME_START_HOUR".localise(),
                    value = state.transferTime.startHour.orEmpty(),
                    onClick = {
                        TimePickerDialog(
                            context,
                            { _, hourDay, minuteDay ->
                                viewModel.setStartHour(formatHour(hour = hourDay, minute = minuteDay))
                            },
                            hour,
                            minute,
                            true
                        ).show()
                    },
                )
                Spacer(modifier = Modifier.size(Spacing.spacing16))

                HourSelectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing16,
                        ),
                    isEnabled = state.transferTime.restrictionEnabled,
                    label = "GF_TRANSFER_TIME_END_HOUR".localise(),
                    value = state.transferTime.endHour.orEmpty(),
                    onClick = {
                        TimePickerDialog(
                            context,
                            { _, hourDay, minuteDay ->
                                viewModel.setEndHour(formatHour(hour = hourDay, minute = minuteDay))
                            },
                            hour,
                            minute,
                            true
                        ).show()
                    },
                )
            }
            Spacer(modifier = Modifier.size(Spacing.spacing16))

            // The info view appears only when info is non-null; inside the block the code reads
            // state.transferTime.info again rather than using it.
            state.transferTime.info?.let {
                GFInformationView(
                    modifier = Modifier
                        .padding(
                            horizontal = Spacing.spacing16,
                        ),
                    text = "GF_TRANSACTION_TIME_HOUR_AND_MINUTE_INFO_V2".localise(
                        args = arrayOf(
                            "${state.transferTime.startHour}${String.hyphen}${state.transferTime.endHour}",
                            state.transferTime.info,
                        )
                    ),
                    textStyle = Typography.caption
                        .withOpenSansFont()
                        .withSemiBold()
                        .copy(color = GFComposeColor.infoTextColor),
                )
            }
        }

        // weight is a ColumnScope modifier: it takes all leftover height, which pushes the Save
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16,
                )
                .padding(
                    bottom = Spacing.spacing24,
                ),
            text = "GF_GENERAL_BUTTON_SAVE".toLocalise(),
            enabled = state.isSaveEnabled(),
        ) {
            viewModel.sendSaveRequest()
        }
    }
}

/**
 * Draws a read-only outlined field that acts like a button. isEnabled is nullable, and onClick
 * runs only when it is exactly true.
 */
@Composable
private fun HourSelectionView(
    modifier: Modifier = Modifier,
    isEnabled: Boolean?,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    // The field itself is disabled; taps are handled by the modifier instead
    GFOutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .customClickable {
                // The == true check is needed because isEnabled is a Boolean?; null and false both
                // ignore the tap.
                if (isEnabled == true) onClick?.invoke()
            },
        value = TextFieldValue(value),
        onValueChange = {},
        label = label,
        enabled = false,
        colors = gfOutlinedTextFieldColors(
            disabledTextColor = GFComposeColor.primaryTextColor,
            disabledBorderColor = GFComposeColor.borderColor,
            disabledLabelColor = GFComposeColor.secondaryTextColor,
        ),
        trailingIcon = {
            GFImageView(
                imageWrapper = R.drawable.gf_ic_arrow_down.toImageRes(),
            )
        },
        singleLine = true,
    )
}

/**
 * A stateless two-option radio group: the first row stands for false and the second for true, and
 * the selection shown comes only from isSelected.
 */
@Composable
private fun ResetSelectionsView(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
) {
    // The border is drawn before clip and padding, so it outlines the whole row with a 12 corner
    // radius. The clip keeps later drawing, such as click ripples, inside that shape, and the 8
    // padding insets the content.
    Row(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(
                    Spacing.spacing12,
                )
            )
            .clip(
                RoundedCornerShape(
                    Spacing.spacing12,
                )
            )
            .padding(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With fill = false, the column may take at most the remaining width but shrinks to fit
        // its content.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            horizontalAlignment = Alignment.Start
        ) {
            // Unrestricted option, selected while isSelected is false
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .customClickable {
                        onSelectedChange.invoke(false)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // checked is always false, and the icon is chosen from isSelected instead. Tapping
                // the icon or anywhere on the row reports false.
                IconToggleButton(
                    checked = false,
                    onCheckedChange = {
                        onSelectedChange.invoke(false)
                    },
                ) {
                    GFImageView(
                        imageWrapper = if (!isSelected) {
                            R.drawable.gf_ic_radio_button_selected.toImageRes()
                        } else {
                            R.drawable.gf_ic_radio_button_unselected.toImageRes()
                        },
                    )
                }
                Text(
                    text = "GF_TRANSACTION_TIME_RESTRICTED_PASSIVE".localise(),
                    style = Typography.body,
                )
            }

            Spacer(
                modifier = Modifier.size(Spacing.spacing2),
            )

            // Mirrors the row above for the restricted choice, reporting true and showing the
            // selected icon while isSelected is true.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .customClickable {
                        onSelectedChange.invoke(true)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // As above, the toggle's checked value does not affect the icon, and any tap
                // reports true.
                IconToggleButton(
                    checked = false,
                    onCheckedChange = {
                        onSelectedChange.invoke(true)
                    },
                ) {
                    GFImageView(
                        imageWrapper = if (isSelected) {
                            R.drawable.gf_ic_radio_button_selected.toImageRes()
                        } else {
                            R.drawable.gf_ic_radio_button_unselected.toImageRes()
                        },
                    )
                }
                Text(
                    text = "GF_TRANSACTION_TIME_RESTRICTED_ACTIVE".localise(),
                    style = Typography.body,
                )
            }
        }
    }
}
