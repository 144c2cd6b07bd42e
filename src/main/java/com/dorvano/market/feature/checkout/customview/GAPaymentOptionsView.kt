/*
 * A vertical checkout widget that shows three fixed payment rows (credit card, bkm and ist card)
 * above a RecyclerView of further options, and sends taps to a PaymentActionListener. Each bind
 * method stores its card and fills that row's icon, name, number, radio button and tap handlers
 * according to the card's type, then calls updateConstraints, which reorders the rows with an
 * animated ChangeBounds transition. Taps never move the three radios: row clicks only report the
 * opposite of the radio's current state, and the radios change only when setActivePaymentState is
 * called with the chosen card. That method also stores the active payment method that the click
 * handlers report, and turns the card type into lastSelectedPaymentMethod. The list's callback
 * lambdas are kept by their setters and reach the adapter only inside setPaymentOptions.
 */
package com.dorvano.market.feature.checkout.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.adapter.PaymentOptionsAdapter
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutGaPaymentOptionsBinding
import com.dorvano.market.databinding.LayoutPaymentOptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Takes the context-and-attrs constructor used for XML inflation; attrs may be null when the view
 * is built in code.
 */
class GAPaymentOptionsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Assigned first thing in init, so every later method can use it.
     */
    private lateinit var binding: LayoutGaPaymentOptionsBinding

    /**
     * Set after construction, so the placeholder row bound in init never reaches it. While it is
     * null, every tap and state callback is dropped through the safe calls.
     */
    var listener: PaymentActionListener? = null

    /**
     * Set to 1 in init. Only setActivePaymentState changes it afterwards, and only when it gets a
     * non-null card.
     */
    var lastSelectedPaymentMethod = 0
        private set

    /**
     * Created eagerly but attached to the RecyclerView only on the first setPaymentOptions call.
     */
    private val adapter = PaymentOptionsAdapter()

    /**
     * Built at the end of init and added to the RecyclerView in setPaymentOptions.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Written only by setActivePaymentState; each row click handler sends it back as the first
     * listener argument, so it stays 0 until that method runs.
     */
    var activePaymentMethod = 0
        private set

    private var currentActiveService = 0

    /**
     * Public, so it can be assigned directly, but that skips bindBkmCard's row update and
     * updateConstraints, while isBkmChangeCardActive and later layout passes still read the new
     * value.
     */
    var bkm: PaymentOptionBO? = null

    /**
     * Kept for onIstCardRowClicked, which passes it to the listener.
     */
    private var istCard: PaymentOptionBO? = null

    /**
     * Read by updateConstraints for row order and passed on by onCreditCardRowClicked.
     */
    private var creditCard: PaymentOptionBO? = null

    /**
     * Written by updateCurrentSelectedCard and by setActivePaymentState, which sets it to null
     * when the selected type has no row or no card is given.
     */
    var currentSelectedCard: PaymentOptionBO? = null

    /**
     * These three lambdas are only stored; setPaymentOptions hands them to the adapter, so they
     * must be set before that call to take effect.
     */
    private var paymentOptionClickListener: ((paymentOption: PaymentOptionBO?) -> Unit)? = null
    private var changePaymentOptionChangeListener: ((paymentOption: PaymentOptionBO?) -> Unit)? = null
    private var gMoneyCheckedChangeListener: ((isSelected: Boolean) -> Unit)? = null


    init {
        // Inflation comes first because the bindCreditCard call below writes into the binding.
        binding = LayoutGaPaymentOptionsBinding.inflate(LayoutInflater.from(context),
            this
        )

        lastSelectedPaymentMethod = 1

        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL

        // Binds a placeholder whose type is -1, which turns the credit card row into the add-card
        // row. Its name is the same string that onAddCardRowClicked compares against, so tapping
        // it reports true.
        bindCreditCard(
            PaymentOptionBO(
                context.getString(R.string.paymentoptions_itemAddCardText),
                -1
            )
        )

        itemDecoration = ListDividerItemDecoration(context)
    }

    fun bindBkmCard(bkmCard: PaymentOptionBO?) {
        bkm = bkmCard
        // A null card only clears the field; the row, its divider and the constraints keep
        // whatever state they had.
        bkm?.let { card ->
            val bkmOption = binding.bkmOption
            bkmOption.apply {
                layoutpaymentoptionIconImageView.setImageResource(
                    CommonHelperImpl.getPaymentOptionIcon(
                        card.type,
                        card.cardNo, ""
                    )
                )
                layoutpaymentoptionNameTextView.text = card.name
                if (card.cardNo?.isNotEmpty() == true) {
                    layoutpaymentoptionNoTextView.text = card.cardNo
                    layoutpaymentoptionNoTextView.setVisible()
                } else {
                    layoutpaymentoptionNoTextView.setGone()
                }

                // Only types 2 and 1 are handled here; for any other type the radio, change button
                // and row click listener are left as the layout or an earlier bind set them.
                when (card.type) {
                    // Type 2 shows the row as an action: no radio, no change button, primary text
                    // colour, and a tap goes to onBkmRowTapped.
                    2 -> {
                        layoutpaymentoptionGaRadioButton.setGone()
                        layoutpaymentoptionNameTextView.setTextColor(context.getPrimaryColor())
                        layoutpaymentoptionItemButton.setGone()
                        root.setOnClickListener {
                            onBkmRowClicked(
                                this@GAPaymentOptionsView,
                                it
                            )
                        }
                    }
                    // Type 1 shows a selectable card with a change button. This is the same type
                    // that isBkmChangeCardActive checks and that moves the bkm row to the top in
                    // updateConstraints.
                    1 -> {
                        layoutpaymentoptionGaRadioButton.setVisible()
                        layoutpaymentoptionNameTextView.setTextColor(context.getOnPrimaryContainerAltColor())

                        layoutpaymentoptionItemButton.text =
                            resources.getString(R.string.paymentoptions_itemButtonChangeCardText)
                        layoutpaymentoptionItemButton.setVisible()
                        layoutpaymentoptionItemButton.setOnClickListener {
                            onChangeButtonClicked(
                                this@GAPaymentOptionsView,
                                it
                            )
                        }

                        root.setOnClickListener {
                            onCardRowClicked(
                                this@GAPaymentOptionsView,
                                this,
                                it
                            )
                        }
                    }
                }

                root.setVisible()
            }
            // The divider below the bkm row is shown together with the row, since
            // updateConstraints chains rows through their dividers.
            binding.checkoutPaymentOptionBKMDividerView.setVisible()
            updateConstraints()
        }
    }

    fun bindCreditCard(creditCard: PaymentOptionBO?) {
        this.creditCard = creditCard

        // For a null card the row is left unchanged and the listener is not told, but the
        // constraints are still rebuilt below.
        creditCard?.let { card ->
            with(binding.creditCardOption) {
                root.setVisible()
                // A non-empty logo URL is loaded with Glide, showing the default card drawable
                // until it arrives; otherwise the icon comes from the type, number and brand name.
                if (card.logoUrl.hasText()) {
                    Glide.with(GetirApplicationTemp.getInstance())
                        .load(card.logoUrl)
                        .placeholder(R.drawable.ic_default_credit_card)
                        .into(layoutpaymentoptionIconImageView)
                } else {
                    layoutpaymentoptionIconImageView.setImageResource(
                        CommonHelperImpl.getPaymentOptionIcon(
                            card.type,
                            card.cardNo, card.brandName
                        )
                    )
                }

                layoutpaymentoptionNameTextView.text = card.name
                if (TextUtils.isEmpty(card.cardNo)) {
                    layoutpaymentoptionNoTextView.setGone()
                } else {
                    layoutpaymentoptionNoTextView.text = card.cardNo
                    layoutpaymentoptionNoTextView.setVisible()
                }
                // Type -1 is the add-card case used by the init placeholder: no radio, no change
                // button, and a tap reports onAddCardRowTapped.
                if (card.type == -1) {
                    layoutpaymentoptionGaRadioButton.setGone()
                    layoutpaymentoptionNameTextView.setTextColor(context.getPrimaryColor())
                    layoutpaymentoptionItemButton.setGone()
                    root.setOnClickListener {
                        onAddCardRowClicked(
                            this@GAPaymentOptionsView,
                            this,
                            it
                        )
                    }
                } else {
                    layoutpaymentoptionGaRadioButton.setVisible()
                    layoutpaymentoptionNameTextView.setTextColor(context.getOnPrimaryContainerAltColor())
                    layoutpaymentoptionItemButton.text =
                        resources.getString(R.string.paymentoptions_itemButtonChangeCardText)
                    layoutpaymentoptionItemButton.setVisible()
                    layoutpaymentoptionItemButton.setOnClickListener {
                        onCardChangeClicked(
                            this@GAPaymentOptionsView,
                            it
                        )
                    }
                    root.setOnClickListener {
                        onCreditCardRowClicked(
                            this@GAPaymentOptionsView,
                            this,
                            it
                        )
                    }
                }
            }

            // Reached only for a non-null card, after the row has been filled.
            listener?.onCreditCardBound(card)
        }

        updateConstraints()
    }

    /**
     * Unlike the other bind methods this accepts null and still shows the row and its divider. The
     * icon then falls back to type 100 and the name text is cleared.
     */
    fun bindIstCard(istCard: PaymentOptionBO?) {
        this.istCard = istCard
        with(binding.istCardOption) {
            layoutpaymentoptionIconImageView.setImageResource(
                CommonHelperImpl.getPaymentOptionIcon(
                    istCard?.type ?: 100,
                    "", ""
                )
            )
            layoutpaymentoptionNameTextView.setTextColor(context.getOnPrimaryContainerAltColor())
            layoutpaymentoptionNameTextView.text = istCard?.name
            // The row always gets a radio and no change button or card number, so a tap always
            // reports a selection change.
            root.setOnClickListener {
                onIstCardRowClicked(
                    this@GAPaymentOptionsView,
                    this,
                    it
                )
            }
            layoutpaymentoptionNoTextView.setGone()
            layoutpaymentoptionItemButton.setGone()
            root.setVisible()
            layoutpaymentoptionIconImageView.setVisible()
            layoutpaymentoptionGaRadioButton.setVisible()
        }
        binding.checkoutPaymentOptionIstCardDividerView.setVisible()
        updateConstraints()
    }

    // Puts the BKM row on top while a changeable BKM card is shown; otherwise orders the rows by the credit card state.
    fun updateConstraints() {

        val constraintSet = ConstraintSet()
        val ccCard = creditCard
        val bkmCard = bkm

        // Worked cases: placeholder credit card (-1) with no bkm card takes this branch and, since
        // the inner test is true, gives credit card, bkm divider, bkm, ist divider, ist. A type 0
        // credit card with a type 2 bkm card takes the inner else and gives credit card, ist
        // divider, ist, bkm divider, bkm. A type -1 credit card with a type 1 bkm card skips to
        // the final branch.
        if (ccCard?.type == 0 || (bkmCard != null && bkmCard.type == 1).not()) {
            constraintSet.apply {
                // Cloning first keeps every constraint not reconnected below; this branch never
                // touches the credit card row's own top constraint.
                clone(binding.optionsLayout)
                connect(
                    binding.istCardOption.root.id,
                    ConstraintSet.TOP,
                    binding.checkoutPaymentOptionIstCardDividerView.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                connect(
                    binding.bkmOption.root.id,
                    ConstraintSet.TOP,
                    binding.checkoutPaymentOptionBKMDividerView.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                // True when the credit card type is not 0 or the bkm card is type 1; the bkm pair
                // then follows the credit card and the ist pair follows bkm.
                if ((ccCard?.type == 0 && bkmCard?.type != 1).not()) {
                    connect(
                        binding.checkoutPaymentOptionIstCardDividerView.id,
                        ConstraintSet.TOP,
                        binding.bkmOption.root.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    connect(
                        binding.checkoutPaymentOptionBKMDividerView.id,
                        ConstraintSet.TOP,
                        binding.creditCardOption.root.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                } else {
                    // Reached only for a type 0 credit card with no type 1 bkm card: the ist pair
                    // follows the credit card and the bkm pair comes last.
                    connect(
                        binding.checkoutPaymentOptionIstCardDividerView.id,
                        ConstraintSet.TOP,
                        binding.creditCardOption.root.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    connect(
                        binding.checkoutPaymentOptionBKMDividerView.id,
                        ConstraintSet.TOP,
                        binding.istCardOption.root.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                }

                // Started before applyTo so ChangeBounds can capture the old bounds and animate
                // the rows over 300 ms with an overshoot.
                TransitionManager.beginDelayedTransition(
                    binding.optionsLayout,
                    ChangeBounds()
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(300)
                )
            }

        } else {
            constraintSet.apply {
                clone(binding.optionsLayout)
                // Pins the bkm row to the parent top, then chains bkm divider, ist row, ist
                // divider and credit card row below it.
                this.connect(
                    binding.bkmOption.root.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
                )
                this.connect(
                    binding.checkoutPaymentOptionBKMDividerView.id,
                    ConstraintSet.TOP,
                    binding.bkmOption.root.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                this.connect(
                    binding.istCardOption.root.id,
                    ConstraintSet.TOP,
                    binding.checkoutPaymentOptionBKMDividerView.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                this.connect(
                    binding.checkoutPaymentOptionIstCardDividerView.id,
                    ConstraintSet.TOP,
                    binding.istCardOption.root.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                this.connect(
                    binding.creditCardOption.root.id,
                    ConstraintSet.TOP,
                    binding.checkoutPaymentOptionIstCardDividerView.id,
                    ConstraintSet.BOTTOM,
                    0
                )

                TransitionManager.beginDelayedTransition(
                    binding.optionsLayout,
                    ChangeBounds()
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(300)
                )
            }
        }


        // Applied once after either branch, replacing the layout's constraints with the cloned and
        // edited set.
        constraintSet.applyTo(binding.optionsLayout)
    }

    /**
     * Row taps reach these methods through the companion handlers; the selection-changed methods
     * receive the active payment method, the requested state and the row's stored card.
     */
    interface PaymentActionListener {
        fun onPaymentMethodChanged(paymentMethod: Int)
        fun onCreditCardBound(creditCard: PaymentOptionBO?)
        fun onIstCardSelected()
        fun onBkmRowTapped()
        fun onChangeButtonTapped()
        fun onCardChangeTapped()
        fun onAddCardRowTapped(isAddCard: Boolean)
        fun onIstCardSelectionChanged(
            paymentMethod: Int,
            selected: Boolean,
            istCard: PaymentOptionBO?
        )

        fun onBkmCardSelectionChanged(
            paymentMethod: Int,
            selected: Boolean,
            bkmCard: PaymentOptionBO?
        )

        fun onCreditCardSelectionChanged(
            paymentMethod: Int,
            selected: Boolean,
            creditCard: PaymentOptionBO?
        )
    }

    /**
     * True only when a bkm card is stored and its type is 1, the same case that shows its change
     * button and, with a credit card type other than 0, moves it to the top.
     */
    val isBkmChangeCardActive: Boolean
        get() {
            bkm?.let {
                if (it.type == 1) {
                    return true
                }
            }
            return false
        }

    /**
     * Only replaces the field; no radio or listener is touched.
     */
    fun updateCurrentSelectedCard(selectedCard: PaymentOptionBO?) {
        this.currentSelectedCard = selectedCard
    }

    fun setActivePaymentState(
        paymentMethod: Int,
        activeService: Int,
        selectedCard: PaymentOptionBO?
    ) {

        activePaymentMethod = paymentMethod
        currentActiveService = activeService

        // Begun before the visibility and radio changes so they animate together.
        TransitionManager.beginDelayedTransition(
            binding.optionsLayout,
            ChangeBounds()
                .setInterpolator(OvershootInterpolator())
                .setDuration(300)
        )
        setVisible()

        // Each known type selects only its own radio and stores the card. A type without a row,
        // e.g. 2, clears all three radios and sets currentSelectedCard to null but still reports
        // payment method 1.
        selectedCard?.let { card ->
            when (card.type) {
                0 -> {
                    binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = true
                    binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    currentSelectedCard = selectedCard
                }
                1 -> {
                    binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = true
                    binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    currentSelectedCard = selectedCard
                }
                // Type 15 clears the three row radios and marks the option list as selected; only
                // this branch touches the list's selected state.
                15 -> {
                    binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.optionsRecyclerView.isSelected = true
                    currentSelectedCard = selectedCard
                }
                // For type 100 onIstCardSelected fires before onPaymentMethodChanged(13) below.
                100 -> {
                    binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = true
                    currentSelectedCard = selectedCard
                    listener?.onIstCardSelected()
                }
                else -> {
                    binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
                    currentSelectedCard = null
                }
            }
            // Maps the selected card type to the payment method reported to the listener
            lastSelectedPaymentMethod = when (card.type) {
                1 -> 2
                15 -> 15
                100 -> 13
                else -> 1
            }
            listener?.onPaymentMethodChanged(lastSelectedPaymentMethod)
        } ?: run {
            binding.creditCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
            binding.bkmOption.layoutpaymentoptionGaRadioButton.isSelected = false
            binding.istCardOption.layoutpaymentoptionGaRadioButton.isSelected = false
            currentSelectedCard = null
        }
    }

    /**
     * Delegates by position to the adapter, so the position must match the list last passed to
     * setPaymentOptions.
     */
    fun updatePaymentOption(position: Int, paymentOption: PaymentOptionBO) {
        adapter.updateItem(position, paymentOption)
    }

    fun setPaymentOptionClickListener(listener: (paymentOption: PaymentOptionBO?) -> Unit) {
        paymentOptionClickListener = listener
    }

    fun setChangePaymentOptionChangeListener(listener: (paymentOption: PaymentOptionBO?) -> Unit) {
        changePaymentOptionChangeListener = listener
    }

    fun setGMoneyCheckedChangeListener(listener: (isSelected: Boolean) -> Unit) {
        gMoneyCheckedChangeListener = listener
    }

    /**
     * The list is the ArrayList passed in, handed straight to the adapter's replaceItems.
     */
    fun setPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>) {
        val recyclerView: RecyclerView = binding.optionsRecyclerView

        // The adapter is attached only on the first call. Removing the decoration before adding it
        // ensures it is present once.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
            itemDecoration?.let { itemDecoration ->
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(
                    itemDecoration
                )
            }
            recyclerView.setHasFixedSize(true)
        }
        // A non-empty list hides the credit card row; an empty list leaves its visibility as it
        // was.
        if (paymentOptions.isNotEmpty()) {
            binding.creditCardOption.root.setGone()
        }
        adapter.replaceItems(paymentOptions)
        // The stored lambdas are pushed again on every call, so lambdas set since the last call
        // reach the adapter here.
        adapter.setClickListener(paymentOptionClickListener)
        adapter.setActionListener(changePaymentOptionChangeListener)
        adapter.setSelectionListener(gMoneyCheckedChangeListener)
    }

    /**
     * The click handlers are static and take the view as a parameter, reading its listener and
     * stored cards when the tap happens rather than when the handler was attached.
     */
    companion object {

        private fun onBkmRowClicked(
            view: GAPaymentOptionsView,
            clickedView: View
        ) {
            view.listener?.onBkmRowTapped()
        }

        private fun onChangeButtonClicked(
            view: GAPaymentOptionsView,
            clickedView: View
        ) {
            view.listener?.onChangeButtonTapped()
        }

        private fun onCardChangeClicked(
            view: GAPaymentOptionsView,
            clickedView: View
        ) {
            view.listener?.onCardChangeTapped()
        }

        /**
         * Reports true when the row's name text equals the add-card string, which is the case for
         * the placeholder bound in init.
         */
        private fun onAddCardRowClicked(
            view: GAPaymentOptionsView,
            binding: LayoutPaymentOptionBinding,
            clickedView: View
        ) {
            view.listener?.onAddCardRowTapped(
                binding.layoutpaymentoptionNameTextView.text == view.resources.getString(
                    R.string.paymentoptions_itemAddCardText
                )
            )
        }

        /**
         * Sends the inverse of the radio's current state as the requested selection; the radio
         * itself stays unchanged until setActivePaymentState runs.
         */
        private fun onIstCardRowClicked(
            view: GAPaymentOptionsView,
            binding: LayoutPaymentOptionBinding,
            clickedView: View
        ) {
            view.listener?.onIstCardSelectionChanged(
                view.activePaymentMethod,
                binding.layoutpaymentoptionGaRadioButton.isSelected.not(),
                view.istCard
            )
        }

        /**
         * Attached only to type 1 bkm rows and reports the bkm card, using the same inverted radio
         * state.
         */
        private fun onCardRowClicked(
            view: GAPaymentOptionsView,
            binding: LayoutPaymentOptionBinding,
            clickedView: View
        ) {
            view.listener?.onBkmCardSelectionChanged(
                view.activePaymentMethod,
                binding.layoutpaymentoptionGaRadioButton.isSelected.not(),
                view.bkm
            )
        }

        /**
         * Attached only to credit card rows whose type is not -1, and reports the stored credit
         * card with the inverted radio state.
         */
        private fun onCreditCardRowClicked(
            view: GAPaymentOptionsView,
            binding: LayoutPaymentOptionBinding,
            clickedView: View
        ) {
            view.listener?.onCreditCardSelectionChanged(
                view.activePaymentMethod,
                binding.layoutpaymentoptionGaRadioButton.isSelected.not(),
                view.creditCard
            )
        }
    }


}
