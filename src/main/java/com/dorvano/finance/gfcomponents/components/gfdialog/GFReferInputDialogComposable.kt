/*
 * Renders a referral-code entry panel: a title, a message, a single-line text field of at most
 * seven characters, an optional error line and an action button. The caller does the validation
 * and passes the result in as inputStatus, which picks the title, the field's error styling, the
 * trailing icon and the button label. The composable itself keeps local state only for the typed
 * text and a pattern check on it. Edits and focus loss send a three-way hint (true, false or null)
 * through onFocusChangeAfterInput, and the button passes the current text to onApplyButtonClick.
 */
package com.dorvano.finance.gfcomponents.components.gfdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun GFReferInputDialogComposable(
    modifier: Modifier = Modifier,
    initialCode: String? = null,
    inputStatus: InputStatus,
    errorTextKey: String? = null,
    onApplyButtonClick: (code: String) -> Unit,
    onFocusChangeAfterInput: (isApplyButtonEnabled: Boolean?) -> Unit,
) {
  // Holds the typed text. It is seeded from initialCode only on first composition, so a later
  // change to initialCode does not reset it.
  val invitationCode = remember { mutableStateOf(initialCode) }

  // Keyed on inputStatus, so the flag is rebuilt whenever the caller passes a new status; nothing
  // in this composable changes it.
  val isError = remember(inputStatus) {
    mutableStateOf(
      inputStatus is InputStatus.INVALID
    )
  }
  // A referral code is a known two-letter prefix followed by five capital letters
  val formattedInvitationCode = remember(invitationCode.value) {
    // Recomputed on each text change, and null text counts as no match. For example, "GPABCDE"
    // gives true, while "GPABCD" or "gpabcde" give false. This flag alone decides whether the
    // button is enabled.
    mutableStateOf(
      invitationCode.value?.let {
        it.matches("^(GP|KR|HM)[A-Z]{5}\$".toRegex())
      } ?: false
    )
  }

  Column(
    modifier = modifier.padding(Spacing.spacing16),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The applied wording is used only for APPLIED; every other status shows the general title.
    Text(
      text = stringLocalise(
        if (inputStatus == InputStatus.APPLIED) {
          "GF_DOB_REFER_FRIEND_APPLIED_CODE_DRAWER_TITLE"
        } else {
          "GF_DOB_REFER_FRIEND_TITLE"
        }
      ),
      style = typography.headline.withSemiBold().copy(color = GFComposeColor.titleColor)
    )
    Spacer(modifier = Modifier.padding(Spacing.spacing8))
    Text(
        text = stringLocalise("GF_DOB_REFER_FRIEND_MESSAGE"),
        style = typography.body
      )
    Spacer(modifier = Modifier.padding(Spacing.spacing16))
    GFOutlinedTextField(
      modifier = Modifier
        .fillMaxWidth()
        .clearFocusOnKeyboardDismiss()
        .onFocusChanged { focusState ->
          if (!focusState.isFocused) {
            // When focus is lost, a full seven-character entry that fails the pattern reports
            // false. Shorter entries and matching ones send no callback here.
            invitationCode.value?.let {
              if (it.length == 7 && !it.matches("^(GP|KR|HM)[A-Z]{5}\$".toRegex())) {
                onFocusChangeAfterInput(false)
              }
            }
          }
        },
      value = invitationCode.value ?: "",
      onValueChange = { value ->
        invitationCode.value = value
        if (value.isEmpty()) {
          // Clearing the field reports null and a full match reports true. Partial or non-matching
          // text sends no callback at all.
          onFocusChangeAfterInput(null)
        } else if (value.length == 7 && value.matches(Regex("^(GP|KR|HM)[A-Z]{5}\$"))) {
          onFocusChangeAfterInput(true)
        }
      },
      placeholder = stringLocalise("GF_DOB_REFER_FRIEND_INVATATION_CODE_PLACEHOLDER"),
      isError = isError.value,
      enabled = (inputStatus is InputStatus.CHECKING || inputStatus !is InputStatus.APPLIED),
      textStyle = typography.headline.withSemiBold(),
      labelStyle = typography.input.withInputLargeFontSize().withOpenSansFont().copy(
        color = if (inputStatus is InputStatus.INVALID) {
          // The label takes the error colour only for INVALID, the same case that sets isError.
          GFComposeColor.errorColor
        } else {
          GFComposeColor.bodyColor
        }
      ),
      trailingIcon = {
        when (inputStatus) {
          is InputStatus.INVALID -> Unit
          is InputStatus.APPLIED -> {
            // APPLIED and VALID show the same green check, while INVALID and NONE leave the icon
            // slot empty.
            Icon(
              painter = painterResource(id = R.drawable.gf_ic_checked),
              contentDescription = String.emptyString,
              tint = GFComposeColor.successColor
            )
          }
          is InputStatus.VALID -> {
            Icon(
              painter = painterResource(id = R.drawable.gf_ic_checked),
              contentDescription = String.emptyString,
              tint = GFComposeColor.successColor
            )
          }
          is InputStatus.CHECKING -> {
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
              // While CHECKING, a looping loading animation sized to Spacing.spacing24 fills the
              // trailing icon slot.
              GFLottieDefaults(
                modifier = Modifier
                  .size(Spacing.spacing24),
                lottie = "gf_lottie_loading_purple.json".normalizeLottieAsset(),
                isLooping = true,
                contentScale = ContentScale.Fit
              )
            }
          }
          is InputStatus.NONE -> Unit
        }
      },
      singleLine = true,
      maxLength = 7
    )
    // Error text appears only when the status is INVALID and a non-empty key was passed; the key
    // is localised here.
    if (inputStatus is InputStatus.INVALID && !errorTextKey.isNullOrEmpty()) {
      Text(
        text = stringLocalise(errorTextKey),
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = Spacing.spacing16),
        color = GFComposeColor.errorColor,
        textAlign = TextAlign.Center,
        style = typography.input.withInputSmallFontSize().withInputSmallFontHeight().withOpenSansFont()
      )
    }
    // Picks the button label key: the OK wording once APPLIED, and the apply wording otherwise.
    val className = if (inputStatus == InputStatus.APPLIED) {
      "GF_DOB_REFER_FRIEND_OK_BUTTON"
    } else {
      "GF_DOB_REFER_FRIEND_APPLY_BUTTON"
    }
    // Enablement follows only the local pattern check, not inputStatus, so the button stays
    // enabled in APPLIED as long as the text still matches.
    GFButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Spacing.spacing16),
      text = className.localise(),
      isEnabled = formattedInvitationCode.value
    ) {
      // Null text is passed as an empty string, although the enabled check means a click normally
      // happens only with a matching code.
      onApplyButtonClick(invitationCode.value ?: "")
    }
  }
}
