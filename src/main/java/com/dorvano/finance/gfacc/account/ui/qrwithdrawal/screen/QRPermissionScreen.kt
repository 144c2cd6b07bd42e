/*
 * Renders the permission step of the QR withdrawal flow: a toolbar, an animated header with a
 * title and subtitle, two permission checkboxes and a Continue button at the bottom. Each checkbox
 * and the button read their state from a separate StateFlow on QRPermissionViewModel:
 * checkedState, confirmedState and enabledState. The composables only send clicks out through the
 * caller's callbacks. A tick or an enabled button appears only after the view model emits a new
 * value, which makes the view model the single source of truth for this screen.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.QRPermissionViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The outer Column uses SpaceBetween, and the middle Column takes weight(1f). Together they pin
 * the Continue button to the bottom of the screen whatever the content height.
 */
@Composable
fun QRPermissionScreen(
    modifier: Modifier = Modifier,
    viewModel: QRPermissionViewModel,
    onCameraPermissionClicked: () -> Unit,
    onLocationPermissionClicked: () -> Unit,
    onContinue: () -> Unit
) {
    // collectAsState recomposes the screen on each emission of enabledState. The Continue button
    // stays disabled until that flow holds true.
    val isCheckable: Boolean by viewModel.enabledState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The back button is shown, but no click handler is passed from here, so its behaviour is
        // whatever GFDefaultToolbar does by default.
        GFDefaultToolbar(
            title = localise("GF_ACC_QR_WITHDRAW_PERMISSION_HEADER"),
            color = ToolbarColor.WHITE,
            showBackButton = true
        )
        // weight(1f) gives this Column all the height left after the toolbar and button, so the
        // button is not pushed off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(Spacing.spacing76))
            PermissionDescriptionHeader()
            Spacer(modifier = Modifier.height(Spacing.spacing24))
            // The arguments are passed by position, so their order must match
            // CheckBoxContentView's parameters: view model, then camera callback, then location
            // callback.
            CheckBoxContentView(
                viewModel,
                { onCameraPermissionClicked() },
                { onLocationPermissionClicked() }
            )
        }
        // onContinue can only fire while isCheckable is true, because a disabled ComposeButton
        // ignores clicks.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isCheckable,
            onClick = { onContinue() }
        )
    }
}

/**
 * Stacks the camera row and the location row with a divider between them. Both rows read from the
 * same view model instance.
 */
@Composable
fun CheckBoxContentView(
    viewModel: QRPermissionViewModel,
    onCameraPermissionClicked: () -> Unit,
    onLocationPermissionClicked: () -> Unit
) {
    // Column returns Unit, so this return just ends the composable after emitting the layout.
    return Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing16)
    ) {
        CameraPermissionCheckboxView(
            viewModel = viewModel,
            onCameraPermissionClicked = { onCameraPermissionClicked() }
        )
        GFDividerView()
        LocationPermissionCheckboxView(
            viewModel = viewModel,
            onLocationPermissionClicked = { onLocationPermissionClicked() }
        )
    }
}

@Composable
fun CameraPermissionCheckboxView(
    modifier: Modifier = Modifier,
    viewModel: QRPermissionViewModel,
    onCameraPermissionClicked: () -> Unit
) {
    // The Checkbox keeps no local state. Tapping it changes nothing on screen until the view model
    // sets checkedState to true.
    val checked: Boolean by viewModel.checkedState.collectAsState()
    return Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing14)
    ) {
        // Compose passes onCheckedChange the requested new value, !checked. Because the box is
        // enabled only while unchecked, that value is true in practice. For example, checked=false
        // gives enabled=true, and a tap delivers it=true, so the camera callback runs.
        Checkbox(
            checked = checked,
            colors = CheckboxDefaults.colors(
                checkedColor = GFComposeColor.accent,
                uncheckedColor = GFComposeColor.accent,
                disabledColor = GFComposeColor.accent
            ),
            // Once checked the box is disabled, so only the checking click requests the permission
            enabled = !checked,
            onCheckedChange = {
                if (it)
                    onCameraPermissionClicked()
            },
            modifier = Modifier.size(Spacing.spacing20)
        )
        // The label has no click handler, so only the 20-unit checkbox area responds to touch.
        Text(
            text = stringLocalise(id = "GF_ACC_QR_WITHDRAW_PERMISSION_CAMERA"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing10),
            style = typography.body.withSemiBold().copy(color = GFComposeColor.accent)
        )
    }
}

@Composable
fun LocationPermissionCheckboxView(
    modifier: Modifier = Modifier,
    viewModel: QRPermissionViewModel,
    onLocationPermissionClicked: () -> Unit
) {
    // This row is driven by confirmedState, not checkedState, so the two permissions are tracked
    // by separate flows.
    val checked: Boolean by viewModel.confirmedState.collectAsState()
    return Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing14)
    ) {
        // Behaves like the camera checkbox. A tap on an unchecked box forwards only the location
        // callback, and the tick waits for confirmedState to emit true.
        Checkbox(
            checked = checked,
            colors = CheckboxDefaults.colors(
                checkedColor = GFComposeColor.accent,
                uncheckedColor = GFComposeColor.accent,
                disabledColor = GFComposeColor.accent
            ),
            // Once checked the box is disabled, so only the checking click requests the permission
            enabled = !checked,
            onCheckedChange = {
                if (it)
                    onLocationPermissionClicked()
            },
            modifier = Modifier.size(Spacing.spacing20)
        )
        // The accent colour matches the checkbox colours, which are the same in the checked,
        // unchecked and disabled states.
        Text(
            text = stringLocalise(id = "GF_ACC_QR_WITHDRAW_PERMISSION_LOCATION"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing10),
            style = typography.body.withSemiBold().copy(color = GFComposeColor.accent)
        )
    }
}

/**
 * This is an expression-bodied composable that returns the Column's Unit. The caller's modifier
 * applies only to the outer Column.
 */
@Composable
fun PermissionDescriptionHeader(
    modifier: Modifier = Modifier
) =
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iterations = 1 makes the animation play once and then stay on its last frame rather than
        // loop.
        GFLottieDefaults(
            lottie = ImageWrapper.Lottie.Asset(
                value = "gf_lottie_qr_withdrawal_permission.json"
            ),
            modifier = Modifier.size(Spacing.spacing168),
            iterations = 1
        )
        Spacer(modifier = Modifier.height(Spacing.spacing36))
        // TextAlign.Center is needed as well as CenterHorizontally on the Column. The Column
        // centres the Text box, while TextAlign centres wrapped lines inside it.
        Text(
            text = stringLocalise(id = "GF_ACC_QR_WITHDRAW_PERMISSION_TITLE"),
            style = typography.title.withSemiBold().copy(color = GFComposeColor.titleText),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The subtitle uses the regular body weight and bodyText colour, which sets it apart from
        // the semi-bold title above.
        Text(
            text = stringLocalise(id = "GF_ACC_QR_WITHDRAW_PERMISSION_SUBTITLE"),
            style = typography.body.copy(color = GFComposeColor.bodyText),
            textAlign = TextAlign.Center
        )
    }
