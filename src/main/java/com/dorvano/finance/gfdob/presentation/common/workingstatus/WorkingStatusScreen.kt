/*
 * Draws the working-status form from the view model's StateFlows, which are collected as Compose
 * state. The chosen working status decides which dropdowns and which company field are shown. Taps
 * on the dropdowns go to callbacks supplied by the host, while typed company text goes straight to
 * the view model. The clipboard is checked each time the screen resumes for text in referral-code
 * format, and that result decides which referral dialog the refer button opens. The Next button's
 * enabled rule depends on the selected working-status code.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfdialog.GFReferCodeCopyDialog
import com.dorvano.finance.gfcomponents.components.gfdialog.GFReferInputDialog
import com.dorvano.finance.gfcomponents.components.gfdialog.InputStatus
import com.dorvano.finance.gfcomponents.components.textinput.input.GFOutlinedDropdown
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.OccupationType
import com.dorvano.finance.gfdob.domain.model.WorkingStatusType
import kotlinx.coroutines.android.awaitFrame

/**
 * An arrow-down icon with an empty content description, tinted with the theme's icon colour.
 */
@Composable
internal fun drawArrowIcon() {
    Icon(
        painter = painterResource(R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}

@Composable
fun WorkingStatusScreen(
    modifier: Modifier = Modifier,
    viewModel: WorkingStatusViewModel,
    onWorkingStatusClicked: () -> Unit,
    onOccupationClicked: () -> Unit,
    onUniversityClicked: () -> Unit,
    onGradeClicked: () -> Unit,
    onRiskySectorClicked: () -> Unit,
    onApplyCodeClicked: (String) -> Unit,
    onContinueClicked: () -> Unit,
    onFocusChangeAfterInput: (Boolean) -> Unit
) {

    // Each `collectAsState` recomposes the screen when its flow emits. These values are only read
    // here; any change goes through `viewModel` or the host callbacks.
    val workingStatus by viewModel.workingStatusFlow.collectAsState()
    val occupation by viewModel.occupationFlow.collectAsState()
    val company by viewModel.textInputFlow.collectAsState()
    val university by viewModel.universityFlow.collectAsState()
    val grade by viewModel.gradeFlow.collectAsState()
    val riskySector by viewModel.riskySectorFlow.collectAsState()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val referralInputStatus by viewModel.referralInputStatusFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    // Holds the last code confirmed in an input dialog, so a later input dialog opened without a
    // clipboard code is prefilled with it. Plain `remember` keeps it only while the composable
    // stays in composition.
    var inviteCode by remember { mutableStateOf(String.emptyString()) }
    // Recomputed only when the referral status changes. APPLIED selects the "applied code" title
    // key; NONE, CHECKING and INVALID all select the "have an invitation code" key. The chosen key
    // is localised when it is passed to the refer button.
    val title = remember(referralInputStatus) {
        if (viewModel.referralInputStatusFlow.value == InputStatus.APPLIED) "GF_DOB_REFER_FRIEND_APPLIED_CODE_DRAWER_TITLE"
        else "GF_DOB_REFER_FRIEND_HAVE_A_INVITATION_CODE"
    }
    // Starts as the current clipboard text, which is null when the clipboard holds no text.
    var code by remember {
        mutableStateOf(
            clipboard.getText()?.text
        )
    }

    // True when the clipboard text is exactly GP, KR or HM followed by five uppercase letters, and
    // no code has been applied yet. For example "KRABCDE" matches, while "KRABCD1", "krabcde" and
    // "KRABCDEF" do not. A null clipboard becomes "", which never matches.
    var codeSelected = remember(code, referralInputStatus) {
        code.orEmpty().matches(Regex("^(GP|KR|HM)[A-Z]{5}\$")) &&
                referralInputStatus != InputStatus.APPLIED
    }

    // Re-check the clipboard for a referral code each time the screen resumes.
    LaunchedEffect(Unit) {
        // `repeatOnLifecycle` starts this block each time the lifecycle reaches RESUMED and
        // cancels it when the lifecycle drops below that state. Because of this, a code copied
        // while the user was in another app is picked up when they come back.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            awaitFrame()
            code = clipboard.getText()?.text
            // Applies the same rule as the initial check. `orFalse` turns a null clipboard into
            // false.
            codeSelected = code?.matches(Regex("^(GP|KR|HM)[A-Z]{5}\$")).orFalse() &&
                    referralInputStatus != InputStatus.APPLIED
        }
    }

    // Opens the input dialog prefilled with the clipboard code; the copy dialog uses this as its
    // apply action. The dialog receives `referralInputStatusFlow`, so it can follow the status
    // while validation runs. On confirm, the code is remembered in `inviteCode` and handed to the
    // host through `onApplyCodeClicked`.
    fun showReferInputDialog() {
        DOBAnalyticsTrackEvents.referFriendApplyCopyCodeClicked().send()
        GFReferInputDialog(
            context = context,
            inputCode = code,
            inputStatusFlow = viewModel.referralInputStatusFlow,
            onConfirm = {
                inviteCode = it
                onApplyCodeClicked.invoke(it)
            },
            onFocusChangeAfterDialogOperation = onFocusChangeAfterInput
        ).show()
    }

    // Sends the analytics label "Full" when a code is already applied and "Empty" otherwise. If
    // the clipboard holds a matching code, the copy dialog offers that code. Otherwise the input
    // dialog opens prefilled with the last confirmed `inviteCode`.
    fun showReferDialog() {
        DOBAnalyticsTrackEvents.referFriendButtonClicked(
            if (referralInputStatus == InputStatus.APPLIED) "Full" else "Empty"
        ).send()
        if (codeSelected) {
            GFReferCodeCopyDialog(
                context = context,
                code.orEmpty(),
                onApplyCode = ::showReferInputDialog
            ).show()
        } else {
            GFReferInputDialog(
                context = context,
                inputCode = inviteCode,
                inputStatusFlow = viewModel.referralInputStatusFlow,
                onConfirm = {
                    inviteCode = it
                    onApplyCodeClicked.invoke(it)
                },
                onFocusChangeAfterDialogOperation = onFocusChangeAfterInput
            ).show()
        }
    }

    // The fields stack from the top. The weighted Spacer pushes the referral row and the Next
    // button to the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing16)
    ) {
        TextInputLayout(
            placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_PLACEHOLDER"),
            dropdownValue = workingStatus,
            onInputClicked = onWorkingStatusClicked
        )
        // Occupation and company are shown for the three employed statuses, and also while no
        // working status is chosen, so the first view of the form includes them.
        if (workingStatus.isEmployedStatus() || workingStatus == null) {
            TextInputLayout(
                placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_OCCUPATION_DROPDOWN_PLACEHOLDER"),
                dropdownValue = occupation,
                onInputClicked = {
                    workingStatus?.let {
                        onOccupationClicked.invoke()
                    }
                }
            )
            // The company field stays disabled until an occupation is selected. Null company text
            // is shown as an empty field.
            GFOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearFocusOnKeyboardDismiss()
                    .padding(top = Spacing.spacing16),
                text = company.orEmpty(),
                onValueChange = viewModel::setCompany,
                placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_COMPANY_INPUT_PLACEHOLDER"),
                isEnabledComponent = occupation != null,
                singleLine = true
            )
        }
        // Students get university and grade dropdowns instead of occupation and company.
        if (workingStatus?.code == WorkingStatusType.STUDENT.code) {
            TextInputLayout(
                placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_UNIVERSITY_DROPDOWN_PLACEHOLDER"),
                dropdownValue = university,
                onInputClicked = onUniversityClicked
            )
            TextInputLayout(
                placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_GRADE_DROPDOWN_PLACEHOLDER"),
                dropdownValue = grade,
                onInputClicked = onGradeClicked
            )
        }
        if (workingStatus?.code == WorkingStatusType.SELF_EMPLOYMENT.code) {
            // Risky sector is asked only when the user is self-employed and the occupation is
            // tradesmen.
            if (occupation?.code == OccupationType.TRADESMEN.code) {
                TextInputLayout(
                    placeholder = stringLocalise("GF_DOB_PERSONAL_INFO_RISKY_SECTOR_DROPDOWN_PLACEHOLDER"),
                    dropdownValue = riskySector,
                    onInputClicked = onRiskySectorClicked
                )
            }
        }
        Spacer(Modifier.weight(1f))
        // The referral row is shown only while `loadingFlow` is true. The view model sets that
        // flag from the result of the referral-enabled check and clears it when the check fails,
        // which hides the refer button.
        if (loading == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A success check mark is placed beside the refer button once a code has been
                // applied.
                if (referralInputStatus == InputStatus.APPLIED) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = Spacing.spacing6),
                        painter = painterResource(R.drawable.gf_ic_checked),
                        tint = GFComposeColor.success,
                        contentDescription = String.emptyString()
                    )
                }
                GFDefaultButton(
                    modifier = Modifier.size(Spacing.spacing52),
                    type = GFDefaultButtonType.TERTIARY,
                    subText = localise(title),
                    onClick = ::showReferDialog
                )
            }
        }
        // Next is enabled as follows. Student needs both university and grade. Paid, self-employed
        // and government employee need an occupation and non-empty company text, so null or ""
        // disables the button. Retired, housewife and not working are always enabled. A null
        // status or any other code disables it. Risky sector is never required.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = when (workingStatus?.code) {
                WorkingStatusType.STUDENT.code -> {
                    university != null && grade != null
                }
                WorkingStatusType.PAID.code,
                WorkingStatusType.SELF_EMPLOYMENT.code,
                WorkingStatusType.GOVERNMENT_EMPLOYEE.code -> {
                    occupation != null && company?.isNotEmpty() == true
                }
                WorkingStatusType.RETIRED.code,
                WorkingStatusType.HOUSEWIFE.code,
                WorkingStatusType.NOT_WORKING.code -> {
                    true
                }
                else -> {
                    false
                }
            },
            onClick = onContinueClicked
        )
    }
}

/**
 * Shows the selected model's description, or an empty field when there is none. The text-change
 * handler is a no-op, so the displayed value changes only through `dropdownValue`. Taps go through
 * `onSafeClick` to the caller's picker callback.
 */
@Composable
fun TextInputLayout(
    placeholder: String,
    dropdownValue: BankCodeValueModel? = null,
    onInputClicked: () -> Unit
) {
    GFOutlinedDropdown(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing16)
            .onSafeClick(onInputClicked),
        dropdownTextFieldValue = TextFieldValue(dropdownValue?.description.orEmpty()),
        placeholder = placeholder,
        readOnly = false,
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        },
        onDropdownValueChange = { },
        colors = textFieldColors(
            disabledTextColor = GFComposeColor.textPrimary,
            disabledLabelColor = GFComposeColor.surface
        )
    )
}

/**
 * Returns true only when the receiver's code equals the code of PAID, SELF_EMPLOYMENT or
 * GOVERNMENT_EMPLOYEE. These are the same three statuses that share a rule for the Next button.
 */
fun BankCodeValueModel?.isEmployedStatus(): Boolean {
    return this?.code == WorkingStatusType.PAID.code ||
            this?.code == WorkingStatusType.SELF_EMPLOYMENT.code ||
            this?.code == WorkingStatusType.GOVERNMENT_EMPLOYEE.code
}
