/*
 * Hosts the login-preferences screen. It builds the Compose content, collects three view-model
 * state flows and turns each emission into progress, message boxes or error handling. When a
 * change succeeds, it either shows a confirmation message box or navigates to a success screen
 * through an internal deep link, passing resolved texts as query parameters. A biometric selection
 * passes through a device support check before the view model is asked to update.
 * createComposeContent starts the collectors, so they exist only once content is created for a
 * live view lifecycle.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.toLocalisedText
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.utils.BiometricUtil
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.DurationItem
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesChangeSuccessViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginPreferencesFragment : Hilt_LoginPreferencesFragment() {

    /**
     * Scoped to this fragment by viewModels(). Its three flows are read in observeUiState, and its
     * updateLoginPreferences is reached from the screen callback, the biometric check and the
     * confirmation box's Yes action.
     */
    private val viewModel: LoginPreferencesViewModel by viewModels()

    /**
     * Injected by Hilt and used for every TextWrapper resolution here, so it must not be touched
     * before injection has happened.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Each collector runs under repeatOnLifecycle(RESUMED), so it is cancelled on pause and
     * started again on resume. The isHandled flag set after each emission controls what is
     * replayed when collection restarts.
     */
    private fun observeUiState() {
        // Collector for preferencesState. On Loading, setVisible receives the state's showProgress
        // flag; on Success or Error it receives false.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.preferencesState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box has isWaitForAction set, the whole list goes through
                                // showMessageBoxesThen. Otherwise showMessageBoxes shows it
                                // directly.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                        }
                        is GFUIState.Loading -> {
                            val showProgress = it.showProgress
                            setVisible(showProgress)
                        }
                        is GFUIState.Error -> {
                            // An Error that has already been handled is shown again only if it
                            // carries message boxes. For example, after a pause and resume, a
                            // handled error with null or empty boxes is skipped and setVisible is
                            // not called.
                            if (it.isHandled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                        }
                    }
                    // Set after every branch, including Success and Loading, so any later
                    // re-delivery of this same object is treated as handled.
                    it.isHandled = true
                }
            }
        }
        // Collector for updateState. It follows the same Success, Loading and Error rules as the
        // preferences collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                        }
                        is GFUIState.Loading -> {
                            val showProgress = it.showProgress
                            setVisible(showProgress)
                        }
                        is GFUIState.Error -> {
                            if (it.isHandled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                        }
                    }
                    it.isHandled = true
                }
            }
        }
        // Collector for changeSuccessState. It differs from the other two only in how it shows the
        // success result.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.changeSuccessState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            // An unchecked cast: Success data of any other type throws
                            // ClassCastException here.
                            val data = it.data as LoginPreferencesChangeSuccessViewData
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // The order is chosen by the boxes. With a waiting box, the
                                // success result is shown only after the boxes complete, inside
                                // launchOnResume. With non-waiting boxes, the success result is
                                // shown first and the boxes after it. With null boxes, only the
                                // success result is shown.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            showChangeSuccess(data)
                                        }
                                    }
                                } else {
                                    showChangeSuccess(data)
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                showChangeSuccess(data)
                            }
                        }
                        is GFUIState.Loading -> {
                            val showProgress = it.showProgress
                            setVisible(showProgress)
                        }
                        is GFUIState.Error -> {
                            if (it.isHandled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                        }
                    }
                    it.isHandled = true
                }
            }
        }
    }

    /**
     * Resolves the display texts from the change result, then shows either a confirmation box or
     * the success deep link.
     */
    private fun showChangeSuccess(data: LoginPreferencesChangeSuccessViewData) {
        // Falls back to an empty string when no login type is present.
        val selectedOption = data.loginType?.let {
            TextWrapper.Localise(it.toLocalisedText()).resolveLocalised(requireContext(), textManager)
        } ?: ""
        val selectedTime = data.durationItem?.durationUnit?.text?.resolve(requireContext(), textManager) ?: ""
        val subTitle = data.subTitleText?.resolve(requireContext(), textManager).orEmpty()
        // For PASSWORD, the message takes one argument, the localised login type; the !! is
        // guaranteed by the equality check above. Any other type gets two string arguments,
        // "<durationValue> <unit text>" and the option. For example, durationValue 5 with a unit
        // resolving to "minutes" gives "5 minutes".
        val message: String = if (data.loginType == LoginType.PASSWORD) {
            data.messageText?.resolveWithArgs(requireContext(), textManager, TextWrapper.Localise(data.loginType!!.toLocalisedText())).orEmpty()
        } else {
            data.messageText?.resolveWithStringArgs(requireContext(), textManager, "${data.durationItem?.durationValue} $selectedTime", selectedOption).orEmpty()
        }
        // The message-box path ignores the texts resolved above, because showSelectMessageBox
        // builds its own subtitle.
        if (data.isMessageBox) {
            showSelectMessageBox(data.loginType, data.durationItem)
        } else {
            // asUri can return null, in which case no navigation happens. The query parameters
            // carry the already-resolved strings plus the name of the success animation asset.
            Deeplink.asUri(
                functionCode = FunctionCodes.PROFILE_SUCCESS,
                queryParams = listOf(
                    "selectedOption".toKeyValuePair(selectedOption),
                    "selectedTime".toKeyValuePair(selectedTime ),
                    "subTitle".toKeyValuePair(subTitle),
                    "message".toKeyValuePair(message),
                    "lottie".toKeyValuePair("gf_lottie_success.json"),
                ),
                isInternal = true
            )?.let { performDeepLink(it) }
        }
    }

    /**
     * observeUiState runs before the content lambda is returned. Each call launches three more
     * collectors on viewLifecycleOwner, so this must run only once a view lifecycle exists.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        observeUiState()
        return {
            LoginPreferencesScreen(
                viewModel = viewModel,
                updateLoginPreferences = {
                    val loginType = (viewModel.preferencesState.value as? GFUIState.Success)?.data
                        ?.let { it as? LoginPreferencesViewData }
                        ?.defaultLoginType
                        ?.loginTypeValue
                    when (loginType) {
                        // Biometric is the only type that is checked against the device first; the
                        // update happens only if the check reports it available.
                        LoginType.BIOMETRIC -> {
                            authenticateWithBiometrics()
                        }
                        else -> {
                            viewModel.updateLoginPreferences()
                        }
                    }
                }
            )
        }
    }

    /**
     * Delegates to BiometricUtil with this fragment as host. Only the onAvailable callback
     * triggers viewModel.updateLoginPreferences; the other two callbacks show warning boxes
     * instead.
     */
    fun authenticateWithBiometrics() {
        BiometricUtil.checkBiometricSupport(
            biometricFragment = this@LoginPreferencesFragment,
            onAvailable = { viewModel.updateLoginPreferences() },
            onNotDefined = { showBiometricNotDefinedError() },
            onNotSupported = { showBiometricNotSupportedError() }
        )
    }

    /**
     * A warning box whose single action opens the system security settings screen through
     * Settings.ACTION_SECURITY_SETTINGS.
     */
    private fun showBiometricNotDefinedError() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                message = TextWrapper.Localise("GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_DEFINED_ERROR_AND".localise()),
                isOverrideLocalDismiss = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_DEFINED_ERROR_BUTTON_AND".localise()),
                        actionType = MessageBoxActionType.ACTION_HANDLER,
                        handler = {
                            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        }
                    )
                )
            )
        )
    }

    /**
     * Builds an information box that asks for confirmation. Yes calls
     * viewModel.updateLoginPreferences, while Quit has action type NONE and text styling.
     */
    fun showSelectMessageBox(selectedLoginType: LoginType?, selectedDuration: DurationItem?) {
        // PASSWORD uses one argument, the localised login type. Other types use two: the login
        // type and "<duration> <unit text>". Note that this reads DurationItem.duration, whereas
        // showChangeSuccess reads durationValue.
        val messageText: TextWrapper = if (selectedLoginType == LoginType.PASSWORD) {
            TextWrapper.Localise("GF_SETTINGS_LOGINTYPE_MESSAGEBOX_SUBTITLE".localise()).resolveLocalisedWithArgs(
                requireContext(),
                textManager,
                TextWrapper.Localise(selectedLoginType!!.toLocalisedText())
            ).fromCharSequence()
        } else {
            TextWrapper.Localise("GF_SETTINGS_SOFT_LOGINTYPE_MESSAGEBOX_SUBTITLE".localise()).resolveLocalisedWithArgs(
                requireContext(),
                textManager,
                selectedLoginType?.toLocalisedText()?.let { TextWrapper.Localise(it) },
                "${selectedDuration?.duration} ${selectedDuration?.durationUnit?.text?.resolve(requireContext(), textManager)}".fromCharSequence()
            ).fromCharSequence()
        }
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = TextWrapper.Localise("GF_SETTINGS_LOGINTYPE_MESSAGEBOX_TITLE".localise()),
                message = messageText,
                isOverrideLocalDismiss = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_YES".localise()),
                        actionType = MessageBoxActionType.ACTION_HANDLER,
                        handler = viewModel::updateLoginPreferences
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                        actionType = MessageBoxActionType.NONE,
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                    )
            ))
        )
    }

    /**
     * Shown from the onNotSupported callback. It is a warning box with one button marked
     * ACTION_HANDLER and no handler argument.
     */
    private fun showBiometricNotSupportedError() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                message = TextWrapper.Localise("GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_SUPPORT_ERROR_AND".localise()),
                isOverrideLocalDismiss = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_LOGIN_PROFILE_LOGIN_TYPES_FACEID_NOT_SUPPORT_ERROR_BUTTON_AND".localise()),
                        actionType = MessageBoxActionType.ACTION_HANDLER,
                    )
                )
            )
        )
    }
}
