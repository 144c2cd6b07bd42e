/*
 * Hosts a Compose identity-information screen in a Hilt-injected fragment. It wires the screen's
 * callbacks to analytics events, document-reader routes, an agreement web page and the view
 * model's registration submit. onViewCreated sends a view event, starts collecting two event flows
 * from the view model and then passes the onboarding product type to it. Registration results
 * drive the loading indicator, message boxes, error handling and navigation to the next screen.
 * The second flow only shows messages, errors and loading, and each Success, Error or Loading
 * state is marked handled after it is processed.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.GFWebViewModel
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcommon.webview.GFWebViewActivity
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.common.identityinformation.screen.IdentityInformationScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentityInformationFragment : Hilt_IdentityInformationFragment() {

    /**
     * viewModels() scopes this instance to the fragment and creates it on first access.
     */
    private val viewModelDelegate: IdentityInformationViewModel by viewModels()

    /**
     * Forwards the base class property to the delegate so base-class code and this class use the
     * same view model instance.
     */
    override val viewModel: IdentityInformationViewModel get() = viewModelDelegate

    /**
     * The three reader openers differ only in the analytics event and the document type list put
     * in the route. The event is sent first, so it is recorded even when buildIntent returns null
     * and nothing opens.
     */
    private fun openIdentityDocumentReader(fragment: IdentityInformationFragment) {
        DOBAnalyticsTrackEvents.gfClarificationClicked(fragment.onboardingViewModel.productType.value).send()
        val intent = fragment.routerManager.buildIntent(Route.DobDocumentReader(DocumentType.clarificationTypes))
        intent?.let { it.navigate(fragment.requireContext()) }
    }

    /**
     * The passport and driver licence openers send the same analytics event and differ only in the
     * document type list.
     */
    private fun openPassportReader(fragment: IdentityInformationFragment) {
        DOBAnalyticsTrackEvents.fibaClarificationClicked(fragment.onboardingViewModel.productType.value).send()
        val intent = fragment.routerManager.buildIntent(Route.DobDocumentReader(DocumentType.fibaClarificationTypes))
        intent?.let { it.navigate(fragment.requireContext()) }
    }

    private fun openDriverLicenseReader(fragment: IdentityInformationFragment) {
        DOBAnalyticsTrackEvents.fibaClarificationClicked(fragment.onboardingViewModel.productType.value).send()
        val intent = fragment.routerManager.buildIntent(Route.DobDocumentReader(DocumentType.fibaKvkkTypes))
        intent?.let { it.navigate(fragment.requireContext()) }
    }

    /**
     * The consents are read for analytics before the submit, so the event records the selection at
     * click time. The submit gets whether the device has NFC and the current nfcEnabled value, and
     * its result arrives on registrationAttemptEvents.
     */
    private fun submitRegistration(fragment: IdentityInformationFragment) {
        DOBAnalyticsTrackEvents.identityInfoContinueClicked(fragment.onboardingViewModel.productType.value, fragment.viewModel.getSelectedConsents()).send()
        with(fragment.viewModel) {
            submitMembershipInfo(fragment.requireContext().hasNfc(), nfcEnabled.value)
        }
    }


    /**
     * getirData is read when navigation is requested, so the next screen receives the value held
     * at that moment.
     */
    override fun getNavDirections(): NavDirections =
        IdentityInformationFragmentDirections.actionIdentityInformationFragment(viewModel.getirData.value)

    /**
     * Each lambda captures this fragment and runs only when the screen fires the matching
     * callback.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        IdentityInformationScreen(
            viewModel = viewModel,
            onShowGetirAgreement = { showGetirAgreement() },
            onIdentityDocumentClick = { openIdentityDocumentReader(this) },
            onPassportClick = { openPassportReader(this) },
            onDriverLicenseClick = { openDriverLicenseReader(this) },
            onSubmitClick = { submitRegistration(this) }
        )
    }

    /**
     * Both collectors are bound to viewLifecycleOwner. They run only while the view is at least
     * RESUMED, restart on each resume and stop when the view is destroyed.
     */
    private fun observeViewModel() {
        val viewModel = viewModel
        val registrationOwner = viewLifecycleOwner
        registrationOwner.lifecycleScope.launch {
            registrationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.registrationAttemptEvents.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val messages = state.messageBoxes
                        // The loading indicator is hidden before any message is shown or any
                        // navigation happens.
                        setVisible(false)
                        if (messages != null) {
                            // Messages that need an action delay the navigation until they are handled
                            if (messages.any { it.isActionRequired }) {
                                // Navigation is passed as the completion callback and runs through
                                // launchOnResume on the view's lifecycle scope, only after the
                                // user handles the messages.
                                showMessagesWithAction(messages) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        navigateToNextScreen()
                                    }
                                }
                            } else {
                                // When no message requires an action, navigation happens first and
                                // the messages are shown afterwards.
                                navigateToNextScreen()
                                showMessages(messages)
                            }
                            state.markHandled(true)
                        } else {
                            navigateToNextScreen()
                            state.markHandled(true)
                        }
                    } else if (state is GFUIState.Error) {
                        // A silent error surfaces only when it carries messages. Otherwise the
                        // loading indicator is left as it was, but the state is still marked
                        // handled.
                        if (state.isSilent) {
                            if (!state.error.messages.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.markHandled(true)
                    } else if (state is GFUIState.Loading) {
                        // Visibility mirrors isLoading, so a Loading state with false also hides
                        // the indicator.
                        setVisible(state.isLoading)
                        state.markHandled(true)
                    }
                }
            }
        }
        val getirInitOwner = viewLifecycleOwner
        getirInitOwner.lifecycleScope.launch {
            getirInitOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Same handling as the registration flow, except that a Success never navigates.
                viewModel.getirInitEvents.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val messages = state.messageBoxes
                        setVisible(false)
                        if (messages != null) {
                            if (messages.any { it.isActionRequired }) {
                                showMessagesWithAction(messages) {
                                    // After action-required messages are handled, this launches an
                                    // empty block, so nothing else follows.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                            } else {
                                showMessages(messages)
                            }
                            state.markHandled(true)
                        } else {
                            state.markHandled(true)
                        }
                    } else if (state is GFUIState.Error) {
                        if (state.isSilent) {
                            if (!state.error.messages.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.markHandled(true)
                    } else if (state is GFUIState.Loading) {
                        setVisible(state.isLoading)
                        state.markHandled(true)
                    }
                }
            }
        }
    }

    /**
     * The page address comes from a localised key resolved with the context and the text manager.
     * It is sent with a localised title under the "gf_web_view_model" extra that GFWebViewActivity
     * is started with.
     */
    fun showGetirAgreement() {
        val url = localise("GF_DOB_CLARIFICATION_TEXT")
        val resolvedUrl = url.resolve(requireContext(), textManager)
        val intent = Intent(requireContext(), GFWebViewActivity::class.java).apply {
            putExtra("gf_web_view_model", GFWebViewModel.Url(
                url = resolvedUrl,
                title = localise("GF_DOB_GETIR_AGREEMENT_TITLE")
            ))
        }
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view event is sent once per view creation, before any observation starts.
        DOBAnalyticsAdjustEvents.identityInformationViewed().send(AnalyticsIdentifier.ADJUST)
        observeViewModel()
        // This runs after both collectors are launched and forwards the product type currently
        // held by the shared onboarding view model.
        viewModel.setProductType(onboardingViewModel.productType.value)
    }

    /**
     * Hilt injects this field, and showGetirAgreement needs it to resolve the agreement address.
     */
    @Inject
    lateinit var textManager: GFTextManager
}
