/*
 * Screen that lists payment options, lets the user choose one and sends the choice back through
 * local broadcasts or the activity result. onCreate injects the presenter (mOutput) and router,
 * inflates the binding, reads intent extras and asks the presenter to fetch options. The presenter
 * answers through onPaymentOptionsLoaded, which filters the list and hands it to populateOptions
 * to arrange sections, mark the selection and bind a new adapter. A local broadcast receiver
 * handles card and account results, while hasPendingResult and addCardRequested coordinate
 * onCardAddResult, the receiver, onResumed and populateOptions. Picking an item broadcasts it and
 * dismisses through the router, and a back press returns any held card.
 */
package com.dorvano.getirwater.feature.paymentoptions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ActivityWaterPaymentOptionsBinding
import com.dorvano.getirwater.feature.paymentoptions.adapter.PaymentOptionsAdapter
import com.dorvano.ui.mvp.base.BaseActivity
import com.dorvano.ui.mvp.base.BasePresenter
import com.dorvano.ui.mvp.view.PaymentOptionsView
import com.dorvano.water.common.util.CampaignIdValidator
import com.dorvano.water.common.util.ViewVisibility
import com.dorvano.water.di.component.DaggerPaymentOptionsComponent
import com.dorvano.water.di.module.PaymentOptionsModule
import javax.inject.Inject

class WaterPaymentOptionsActivity : BaseActivity(), PaymentOptionsView {
    private lateinit var mBinding: ActivityWaterPaymentOptionsBinding

    private var adapter: PaymentOptionsAdapter? = null
    private var sourcePageId = 0
    var showAllOptions = false
    var paymentSourceId = 0
        private set
    var selectionForWaterOnline = false
    var selectionForWater = false
    /**
     * Set by onCardAddResult and cleared either by any broadcast the receiver gets or by
     * onResumed, so onResumed's add-card handling runs only when no result broadcast arrived
     * first.
     */
    private var hasPendingResult = false
    /**
     * True only after an Adyen card-add result; whichever of onResumed or populateOptions reads it
     * first resets it.
     */
    private var addCardRequested = false
    /**
     * Stays -1 when the intent lacks the extra, and is passed to the presenter's filterOptions on
     * each load.
     */
    private var masterPassAmount: Long = 0
    /**
     * When non-null it overrides selectedPaymentOption in populateOptions, and it makes
     * onBackPressed return it instead of taking the default back handling.
     */
    private var selectedCreditCard: PaymentOptionBO? = null
    private var selectedPaymentOption: PaymentOptionBO? = null
    private var extraPaymentOptions: ArrayList<PaymentOptionBO>? = null
    /**
     * When set, a plain back press reports result code 3.
     */
    private var hasChanges = false

    @Inject
    lateinit var mOutput: PaymentOptionsOutput

    @Inject
    lateinit var mPaymentOptionsRouter: PaymentOptionsRouter
    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(this@WaterPaymentOptionsActivity)


    /*
        BroadcastReceivers
     */
    private val paymentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var showProgress = false
            // Actions failing CampaignIdValidator are ignored apart from clearing the pending
            // flag, so loading ends false.
            if (CampaignIdValidator.isValid(intent.action)) {
                when (intent.action) {
                    "adyenAddCardSuccess" -> {
                        hasPendingResult = false
                        mOutput.paymentType = 14
                        // Progress stays on only when the screen was opened with source page id 7;
                        // for any other source, loading is switched off at the end.
                        if (sourcePageId == 7) {
                            showProgress = true
                        }
                    }
                    "masterPassRegisterSuccess" -> {
                        hasPendingResult = false
                        mOutput.paymentType = 1
                        if (sourcePageId == 7) {
                            showProgress = true
                        }
                    }
                    "masterPassAccountLinkSuccess" -> {
                        hasPendingResult = false
                        mOutput.onAccountLinked()
                    }
                    else -> hasPendingResult = false
                }
            } else {
                hasPendingResult = false
            }
            // Runs for every broadcast, so loading is also turned off for the link action and for
            // unhandled actions.
            mOutput.loading = showProgress
        }
    }


    /*
        Helpers
     */
    private fun registerReceivers() {
        // Only these four actions reach paymentReceiver; registration happens at the end of
        // onCreate and is undone in onDestroy.
        localBroadcastManager.registerReceiver(
            paymentReceiver, IntentFilter().apply {
                listOf(
                    "masterPassRegisterSuccess",
                    "masterPassAccountLinkSuccess",
                    "masterPassForgotPassOrUnblockSuccess",
                    "adyenAddCardSuccess"
                ).forEach { receiver ->
                    addAction(receiver)
                }
            }
        )
    }

    private fun readIntentExtras() {
        intent.apply {
            // Missing extras fall back to -1, false or null; a non-list value under
            // extraPaymentOptions throws ClassCastException, and the element types are not
            // checked.
            sourcePageId = getIntExtra("paymentOptionsSourcePageId", -1)
            extraPaymentOptions =
                getSerializableExtra("extraPaymentOptions") as ArrayList<PaymentOptionBO>?
            showAllOptions = getBooleanExtra("showAllOptions", false)
            selectionForWater = getBooleanExtra("selectionForWater", false)
            selectionForWaterOnline =
                getBooleanExtra("selectionForWaterOnline", false)
            selectedPaymentOption =
                getSerializableExtra("selectedPaymentOptions") as PaymentOptionBO?
        }
        masterPassAmount = intent.getLongExtra("masterPassAmount", -1)
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The title is always the selection string, and each call also reports the Checkout screen
        // to the presenter.
        getString(R.string.paymentoptions_toolbarTitleTextForSelection).also {
            mOutput.trackScreen("Checkout")
            mBinding.toolbarLayout.titleText.text = it
        }
    }

    /**
     * Extras must be read before fetchOptions, because the load callback passes masterPassAmount
     * and populateOptions reads the selection flags.
     */
    fun loadData(){
        setupToolbar()
        readIntentExtras()
        mOutput.fetchOptions(true)
    }

    /**
     * Mutates the given list in place: it pulls out one add-card option, drops type 57, resolves
     * the held card, then rebuilds sections and selection marks before binding.
     */
    private fun populateOptions(paymentOptionList: ArrayList<PaymentOptionBO>) {
        /* extract the last option that gets its own section */
        val addCardOption = paymentOptionList.findLast { paymentOption ->
            paymentOption.type in setOf(16, 55, 56, 54)
        }
        addCardOption?.let { paymentOptionList.remove(it) }

        /* remove type 57 options from list */
        val websitePos = paymentOptionList.filter { it.type == 57 }
        // Every type 57 entry is dropped.
        paymentOptionList.removeAll(websitePos)

        /* if user comes back after add card operation, select the created card item */
        if (addCardRequested) {
            addCardRequested = false
            /* find selected option */
            val selectedOption = paymentOptionList.firstOrNull { option -> option.isSelected }
            if (selectedOption != null) {
                // When a card is already held and the selected item is not type -1, the card is
                // swapped only if the cardId differs; otherwise the selected item is taken as is.
                if (selectedCreditCard != null && selectedOption.type != -1) {
                    if (selectedOption.cardId != selectedCreditCard?.cardId) selectedCreditCard = selectedOption
                } else {
                    selectedCreditCard = selectedOption
                }
            }
        }

        // Water selection without showAllOptions keeps none of the fetched options, so only the
        // add-card section and the extras remain. For example, fetched [A, B(16)] becomes [header,
        // B] plus the extras.
        if (selectionForWater && !showAllOptions) paymentOptionList.clear()

        /* bind view with arranged list */
        addCardOption?.let { item ->
            PaymentOptionBO(item.getirAccountInformation.title, -3).also { group ->
                group.isSection = true
                paymentOptionList.add(group)
            }
            paymentOptionList.add(item)
        }

        extraPaymentOptions?.let { items ->
            if (selectionForWater && items.isNotEmpty()) {
                paymentOptionList.addAll(items)
                if (showAllOptions) {
                    // With showAllOptions, the online-methods header goes to index 0, above the
                    // fetched options rather than directly above the extras.
                    paymentOptionList.add(0, PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3).also { group ->
                        group.isSection = true
                    })
                }
            }
        }

        /* determine selected item */
        selectedCreditCard?.let { selectedPaymentOption = it }
        // selectedPaymentOption already reflects any held card here; an item is marked selected
        // only when both type and cardNo match, and all others are unmarked. With no selection,
        // the flags from the fetch stay.
        selectedPaymentOption?.let { selectedOption ->
            paymentOptionList.forEach { item ->
                item.isSelected = (item.type == selectedOption.type && item.cardNo == selectedOption.cardNo)
            }
        }

        // A fresh adapter is built on every load, and it receives true when either water selection
        // flag is set.
        adapter = PaymentOptionsAdapter(paymentOptionList, true, selectionForWater || selectionForWaterOnline).apply { setRouter(mPaymentOptionsRouter) }

        mBinding.recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListDividerItemDecoration(this@WaterPaymentOptionsActivity))
            adapter = this@WaterPaymentOptionsActivity.adapter
        }

        mOutput.refresh()
    }

    fun broadcastPaymentOptionSelected(paymentOption: PaymentOptionBO) {
        // Clearing the held card means a later back press takes the plain back path.
        selectedCreditCard = null
        adapter?.updateSelectedOption(paymentOption)
        val action = "waterMpPaymentOptionSelected"

        val bundle = Bundle()
        bundle.putSerializable("selectedPaymentType", paymentOption)

        val intent = Intent(action)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this@WaterPaymentOptionsActivity).sendBroadcast(intent)
        mPaymentOptionsRouter.dismiss()
    }

    fun broadcastCardSelected(bo: PaymentOptionBO) {
        selectedCreditCard = null
        adapter?.updateSelectedOption(bo)
        // paymentSourceId comes from the last onPaymentOptionsLoaded: source 14 sends the Adyen
        // action and any other source sends the MasterPass one, both carrying the card under
        // selectedCreditCard.
        val action: String = if (paymentSourceId == 14) {
            "adyenCardSelected"
        } else {
            "masterPassCardSelected"
        }

        val bundle = Bundle()
        bundle.putSerializable("selectedCreditCard", bo)

        val intent = Intent(action)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this@WaterPaymentOptionsActivity).sendBroadcast(intent)

        mPaymentOptionsRouter.dismiss()
    }

    /*
        Callback
     */
    override fun onPaymentOptionsLoaded(
        paymentSourceId: Int,
        paymentOptions: ArrayList<PaymentOptionBO>
    ) {
        this@WaterPaymentOptionsActivity.paymentSourceId = paymentSourceId
        // The presenter filters with masterPassAmount before the list is arranged and bound.
        populateOptions(mOutput.filterOptions(masterPassAmount, paymentOptions))
    }

    override fun onCardAddResult(fromAdyen: Boolean, url: String?) {
        // These flags are read in onResumed unless a success broadcast clears hasPendingResult
        // first; url is not used.
        hasPendingResult = true
        addCardRequested = fromAdyen
        mOutput.loading = false
        hasChanges = true
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOptionBO) {
        broadcastPaymentOptionSelected(paymentOption)
    }
    override fun onResumed() {
        // On return from adding a card with no success broadcast, a placeholder card is held: type
        // -1 when there are no extra options, -2 otherwise. onBackPressed later swaps it for the
        // adapter's selection.
        if (hasPendingResult) {
            hasPendingResult = false

            if (addCardRequested) {
                addCardRequested = false
                selectedCreditCard = if (extraPaymentOptions.isNullOrEmpty()) {
                    PaymentOptionBO(
                        getString(R.string.paymentoptions_itemAddCardText),
                        -1
                    )
                } else {
                    PaymentOptionBO(
                        getString(R.string.water_mp_payment_options_item_add_card_text), -2
                    )
                }
            }
            mOutput.notifySelectionChanged()
        }
        mOutput.refresh()
    }

    /*
        BasePresentable & BaseActivity
     */
    override fun createPresenter(): BasePresenter? {
        return mOutput
    }

    override fun onBackPressed() {
        val selectedOption = adapter?.selectedOption
        val addCardTypes = setOf(-1, -2)
        selectedCreditCard?.let {
            // For example, a held type -2 placeholder with adapter selection X returns X; with no
            // adapter selection, the placeholder itself is returned.
            if (selectedCreditCard?.type in addCardTypes && selectedOption != null) selectedCreditCard = selectedOption

            Intent().also { intent ->
                intent.putExtra("selectedCreditCard", selectedCreditCard)
                // The card goes back with RESULT_CANCELED and finish is called directly, so
                // super.onBackPressed is skipped.
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        } ?: run {
            // Without changes, no result is set here.
            if (hasChanges) setResult(3, Intent())
            super.onBackPressed()
        }
    }

    /*
        Activity lifecycle
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because createPresenter returns the lateinit
        // mOutput, which throws if read before it is assigned.
        DaggerPaymentOptionsComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(PaymentOptionsModule(this@WaterPaymentOptionsActivity))
            .build().inject(this@WaterPaymentOptionsActivity)

        super.onCreate(savedInstanceState)
        mBinding = ActivityWaterPaymentOptionsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        loadData()
        mOutput.loading = false
        // The receiver is registered only after the first fetch has been requested.
        registerReceivers()
    }

    override fun onDestroy() {
        mOutput.refresh()
        super.onDestroy()
        // The presenter is refreshed before teardown, and the receiver is removed after
        // super.onDestroy.
        localBroadcastManager.unregisterReceiver(paymentReceiver)
    }

    override fun onMessageShown(message: String?) {
    }

    override fun onPaymentOptionLimitReached(paymentOptionBO: PaymentOptionBO) {
    }

    override fun onPaymentOptionDetailsRequested(paymentOptionBO: PaymentOptionBO) {}

    override fun onNavigationRequested() {
        mPaymentOptionsRouter.navigate(2)
    }

    override fun onChangesMade() {
        hasChanges = true
    }

    override fun setDebitCardLimitWarning(show: Boolean, text: String) {
        // The text is set even when show is false; only the visibility follows show.
        mBinding.debitCardLimitWarning.text = text
        ViewVisibility.visible(mBinding.debitCardWarningLayout, show)
    }

    override fun onSelectedCardDeleted() {
        // The broadcast carries only the action, with no extras.
        LocalBroadcastManager.getInstance(this@WaterPaymentOptionsActivity).sendBroadcast(Intent("getirMoneySelectedCardDeleted"))
    }

    override fun onPaymentOptionEdited(paymentOptionBO: PaymentOptionBO) {}

    override fun onPaymentOptionDeleted(paymentOptionBO: PaymentOptionBO) {}

    override fun onPaymentOptionDisabled(paymentOptionBO: PaymentOptionBO?) {}
}
