/*
 * Shows a Compose screen of saved payment cards whose state and one-off effects come from
 * MoovPaymentOptionsViewModel, while the activity turns user events into view model calls, dialogs
 * or a launch of the activity class given by mainHelper. Cards load in onCreate, and load again
 * whenever that launched activity returns RESULT_OK or a local broadcast with one of the
 * registered actions arrives. An intent flag switches the screen into card-selection mode, where
 * picking a card closes the screen. Back navigation always reports RESULT_OK, and onDestroy
 * unregisters the broadcast receiver.
 */
package com.dorvano.moov.paymentoption.impl.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.DialogError.NegativeAction
import com.dorvano.moov.core.api.DialogError.PositiveAction
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.core.ui.component.MoovTopAppBar
import com.dorvano.moov.paymentoption.impl.R.string as RString
import com.dorvano.moov.paymentoption.impl.composable.PaymentOptionEvent
import com.dorvano.moov.paymentoption.impl.composable.PaymentScreen
import com.dorvano.moov.paymentoption.impl.di.resolveMainHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoovPaymentOptionsActivity : Hilt_MoovPaymentOptionsActivity() {

    @Inject
    lateinit var paymentConsumer: MoovPaymentConsumer

    @Inject
    lateinit var viewModelFactory: MoovPaymentOptionsViewModel.Factory

    @Inject
    lateinit var mainHelper: MoovPaymentOptionMainHelper

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    /**
     * Lazy, so the intent is read only on first use; a null intent and a missing extra both give
     * false.
     */
    val forSelectCard by lazy { intent?.getBooleanExtra("KEY_IS_FOR_SELECT_CARD", false) == true }

    /**
     * The factory lambda runs only when viewModel is first accessed, after Hilt has filled
     * viewModelFactory and paymentConsumer during super.onCreate; an earlier access would hit
     * uninitialized lateinit properties.
     */
    val viewModel: MoovPaymentOptionsViewModel by viewModels(
        factoryProducer = {
            MoovPaymentOptionsViewModel.createFactory(viewModelFactory, paymentConsumer)
        },
    )

    private val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)

    // Reloads the cards on any list change broadcast; one of the actions also dismisses.
    private val listChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.loadCards()
            // Every registered action reloads the list, but only the action equal to
            // mainHelper.errorMessage also calls onDismiss.
            if (intent?.action == mainHelper.errorMessage) {
                viewModel.onDismiss()
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; a canceled or any other result code leaves the list as it is.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> if (result.resultCode == RESULT_OK) viewModel.loadCards() }

    override fun attachBaseContext(newBase: Context) {
        // The locale comes from the incoming context, because injected fields such as mainHelper
        // are not set this early; later getString calls resolve against this localized context.
        super.attachBaseContext(newBase.createLocalizedContext(newBase.resolveMainHelper().locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MoovTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val loading by viewModel.loading.collectAsStateWithLifecycle()
                val stateHolder = rememberOverlayStateHolder(coreConsumer)
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AtlasTheme.colors.background)
                ) {
                    MoovTopAppBar(
                        title = stringResource(RString.gm_payment_options_title),
                        onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                    )
                    PaymentScreen(
                        uiState = state,
                        onEvent = { event -> event.handle(stateHolder::showDialog) },
                    )
                }
                MoovScreenOverlay(loading, stateHolder)
                com.dorvano.moov.core.api.CollectWithLifecycle { effect ->
                    when (effect) {
                        is PaymentOptionEffect.ShowDialog -> stateHolder.showDialog(effect.dialog)
                        is PaymentOptionEffect.ShowToast -> effect.toastUi.let {
                            stateHolder.showToastWithLink(it.message, it.link)
                        }

                        // OnFailureDefault is a single object, so it is matched by equality and
                        // always shows the same generic error dialog.
                        PaymentOptionEffect.OnFailureDefault -> stateHolder.showDialog(buildErrorDialog())
                    }
                }
            }
        }
        // The selection mode and the add-card label reach the view model before the first
        // loadCards call.
        viewModel.updateScreenMode(forSelectCard, getString(RString.gm_paymentoptions_itemAddCardText))
        viewModel.loadCards()
        registerBackHandler()
        registerBroadcastReceiver()
    }

    override fun onDestroy() {
        broadcastManager.unregisterReceiver(listChangedReceiver)
        super.onDestroy()
    }

    /**
     * Declared inside the activity so that it can reach viewModel, mainHelper and forSelectCard
     * directly.
     */
    fun PaymentOptionEvent.handle(showDialog: (DialogError) -> Unit) {
        when (this) {
            is PaymentOptionEvent.OnPaymentAddClicked -> launchMasterPassActivity(
                reason = mainHelper.decideMasterPassActivityReason(this@MoovPaymentOptionsActivity, title),
                alias = mainHelper.humanizedNamePaymentMethods,
            )

            is PaymentOptionEvent.OnPaymentOptionClicked -> {
                viewModel.selectCard(cardName)
                // In selection mode, the chosen card then triggers the back callback, which sets
                // RESULT_OK and finishes.
                if (forSelectCard) onBackPressedDispatcher.onBackPressed()
            }

            is PaymentOptionEvent.OnPaymentDeleteClicked -> showDialog(buildDeleteDialog(cardName))
        }
    }

    /**
     * Four strings from mainHelper serve as action names, so a local broadcast with any of them
     * reaches listChangedReceiver.
     */
    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(mainHelper.defaultCardName)
        intentFilter.addAction(mainHelper.errorMessage)
        intentFilter.addAction(mainHelper.errorTitle)
        intentFilter.addAction(mainHelper.confirmButtonText)
        broadcastManager.registerReceiver(listChangedReceiver, intentFilter)
    }

    private fun registerBackHandler() {
        // Enabled from the start and bound to this lifecycle owner, so it replaces the default
        // back behaviour and is removed once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The caller gets RESULT_OK with an empty Intent whether or not a card was
                // selected.
                setResult(RESULT_OK, Intent())
                finish()
            }
        })
    }

    fun buildDeleteDialog(cardName: String) =
        DialogError(
            message = getString(RString.gm_dialog_deletionWarning),
            positiveAction = PositiveAction(getString(RString.gm_dialog_buttonYES)) {
                // The card is deleted only on the positive button; the negative action has an
                // empty handler.
                viewModel.deleteCard(cardName)
            },
            negativeAction = NegativeAction(getString(RString.gm_dialog_buttonNO)) { },
        )

    fun buildErrorDialog() =
        DialogError(
            message = getString(RString.gm_checkout_payment_options_error_message),
            positiveAction = PositiveAction(getString(RString.default_error_action_text)) { },
        )

    private fun launchMasterPassActivity(
        reason: Int,
        alias: String? = null,
        source: String? = null,
    ) {
        val intent = Intent(
            this@MoovPaymentOptionsActivity,
            mainHelper.masterPassActivityClass,
        )
        intent.putExtra(mainHelper.masterPassActivityClassReasonKey, reason)
        // A null alias is sent as an empty string, while source is passed as given, which is null
        // from the only call here.
        intent.putExtra(mainHelper.masterPassActivityClassAliasKey, alias.orEmpty())
        intent.putExtra(mainHelper.masterPassActivityClassSourceKey, source)
        // The result comes back to activityResultLauncher, which reloads the cards on RESULT_OK.
        activityResultLauncher.launch(intent)
    }

    companion object
}
