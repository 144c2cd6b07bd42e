/*
 * Renders the SMS one-time-code screen for limit preference changes by wrapping the shared
 * SmsOtpScreen with a full-width background and a toolbar that has a back arrow. The caller's
 * texts, timer and callbacks pass straight through: screenHeader becomes the toolbar title, and
 * screenTitle and screenMessage become the OTP screen's header and subheader.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventHandler
import com.dorvano.finance.gfcomponents.components.otp.SmsOtpScreen
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * viewModel serves only as the OTP event handler. onTimeOut fires when the expiry timer ends,
 * onAction receives the confirmed code string, and onBackClick runs from the toolbar's left icon.
 */
@Composable
fun LimitPreferencesSmsOtpScreen(
    viewModel: GFPinUiEventHandler,
    phoneNumber: String,
    expireTime: Long,
    onTimeOut: () -> Unit,
    onAction: (String) -> Unit,
    onBackClick: () -> Unit,
    screenHeader: TextWrapper,
    screenTitle: TextWrapper,
    screenMessage: TextWrapper
) {
    // This modifier goes only to the outer OTP screen, while the toolbar gets a bare Modifier.
    val modifier = Modifier
        .fillMaxWidth()
        .background(GFComposeColor.backgroundColor)

    SmsOtpScreen(
        modifier = modifier,
        eventHandler = viewModel,
        phoneNumber = phoneNumber,
        expireTime = expireTime,
        onTimeExpired = onTimeOut,
        onConfirm = onAction,
        toolbar = {
            GFToolbarView(
                modifier = Modifier,
                toolbarViewData = ToolbarViewData(
                    title = screenHeader,
                    leftIcon = ToolbarIconViewData(
                        imageId = R.drawable.gf_ic_toolbar_back
                    )
                ),
                action = onBackClick
            )
        },
        header = screenTitle,
        subHeader = screenMessage
    )
}
