/*
 * Chooses and displays the checkout payment method, plus an optional getirMoney balance toggle,
 * from a PaymentSectionsUIModel and the user's saved cards. setPaymentData stores the door-step
 * and getirMoney sections, then routes on the last selected method: ONLINE to a prioritised card,
 * BKM to the first BKM option, and door methods to a matching active door-step option, with the
 * unmatched cases falling back to the card list. Every path ends in showPaymentOption or
 * showNoPaymentSection, which switch between the option row and the choose prompt and report
 * through the public callback properties. bindGMoneySection reads the stored getirMoney section,
 * so it sees current data only after setPaymentData.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.isAlive
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.water.temp.databinding.LayoutWaterPaymentOptionsBinding
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsParentUIModel
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsUIModel
import com.dorvano.water.temp.helpers.WaterPaymentHelper
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class WaterPaymentOptionView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * The handlers here take the view explicitly and forward to its callback properties, while the
     * no-op functions serve as the callbacks' defaults.
     */
    companion object {
        private fun onDoorStepSectionClicked(view: WaterPaymentOptionView, clickedView: View) {
            // Both click handlers hand onChangePaymentSectionClicked a freshly built
            // doorStepOptions list, or null when no door-step section is stored.
            view.onChangePaymentSectionClicked(view.doorStepOptions)
        }

        private fun onDoorStepOptionClicked(view: WaterPaymentOptionView, clickedView: View) {
            view.onChangePaymentSectionClicked(view.doorStepOptions)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onGMoneyCheckChanged(
            view: WaterPaymentOptionView,
            box: CheckBox,
            clickedView: View
        ) {
            // The box state is stored before notifying, so a later bindGMoneySection keeps the
            // user's choice over the item default. wasUserAction is true here, while rebinding and
            // hiding send false.
            view.gMoneyChecked = box.isChecked
            view.onGMoneyChanged(box.isChecked, true)
        }

        private fun noOpPaymentSectionSet(paymentOption: PaymentOptionBO) {}
        private fun noOpNoPaymentSection() {}
        private fun noOpChangeSectionClicked(options: ArrayList<PaymentOptionBO>?) {}
        private fun noOpGMoneyChanged(checked: Boolean, wasUserAction: Boolean) {}

        /**
         * Both fallbacks delegate to setCreditCardsSection, so an empty card list ends in the
         * choose prompt.
         */
        private fun fallbackToCreditCardsBkm(
            view: WaterPaymentOptionView,
            creditCards: List<PaymentOptionBO>,
            lastSelectedCreditCardName: String
        ) {
            view.setCreditCardsSection(creditCards, lastSelectedCreditCardName)
        }

        private fun fallbackToCreditCardsDoor(
            view: WaterPaymentOptionView,
            creditCards: List<PaymentOptionBO>,
            lastSelectedCreditCardName: String
        ) {
            view.setCreditCardsSection(creditCards, lastSelectedCreditCardName)
        }
    }

    private val binding =
        LayoutWaterPaymentOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These fire synchronously while binding, so assign them before calling setPaymentData or
     * bindGMoneySection to hear the first results.
     */
    var onPaymentSectionSet: (PaymentOptionBO) -> Unit = { paymentOption -> noOpPaymentSectionSet(paymentOption) }
    var onNoPaymentSectionFound: () -> Unit = { noOpNoPaymentSection() }
    var onChangePaymentSectionClicked: (ArrayList<PaymentOptionBO>?) -> Unit = { options -> noOpChangeSectionClicked(options) }
    var onGMoneyChanged: (Boolean, Boolean) -> Unit = { checked, wasUserAction -> noOpGMoneyChanged(checked, wasUserAction) }

    private var doorStepSection: PaymentSectionsParentUIModel? = null
    private var getirMoneySection: PaymentSectionsParentUIModel? = null
    /**
     * Null means the checkbox has not been clicked since the last hideGMoney, so the item's own
     * isGMoneySelected applies.
     */
    private var gMoneyChecked: Boolean? = null

    private fun setBkmSection(bkmSection: PaymentSectionsParentUIModel?, onPaymentMethodUnavailable: () -> Unit) {
        // Only the first BKM option is considered; a null section, null options and an empty list
        // all count as unavailable.
        val option = bkmSection?.options?.firstOrNull()
        if (option != null) {
            showPaymentOption(option)
        } else {
            onPaymentMethodUnavailable()
        }
    }

    private fun selectDoorStepOptionByType(lastSelectedPaymentType: Int, onPaymentMethodUnavailable: () -> Unit) {
        val section = doorStepSection
        // Takes the first option that is active and whose type equals the saved type. For example,
        // with saved type 2, an inactive type-2 option is skipped in favour of a later active one.
        val matchedOption = section?.options
            ?.firstOrNull { option ->
                option.isActive && option.type == lastSelectedPaymentType
            }
        if (matchedOption != null) {
            // A new PaymentOptionBO is built from the title and type, with the image URL copied
            // across, and that new object is what gets displayed and reported.
            showPaymentOption(PaymentOptionBO(matchedOption.title, matchedOption.type).also {
                it.imageURL = matchedOption.getImageURL()
            })
        } else {
            onPaymentMethodUnavailable()
        }
    }

    fun bindGMoneySection(paymentMethod: Int, isViewed: (Boolean) -> Unit) {
        val gMoneyItem = getirMoneySection?.options?.firstOrNull()
        val includeGmoney = binding.includeGMoney
        // The section is shown only for ONLINE or BKM methods whose first getirMoney option has
        // isGMoneyEnabled set; otherwise it is hidden and isViewed receives false.
        if (isOnlinePaymentMethod(paymentMethod) && gMoneyItem != null && gMoneyItem.isGMoneyEnabled) {
            // An earlier click wins over the item default; for example, gMoneyChecked false keeps
            // the box unchecked even when isGMoneySelected is true.
            val gMoneySelected = gMoneyChecked ?: gMoneyItem.isGMoneySelected
            includeGmoney.textDescription.setTextOrHide(gMoneyItem.descriptionGPara)
            includeGmoney.textPrice.text = gMoneyItem.amountGMoney
            onGMoneyChanged(gMoneySelected, false)
            with(includeGmoney.checkboxUseGmoney) {
                isChecked = gMoneySelected
                // A click listener is used, so setting isChecked in code just above does not reach
                // onGMoneyCheckChanged.
                setOnClickListener { v -> onGMoneyCheckChanged(this@WaterPaymentOptionView, this, v) }
            }
            includeGmoney.root.setVisible()
            isViewed(true)
        } else {
            hideGMoney()
            isViewed(false)
        }
    }

    private fun showPrioritisedCreditCard(
        creditCards: List<PaymentOptionBO>,
        lastSelectedCreditCardName: String
    ) {
        var prioritisedCard: PaymentOptionBO? = null
        // Takes the first card in list order that is flagged isPrioritisedCard or whose name
        // matches the last selection. For example, [A, B prioritised, C last-named] picks B; with
        // no match the first card is used.
        if (creditCards.isNotEmpty()) {
            for (card in creditCards) {
                if (card.isPrioritisedCard || card.name == lastSelectedCreditCardName) {
                    prioritisedCard = card
                    break
                }
            }
            if (prioritisedCard == null) {
                prioritisedCard = creditCards.firstOrNull()
            }
        }
        // The chosen card is displayed only when isMasterPass is set and its type is 0. Any other
        // card, or an empty list, leads to the choose prompt.
        if (prioritisedCard != null && prioritisedCard.isMasterPass && prioritisedCard.type == 0) {
            showPaymentOption(prioritisedCard)
        } else {
            showNoPaymentSection()
        }
    }

    /**
     * Builds a new list on every read: an optional header item of type -3 marked isSection when
     * the section title is present, then each door-step option passed through
     * setSeperatorVisible(true). It is null when no door-step section is stored.
     */
    private val doorStepOptions: ArrayList<PaymentOptionBO>?
        get() {
            val section = doorStepSection
            if (section != null) {
                val options = ArrayList<PaymentOptionBO>()
                if (section.title.isPresent()) {
                    PaymentOptionBO(section.title, -3).also {
                        it.isSection = true
                        options.add(it)
                    }
                }
                for (option in section.options) {
                    options.add(option.setSeperatorVisible(true))
                }
                return options
            }
            return null
        }

    private fun isOnlinePaymentMethod(paymentMethod: Int): Boolean {
        // The raw int goes through fromType, and only ONLINE and BKM count as online.
        val method = WaterPaymentHelper.PaymentMethod.fromType(paymentMethod)
        return method == WaterPaymentHelper.PaymentMethod.ONLINE || method == WaterPaymentHelper.PaymentMethod.BKM
    }

    fun showPaymentOption(paymentOption: PaymentOptionBO) {
        with(binding) {
            // Hiding the choose prompt first keeps only one of the two rows visible.
            includePaymentChoose.root.setGone()
            with(includePaymentOption) {
                val cardDrawable = CommonHelperImpl.getPaymentOptionIcon(
                    paymentOption.type, paymentOption.cardNo, paymentOption.brandName
                )
                // The image load is skipped unless context.isAlive() holds; the placeholder icon
                // comes from the option's type, card number and brand name.
                if (context.isAlive()) {
                    Glide.with(context).load(paymentOption.getImageURL()).placeholder(cardDrawable).into(iconImage)
                }
                cardNameText.text = paymentOption.getName()
                textCardNo.setTextOrHide(paymentOption.cardNo)
                changePaymentButton.setOnClickListener { v -> onDoorStepOptionClicked(this@WaterPaymentOptionView, v) }
                // The listener is notified before the row becomes visible.
                onPaymentSectionSet(paymentOption)
                root.setVisible()
            }
        }
    }

    private fun showNoPaymentSection() {
        with(binding) {
            includePaymentOption.root.setGone()
            // Reaching this state also clears the getirMoney section through hideGMoney.
            onNoPaymentSectionFound()
            hideGMoney()
            with(includePaymentChoose) {
                root.setOnClickListener { v -> onDoorStepSectionClicked(this@WaterPaymentOptionView, v) }
                root.setVisible()
            }
        }
    }

    private fun hideGMoney() {
        // Resetting the stored choice makes the next bindGMoneySection fall back to the item
        // default, and listeners hear false with wasUserAction false.
        gMoneyChecked = null
        binding.includeGMoney.root.setGone()
        onGMoneyChanged(false, false)
    }

    fun setPaymentData(
        paymentSection: PaymentSectionsUIModel,
        creditCards: List<PaymentOptionBO>,
        lastSelectedPaymentMethod: WaterPaymentHelper.PaymentMethod,
        lastSelectedCreditCardName: String
    ) {
        // These are stored before branching because doorStepOptions, selectDoorStepOptionByType
        // and bindGMoneySection read them afterwards.
        doorStepSection = paymentSection.doorStep
        getirMoneySection = paymentSection.getirMoney
        when (lastSelectedPaymentMethod) {
            WaterPaymentHelper.PaymentMethod.ONLINE -> {
                showPrioritisedCreditCard(creditCards, lastSelectedCreditCardName)
            }

            WaterPaymentHelper.PaymentMethod.BKM -> {
                setBkmSection(paymentSection.bkm) { fallbackToCreditCardsBkm(this, creditCards, lastSelectedCreditCardName) }
            }

            WaterPaymentHelper.PaymentMethod.DOOR_CREDIT_CARD,
            WaterPaymentHelper.PaymentMethod.DOOR_CASH -> {
                selectDoorStepOptionByType(lastSelectedPaymentMethod.type) { fallbackToCreditCardsDoor(this, creditCards, lastSelectedCreditCardName) }
            }

            // UNAVAILABLE goes straight to the card list with no preferred section.
            WaterPaymentHelper.PaymentMethod.UNAVAILABLE -> {
                setCreditCardsSection(creditCards, lastSelectedCreditCardName)
            }
        }
    }

    /**
     * An empty list goes directly to the choose prompt; otherwise the prioritised-card rule
     * decides.
     */
    private fun setCreditCardsSection(creditCards: List<PaymentOptionBO>, lastSelectedCreditCardName: String) {
        if (creditCards.isNotEmpty()) {
            showPrioritisedCreditCard(creditCards, lastSelectedCreditCardName)
        } else {
            showNoPaymentSection()
        }
    }
}
