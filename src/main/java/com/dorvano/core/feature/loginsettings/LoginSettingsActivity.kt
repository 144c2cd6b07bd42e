/*
 * Runs the login settings screen: it shows one row per social sign-in type, links or unlinks
 * Facebook and Google accounts through LoginSettingsViewModel, and opens the data and account
 * management screens. The view model drives the screen through three flows: uiState carries social
 * data, sign-in prompt requests, unlink results and consent status; googleTokenWaiting toggles the
 * loading indicator; and errorEvents carry error prompts. A Google link goes from a
 * ShowGoogleLoginPrompt state through launchGoogleSignIn and signInLauncher to handleSignInResult,
 * which calls linkSocialAccount with key 4. A Facebook link goes from FacebookPermissionsGot to
 * LoginManager, and its result comes back through onActivityResult into the injected
 * CallbackManager.
 */
package com.dorvano.core.feature.loginsettings

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.dorvano.R
import com.dorvano.core.api.model.SocialSettingsItem
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.accountmanagement.AccountManagementActivity
import com.dorvano.core.feature.datamanagement.DataManagementActivity
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.databinding.ActivityLoginSettingsBinding
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginSettingsActivity : Hilt_LoginSettingsActivity() {

    private lateinit var binding: ActivityLoginSettingsBinding
    /**
     * The delegate creates the view model on first access, not at construction, so it can read the
     * injected factory and call facebookHelper.get(); the first access happens in onCreate after
     * super.onCreate.
     */
    private val loginSettingsViewModel: LoginSettingsViewModel by viewModels {
        LoginSettingsViewModel.provideFactory(
            loginSettingsViewModelFactory,
            facebookHelper.get()
        )
    }
    override fun getViewModel(): CoreBaseViewModel = loginSettingsViewModel

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var facebookHelper: Lazy<FacebookHelper>

    @Inject
    lateinit var oneTapClient: SignInClient

    @Inject
    lateinit var loginSettingsViewModelFactory: LoginSettingsViewModel.Factory

    /**
     * The activity result API needs registration before the activity reaches STARTED; a property
     * initializer registers the launcher while the activity is being constructed, which meets that
     * rule.
     */
    private val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleSignInResult(result)
        }

    /**
     * Turns the One Tap result into an account link: a Google ID token goes to linkSocialAccount
     * with key 4, a missing token shows the generic error popup, and an ApiException is sorted by
     * status code.
     */
    private fun handleSignInResult(result: ActivityResult) {
        try {
            // getSignInCredentialFromIntent throws ApiException when the result holds no
            // credential, so failed and dismissed prompts both end in the catch block.
            val credential: SignInCredential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val idToken = credential.googleIdToken
            if (idToken != null) {
                loginSettingsViewModel.linkSocialAccount(
                    key = 4,
                    accessToken = idToken
                )
            } else {
                loginSettingsViewModel.showErrorPopup(
                    getString(R.string.gadialog_masterPassError),
                )
            }
        }
        catch (e: ApiException) {
            when (e.statusCode) {
                // A network failure gets its own connection-required message; any other code
                // except CANCELED falls through to the generic error popup.
                CommonStatusCodes.NETWORK_ERROR ->
                    loginSettingsViewModel.showErrorPopup(
                        getString(R.string.gadialog_internetConnectionRequired),
                    )
                CommonStatusCodes.CANCELED -> {
                    // Kullanıcı iptal etti, bir şey yapmaya gerek yok
                }
                else ->
                    loginSettingsViewModel.showErrorPopup(
                        getString(R.string.gadialog_masterPassError),
                    )
            }
        }
    }

    override fun initViews() {
        binding = ActivityLoginSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    private fun setupScreenViews() {
        // The toolbar is configured to show its navigation icon; getToolbar reads binding, so this
        // needs initViews to have run first.
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))

        binding.dataManagementLayout.setOnClickListener { onDataManagementClick(it) }
        setupAccountManagementClick()
    }

    private fun onDataManagementClick(view: View) {
        openDataManagement()
    }

    private fun openDataManagement() {
        startActivity(Intent(this, DataManagementActivity::class.java))
    }

    /**
     * Chooses one of four states from the linked flag and whether Facebook (key 2) login is
     * enabled. For example, linked = true and enabled = false leaves the row visible with its
     * arrow hidden and the "connected" text, and the row cannot be clicked or focused. Unlinked
     * and disabled hides the row.
     */
    private fun updateFacebookSection(socialSettingsItem: SocialSettingsItem) {
        val isFacebookEnabled = loginSettingsViewModel.isSocialLoginEnabled(2)
        when {
            socialSettingsItem.linked && isFacebookEnabled -> {
                binding.facebookAccountLayout.setVisible()
                binding.actionTextFacebook.setText(getString(R.string.login_settings_disconnect_account))
                // When the account is linked and login is enabled, a tap unlinks it through
                // unlinkSocialAccount(2).
                binding.facebookAccountLayout.setOnClickListener { onFacebookConnectClick(it) }
            }

            !socialSettingsItem.linked && isFacebookEnabled -> {
                binding.facebookAccountLayout.setVisible()
                binding.actionTextFacebook.setText(getString(R.string.login_settings_connect_account))
                // When the account is unlinked and login is enabled, a tap starts linking by
                // waiting for a Facebook token.
                binding.facebookAccountLayout.setOnClickListener { onFacebookDisconnectClick(it) }
            }

            socialSettingsItem.linked && !isFacebookEnabled -> {
                binding.facebookAccountLayout.setVisible()
                binding.facebookArrowIcon.setGone()
                binding.actionTextFacebook.setText(getString(R.string.login_settings_connected_account))
                // setOnClickListener turns clickability on, so clearing isClickable and
                // isFocusable here keeps a row from an earlier state from still reacting to taps.
                binding.facebookAccountLayout.isClickable = false
                binding.facebookAccountLayout.isFocusable = false
            }

            else -> {
                binding.facebookAccountLayout.setGone()
            }
        }
    }

    private fun onFacebookConnectClick(it: View) {
        loginSettingsViewModel.unlinkSocialAccount(2)
    }

    private fun onFacebookDisconnectClick(it: View) {
        loginSettingsViewModel.waitFacebookTokenForLink()
    }

    /**
     * Uses the same four-state logic as the Facebook section, keyed on 4. A tap on a linked row
     * calls unlinkSocialAccount(4), and a tap on an unlinked row calls waitGoogleTokenForLink.
     */
    private fun updateGoogleSection(socialSettingsItem: SocialSettingsItem) {
        val isGoogleEnabled = loginSettingsViewModel.isSocialLoginEnabled(4)
        when {
            socialSettingsItem.linked && isGoogleEnabled -> {
                binding.googleAccountLayout.setVisible()
                binding.actionTextGoogle.setText(getString(R.string.login_settings_disconnect_account))
                binding.googleAccountLayout.setOnClickListener { onGoogleConnectClick(it) }
            }

            !socialSettingsItem.linked && isGoogleEnabled -> {
                binding.googleAccountLayout.setVisible()
                binding.actionTextGoogle.setText(getString(R.string.login_settings_connect_account))
                binding.googleAccountLayout.setOnClickListener { onGoogleDisconnectClick(it) }
            }

            socialSettingsItem.linked && !isGoogleEnabled -> {
                binding.googleAccountLayout.setVisible()
                binding.googleArrowIcon.setGone()
                binding.actionTextGoogle.setText(getString(R.string.login_settings_connected_account))
                binding.googleAccountLayout.isClickable = false
                binding.googleAccountLayout.isFocusable = false
            }
            else -> {
                binding.googleAccountLayout.setGone()
            }
        }
    }

    /**
     * Apple has no link or unlink action here. The row only shows when the account is linked. The
     * arrow is made invisible rather than gone, so it still takes up its space in the layout.
     */
    private fun updateAppleSection(socialSettingsItem: SocialSettingsItem) {
        when {
            socialSettingsItem.linked -> {
                binding.appleAccountLayout.setVisible()
                binding.actionTextApple.setText(getString(R.string.login_settings_connected_account))
                binding.appleArrowIcon.setInvisible()
            }
            else -> {
                binding.appleAccountLayout.setGone()
            }
        }
    }

    private fun onGoogleConnectClick(it: View) {
        loginSettingsViewModel.unlinkSocialAccount(4)
    }

    private fun onGoogleDisconnectClick(it: View) {
        loginSettingsViewModel.waitGoogleTokenForLink()
    }

    private fun setupAccountManagementClick() {
        binding.accountManagementLayout.setOnClickListener { onAccountManagementClick(it) }
    }

    /**
     * The screen opens before the click is logged; the log call receives the localized label of
     * the account management row.
     */
    private fun onAccountManagementClick(it: View) {
        openAccountManagement()
        loginSettingsViewModel.logAccountManagementClick(getString(R.string.login_settings_account_management))
    }

    private fun openAccountManagement() {
        startActivity(Intent(this, AccountManagementActivity::class.java))
    }

    /**
     * Each collector runs only while the activity is at least STARTED. repeatOnLifecycle cancels
     * it when the activity drops below that state and starts it again on return.
     */
    private fun initObservers() {
        // Uncaught failures in these collectors are printed instead of crashing the app; the
        // coroutine that failed stops collecting.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops handling of an older value once a newer one arrives. true
                // shows the loading indicator and any other value hides it.
                loginSettingsViewModel.googleTokenWaiting.collectLatest {
                    when(it){
                        true -> {
                            showLoading()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch(exceptionHandler){
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginSettingsViewModel.uiState.collectLatest { state ->
                    when (state) {
                        LoginSettingsUiState.Idle -> {
                        }
                        is LoginSettingsUiState.FacebookPermissionsGot -> {
                            // After the one-off login request is acted on, the state is reset to
                            // Idle. This keeps the same request from being launched again if the
                            // state is delivered once more, for example when collection restarts.
                            requestFacebookPermissions(state.permissions)
                            loginSettingsViewModel.resetUiState()
                        }
                        is LoginSettingsUiState.ShowGoogleLoginPrompt -> {
                            launchGoogleSignIn(state.signInResult)
                            loginSettingsViewModel.resetUiState()
                        }
                        is LoginSettingsUiState.GotSocialAccountsData -> {
                            // GotSocialAccountsData is not reset, so a redelivered value simply
                            // redraws the social rows.
                            onSocialDataReceived(state.socialDataList)
                        }
                        is LoginSettingsUiState.UnlinkSocialSuccess -> {
                            onHandlePrompt(state.getirPrompt)
                        }
                        LoginSettingsUiState.MarketingConsentStatusActive -> {
                            showSecondSection()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch(exceptionHandler){
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each error event is shown as a prompt through the same onHandlePrompt path used
                // for unlink success.
                loginSettingsViewModel.errorEvents.collectLatest { errorEvent ->
                    when (errorEvent) {
                        is LoginSettingsErrorEvent.Error -> {
                            onHandlePrompt(errorEvent.getirPrompt)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the pending intent from the One Tap begin-sign-in result in an IntentSenderRequest and
     * launches it. If the intent cannot be sent, the generic error popup is shown instead.
     */
    private fun launchGoogleSignIn(signInResult: BeginSignInResult) {
        try {
            val intentSenderRequest = IntentSenderRequest.Builder(signInResult.pendingIntent.intentSender).build()
            signInLauncher.launch(intentSenderRequest)
        } catch (e: IntentSender.SendIntentException) {
            e.ignoreException()
            loginSettingsViewModel.showErrorPopup(
                getString(R.string.gadialog_masterPassError),
            )
        }
    }

    private fun requestFacebookPermissions(permissions: List<String>) {
        // The result of this Facebook login returns through onActivityResult below, not through
        // signInLauncher.
        LoginManager.getInstance().logInWithReadPermissions(this, permissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook result is passed to the injected CallbackManager before the base class sees
        // it.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called when uiState reports MarketingConsentStatusActive. Nothing here hides the section
     * again.
     */
    fun showSecondSection() {
        binding.secondSectionHolder.setVisible()
    }

    /**
     * The base class handles the retry first; only errorAction 2 also reloads the social login
     * settings. Other values, and null, get no extra handling.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)

        when(errorAction){
            2 -> {
                loginSettingsViewModel.loadSocialLoginSettings()
            }
        }
    }

    private fun onSocialDataReceived(socialDataList: List<SocialSettingsItem>) {
        processSocialItems(socialDataList)
    }

    /**
     * Each item updates only its own row, and items of any other type are ignored. A type missing
     * from the list leaves its row as the layout or an earlier update left it.
     */
    private fun processSocialItems(socialDataList: List<SocialSettingsItem>) {
        // Social types: 2 = Facebook, 4 = Google, 5 = Apple
        socialDataList.forEach { socialType ->
            when (socialType.type) {
                2 -> updateFacebookSection(socialType)
                4 -> updateGoogleSection(socialType)
                5 -> updateAppleSection(socialType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only in initViews, so setupScreenViews, which reads it, must run after
        // super.onCreate.
        setupScreenViews()
        // The observers are started after the views are set up, so states that arrive at once can
        // use binding and the click handlers.
        initObservers()
        // Logging runs on every onCreate, including when the activity is recreated.
        loginSettingsViewModel.logAccountSettingsOpened()
    }
}
