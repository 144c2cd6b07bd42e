/*
 * Shows the onboarding login choices (Facebook, Google, phone, guest) and turns each tap into
 * view-model calls. User details, social tokens, loading state, prompts and navigation targets are
 * written into the activity-scoped OnboardingViewModel rather than handled here. Google sign-in
 * runs as a loop: a tap asks LoginOptionsViewModel for a One Tap request, a Success on
 * googleSignInFlow launches the intent sender, and the launcher result is parsed into an ID token
 * and passed to signIn. A GoogleReSignInRequired outcome calls googleSignOut, and that sign-out's
 * Success starts One Tap again. Facebook follows a similar path through facebookAccountsFlow and
 * facebookInfoFlow.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.model.FacebookInfoUiModel
import com.dorvano.core.feature.onboarding.model.GoogleSignInUiModel
import com.dorvano.core.feature.onboarding.model.SignInUiModel
import com.dorvano.core.feature.onboarding.model.SignOutUiModel
import com.dorvano.core.feature.onboarding.viewmodels.LoginOptionsViewModel
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.databinding.FragmentOnboardingLoginOptionsBinding
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginOptionsFragment : Hilt_LoginOptionsFragment() {

    /**
     * Scoped to the activity, so the names, email, tokens and navigation set here are seen by the
     * other onboarding screens.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    /**
     * Scoped to this fragment, so attemptCount and isReady live here and are not shared with other
     * screens.
     */
    private val loginOptionsViewModel by viewModels<LoginOptionsViewModel>()
    @Inject
    lateinit var oneTapClient: SignInClient
    private var binding: FragmentOnboardingLoginOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val nonNullBinding: FragmentOnboardingLoginOptionsBinding get() = binding!!
    @Inject
    lateinit var facebookHelper: FacebookHelper
    @Inject
    lateinit var facebookCallbackManager: CallbackManager
    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires; only launchSignIn launches it.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // Throws ApiException when the One Tap UI was dismissed or failed; the catch below
            // branches on its status code.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val googleIdToken = credential.googleIdToken
            // A credential without a Google ID token cannot be sent to signIn, so it is treated as
            // a generic failure.
            if (googleIdToken != null) {
                onboardingViewModel.apply {
                    // Names are set only when present, so a missing family or given name leaves
                    // any earlier value in place.
                    credential.familyName?.let { setSurname(it) }
                    credential.givenName?.let { setFirstName(it) }
                    setEmail(credential.id)
                    setSocialTokens(googleIdToken = googleIdToken)
                }
                loginOptionsViewModel.signIn(googleIdToken = googleIdToken)
            } else {
                showErrorDialog(R.string.gadialog_masterPassError)
            }
        } catch (e: ApiException) {
            when (e.statusCode) {
                // Each cancel counts as an attempt. After the first cancel attemptCount is 1 and
                // sign-in stays ready. After the second it is 2 and isReady turns false, so the
                // next Google tap shows the limit-reached dialog instead of calling oneTapSignIn.
                CommonStatusCodes.CANCELED -> {
                    loginOptionsViewModel.apply {
                        attemptCount++
                        if (attemptCount >= 2) isReady = false
                    }
                }

                // Only network errors get their own message; every other status code shares the
                // generic sign-in error.
                CommonStatusCodes.NETWORK_ERROR -> showErrorDialog(R.string.gadialog_internetConnectionRequired)
                else -> showErrorDialog(R.string.gadialog_masterPassError)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingLoginOptionsBinding.inflate(
            inflater,
            container,
            false
        )
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nonNullBinding.apply {
            // Facebook and Google rows are shown only when the view model enables them; the phone
            // and guest options are always wired.
            facebookRow.updateVisibility(loginOptionsViewModel.isFacebookLoginEnabled)
            facebookRow.setOnClickListener { onFacebookClicked() }

            googleRow.updateVisibility(loginOptionsViewModel.isGoogleLoginEnabled)
            googleRow.setOnClickListener { onGoogleClicked() }

            phoneRow.setOnClickListener { onPhoneClicked() }
            continueAsGuest.setOnClickListener { onGuestClicked() }
        }

        // All three observers are started after the click listeners are set, so a click cannot
        // emit before collection begins.
        observeGoogleSignIn()
        observeGoogleSignOut()
        handleSocialLogin()
    }

    private fun hideLoading() {
        onboardingViewModel.setLoading(false)
    }

    private fun showLoading() {
        onboardingViewModel.setLoading(true)
    }

    private fun onGoogleClicked() {
        loginOptionsViewModel.trackContinueWithLogin(SegmentSource.SOURCE_GOOGLE)
        // Gate set false after two cancellations in the launcher callback.
        if (loginOptionsViewModel.isReady)
            loginOptionsViewModel.oneTapSignIn()
        else
            showErrorDialog(R.string.gadialog_googleSignInError_limit_reached)
    }

    private fun launchSignIn(result: BeginSignInResult) {
        try {
            // Hands the pending intent from the begin-sign-in result to the launcher; the outcome
            // arrives in the signInLauncher callback.
            signInLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
        } catch (e: IntentSender.SendIntentException) {
            // A failed send is reported with the same generic error as other Google sign-in
            // failures.
            e.ignoreException()
            showErrorDialog(R.string.gadialog_masterPassError)
        }
    }

    private fun onFacebookClicked() {
        loginOptionsViewModel.trackContinueWithLogin(SegmentSource.SOURCE_FACEBOOK)
        // The Facebook login itself starts later, when facebookAccountsFlow emits the permissions
        // to request.
        loginOptionsViewModel.facebookSignIn(facebookHelper)
    }

    private fun onPhoneClicked() {
        onboardingViewModel.apply {
            setSocialTokens()
            setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
        }
        loginOptionsViewModel.trackContinueWithLogin(SegmentSource.SOURCE_FORM)
    }

    /**
     * If the host activity reports its back press as handled, guests go to the
     * notification-permission step instead of the guest route; the cast throws if the host is not
     * an OnboardingBaseActivity.
     */
    private fun onGuestClicked() {
        onboardingViewModel.apply {
            trackContinueWithoutLogin()
            setNavigationClick(
                if ((activity as OnboardingBaseActivity).isBackPressHandled())
                    NavigationClicks.NOTIFICATION_PERMISSION
                else NavigationClicks.CONTINUE_AS_GUEST
            )
        }
    }

    private fun handleSocialLogin() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, and the enclosing coroutine ends when the view is destroyed. The
            // three child launches collect in parallel.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of an older emission when a new one arrives.
                    loginOptionsViewModel.signInFlow.collectLatest {
                        when (it) {
                            is SignInUiModel.FacebookSignUpRequired,
                            is SignInUiModel.GoogleSignUpRequired -> {
                                hideLoading()
                                // An account with no match goes to the phone flow; the names,
                                // email and tokens stored earlier in OnboardingViewModel carry
                                // over to it.
                                onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                            }

                            is SignInUiModel.OnRestartRequired -> {
                                hideLoading()
                                onboardingViewModel.apply {
                                    trackLoginSuccessful()
                                    trackClientAndDate()
                                    // Uses the same back-press check as the guest path, choosing
                                    // between the notification-permission step and RESTART.
                                    setNavigationClick(
                                        if ((activity as OnboardingBaseActivity).isBackPressHandled())
                                            NavigationClicks.NOTIFICATION_PERMISSION
                                        else NavigationClicks.RESTART
                                    )
                                }
                            }

                            is SignInUiModel.Failure -> {
                                hideLoading()
                                // A Failure without a promptModel only hides loading; no prompt is
                                // shown and no failure is tracked.
                                it.promptModel?.let {
                                    onboardingViewModel.setPrompt(it)
                                    loginOptionsViewModel.sendLoginFailedTrackEvent(
                                        errorCode = it.code.toString(),
                                        source = onboardingViewModel.getLoginSourceName()
                                    )
                                }
                            }

                            SignInUiModel.Loading -> showLoading()
                            is SignInUiModel.GoogleReSignInRequired -> {
                                hideLoading()
                                // Only hides loading and requests sign-out here;
                                // observeGoogleSignOut restarts One Tap once the sign-out
                                // succeeds.
                                loginOptionsViewModel.googleSignOut()
                            }
                        }
                    }
                }
                launch {
                    loginOptionsViewModel.facebookAccountsFlow.collectLatest {
                        // Each emission starts the Facebook login UI with the emitted read
                        // permissions; results are delivered through the injected callback
                        // manager.
                        LoginManager.getInstance().logInWithReadPermissions(
                            this@LoginOptionsFragment,
                            facebookCallbackManager,
                            it
                        )
                    }
                }
                launch {
                    loginOptionsViewModel.facebookInfoFlow.collectLatest {
                        when (it) {
                            is FacebookInfoUiModel.FacebookInfoModel -> {
                                onboardingViewModel.apply {
                                    setFirstName(it.name)
                                    setEmail(it.email)
                                    setSocialTokens(facebookAccessToken = it.token)
                                }
                            }
                            is FacebookInfoUiModel.Error -> {
                                // An Error is only tracked; it shows no prompt and does not change
                                // the loading state.
                                loginOptionsViewModel.sendLoginFailedTrackEvent(source = onboardingViewModel.getLoginSourceName())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeGoogleSignIn() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Covers only the request phase of One Tap; the credential phase is handled in the
                // signInLauncher callback.
                loginOptionsViewModel.googleSignInFlow.collectLatest {
                    when (it) {
                        is GoogleSignInUiModel.Failure -> {
                            hideLoading()
                            showErrorDialog(R.string.gadialog_masterPassError)
                            loginOptionsViewModel.sendLoginFailedTrackEvent(source = onboardingViewModel.getLoginSourceName())
                        }
                        GoogleSignInUiModel.Loading -> showLoading()
                        is GoogleSignInUiModel.Success -> {
                            // Loading is hidden before the One Tap UI is launched, because the
                            // launcher callback never clears it.
                            hideLoading()
                            launchSignIn(it.signInResult)
                        }
                    }
                }
            }
        }
    }

    private fun observeGoogleSignOut() {
        lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this collects for the fragment's whole
            // lifecycle, including while the view is stopped.
            loginOptionsViewModel.signOutFlow.collectLatest {
                when (it) {
                    SignOutUiModel.Failure -> hideLoading()
                    SignOutUiModel.Loading -> showLoading()
                    SignOutUiModel.Success -> {
                        hideLoading()
                        // A successful sign-out starts a fresh One Tap request, which finishes the
                        // re-sign-in loop.
                        loginOptionsViewModel.oneTapSignIn()
                    }
                }
            }
        }
    }

    private fun showErrorDialog(@StringRes error: Int) {
        // Every error here becomes a message-only dialog built from a string resource and shown
        // through the shared prompt.
        onboardingViewModel.setPrompt(PromptModel(dialog = DialogBO(message = getString(error))))
    }

    companion object
}
