/*
 * Drives the debit card application screen. onCreate reads the first deep link from the activity
 * intent to choose a physical or virtual card type, a localised title and, for virtual cards, a
 * source flow. onViewCreated then starts the application in the view model and collects five
 * view-model state flows through DebitCardApplicationStateCollector while the view is resumed.
 * Only the initialize flow passes data back: its model goes into initializeModel, which the
 * compose content reads to show the accounts screen. Button clicks are sent to a different
 * view-model call depending on the card type, so onCreate has to set cardType before either
 * onViewCreated or a click can do anything.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase
import com.dorvano.finance.gfcards.ui.debitCardApplication.screen.DebitCardApplicationAccountsScreen
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebitCardApplicationFragment : Hilt_DebitCardApplicationFragment() {
    val viewModel: DebitCardApplicationViewModel by viewModels()

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Stays null when no deep link matches either function code; then no application is started
     * and onButtonClicked does nothing.
     */
    private var cardType: ApplicationCardType? = null
    private var title: String? = null
    /**
     * Compose state, so setting it from the initialize collector recomposes the content. As a
     * fragment field it outlives the view, which lets onViewCreated tell whether the application
     * was already started.
     */
    private val initializeModel: MutableState<DebitCardApplicationInitializeModel?> =
        mutableStateOf(null)
    /**
     * Only set by the virtual card deep link. It is null for physical cards or when the link has
     * no fromFlow parameter.
     */
    private var flowSource: String? = null


    private fun navigateToDocumentScreen(requestId: String?) {

        // The type is the fixed "VIRTUAL_DEBIT" for every card type, and requestId arrives from
        // the screen callback and may be null.
        val type = "VIRTUAL_DEBIT"

        safeNavigate(
            DebitCardApplicationFragmentDirections.actionDebitCardApplicationToCardApplicationAgreementFragment(
                type,
                requestId,
                "GF_CARDS_INFORMATION_TEXT"
            )
        )

    }

    /**
     * Each flow gets its own coroutine because collect suspends until cancelled. repeatOnLifecycle
     * cancels collection on pause and starts it again on resume. If a flow delivers its current
     * state again at that point, the isHandled flag on the state keeps onSuccess from running
     * twice.
     */
    private fun observers() {
        val initializeOwner = viewLifecycleOwner
        initializeOwner.lifecycleScope.launch {
            initializeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The fragment is passed as the state, loading and error handler, so it must be a
                // UIStateHandler. Only this collector has an onSuccess, which stores the model for
                // the compose content.
                viewModel.initializeState.collect(
                    DebitCardApplicationStateCollector(
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment
                    ) { model -> initializeModel.value = model }
                )
            }
        }
        val agreementOwner = viewLifecycleOwner
        agreementOwner.lifecycleScope.launch {
            agreementOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // These four collectors have no onSuccess, so their results only show loading,
                // message boxes and errors.
                viewModel.agreementState.collect(
                    DebitCardApplicationStateCollector(
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment
                    )
                )
            }
        }
        val acceptAgreementOwner = viewLifecycleOwner
        acceptAgreementOwner.lifecycleScope.launch {
            acceptAgreementOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.acceptAgreementState.collect(
                    DebitCardApplicationStateCollector(
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment
                    )
                )
            }
        }
        val completeApplicationOwner = viewLifecycleOwner
        completeApplicationOwner.lifecycleScope.launch {
            completeApplicationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.completeApplicationState.collect(
                    DebitCardApplicationStateCollector(
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment
                    )
                )
            }
        }
        val setCardSettingsOwner = viewLifecycleOwner
        setCardSettingsOwner.lifecycleScope.launch {
            setCardSettingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setCardSettingsState.collect(
                    DebitCardApplicationStateCollector(
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment,
                        this@DebitCardApplicationFragment
                    )
                )
            }
        }

    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Nothing is drawn until an initialize model with a non-null account list has arrived.
            if (initializeModel.value?.accountInfoList != null) {
                DebitCardApplicationAccountsScreen(
                    Modifier.fillMaxSize(),
                    viewModel,
                    initializeModel.value,
                    title,
                    ::onButtonClicked,
                    ::navigateToDocumentScreen,
                )
            }
        }
    }

    /**
     * Every argument is nullable and passed on as it is. The virtual path drops onlineShopping.
     */
    fun onButtonClicked(
        selectedAccount: AccountModel?,
        saveToMasterpass: Boolean?,
        onlineShopping: Boolean?
    ) {
        if (cardType == ApplicationCardType.VIRTUAL) {
            viewModel.virtualSetCardSettings(
                initializeModel.value?.requestId,
                selectedAccount?.accountNumberValue,
                saveToMasterpass
            )
        } else if (cardType == ApplicationCardType.PHYSICAL) {
            // The physical path packs the request id, both flags and the account number into one
            // request object.
            viewModel.submitCardSettings(
                SetCardSettingsUseCase.SetCardSettingsRequestParams(
                    initializeModel.value?.requestId,
                    onlineShopping,
                    saveToMasterpass,
                    selectedAccount?.accountNumberValue
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        // Only the first non-null URI in the DEEP_LINKS extra is checked. Its authority must equal
        // the function code's string form.
        intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }?.firstOrNull()
            ?.let { deepLink ->
                if (deepLink.authority == FunctionCodes.DEBIT_CARD_APPLICATION.code.toString()) {
                    CardAnalyticsScreenEvents.newDebitCardApplyStart().send()
                    cardType = ApplicationCardType.PHYSICAL
                    title = localise("GF_CARD_CS_CARD_ACCOUNT_APPLICATION").asString(
                        requireContext(),
                        textManager
                    )
                } else if (deepLink.authority == FunctionCodes.VIRTUAL_DEBIT_CARD_APPLICATION.code.toString()) {
                    // getQueryParameterOrNull gives null when fromFlow is absent, and
                    // startApplication receives that null.
                    flowSource = deepLink.getQueryParameterOrNull("fromFlow")
                    CardAnalyticsScreenEvents.newVirtualDebitCardApplyStart().send()
                    cardType = ApplicationCardType.VIRTUAL
                    title = localise("GF_CARD_CS_VIRTUAL_CARD_ACCOUNT_APPLICATION").asString(
                        requireContext(),
                        textManager
                    )
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated while the fragment is kept, the model is already held, so the
        // application is not started a second time, but the observers are registered again for the
        // new view.
        if (initializeModel.value == null) {
            cardType?.let { viewModel.startApplication(it, flowSource) }
        }
        observers()
    }
}
