/*
 * Builds a contact form screen in Compose: a toolbar, an optional complaint-type picker, a message
 * input, a channel picker with a read-only channel detail, and a send button. Each form field
 * appears only when its part of `uiState.formViewData` is non-null. Choosing from a combo box
 * opens a `ProfileContactUsDialog`, which pushes the choice into the view model, and the screen
 * reads it back through `uiState`. Message edits reach `onMessageChanged` along with their
 * validity, and `canSubmit` decides whether the collected keys can be sent through `onSubmit`.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.combobox.comboBoxInput
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsDialogModel
import com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.components.ProfileContactUsDialog

/**
 * All three callbacks are optional; when one is null, its action does nothing beyond the view
 * model update.
 */
@Composable
fun ContactUsFormScreen(
    viewModel: ContactUsFormViewModel,
    onBackClick: (() -> Unit)? = null,
    onSubmit: ((complaintType: TextWrapper? , channelType: TextWrapper?) -> Unit)? = null,
    onMessageBoxSelected: ((messageBox: MessageBox) -> Unit)? = null
) {

    // `ProfileContactUsDialog` takes a `Context` and is shown with `show()`, so the context is
    // captured here during composition for use inside click handlers.
    val context = LocalContext.current

    // Every field below reads from this `uiState`, and selections made in the dialogs reach the
    // screen only through it.
    val uiState = viewModel.uiState

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.backgroundColor)
            .hideKeyboardOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GFDefaultToolbar(
            headerTitle = localise("GF_LOGIN_PROFILE_CONTACTUS_HEADER"),
            showPreviousButton = true,
            onPreviousButtonClick = onBackClick
        )

        // When `formViewData` is null, the form body is skipped entirely, but the toolbar and the
        // send button still render.
        uiState.formViewData?.run {

            Column(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
                    .padding(horizontal = Spacing.spacing16)
                    .background(color = GFComposeColor.backgroundColor),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
                horizontalAlignment = Alignment.Start
            ) {

                complaintTypeList?.let {

                    // With no complaint type chosen, or a null header, an empty string is shown
                    // instead of the key or title.
                    comboBoxInput(
                        modifier = Modifier,
                        title = it.header?.asString() ?: "",
                        value = uiState.selectedComplaintType?.key?.asString() ?: "",
                        onClick = { showContactUsDialog(context, it, viewModel) }
                    )
                }

                messageLabel?.let {

                    // Each edit is checked against `Validations.contactMessageRules`, and the text
                    // is forwarded together with that result, so the view model holds both the
                    // message and whether it passed.
                    autoValidatedTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clearFocusOnKeyboardDismiss(),
                        value = uiState.message.text,
                        topPadding = Spacing.inputPadding,
                        bottomPadding = Spacing.inputPadding,
                        inputHint = it.asString(),
                        singleLine = false,
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.c()
                        ),
                        inputRuleList = Validations.contactMessageRules,
                        onTextChanged = { text, isValid ->
                            onInputChanged(viewModel, text, isValid)
                        }
                    )
                }

                commChannelList?.let {

                    // Unlike the complaint picker, this one also hands the caller a `MessageBox`
                    // for the chosen channel.
                    comboBoxInput(
                        modifier = Modifier,
                        title = it.header?.asString() ?: "",
                        value = uiState.selectedCommChannel?.key?.asString() ?: "",
                        onClick = { showContactUsDialogWithSelection(context, it, viewModel, onMessageBoxSelected) }
                    )
                }

                // The detail is found by comparing keys. For example, if the selected key matches
                // no entry in `commChannelDetailList`, or the list is null, the field still
                // appears with an empty value and an empty hint.
                AnimatedVisibility(visible = uiState.commChannelSelected) {

                    // Detail of the channel whose key matches the selected communication channel
                    val selectedChannelDetail = commChannelDetailList?.firstOrNull { channelDetail -> channelDetail.key == uiState.selectedCommChannel?.key }

                    // The field is read-only and `onValueChange` discards input, so it only
                    // displays the detail.
                    GFOutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = selectedChannelDetail?.value?.asString() ?: "",
                        onValueChange = { },
                        readOnly = true,
                        inputHint = selectedChannelDetail?.label?.asString() ?: "",
                        isClearable = false
                    )
                }
            }
        }

        // The weighted spacer takes the leftover height and pushes the button to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))

        // Either key may be null when nothing is selected; it is passed to `onSubmit` as is.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing8)
                .padding(horizontal = Spacing.spacing16),
            text = localise("GF_LOGIN_PROFILE_CONTACTUS_SEND_BUTTON"),
            enabled = uiState.canSubmit,
            onClick = {

                onSubmit?.invoke(uiState.selectedComplaintType?.key, uiState.selectedCommChannel?.key)
            }
        )
    }
}

/**
 * `selectCommChannel` runs before `findChannelMessageBox`, so the view model already holds the new
 * channel when its message box is looked up. Despite its name, `onDismissed` is invoked on item
 * selection.
 */
private fun showContactUsDialogWithSelection(context: Context, data: ContactUsDialogModel, viewModel: ContactUsFormViewModel, onDismissed: ((messageBox: MessageBox) -> Unit)?) {

    ProfileContactUsDialog(
        context = context,
        dialogViewData = data,
        onItemSelected = {

            viewModel.selectCommChannel(commChannel = it)

            onDismissed?.invoke(viewModel.findChannelMessageBox(selectedChannel = it))
        }
    ).show()
}

/**
 * Only records the chosen complaint type in the view model; the caller is not notified.
 */
private fun showContactUsDialog(context: Context, data: ContactUsDialogModel, viewModel: ContactUsFormViewModel) {

    ProfileContactUsDialog(
        context = context,
        dialogViewData = data,
        onItemSelected = {

            viewModel.selectComplaintType(complaintType = it)
        }
    ).show()
}

/**
 * Passes the text and its validity flag straight to the view model under named arguments.
 */
private fun onInputChanged(viewModel: ContactUsFormViewModel, text: String, isValid: Boolean) {

    viewModel.onMessageChanged(value = text, isValid = isValid)
}
