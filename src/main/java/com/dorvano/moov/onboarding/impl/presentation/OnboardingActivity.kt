/*
 * Runs the onboarding consent screen and decides where the user goes once it ends. It draws the
 * Compose screen from the view model's UI and content state, and separately collects the UI state
 * to show loading, error dialogs and alerts or to finish. Startup order is fixed: a restored
 * instance starts the splash screen, then the content is set, the source extra is passed on, page
 * info is requested and observation begins. After consent, finishOnboarding uses the source and
 * the view model's isCreated flag to open the main activity, with or without a result, or to
 * simply finish. HTML messages become TextViews whose link clicks open a web view.
 */
package com.dorvano.moov.onboarding.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.onboarding.impl.R
import com.dorvano.moov.onboarding.impl.di.getMoovOnboardingMainHelper
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingItemUiModel
import com.dorvano.moov.onboarding.impl.presentation.composable.onboardingScreen
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingUiState
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.handleUrlClicks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject
    lateinit var mainHelper: MoovOnboardingMainHelper

    @Inject
    lateinit var campaignCommunicator: MoovCampaignCommunicator

    @Inject
    lateinit var dialogHelper: AlertDialogHelper

    @Inject
    lateinit var loadingHelper: LoadingHelper

    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Results from the main activity arrive in
     * handleActivityResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleActivityResult(result) }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Collecting again delivers the
            // current state again, so one-shot flags must be cleared by the view model.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    handleUiState(it)
                }
            }
        }
    }

    private fun handleUiState(state: OnboardingUiState) {
        // Loading is shown or hidden on every emission, so the indicator always follows the latest
        // state.
        if (state.isLoadingState()) {
            loadingHelper.showLoading()
        } else {
            loadingHelper.hideLoading()
        }

        if (state.errorVisibility) {
            showServerErrorDialog()
            // Clearing right after showing stops the same error dialog from appearing again on the
            // next emission.
            viewModel.clearError()
        }

        // The alert is shown only when marked dismissible, but dismissAlert runs either way, so a
        // non-dismissible model is consumed without being shown.
        state.alertModel?.let {
            if (state.isDismissibleAlert) {
                showAlert(it)
            }
            viewModel.dismissAlert()
        }

        if (state.isEventDenied) {
            finish()
        }
    }

    fun showServerErrorDialog() {
        // The positive action is an empty lambda, so pressing the button triggers nothing beyond
        // what the dialog helper does itself.
        dialogHelper.showError(
            error = DialogError(
                message = getString(R.string.dialog_temporaryServerError),
                positiveAction = DialogError.PositiveAction(text = getString(R.string.onboarding_tutorial_button),
                    action = {})
            )
        )
    }

    fun showAlert(it: MoovAlertUIModel) {
        // The alert's action always sets RESULT_OK. It then runs the full finish logic when the
        // view model reports creation, or else just finishes. The dialog is forced
        // non-dismissible, sized 132 by 64, and uses an empty image URL when the icon is null.
        dialogHelper.showError(it.mapToDialogError(action = {
            setResult(RESULT_OK)
            if (viewModel.isCreated) {
                finishOnboarding()
            } else {
                finish()
            }
        }, {}).copy(imageUrl = it.iconUrl.orEmpty(),
            isDismissible = false,
            imageSize = Pair(132, 64)))
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled main activity is passed up as this activity's cancel. Any other code keeps
        // the result already set, such as RESULT_OK from finishOnboarding. The activity finishes
        // in every case.
        if (result.resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Called from the screen. It shows the alert with empty actions and keeps the model's own
     * dismissible setting.
     */
    private fun handleAlertModel(model: MoovAlertUIModel?) {
        model?.let {
            dialogHelper.showError(
                error = model.mapToDialogError(action = {}, {}).copy(imageUrl = model.iconUrl.orEmpty())
            )
        }
    }

    fun finishOnboarding() {
        setResult(RESULT_OK)
        // The four cases: source matches the deep link and created means launch main for a result
        // and stay until it returns. Source only, or neither, means finish. Created only means
        // start main and finish.
        val isSourceExist = viewModel.source == campaignCommunicator.deepLinkUrl
        val isCreated = viewModel.isCreated
        if (isSourceExist && isCreated) {
            startNextActivityForResult()
        } else if (isSourceExist) {
            finish()
        } else if (isCreated) {
            startNextActivity()
            finish()
        } else {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale is read from newBase because this activity's own context is not attached
        // until super.attachBaseContext runs.
        val locale = getMoovOnboardingMainHelper(newBase).locale
        super.attachBaseContext(createLocalizedContext(context = newBase, languageCode = locale))
    }

    fun htmlText(message: OnboardingItemUiModel.Message): TextView {
        return TextView(this).also { item ->
            item.text = Html.fromHtml(message.text, Html.FROM_HTML_MODE_COMPACT)
            // Resolves colorPrimary from the theme so links use the theme's primary color value.
            TypedValue().also { typedValue ->
                item.context.theme.resolveAttribute(
                    com.dorvano.moov.onboarding.impl.R.attr.colorPrimary, typedValue, true
                )
                item.setLinkTextColor(typedValue.data)
            }
            // Each clicked URL string is treated as a key and looked up in the message's HTML
            // contents.
            item.handleUrlClicks(action = {
                handleHtmlLinkClick(message, this, it)
            })
        }
    }

    fun startNextActivity() {
        Intent(this, mainHelper.getMainActivityClass()).also {
            // Both launch paths put false under the key that mainHelper.baseUrl supplies.
            it.putExtra(mainHelper.baseUrl, false)
            startActivity(it)
        }
    }

    fun startNextActivityForResult() {
        Intent(this, mainHelper.getMainActivityClass()).also {
            it.putExtra(mainHelper.baseUrl, false)
            activityResultLauncher.launch(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance restarts the app from the splash screen
        if (savedInstanceState != null) {
            // finishAffinity does not return from onCreate; the steps below still run on this
            // instance.
            navigateToSplash()
        }

        setContent {
            AtlasTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val content by viewModel.contentState.collectAsStateWithLifecycle()
                onboardingScreen(
                    state,
                    content,
                    viewModel::postOnboardConsent,
                    viewModel::onDenyButtonClick,
                    viewModel::onConsentChange,
                    { handleAlertModel(it) },
                    this::htmlText,
                )
            }
        }

        // When the extra is absent, setSource is never called.
        intent.getStringExtra("onboarding_source")?.also {
            viewModel.setSource(it)
        }

        viewModel.callOnboardingPageInfo()
        initObservers()
    }

    private fun navigateToSplash() {
        Intent(this, mainHelper.getSplashActivityClass()).also {
            // NEW_TASK with CLEAR_TASK makes splash the root of a fresh task. finishAffinity then
            // closes this activity and those below it with the same affinity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        finishAffinity()
    }

    companion object {
        // Opens the web view for the HTML content whose key was clicked
        private fun handleHtmlLinkClick(
            message: OnboardingItemUiModel.Message, activity: OnboardingActivity, it: String
        ) {
            (message.htmlContentsList.find { content -> content.key == it })?.also { model ->
                val intent = Intent(activity, activity.webViewCommunicator.activityClass)
                // A link takes precedence over inline HTML. If both are empty, the web view still
                // starts without either extra.
                when {
                    model.link.isNotEmpty() -> {
                        intent.putExtra(
                            activity.webViewCommunicator.getInterfaceName(), model.link
                        )
                    }

                    model.htmlText.isNotEmpty() -> {
                        intent.putExtra(
                            activity.webViewCommunicator.getScriptName(), model.htmlText
                        )
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
}
