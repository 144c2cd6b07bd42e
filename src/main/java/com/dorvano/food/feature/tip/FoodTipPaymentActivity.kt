/*
 * Shows the payment options for a tip and drives checkout through FoodTipPaymentViewModel.
 * onCreate reads the launch extras into a TipPaymentOptionInitial for the view model, then the
 * view model pushes state back through many flows. The activity collects those flows to redraw the
 * option list, the checkout button, the debit-card warning and the info panel, to route elsewhere,
 * or to embed a Secure3DFragment or OTPFragment in the checkout container. A local broadcast
 * receiver reloads the options after the registered actions arrive. It is registered at the end of
 * onCreate and unregistered in onDestroy.
 */
package com.dorvano.food.feature.tip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.food.domain.model.TipPaymentOptionInitial
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.databinding.ActivityFoodTipPaymentBinding
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FoodTipPaymentActivity :
    Hilt_FoodTipPaymentActivity() {
    @Inject
    lateinit var foodTipPaymentRouter: FoodTipPaymentRouter

    @CommonPaymentHelper
    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var foodTipPaymentViewModelFactory: FoodTipPaymentViewModel.Factory

    /**
     * The view model is created lazily on first access, and the factory lambda reads injected
     * fields. Nothing may touch foodTipPaymentViewModel before injection has happened.
     */
    private val foodTipPaymentViewModel by viewModels<FoodTipPaymentViewModel> {
        FoodTipPaymentViewModel.provideFactory(foodTipPaymentViewModelFactory, paymentHelper)
    }

    /**
     * The base class reads these getters, so it always sees the concrete router and view model of
     * this screen.
     */
    override val router: FoodBaseRouter get() = foodTipPaymentRouter
    override val viewModel: FoodBaseViewModel get() = foodTipPaymentViewModel

    private lateinit var binding: ActivityFoodTipPaymentBinding
    /**
     * binding is lateinit, so every binding or toolbar access throws until this inflation has run.
     */
    override fun initViews() {
        binding = ActivityFoodTipPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The same manager instance registers the receiver in registerMasterPassReceiver and
     * unregisters it in onDestroy.
     */
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    private val broadcastReceiver = object : BroadcastReceiver() {
        // A null intent does nothing. For any non-null intent, the known actions run their handler
        // first, and then the options are always reloaded. "masterPassForgotPassOrUnblockSuccess"
        // has no branch here, so it only triggers the reload.
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                if (intent.action.hasText()) {
                    when (intent.action) {
                        "masterPassAccountLinkSuccess" -> {
                            foodTipPaymentViewModel.onMasterPassInfoAddCardClick()
                        }
                        "masterPassRegisterSuccess" -> {
                            foodTipPaymentViewModel.trackPaymentMethod(1, false)
                        }
                        "masterPassRegisterSuccessWithRedirection" -> {
                            // This is the same call as the plain register success, except that the
                            // flag is true for the redirection variant.
                            foodTipPaymentViewModel.trackPaymentMethod(1, true)
                        }
                    }
                }
                foodTipPaymentViewModel.getPaymentOptions()
            }
        }
    }

    override val pageName: String
        get() = GAScreenNames.FOOD_TIP_PAYMENT_OPTIONS.value

    /**
     * This is the dialog that getNavigationFlow shows: a localized title, message and OK button,
     * with the numeric arguments passed through unchanged.
     */
    fun createTipFailurePrompt() = PromptModel(
        -251,
        3,
        DialogBO().apply {
            message = getString(R.string.gadialog_tipFailureWarning)
            title = getString(R.string.gadialog_tipFailureTitle)
            positiveButton.text = getString(R.string.gadialog_buttonOK)
        },
        null
    )

    /**
     * Loading is cleared and the container is shown before the fragment is chosen. Id 0 embeds the
     * 3D fragment only when authentication3dUrl is non-null. Id 2 embeds the OTP fragment. With
     * any other id, or with id 0 and a null url, nothing is embedded, but the container stays
     * visible.
     */
    fun handleNewMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        hideLoading()
        binding.checkoutMasterPassLinearLayout.setVisible()
        val fragment: CoreBaseFragment? = when (newDialogId) {
            0 -> {
                authentication3dUrl?.let {
                    Secure3DFragment.newInstance(
                        token,
                        it,
                        object : Secure3DFragment.Secure3DCallback {
                            // The dialog is dismissed before checkout continues, using the
                            // original token together with the 3D url.
                            override fun onComplete() {
                                purchaseCallback.MFSDismissMasterPassDialog()
                                purchaseCallback.continueToCheckout(token, null, null, it)
                            }

                            override fun onError(errorMessage: String) {}

                        })
                }
            }
            2 -> {
                OTPFragment.newInstance(
                    token,
                    object : OTPFragment.OTPCallback {
                        // Checkout continues with the verifyToken returned by the OTP step, not
                        // the token the fragment was opened with.
                        override fun onComplete(verifyToken: String) {
                            purchaseCallback.MFSDismissMasterPassDialog()
                            purchaseCallback.continueToCheckout(verifyToken, null, null, null)
                        }

                        override fun onError(errorMessage: String) {}
                    }
                )
            }
            else -> null
        }
        fragment?.let { replaceFragment(it, R.id.embedded) }
    }

    /**
     * A null list enables the button. A list of more than two entries enables it. Otherwise the
     * button is enabled only if some entry has type 1 or 2, so two entries of type 3 disable it.
     * The handle-options collector appends a type 1 entry before calling this, so on that path the
     * result is always true.
     */
    fun updateCheckoutButton(paymentOptions: ArrayList<PaymentOptionBO>?) {
        binding.paymentoptionsCheckoutButton.isEnabled = paymentOptions?.run {
            if (size > 2) true
            else any {
                it.type == 1
                        || it.type == 2
            }
        } ?: true
    }

    /**
     * Loading is hidden only by resetting the view model's prompt state; no view is touched here.
     */
    fun hideLoading() {
        foodTipPaymentViewModel.resetPromptState()
    }

    /**
     * Both null and false hide the panel.
     */
    fun setMasterPassInfoVisible(isMasterPass: Boolean?) {
        if (isMasterPass == true) binding.paymentoptionsMasterPassInfoConstraintLayout.setVisible()
        else binding.paymentoptionsMasterPassInfoConstraintLayout.setGone()
    }

    /**
     * When the text is null or empty, nothing changes: the previous text and visibility stay, even
     * if shouldShow is true.
     */
    fun setDebitCardWarning(
        shouldShow: Boolean,
        debitCardLimitWarningText: String?
    ) {
        if (debitCardLimitWarningText.isNullOrEmpty().not()) {
            binding.paymentoptionsDebitCardWarningTextView.text = debitCardLimitWarningText
            if (shouldShow) binding.paymentoptionsDebitCardWarningLinearLayout.setVisible()
            else binding.paymentoptionsDebitCardWarningLinearLayout.setGone()
        }
    }

    override val toolbar: GetirToolBar get() = binding.toolbar

    /**
     * initialize gives the view model its launch parameters before openTipCheckout runs. The
     * receiver is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        foodTipPaymentViewModel.openTipCheckout()
        registerMasterPassReceiver()
    }

    /**
     * The loading dialog is closed before the base teardown. The receiver is removed afterwards.
     */
    override fun onDestroy() {
        onManageLoadingDialog(false)
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Any prompt held back while the screen was away is shown again on every resume, and then the
     * 3D handler alias is switched to this class's simple name.
     */
    override fun onResume() {
        super.onResume()
        foodTipPaymentViewModel.resumePendingPrompt()

        // Switches the 3D handler activity alias for this screen.
        CommonHelperImpl.switch3DHandlerActivityAlias(
            packageManager,
            packageName,
            FoodTipPaymentActivity::class.java.simpleName
        )
    }

    private fun initialize() {
        // The toolbar's navigation button goes through onBackClicked, so it gets the same fragment
        // and container handling as a system back press.
        setupToolbar(toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavButtonListener(::onBackClicked)
        )
        intent.let {
            // Missing extras fall back to -1 for the source page, 100.0 for the multiplier, 0 for
            // the rating and null for the strings.
            val primaryInitialParams = TipPaymentOptionInitial(
                it.getIntExtra("paymentOptionsSourcePageId", -1),
                it.getStringExtra("preSource"),
                it.getDoubleExtra("paymentMultiplier", 100.0),
                it.getIntExtra("rating", 0),
                it.getStringExtra("orderId"),
                it.getStringExtra("tipOrderId"),
                it.getStringExtra("masterPassText"),
                it.getStringExtra("masterPassAmount")
            )
            foodTipPaymentViewModel.initialize(primaryInitialParams)

            // The same masterPassText extra is also placed in the parameters above; here it only
            // fills the amount label.
            binding.paymentoptionsPaymentAmountValueTextView.text = it.getStringExtra("masterPassText")
        }

        binding.paymentoptionsCheckoutButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener acts only for a non-null view whose id is the checkout button's id.
                if (view != null && view.id == R.id.paymentoptions_checkoutButton) {
                    foodTipPaymentViewModel.onCheckoutForTipClicked()
                }
            }
        })

        // Observers are subscribed before option clicks are bound.
        subscribeObservers()
        bindPaymentOptionClicks()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun registerMasterPassReceiver() {
        // The receiver's when handles three of these four actions; every one of them causes the
        // options reload.
        val filter = IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("masterPassRegisterSuccessWithRedirection")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        }
        localBroadcastManager.registerReceiver(broadcastReceiver, filter)
    }

    private fun bindPaymentOptionClicks() {
        binding.paymentoptionsPaymentOptionsView.setPaymentOptionClickListener {
            onPaymentOptionSelected(it)
        }
    }

    private fun onPaymentOptionSelected(selectedPaymentOption: PaymentOptionBO) {
        // Selections made by the user are always forwarded with the flag set to true.
        foodTipPaymentViewModel.setSelectedPaymentOption(selectedPaymentOption, true)
    }

    /**
     * Collection starts once the lifecycle reaches CREATED and runs until destroy, so emissions
     * are also handled while the screen is stopped. Each flow has its own child coroutine, so one
     * collector never waits on another.
     */
    private fun subscribeObservers() {
        with(foodTipPaymentViewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        // The emitted value is ignored. Each emission closes the loading dialog
                        // and disables checkout until new options arrive.
                        getPaymentOptionsFlow().collect {
                            onManageLoadingDialog(false)
                            binding.paymentoptionsCheckoutButton.isEnabled = false
                        }
                    }
                    launch {
                        // The received list is mutated in place. n options become n+1 displayed,
                        // and the same object emitted twice would get two add-card entries.
                        getHandlePaymentOptionsFlow().collect {
                            // Appends the "add card" entry to the received options
                            it.paymentOptions.add(
                                PaymentOptionBO().apply {
                                    this.paymentOptionViewType = Constants.FoodPaymentOptionViewTypes.viewTypeTwo
                                    this.type = 1
                                    this.title = resourceHelper.getString(R.string.paymentoptions_itemAddCardText)
                                }
                            )
                            binding.paymentoptionsPaymentOptionsView.setPaymentOptions(it.paymentOptions, getMasterPassEnabled())
                            updateCheckoutButton(it.paymentOptions)
                            setMasterPassInfoVisible(it.selectedPaymentOption?.isMasterPass)
                        }
                    }
                    launch {
                        // Loading is cleared before routing with code 3. The tip-confirm collector
                        // below does the same with code 2.
                        getRefreshFlow().collect {
                            hideLoading()
                            foodTipPaymentRouter.routeToMasterPassActivity(
                                3,
                                HumanizedNames.NAME_TIP_CHECKOUT.value
                            )
                        }
                    }
                    launch {
                        getTipConfirmFlow().collect {
                            hideLoading()
                            foodTipPaymentRouter.routeToMasterPassActivity(
                                2,
                                HumanizedNames.NAME_TIP_CHECKOUT.value
                            )
                        }
                    }
                    launch {
                        getDebitCardWarningFlow().collect {
                            setDebitCardWarning(it.shouldShow, it.debitCardLimitWarningText)
                        }
                    }
                    launch {
                        // Null dialog emissions are ignored.
                        getMasterPassDialogFlow().collect {
                            it?.let {
                                handleNewMasterPassDialog(
                                    it.dialogId,
                                    it.tokenValue,
                                    it.authentication3dUrl,
                                    it.purchaseCallback
                                )
                            }
                        }
                    }
                    launch {
                        // A refresh of the options hides the embedded container that holds the 3D
                        // or OTP fragment.
                        getPaymentOptionsRefreshFlow().collect {
                            binding.checkoutMasterPassLinearLayout.setGone()
                        }
                    }
                    launch {
                        getNavigationFlow().collect {
                            // Every emission shows the tip failure dialog with the
                            // "ic_tip_def_error" icon name; the emitted value is unused.
                            showPrompt(createTipFailurePrompt(), "ic_tip_def_error")
                        }
                    }
                    launch {
                        getCheckLifecycleFlow().collect {
                            // The prompt and icon are forwarded with the flag always set to false.
                            emitTipCheckLifecycle(it.promptModel, it.bigIconName, false)
                        }
                    }
                    launch {
                        getTipCheckoutRouteFlow().collect {
                            foodTipPaymentRouter.routeToTipCheckout(false)
                        }
                    }
                    launch {
                        getMasterPassSelectedFlow().collect {
                            setMasterPassInfoVisible(it)
                        }
                    }
                    launch {
                        getUpdatedPaymentOptionFlow().collect {
                            // Only the row at updatedPosition is replaced; the rest of the list is
                            // left as it is.
                            binding.paymentoptionsPaymentOptionsView.updatePaymentOption(it.updatedPosition, it.updatedPaymentOption)
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A non-empty back stack means an embedded fragment is about to be popped. The container
        // is hidden and a cancellation event is sent first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            binding.checkoutMasterPassLinearLayout.setGone()
            foodTipPaymentViewModel.sendSegmentEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                null,
                "Error",
                null,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
                null,
                PaymentUserActions.ACTION_CANCELLED.value
            )
        }
        super.onBackPressed()
        // If the container is still on screen after the base handling, it is hidden, for example
        // when it was shown with no fragment added.
        if (binding.checkoutMasterPassLinearLayout.isVisibleOnScreen()) {
            binding.checkoutMasterPassLinearLayout.setGone()
        }
    }

    companion object
}
