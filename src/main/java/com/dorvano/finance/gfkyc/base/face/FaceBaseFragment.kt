/*
 * Hosts a Compose screen and a child face-match fragment in one inflated layout, and switches
 * between them from the view model's state: INITIAL shows the Compose view, while CAPTURE shows
 * the container and puts a fresh face-match fragment in it with this fragment as its listener.
 * Camera permission is checked when the fragment resumes after capture has begun, and a denial
 * raises a warning box whose settings button opens app settings. Returning from settings checks
 * the permission again. The screen is kept on while the fragment is resumed, and the flag is
 * cleared when the view is destroyed.
 */
package com.dorvano.finance.gfkyc.base.face

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbank.listener.GFFaceMatchListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFFaceMatchConfigurationModel
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.face.model.FaceMatchState
import com.dorvano.finance.gfkyc.base.face.screen.FaceScreen
import javax.inject.Inject

abstract class FaceBaseFragment : GFBaseComposeFragment(), GFFaceMatchListener {

    private var fragmentContainerView: FragmentContainerView? = null

    @Inject lateinit var faceMatchManager: GFCommonBankContainer.Kyc.FaceMatchManager

    abstract override fun onFaceVisibilityChanged(visible: Boolean)

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Only a denial is handled here; a grant triggers nothing
     * further.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                showPermissionDialog()
            }
        }

    /**
     * The result code is ignored: any return from settings re-runs the check, which asks for the
     * permission again if it is still missing.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { checkCameraPermission() }


    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        FaceScreen(
            modifier = Modifier.fillMaxSize(), viewModel = viewModel
        )
    }

    /**
     * Targets this app's own details page, and launches it through settingsLauncher so that coming
     * back triggers a fresh permission check.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
            settingsLauncher.launch(this)
        }
    }

    /**
     * Each call builds a new fragment from the shared view model's title and KYC URL and replaces
     * whatever the container holds. A retry therefore restarts capture instead of resuming it.
     */
    fun startFaceMatch() {
        val fragment = faceMatchManager.createFaceMatchFragment(
            GFFaceMatchConfigurationModel(sharedViewModel.titleText, sharedViewModel.kycUrl), this
        )
        childFragmentManager.beginTransaction().setCustomAnimations(
            com.dorvano.finance.gfcomponents.R.anim.fade_in, com.dorvano.finance.gfcomponents.R.anim.fade_out
        ).replace(R.id.face_match_fragment_container, fragment).commit()
    }

    fun checkCameraPermission() {
        // With no attached context the nullable result becomes false, so the permission is
        // requested. Nothing happens when it is already granted.
        if (context?.hasPermission(Manifest.permission.CAMERA).orFalse().not()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Only the settings button has a handler here, and it routes the user to openAppSettings. The
     * quit button declares none.
     */
    fun showPermissionDialog() {
        addMessageBox(messageBox = MessageBox(messageType = MessageBoxType.WARNING,
            title = localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK"),
            message = localise("GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE"),
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = ::openAppSettings
                ), MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_QUIT"),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                )
            )))
    }

    /**
     * Supplies the title and KYC URL passed into each face-match configuration.
     */
    abstract val sharedViewModel: KycViewModel

    /**
     * Drives both the Compose screen and the visibility switch collected in onViewCreated.
     */
    abstract val viewModel: FaceBaseViewModel

    abstract fun setupViews()

    abstract fun onContinueToNextStep()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflated layout holds both views; references are kept so the state collector can
        // toggle their visibility.
        return inflater.inflate(R.layout.gf_fragment_face, container, false).apply {
            composeView = findViewById<ComposeView>(R.id.default_compose_view)
            fragmentContainerView = findViewById(R.id.face_match_fragment_container)
        }
    }

    override fun onDestroyView() {
        // Drops the container reference with the view and removes the keep-screen-on flag that
        // onResume adds.
        fragmentContainerView = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Collection runs on the view lifecycle scope, so it ends with the view. A StateFlow hands
        // its current value to a new collector first, so the current state is applied straight
        // away.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.state.collect {
                when (it) {
                    is FaceMatchState.INITIAL -> {
                        fragmentContainerView?.visibility = View.GONE
                        composeView?.visibility = View.VISIBLE
                    }

                    is FaceMatchState.CAPTURE -> {
                        fragmentContainerView?.visibility = View.VISIBLE
                        composeView?.visibility = View.GONE
                        startFaceMatch()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // At INITIAL no capture is running, so no permission prompt is shown yet.
        if (viewModel.state.value != FaceMatchState.INITIAL) {
            // Re-check the camera permission once face capture has started, e.g. after returning from settings
            checkCameraPermission()
        }
    }

    override fun onActionSelected(gfDialogIF: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed before any action runs, whichever branch is chosen.
        gfDialogIF?.dismiss()
        when (messageBoxAction.actionId) {
            "70004" -> onTerminate()
            "70000", "7000002" -> startFaceMatch()
            else -> super.onActionSelected(gfDialogIF, messageBoxAction)
        }
    }

    abstract fun onTerminate()

    /**
     * Success and failure come from the face-match listener and are left for subclasses to handle.
     */
    abstract override fun onFail()

    abstract override fun onSuccess()

}
