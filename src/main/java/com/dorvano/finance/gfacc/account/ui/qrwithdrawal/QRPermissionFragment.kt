/*
 * Gates the QR withdrawal flow on camera and fine location permission, then deep-links on to QR
 * scanning. Each on-screen permission tap checks the permission and either marks it in the view
 * model or asks the system. A denial shows a warning box whose button opens the app's settings
 * page. onResume checks both permissions again, so grants made in settings show up when the user
 * comes back, and onViewCreated skips the screen entirely when both are already granted.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.screen.QRPermissionScreen
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class QRPermissionFragment : Hilt_QRPermissionFragment() {
    /**
     * The viewModels() delegate scopes the view model to this fragment, and the viewModel getter
     * below reads it, so it is created on first access.
     */
    private val viewModelDelegate: Lazy<QRPermissionViewModel> = viewModels()

    /**
     * The launchers are registered as property initializers, during construction, because the
     * Activity Result API requires registration before the fragment reaches the started state.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onLocationPermissionResult(isGranted)
        }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSettingsResult(result) }

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        QRPermissionScreen(
            viewModel = viewModel,
            onCameraPermissionClicked = this::checkCameraPermission,
            onLocationPermissionClicked = this::checkLocationPermission,
            onContinue = this::onContinueClicked
        )
    }

    /**
     * Camera permission is reflected through setChecked, while location permission uses
     * setConfirmed.
     */
    private fun checkCameraPermission() {
        if (requireContext().hasPermission(Manifest.permission.CAMERA))
            viewModel.setChecked(true)
        else
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun checkLocationPermission() {
        if(requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))
            viewModel.setConfirmed(true)
        else
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Both hasPermission checks run before the return, so both flags are updated even when the
     * camera check fails. For example, camera granted and location denied calls setChecked(true)
     * and returns false. Only true is ever passed here, so this method raises flags but never
     * lowers them.
     */
    fun checkAllPermissions(): Boolean {
        val cameraPermission = requireContext().hasPermission(Manifest.permission.CAMERA)
        if(cameraPermission) viewModel.setChecked(true)

        val locationPermission = requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if(locationPermission) viewModel.setConfirmed(true)
        return cameraPermission && locationPermission
    }

    val viewModel get() = viewModelDelegate.value

    /**
     * The accountId and amount held by the view model are passed to the scanning screen as
     * deep-link parameters, and clearBackStack is set. If asUri yields null, nothing happens.
     */
    fun onContinueClicked() {
        Deeplink.asUri(
            functionCode = FunctionCodes.ACCOUNT_QR_SCANNING,
            parameters = listOf(
                KeyValuePair(
                    key = "accountId",
                    value = viewModel.accountId
                ),
                KeyValuePair(
                    key = "amount",
                    value = viewModel.amount
                )
            ),
            clearBackStack = true
        )?.let { performDeepLink(it) }
    }

    /**
     * The warning box has two actions: a button that opens the app's settings, and a text-styled
     * quit action with no handler.
     */
    fun showLocationPermissionDialog() {
        val title = localise(value = "GF_ACC_QR_WITHDRAW_PERMISSION_LOCATION")
        val description = localise(value = "GF_ACC_QR_WITHDRAW_PERMISSON_LOCATION_1")
        addMessageBox(
            messageBox = MessageBox(
                messageType = MessageBoxType.WARNING,
                header = TextWrapper.Localise(title),
                description = TextWrapper.Localise(description),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            value = localise(value = "GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS")
                        ),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = this::openAppSettingsFromLocationDialog
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            value = localise(value = "GF_GENERAL_BUTTON_QUIT")
                        ),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    )
                ),
            )
        )
    }

    private fun openAppSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI for this app's package name
        // opens this app's own details page in system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        // It is started through settingsLauncher, so returning from settings triggers
        // onSettingsResult and, as the fragment resumes, onResume.
        settingsLauncher.launch(intent)
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted)
            viewModel.setChecked(true)
        else
            showCameraPermissionDialog()
    }

    /**
     * On denial the fragment shows the dialog instead of requesting again, leaving settings as the
     * route to grant the permission.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted)
            viewModel.setConfirmed(true)
        else
            showLocationPermissionDialog()
    }

    private fun onSettingsResult(result: ActivityResult) {}

    private fun openAppSettingsFromCameraDialog() {
        openAppSettings()
    }

    private fun openAppSettingsFromLocationDialog() {
        openAppSettings()
    }

    /**
     * This mirrors the location dialog but uses camera texts, and its settings button routes
     * through openAppSettingsFromCameraDialog.
     */
    private fun showCameraPermissionDialog() {
        val title = localise(value = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK")
        val description = localise(value = "GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE")

        addMessageBox(
            messageBox = MessageBox(
                messageType = MessageBoxType.WARNING,
                header = TextWrapper.Localise(title),
                description = TextWrapper.Localise(description),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            value = localise(value = "GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS")
                        ),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = this::openAppSettingsFromCameraDialog
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            value = localise(value = "GF_GENERAL_BUTTON_QUIT")
                        ),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    )
                ),
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // This call is what updates the screen after the user grants a permission in settings and
        // comes back. Its boolean result is ignored here.
        checkAllPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When both permissions are already granted at view creation, the deep link fires at once,
        // so the user never interacts with the permission screen.
        if(checkAllPermissions()) {
            onContinueClicked()
            return
        }
    }


}
