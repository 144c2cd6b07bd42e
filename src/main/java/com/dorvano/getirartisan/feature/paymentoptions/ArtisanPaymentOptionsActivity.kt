/*
 * Shows the artisan payment options as a list and hands the chosen option back to other screens
 * through local broadcasts or the activity result. onCreate inflates the layout, sets up the
 * toolbar, reads the intent extras and registers a local receiver for MasterPass events. The
 * injected interactor then calls back into the presenter-output methods here:
 * showPaymentOptionList filters the options, and setPaymentOptionsList sorts them, merges in the
 * extra options, marks the selection and rebuilds the adapter. The flags awaitingResult,
 * cardDeleted, selectedOption and hasChanges are shared by the receiver, setLoading, showNoOptions
 * and onBackPressed, so setLoading must run before a reload for showNoOptions to save a selection.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ActivityPaymentoptionsBinding
import com.dorvano.getirartisan.feature.paymentoptions.adapter.ArtisanPaymentOptionRecyclerViewAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanPaymentOptionsActivity : Hilt_ArtisanPaymentOptionsActivity(), ArtisanPaymentOptionsPresenterOutput {

    companion object {}

    @Inject
    lateinit var mOutput: ArtisanPaymentOptionsInteractorInput

    @Inject
    lateinit var mPaymentOptionsRouter: ArtisanPaymentOptionsRouter

    lateinit var binding: ActivityPaymentoptionsBinding
    private var adapter: ArtisanPaymentOptionRecyclerViewAdapter? = null
    var showAllOptions: Boolean = false
    var selectionForArtisanOnline = false
    var selectionForArtisan = false
    /**
     * Set by setLoading and cleared by every receiver broadcast or by showNoOptions; showNoOptions
     * calls saveSelection only while this is true.
     */
    private var awaitingResult: Boolean = false
    /**
     * When non-null, onBackPressed returns it as the result and setPaymentOptionsList marks it as
     * selected; the broadcast methods reset it to null.
     */
    private var selectedOption: PaymentOptionBO? = null
    /**
     * Set from setLoading's argument and consumed once, by whichever of setPaymentOptionsList or
     * showNoOptions runs first.
     */
    private var cardDeleted: Boolean = false
    private var sourcePageId: Int = 0
    /**
     * Comes from the intent and is -1 when the extra is absent; it is passed to the interactor's
     * filterPaymentOptions.
     */
    private var masterPassAmount = 0L
    /**
     * When true and no option is selected, onBackPressed sets result code 3.
     */
    private var hasChanges: Boolean = false
    private var lastSelectedOption: PaymentOptionBO? = null
    private var extraPaymentOptions: ArrayList<PaymentOptionBO>? = null
    var paymentMethod: Int = 0

    private val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    private val mListChangeReceiver = object : BroadcastReceiver() {
        // Belongs to the receiver object, so it persists across broadcasts: other actions keep the
        // previous value. For example, a register success with sourcePageId 7 sets it true, and a
        // later forgot-pass broadcast still passes true to setCardSaveEnabled.
        var refreshRequired: Boolean = false

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (intent != null && !action.isNullOrEmpty()) {
                when (intent.action) {
                    "masterPassRegisterSuccessWithRedirection" -> {
                        awaitingResult = false
                        mOutput.setOptionSelected(1, true)
                        // True only when the screen was opened with source page id 7.
                        refreshRequired = sourcePageId == 7
                    }
                    "masterPassRegisterSuccess" -> {
                        awaitingResult = false
                        mOutput.setOptionSelected(1, false)
                        refreshRequired = sourcePageId == 7
                    }
                    "masterPassAccountLinkSuccess" -> {
                        awaitingResult = false
                        mOutput.dismiss()
                    }
                    else -> awaitingResult = false
                }
            } else {
                awaitingResult = false
            }
            mOutput.setCardSaveEnabled(refreshRequired)
        }
    }

    override fun getOutput(): ArtisanPaymentOptionsInteractorInput = mOutput

    override fun getToolbar(): GetirToolBar = binding.toolbar

    private fun registerListChangeReceiver() {
        // masterPassForgotPassOrUnblockSuccess has no branch of its own, so it only clears
        // awaitingResult and reapplies refreshRequired.
        broadcastManager.registerReceiver(mListChangeReceiver, IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("masterPassRegisterSuccessWithRedirection")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        })
    }

    private fun readIntentExtras() {
        intent.run {
            // Both the source page id and the amount default to -1 when missing, and
            // lastSelectedOption stays null if the extra is not a PaymentOptionBO.
            sourcePageId = getIntExtra("paymentOptionsSourcePageId", -1)
            extraPaymentOptions = getParcelableArrayListExtra("extraPaymentOptionsArtisan")
            showAllOptions = getBooleanExtra("showAllOptionsArtisan", false)
            selectionForArtisan = getBooleanExtra("selectionForArtisan", false)
            selectionForArtisanOnline = getBooleanExtra("selectionForArtisanOnline", false)
            lastSelectedOption = getParcelableExtra<Parcelable>("selectedPaymentOptions") as? PaymentOptionBO
            masterPassAmount = getLongExtra("masterPassAmount", -1)
        }
    }

    private fun setPaymentOptionsList(paymentOptions: ArrayList<PaymentOptionBO?>?) {
        if (paymentOptions != null && paymentOptions.size > 1) {
            // Sorting in descending order places higher priorities first, and items with a null
            // priority go last.
            paymentOptions.sortByDescending { it?.priority }
        }

        if (cardDeleted) {
            cardDeleted = false
            // After a deletion, the first item flagged selected is adopted unless it refers to the
            // same card as the current selection; a proposal of type -1 is always adopted.
            paymentOptions?.firstOrNull { it?.isSelected == true }?.let { proposal ->
                if (selectedOption == null || proposal.type == -1 || proposal.cardId != selectedOption!!.cardId) {
                    selectedOption = proposal
                }
            }
        }

        if (selectionForArtisan && !showAllOptions) {
            // Drops the fetched options, so only the extra options from the intent are shown.
            paymentOptions?.clear();
        }

        extraPaymentOptions?.takeIf { it.isNotEmpty() }?.let {
            paymentOptions?.addAll(it)
            if (showAllOptions) {
                // Section header placed above the online payment methods
                paymentOptions?.add(0, PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3).apply {
                    isSection = true
                });
            }
        }

        selectedOption?.let {
            lastSelectedOption = it
        }
        // The isSelected flag of every non-null item is overwritten, matching on both type and
        // cardNo, so only items equal to the last selection stay checked.
        lastSelectedOption?.let { last ->
            paymentOptions?.forEach {
                if (it != null) {
                    it.isSelected = it.type == last.type && it.cardNo == last.cardNo
                }
            }
        }
        // A new adapter is built on each call, with the last flag true when either selection mode
        // is on; item clicks go to the router.
        adapter = ArtisanPaymentOptionRecyclerViewAdapter(paymentOptions, true, selectionForArtisan || selectionForArtisanOnline)
        adapter!!.setOnItemClickListener(mPaymentOptionsRouter)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ArtisanPaymentOptionsActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListDividerItemDecoration(this@ArtisanPaymentOptionsActivity))
            adapter = this@ArtisanPaymentOptionsActivity.adapter
        }
        mOutput.loadCards()
    }

    private fun setupToolbar() {
        // Must run after the binding is inflated, because getToolbar reads binding.toolbar.
        setupToolbar(getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true))

        mOutput.trackScreen(HumanizedNames.NAME_CHECKOUT.value)
    }

    fun setup() {
        setupToolbar()
        // The extras are read before loading starts, so masterPassAmount and the selection flags
        // are set when the first list arrives.
        readIntentExtras()
        mOutput.setLoading(true)
    }

    fun broadcastMasterPassCardSelected(clickedPaymentOption: PaymentOptionBO?) {
        // Clearing the selection makes a later onBackPressed fall through to the default back
        // handling instead of returning selectedOption.
        selectedOption = null
        adapter?.updateSelection(clickedPaymentOption)

        // Listeners receive the clicked option under selectedCreditCard;
        // broadcastArtisanOptionSelected below does the same with a different action and key.
        LocalBroadcastManager.getInstance(this@ArtisanPaymentOptionsActivity).sendBroadcast(
            Intent("masterPassCardSelected").putExtras(
                Bundle().apply {
                    putParcelable("selectedCreditCard", clickedPaymentOption)
                }
            )
        )
        router.goBack()
    }

    fun broadcastArtisanOptionSelected(clickedPaymentOption: PaymentOptionBO?) {

        selectedOption = null
        adapter?.updateSelection(clickedPaymentOption)

        LocalBroadcastManager.getInstance(this@ArtisanPaymentOptionsActivity).sendBroadcast(
            Intent("artisanPaymentOptionSelected").putExtras(
                Bundle().apply {
                    putParcelable("selectedPaymentType", clickedPaymentOption)
                }
            )
        )
        router.goBack()
    }

    override fun showSelectedOption(paymentOptionBO: PaymentOptionBO?) = Unit

    override fun showRemovedOption(paymentOptionBO: PaymentOptionBO?) = broadcastMasterPassCardSelected(paymentOptionBO)

    override fun showEmptyState() {
        hasChanges = true
    }

    override fun showProgress() {
        // Routes to the MasterPass screen with 2 and the payment-methods screen name; hideProgress
        // passes 3 instead.
        mPaymentOptionsRouter.routeToMasterPassActivity(2, HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    override fun hideProgress() {
        mPaymentOptionsRouter.routeToMasterPassActivity(3, HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    override fun showMultinetInfo(multinetBO: MultinetBO?) = Unit

    override fun showDeleteConfirmation(paymentOptionBO: PaymentOptionBO?) = Unit

    override fun showSetDefaultConfirmation(paymentOptionBO: PaymentOptionBO?) = Unit

    override fun showErrorMessage(shouldShow: Boolean, debitCardLimitWarningText: String?) {
        // A null or empty warning text leaves the warning layout's visibility as it was, whatever
        // shouldShow is.
        if (debitCardLimitWarningText != null && debitCardLimitWarningText.isNotEmpty()) {
            binding.debitCardWarningText.apply {
                text = debitCardLimitWarningText
                binding.debitCardWarningLayout.run { if (shouldShow) setVisible() else setGone() }
            }
        }
    }

    override fun showCardDetails(paymentOptionBO: PaymentOptionBO?) = broadcastArtisanOptionSelected(paymentOptionBO)

    override fun showPaymentOptionList(paymentMethod: Int, paymentOptions: ArrayList<PaymentOptionBO>?) {
        this@ArtisanPaymentOptionsActivity.paymentMethod = paymentMethod
        // The options are filtered against the amount from the intent before they are listed.
        mOutput.filterPaymentOptions(masterPassAmount, paymentOptions).let {
            setPaymentOptionsList(it)
        }
    }

    override fun showNoOptions() {
        if (awaitingResult) {
            awaitingResult = false
            if (cardDeleted) {
                cardDeleted = false
                // After a deletion, the selection becomes an add-card placeholder: type -4 when
                // extra options exist, otherwise type -1.
                selectedOption = if (extraPaymentOptions != null && extraPaymentOptions!!.size > 0) {
                    PaymentOptionBO(getString(R.string.paymentartisanoptions_itemAddCardText), -4)
                } else {
                    PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1)
                }
            }
            mOutput.saveSelection()
        }
        // Cards are reloaded whether or not a result was pending.
        mOutput.loadCards()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = selectedOption?.let {
        // For the placeholder types -4, -2 and -1, the adapter's current selection replaces
        // selectedOption, if the adapter has one.
        when (it.type) {
            -4,
            -2,
            -1 -> {
                adapter?.getSelectedPaymentOption()?.let { selectedPaymentOption ->
                    selectedOption = selectedPaymentOption
                }
            }
        }

        Intent().let { intent ->
            intent.putExtra("selectedCreditCard", selectedOption)
            // The chosen option goes back under selectedCreditCard, even though the result code is
            // RESULT_CANCELED.
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    } ?: run {
        if (hasChanges) {
            setResult(3, Intent())
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before setup, because setupToolbar reads binding.toolbar.
        binding = ActivityPaymentoptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
        mOutput.setCardSaveEnabled(false)
        // The receiver is registered last and unregistered in onDestroy, after super.onDestroy.
        registerListChangeReceiver()
    }

    override fun onDestroy() {
        // The interactor is asked to load cards before the activity is torn down.
        mOutput.loadCards()
        super.onDestroy()
        broadcastManager.unregisterReceiver(mListChangeReceiver)
    }

    override fun setLoading(selectedCardDeleted: Boolean) {
        // Marks a result as pending, so the next showNoOptions saves the selection; the argument
        // decides whether the deleted-card handling runs afterwards.
        awaitingResult = true
        cardDeleted = selectedCardDeleted
        mOutput.setCardSaveEnabled(false)
        hasChanges = true
    }
}
