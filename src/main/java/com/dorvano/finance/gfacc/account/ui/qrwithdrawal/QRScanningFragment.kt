/*
 * The fragment shows a QR scanner when camera permission is granted and passes each decoded value
 * to the view model to start a withdrawal, but only while the location service is available and
 * enabled. When the view is created and on each resume it stores the last known location in the
 * view model, or shows a dialog when no location can be found. A collector tied to the view
 * lifecycle reacts to the view model's UI state: loading toggles progress, success goes to the
 * success screen at most once per event, and errors go to handleError. The executor and camera
 * future sit in Compose state set from the composable, and the executor is shut down in onDestroy.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.qrscanner.screen.GFQRScannerScreen
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class QRScanningFragment : Hilt_QRScanningFragment() {

    val viewModel: QRScanningViewModel by viewModels<QRScanningViewModel>()

    /**
     * Executor handed to the scanner screen; it is held in Compose state, so the composable sees a
     * new value when one is set.
     */
    private val executorState = mutableStateOf<ExecutorService?>(null)
    private val executorService: ExecutorService?
        get() = executorState.value

    /**
     * Future for the camera provider, also held in Compose state and set on the same path as the
     * executor.
     */
    private val cameraFutureState =
        mutableStateOf<ListenableFuture<ProcessCameraProvider>?>(null)
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>?
        get() = cameraFutureState.value

    private fun setExecutorService(executorService: ExecutorService?) {
        executorState.value = executorService
    }

    private fun setCameraFuture(cameraFuture: ListenableFuture<ProcessCameraProvider>?) {
        cameraFutureState.value = cameraFuture
    }

    @Inject
    lateinit var locationManager: GFMapKitManager

    /**
     * Without camera permission the lambda emits nothing and no executor or camera future is
     * created. With permission, each run stores a new cached pool and provider future, then blocks
     * on get() until the provider is ready.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        if (hasCameraPermission()) {
            setExecutorService(Executors.newCachedThreadPool())
            setCameraFuture(ProcessCameraProvider.getInstance(requireContext()))
            cameraFuture?.let { cameraFuture ->
                GFQRScannerScreen(
                    title = localise("GF_ACC_QR_WITHDRAW_MONEY_HEADER"),
                    description = localise("GF_ACC_QR_WITHDRAW_QRCODE"),
                    executorService = executorService,
                    cameraProvider = cameraFuture.get(),
                    onDecodedResult = { qrValue ->
                        if (locationManager.isServiceAvailable() && locationManager.isLocationEnabled()) {
                            // A decoded value is dropped without feedback when location is
                            // unavailable or disabled; getLatestLocation shows the dialog for that
                            // case instead.
                            viewModel.startQrTransaction(qrValue)
                        }
                    },
                    onBack = { dispatchOnBackPressed() }
                )
            }
        }
    }

    private fun hasCameraPermission() = requireContext().hasPermission(Manifest.permission.CAMERA)

    override fun onDestroy() {
        super.onDestroy()
        // The safe call matters because the executor is only created after the composable has run
        // with camera permission.
        executorService?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        getLatestLocation()
    }

    /**
     * The view model's active flag limits the location-disabled dialog to once per view model, not
     * once per resume. A null last known location, by contrast, shows the dialog on every call.
     */
    private fun getLatestLocation() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            if (!locationManager.isServiceAvailable() || !locationManager.isLocationEnabled()) {
                if (!viewModel.getActive()) {
                    showLocationNotFoundDialog()
                    viewModel.setActive(true)
                }
            } else {
                // The location is only stored when it exists and converts to a lat/lng; the view
                // model keeps any earlier value otherwise.
                val location = locationManager.lastKnownLocation()
                location?.toGFLatLng()?.let {
                    viewModel.setCurrentLocation(it)
                }
                if (location == null) {
                    showLocationNotFoundDialog()
                }
            }
        }
    }

    private fun showLocationNotFoundDialog() {
        // OK pops back out of the scanner. The text action builds a dashboard deep link with
        // showAsRoot set to true and follows it only when the URI is not null.
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                message = localise("GF_ACC_QR_WITHDRAW_VALIDATION_LOCATION_NOT_FOUND_AND"),
                dynamicActions = listOfNotNull(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_OK"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { dispatchOnBackPressed() }
                    ),
                    MessageBoxAction(
                        text = localise("GF_ACC_QR_WITHDRAW_VALIDATION_LOCATION_NOT_FOUND_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            Deeplink.asUri(
                                functionCode = FunctionCodes.DASHBOARD,
                                keyValuePairs = listOf(KeyValuePair(key = "showAsRoot", value = String.trueString))
                            )?.let {
                                performDeepLink(it)
                            }
                        }
                    )
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLatestLocation runs here and again from onResume, so the first display can check
        // location twice.
        locationManager.showMap(this, false)
        observer()
        getLatestLocation()
    }

    private fun observer() {
        val uiStateFlow = viewModel.getState()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume, so a state the flow already emitted can arrive
            // again. The isHandled flag stops that from navigating twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { event ->
                    when (event) {
                        is GFUIState.Success<*> -> {
                            // Success data must be an AccountSuccessModel; any other payload makes
                            // the cast throw.
                            val model = event.data as AccountSuccessModel
                            val messageBoxes = event.messageBoxes
                            // The flag is copied before event.isHandled is set to true below, so
                            // the deferred callback still sees the value from when the event
                            // arrived.
                            val isHandled = event.isHandled
                            setVisible(visible = false)
                            if (messageBoxes == null) {
                                if (isHandled.not())
                                    safeNavigate(
                                        directions = QRScanningFragmentDirections.toSuccess(
                                            model
                                        )
                                    )
                            } else if (messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes = messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (isHandled.not())
                                            safeNavigate(
                                                directions = QRScanningFragmentDirections.toSuccess(
                                                    model
                                                )
                                            )
                                    }

                                }
                                event.isHandled = true
                                return@collect
                            } else {
                                // With boxes that need no action, navigation happens first and the
                                // boxes are shown right after it.
                                if (isHandled.not())
                                    safeNavigate(
                                        directions = QRScanningFragmentDirections.toSuccess(
                                            model
                                        )
                                    )
                                showMessageBoxes(messageBoxes = messageBoxes)
                            }
                            event.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Only the progress indicator follows a loading state; nothing else is
                            // changed.
                            setVisible(visible = event.showProgress)
                            event.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // For example, an error redelivered after resume is already handled:
                            // it is shown again only when it carries message boxes, and otherwise
                            // it is ignored. A new error always hides progress and reaches
                            // handleError.
                            if (event.isHandled) {
                                when (event.error.messageBoxes.isNullOrEmpty()) {
                                    true -> Unit
                                    false -> {
                                        setVisible(false)
                                        handleError(event.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(event.error)
                            }
                            event.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
