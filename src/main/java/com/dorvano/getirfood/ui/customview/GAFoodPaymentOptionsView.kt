/*
 * Shows the food checkout payment choices as a vertical list of rows for the onlineSection,
 * doorStepSection, bkmSection, sodexoSection and getirAccountSection data, plus a create-wallet
 * row, and records which rows exist, what each shows and which one is chosen in the public STATE_
 * flags. A host registers its click listeners and OnFoodPaymentOptionSelectedListener, then calls
 * setSections, which resets the flags and fills the sections in a fixed order; each update step
 * may select its own option. Every selection goes through selectPaymentOption, which routes by
 * option type to a select helper that rewrites the flags, notifies the listener and redraws rows,
 * and then refreshRadioButtons copies the flags onto the three radio buttons.
 */
package com.dorvano.getirfood.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.databinding.LayoutFoodPaymentOptionsBinding
import com.dorvano.extensions.common.StringUtils
import com.dorvano.extensions.common.ViewUtils
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionBO
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionParentBO

@SuppressLint("NonConstantResourceId")
class GAFoodPaymentOptionsView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    /**
     * Each lazy lookup runs findViewById on first access and then caches the view. It searches
     * this view's whole tree, so none of these may be read before the binding property below has
     * inflated the layout.
     */
    val mFoodOnlineCreditCardGARadioButton: GARadioButton by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_gaRadioButton) }
    val mFoodOnlineCreditCardIconImageView: ImageView by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_iconImageView) }
    val mFoodOnlineArrowIconImageView: ImageView by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_rightArrowImageView) }
    val mFoodOnlineCreditCardNameTextView: TextView by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_nameTextView) }
    val mFoodOnlineCreditCardNoTextView: TextView by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_noTextView) }
    val mFoodOnlinePaymentTitleTextView: TextView by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_titleTextView) }
    val mFoodOnlineCreditCardItemButton: Button by lazy { findViewById(R.id.layoutfoodonlinepaymentoption_itemButton) }
    /**
     * For the sodexoSection and bkmSection rows only the icon is looked up here, because once
     * selected those options are drawn in the online row's views (see
     * setBKMPaymentOptionToOnlineArea and setSodexoPaymentOptionToOnlineArea).
     */
    val mFoodSodexoCardIconImageView: ImageView by lazy { findViewById(R.id.layoutfoodsodexopaymentoption_iconImageView) }
    val mFoodGetirAccountGARadioButton: GARadioButton by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_gaRadioButton) }
    val mFoodGetirAccountCardNameTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_nameTextView) }
    val mFoodGetirAccountCardNoTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_noTextView) }
    val mFoodGetirAccountPaymentTitleTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_titleTextView) }
    val mFoodGetirAccountBalanceTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_getirAccountBalanceTextView) }
    val mFoodGetirAccountDifferenceTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_differenceTextView) }
    val mFoodGetirAccountCashbackRateInfoTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_cashbackinfoTextView) }
    val mFoodGetirAccountMessageTextView: TextView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_messageTextView) }
    val mFoodGetirAccountCardImageView: ImageView by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_iconImageView) }
    val mFoodGetirAccountItemButton: Button by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_itemButton) }
    val mFoodGetirAccountActionButton: Button by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_actionButton) }
    /**
     * These ConstraintLayout groups switch the card-detail block and the action block of the
     * account row as a whole; setTopupIsRequired and the show/hide detail methods choose between
     * them.
     */
    val mFoodGetirAccountCardDetailGroup: Group by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_card_detail) }
    val mFoodGetirAccountActionDetailGroup: Group by lazy { findViewById(R.id.layoutfoodgetiraccountpaymentoption_add_card_detail) }
    val mFoodDoorCreditCardGARadioButton: GARadioButton by lazy { findViewById(R.id.layoutfooddoorpaymentoption_gaRadioButton) }
    val mFoodDoorCreditCardIconImageView: ImageView by lazy { findViewById(R.id.layoutfooddoorpaymentoption_iconImageView) }
    val mFoodDoorArrowIconImageView: ImageView by lazy { findViewById(R.id.layoutfooddoorpaymentoption_rightArrowImageView) }
    val mFoodDoorCreditCardNameTextView: TextView by lazy { findViewById(R.id.layoutfooddoorpaymentoption_nameTextView) }
    val mFoodDoorCreditCardNoTextView: TextView by lazy { findViewById(R.id.layoutfooddoorpaymentoption_noTextView) }
    val mFoodDoorPaymentTitleTextView: TextView by lazy { findViewById(R.id.layoutfooddoorpaymentoption_titleTextView) }
    val mFoodDoorCreditCardItemButton: Button by lazy { findViewById(R.id.layoutfooddoorpaymentoption_itemButton) }
    val mFoodBkmCreditCardIconImageView: ImageView by lazy { findViewById(R.id.layoutfoodbkmpaymentoption_iconImageView) }
    /**
     * Views of the create-wallet row, filled by showCreateWallet and shown by
     * updateGetirAccountOption when the account option has type 54.
     */
    val mFoodCreateWalletButton: Button by lazy { findViewById(R.id.create_wallet_button) }
    val mFoodCreateWalletTitle: TextView by lazy { findViewById(R.id.create_wallet_textview) }
    val mFoodCreateWalletPromoText: TextView by lazy { findViewById(R.id.promote_textview) }
    val mFoodCreateWalletCardImage: ImageView by lazy { findViewById(R.id.layoutpaymentoption_iconImageView) }
    /**
     * Receives selection and change requests from the select helpers and the row click handlers;
     * every call is guarded by a null check, so a view without a listener still updates its own
     * rows.
     */
    private var optionSelectedListener: OnFoodPaymentOptionSelectedListener? = null
    /**
     * Each select helper that changes these flags sets its own flag and clears the other four. The
     * update methods may set a flag directly without clearing the rest, which is why setSections
     * reads them only after all sections are filled.
     */
    var STATE_ONLINE_SELECTED = false
    var STATE_DOOR_SELECTED = false
    var STATE_BKM_SELECTED = false
    var STATE_GETIR_ACCOUNT_SELECTED = false
    var STATE_SODEXO_SELECTED = false
    /**
     * The DISPLAYING and ADD_DISPLAYING flags record how a section's row should look (a shown card
     * versus an add-card placeholder). The set...Section methods branch on them right after their
     * update step sets them.
     */
    var STATE_ONLINE_DISPLAYING = false
    var STATE_DOOR_DISPLAYING = false
    /**
     * Starts true, and resetStates restores true. updateGetirAccountOption sets it to true only
     * when the account option's type is 54, which sends setGetirAccountOptions to the
     * create-wallet branch.
     */
    var STATE_GETIR_ACCOUNT_CLOSED = true
    var STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING = false
    var STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING = false
    var STATE_BKM_ADD_DISPLAYING = false
    var STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING = false
    var STATE_SODEXO_ADD_DISPLAYING = false
    /**
     * The option last passed to selectPaymentOption or picked by an update method. The show
     * methods draw the icon, name and card number from it, so it must be set before they run.
     */
    private var selectedOption: PaymentOptionBO? = null
    /**
     * One option per section, replaced by the update methods and by the select helpers; the click
     * handlers reselect these stored objects and compare them with selectedOption by identity.
     */
    private var onlineOption: PaymentOptionBO? = null
    private var bkmOption: PaymentOptionBO? = null
    private var doorStepOption: PaymentOptionBO? = null
    /**
     * Public and mutable: convertToTopupOption and setGetirAccountSelectedPaymentOption change its
     * type to 16 in place, and the isGetirAccountAddCard and isGetirAccountLinkMasterpass getters
     * read its current type.
     */
    var getirAccountPaymentOption: PaymentOptionBO? = null
    private var sodexoOption: PaymentOptionBO? = null
    /**
     * Sections are stored by the set...Section methods so that later select helpers can redraw
     * rows without being passed the data again.
     */
    private var doorStepSection: FoodPaymentSectionBO? = null
    private var onlineSection: FoodPaymentSectionBO? = null
    private var bkmSection: FoodPaymentSectionBO? = null
    private var getirAccountSection: FoodPaymentSectionBO? = null
    private var sodexoSection: FoodPaymentSectionBO? = null

    /**
     * ButterKnife fills these row roots in init. Until then they are null, which is why every use
     * goes through ?. or ?.let.
     */
    @BindView(R.id.layoutfoodbkmpaymentoption_creditCardRoot)
    @JvmField
    var mPaymentFoodBkmOptionCreditCardRoot: View? = null

    @BindView(R.id.ga_foodcreatewallet_layout_root)
    @JvmField
    var mPaymentFoodCreateWalletRoot: View? = null

    @BindView(R.id.layoutfooddoorpaymentoption_creditCardRoot)
    @JvmField
    var mPaymentFoodDoorOptionCreditCardRoot: View? = null

    @BindView(R.id.layoutgetirpaymentoption_creditCardRoot)
    @JvmField
    var mPaymentFoodGetirAccountRoot: View? = null

    @BindView(R.id.layoutfoodonlinepaymentoption_creditCardRoot)
    @JvmField
    var mPaymentFoodOnlineOptionCreditCardRoot: View? = null

    @BindView(R.id.layoutfoodsodexopaymentoption_creditCardRoot)
    @JvmField
    var mPaymentFoodSodexoRoot: View? = null
    /**
     * Supplied by the host through the set...OnClickListener methods. They are attached to views
     * only when a show method runs, so a listener set after the rows are drawn takes effect on the
     * next redraw.
     */
    private var changeAllListener: OnClickListener? = null
    private var changeOnlineListener: OnClickListener? = null
    private var changeDoorStepListener: OnClickListener? = null
    private var changeBkmListener: OnClickListener? = null
    private var changeGetirAccountListener: OnClickListener? = null
    private var changeSodexoListener: OnClickListener? = null
    private var getirAccountAddListener: OnClickListener? = null
    private var getirAccountMasterpassListener: OnClickListener? = null
    private var createGetirAccountListener: OnClickListener? = null

    /**
     * setSections copies this from the parent section on each call.
     */
    var showAll = true

    /**
     * True means the section has no usable content. The update methods clear a flag when data
     * arrives, and the end of setSections uses the flags to hide rows that earlier steps may have
     * shown.
     */
    var STATE_NO_ONLINE = true
    var STATE_NO_BKM = true
    var STATE_NO_DOORSTEP = true
    var STATE_NO_GETIRACCOUNT = true
    var STATE_NO_SODEXO = true
    /**
     * The two-argument view-binding inflate attaches the layout to this view. Because this
     * property is declared before the init block, inflation happens first, and the lazy lookups
     * and ButterKnife.bind then find the inflated children.
     */
    private val binding: LayoutFoodPaymentOptionsBinding = LayoutFoodPaymentOptionsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Hides the create-wallet row together with its divider, so no stray separator is left in the
     * list.
     */
    private fun hideCreateWallet() {
        mPaymentFoodCreateWalletRoot?.let { ViewUtils.hide(it) }
        ViewUtils.hide(binding.layoutFoodPaymentOptionCreateWalletDivider)
    }

    /**
     * Like the other hide helpers, this hides the row root and its divider as a pair.
     */
    private fun hideDoorStep() {
        ViewUtils.hide(binding.layoutFoodPaymentOptionDoorStepDivider)
        mPaymentFoodDoorOptionCreditCardRoot?.let { ViewUtils.hide(it) }
    }

    private fun hideGetirAccount() {
        ViewUtils.hide(binding.layoutFoodPaymentOptionGetirAccountDivider)
        mPaymentFoodGetirAccountRoot?.let { ViewUtils.hide(it) }
    }

    private fun hideSodexo() {
        mPaymentFoodSodexoRoot?.let { ViewUtils.hide(it) }
        ViewUtils.hide(binding.layoutFoodPaymentOptionSodexoDivider)
    }

    /**
     * Returns every STATE_ flag to its declared starting value, so a new setSections call does not
     * inherit selection or display state from the previous data. Stored options, sections and
     * listeners are left as they are.
     */
    private fun resetStates() {
        STATE_NO_ONLINE = true
        STATE_NO_BKM = true
        STATE_NO_DOORSTEP = true
        STATE_NO_GETIRACCOUNT = true
        STATE_NO_SODEXO = true
        STATE_ONLINE_SELECTED = false
        STATE_DOOR_SELECTED = false
        STATE_BKM_SELECTED = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        STATE_SODEXO_SELECTED = false
        STATE_ONLINE_DISPLAYING = false
        STATE_DOOR_DISPLAYING = false
        STATE_GETIR_ACCOUNT_CLOSED = true
        STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING = false
        STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING = false
        STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING = false
        STATE_BKM_ADD_DISPLAYING = false
        STATE_SODEXO_ADD_DISPLAYING = false
    }

    /**
     * Handles options of type 55 and 56. Only a user action changes the selection flags and
     * notifies the listener; setGetirAccountOptions calls it with false when the account row
     * should appear without being chosen. Either way the account row shows its action button, the
     * card detail group is hidden and the online row returns to its unselected look.
     */
    private fun selectGetirAccount(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        getirAccountPaymentOption = paymentOption
        if (isUserAction) {
            STATE_ONLINE_SELECTED = false
            STATE_BKM_SELECTED = false
            STATE_SODEXO_SELECTED = false
            STATE_DOOR_SELECTED = false
            STATE_GETIR_ACCOUNT_SELECTED = true
            if (optionSelectedListener != null) {
                optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
            }
            // When a doorStepSection has options, its row drops back to the add-card look because
            // the doorstep choice was just cleared.
            if (!STATE_NO_DOORSTEP) {
                showDoorStepAddCard()
            }
        }
        showGetirAccountOption(getirAccountSection)
        hideGetirAccountCardDetail()
        showOnlineSection(onlineSection)
    }

    /**
     * Handles type 1 options, which is the type updateBkmOption gives a linked bkmOption. Unlike
     * the account helpers, it changes the flags and notifies the listener even when isUserAction
     * is false.
     */
    private fun selectBkm(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        STATE_BKM_SELECTED = true
        STATE_SODEXO_SELECTED = false
        STATE_ONLINE_SELECTED = false
        STATE_DOOR_SELECTED = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        bkmOption = paymentOption
        if (optionSelectedListener != null) {
            optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
        }
        // Draws the choice inside the online row from selectedOption, which selectPaymentOption
        // assigned before calling this helper. The separate bkm row is hidden afterwards so the
        // option does not appear twice.
        setBKMPaymentOptionToOnlineArea(bkmSection)
        hideGetirAccountDetails()
        if (!STATE_NO_DOORSTEP) {
            showDoorStepAddCard()
        }
        hideBkmOption()
    }

    /**
     * Handles type 0: the stored onlineOption is drawn as the chosen card in the online row, and
     * any account detail blocks are collapsed.
     */
    private fun selectOnline(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        STATE_ONLINE_SELECTED = true
        STATE_BKM_SELECTED = false
        STATE_SODEXO_SELECTED = false
        STATE_DOOR_SELECTED = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        onlineOption = paymentOption
        if (optionSelectedListener != null) {
            optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
        }
        showOnlineCardOption(onlineSection)
        hideGetirAccountDetails()
        if (!STATE_NO_DOORSTEP) {
            showDoorStepAddCard()
        }
    }

    /**
     * Handles every type that selectPaymentOption does not map elsewhere, including a null option.
     * The online row is reset to its unselected look, and the account row is rebuilt from the
     * stored account option.
     */
    private fun selectDoorStep(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        STATE_BKM_SELECTED = false
        STATE_SODEXO_SELECTED = false
        STATE_ONLINE_SELECTED = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        STATE_DOOR_SELECTED = true
        doorStepOption = paymentOption
        if (optionSelectedListener != null) {
            optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
        }
        showDoorStepOption(doorStepSection)
        showOnlineSection(onlineSection)
        updateGetirAccountVisibility()
        hideGetirAccountDetails()
        // With no online cards, the bkm and sodexo rows are also hidden, so the list shows only
        // doorstep and account choices.
        if (STATE_NO_ONLINE) {
            hideBkmOption()
            hideSodexo()
        }
    }

    /**
     * Handles type 16. The account row is always redrawn with its card details and the action
     * block is hidden. Only a user action changes the flags, notifies the listener and resets the
     * doorstep and online rows.
     */
    private fun selectGetirAccountCard(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        getirAccountPaymentOption = paymentOption
        if (isUserAction) {
            STATE_ONLINE_SELECTED = false
            STATE_BKM_SELECTED = false
            STATE_SODEXO_SELECTED = false
            STATE_DOOR_SELECTED = false
            STATE_GETIR_ACCOUNT_SELECTED = true
            if (optionSelectedListener != null) {
                optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
            }
            if (!STATE_NO_DOORSTEP) {
                showDoorStepAddCard()
            }
            showOnlineSection(onlineSection)
        }
        showGetirAccountCardOption(getirAccountSection)
        hideGetirAccountActionDetail()
    }

    /**
     * Handles type 19, mirroring selectBkm: it changes flags and notifies for any call, draws the
     * choice in the online row and hides the separate sodexo row.
     */
    private fun selectSodexo(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        STATE_SODEXO_SELECTED = true
        STATE_BKM_SELECTED = false
        STATE_ONLINE_SELECTED = false
        STATE_DOOR_SELECTED = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        sodexoOption = paymentOption
        if (optionSelectedListener != null) {
            optionSelectedListener!!.onPaymentOptionSelected(paymentOption, isUserAction)
        }
        setSodexoPaymentOptionToOnlineArea(sodexoSection)
        hideGetirAccountDetails()
        if (!STATE_NO_DOORSTEP) {
            showDoorStepAddCard()
        }
        hideSodexo()
    }

    /**
     * The parameter is copied into a local var so the fallback below can rewrite it. With no
     * bkmSection, or with a null or disabled bkmBO, the method leaves STATE_NO_BKM true and builds
     * no option.
     */
    private fun updateBkmOption(bkmBO: BkmBO?, type: Int) {
        var type = type
        STATE_BKM_SELECTED = false
        STATE_NO_BKM = true
        if (bkmSection == null) {
            return
        }
        if (bkmBO != null) {
            if (bkmBO.isBKMEnabled) {
                if (bkmBO.isBKMLinked) {
                    STATE_NO_BKM = false
                    STATE_BKM_ADD_DISPLAYING = false
                    // The linked option gets type 1, so when it is passed to selectPaymentOption
                    // it is routed to selectBkm.
                    bkmOption = PaymentOptionBO(resources.getString(R.string.paymentoptions_itemBkmExpressText), bkmBO.maskedPan, 1)
                    // With nothing else selected, a credit card preference falls back to BKM
                    if (type == 2 || !STATE_ONLINE_SELECTED && !STATE_DOOR_SELECTED && !STATE_SODEXO_SELECTED && type == 1) {
                        type = 2
                    }
                    // Example: with type 1 and STATE_ONLINE_SELECTED, STATE_DOOR_SELECTED and
                    // STATE_SODEXO_SELECTED all false, type becomes 2 and the linked option is
                    // selected. With STATE_ONLINE_SELECTED true, type stays 1 and nothing is
                    // selected. During setSections this runs before the sodexo step, so
                    // STATE_SODEXO_SELECTED is still false from resetStates.
                    if (type == 2) {
                        selectedOption = bkmOption
                        STATE_BKM_SELECTED = true
                        selectPaymentOption(bkmOption, true)
                    }
                } else {
                    STATE_NO_BKM = false
                    STATE_BKM_ADD_DISPLAYING = true
                    // An unlinked but enabled state gives an add-card placeholder of type 2, and
                    // setBkmSection then shows it in its own row through showBkmOption.
                    bkmOption = PaymentOptionBO(resources.getString(R.string.paymentoptions_itemAddCardWithBkmText), 2)
                }
            }
        }
    }

    /**
     * The click handler for the online row while bkmOption occupies it. If the change button is
     * visible, a card is on show and tapping the row reselects bkmOption; otherwise the host is
     * asked to change the option. The boolean compares objects by identity, not by content.
     */
    private fun onOnlineCardClicked(optionView: GAFoodPaymentOptionsView, view: View?) {
        if (optionView.mFoodOnlineCreditCardItemButton.visibility == VISIBLE) {
            selectPaymentOption(optionView.bkmOption, true)
            if (optionView.optionSelectedListener != null) {
                optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.bkmOption, optionView.selectedOption !== optionView.bkmOption)
            }
        } else if (optionSelectedListener != null) {
            optionSelectedListener!!.onChangePaymentOptionClicked(optionView.bkmOption, optionView.selectedOption !== optionView.bkmOption)
        }
    }

    /**
     * A null or empty text hides the view and blanks it. For example, a card number of "**** 1234"
     * makes the view visible and sets that text, while null sets "" and GONE.
     */
    private fun setTextOrHide(text: String?, textView: TextView) {
        textView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        textView.setText(if (text.isNullOrEmpty()) "" else text)
    }

    /**
     * Each active option whose type equals the requested type is wrapped in a new PaymentOptionBO
     * that copies only the title, type and image URL, and then it is selected. If several options
     * match, each one triggers selectPaymentOption and the listener, and the last one stays
     * selected.
     */
    private fun updateDoorStepOptions(doorStepSection: FoodPaymentSectionBO?, type: Int) {
        STATE_DOOR_SELECTED = false
        if (doorStepSection == null) {
            // A null section returns before STATE_NO_DOORSTEP or STATE_DOOR_DISPLAYING are
            // touched, so they keep their current values (true and false after resetStates).
            return
        }
        val foregroundOptions = doorStepSection.options
        if (!foregroundOptions.isNullOrEmpty()) {
            STATE_NO_DOORSTEP = false
            STATE_DOOR_DISPLAYING = true
            for (block in foregroundOptions) {
                if (type == block.type && block.isActive) {
                    val paymentOptionDoorStep = PaymentOptionBO(block.title, block.type)
                    paymentOptionDoorStep.imageURL = block.getImageURL()
                    selectedOption = paymentOptionDoorStep
                    doorStepOption = paymentOptionDoorStep
                    STATE_DOOR_SELECTED = true
                    selectPaymentOption(selectedOption, true)
                }
            }
        } else {
            STATE_DOOR_DISPLAYING = false
            STATE_NO_DOORSTEP = true
        }
    }

    /**
     * The option is stored before the null checks because the isGetirAccountLinkMasterpass and
     * isGetirAccountAddCard getters read the field, not the parameter. Example: an option of type
     * 55 with a requested type of 16 sets ADD_CARD_DISPLAYING and SELECTED to true and leaves
     * CLOSED false.
     */
    private fun updateGetirAccountOption(getirAccountOption: PaymentOptionBO?, type: Int) {
        this.getirAccountPaymentOption = getirAccountOption
        STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING = false
        STATE_GETIR_ACCOUNT_SELECTED = false
        STATE_GETIR_ACCOUNT_CLOSED = true
        STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING = false
        STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING = false
        STATE_NO_GETIRACCOUNT = true
        if (getirAccountSection == null || getirAccountOption == null) {
            return
        }
        STATE_NO_GETIRACCOUNT = false
        STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING = getirAccountOption.type == 16
        STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING = isGetirAccountLinkMasterpass
        STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING = isGetirAccountAddCard
        STATE_GETIR_ACCOUNT_SELECTED = type == 16
        STATE_GETIR_ACCOUNT_CLOSED = getirAccountOption.type == 54
        // The account row is shown for types 16, 55 and 56. Type 54 shows the create-wallet row
        // instead, with createGetirAccountListener wired to both its button and its root. Any
        // other type shows neither row here.
        if (STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING || STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING || STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING) {
            mPaymentFoodGetirAccountRoot?.let { ViewUtils.show(it) }
            ViewUtils.show(binding.layoutFoodPaymentOptionGetirAccountDivider)
        } else if (STATE_GETIR_ACCOUNT_CLOSED) {
            mPaymentFoodCreateWalletRoot?.let { ViewUtils.show(it) }
            ViewUtils.show(binding.layoutFoodPaymentOptionCreateWalletDivider)
            mFoodCreateWalletButton.setOnClickListener(createGetirAccountListener)
            mPaymentFoodCreateWalletRoot?.setOnClickListener(createGetirAccountListener)
        }
    }

    /**
     * Example: with options named A and B, a selectedOnlineOption of B picks B, and C falls back
     * to A, the first entry. An empty or null list leaves STATE_NO_ONLINE true and builds an
     * add-card placeholder of type -2, with optionText replacing the default label when it is not
     * empty.
     */
    private fun updateOnlineOptions(onlineOptions: ArrayList<PaymentOptionBO?>?, selectedOnlineOption: String?, type: Int, optionText: String?) {
        STATE_ONLINE_DISPLAYING = false
        STATE_NO_ONLINE = true
        onlineOption = null
        if (onlineSection == null) {
            return
        }
        val options = onlineOptions ?: ArrayList()
        if (options.isNotEmpty()) {
            STATE_NO_ONLINE = false
            for (paymentOptionBO in options) {
                if (paymentOptionBO?.name == selectedOnlineOption) {
                    onlineOption = paymentOptionBO
                    break
                }
            }
            if (onlineOption == null) {
                onlineOption = options[0]
            }
            STATE_ONLINE_DISPLAYING = true
        } else {
            var text: String? = resources.getString(R.string.paymentfoodoptions_itemAddCardText)
            if (StringUtils.isNotEmpty(optionText)) text = optionText
            onlineOption = PaymentOptionBO(text, -2)
        }
        // An onlineOption is auto-selected only when its isMasterPass is true and the requested
        // type is 1. setSections relies on this when it repeats the online step with type 1.
        if (onlineOption != null) {
            if (onlineOption!!.isMasterPass && type == 1) {
                selectedOption = onlineOption
                STATE_ONLINE_SELECTED = true
                selectPaymentOption(onlineOption, true)
            }
        }
    }

    /**
     * A null sodexoSection or sodexoBO leaves STATE_NO_SODEXO true. A linked account becomes a
     * type 19 option built from getFirstCard(), while an unlinked one becomes an add-card
     * placeholder of type -5.
     */
    private fun updateSodexoOption(sodexoBO: SodexoBO?, defaultType: Int) {
        STATE_SODEXO_SELECTED = false
        STATE_NO_SODEXO = true
        if (sodexoSection == null) return
        if (sodexoBO == null) return

        STATE_NO_SODEXO = false
        if (sodexoBO.isLinked) {
            STATE_SODEXO_ADD_DISPLAYING = false
            sodexoOption = PaymentOptionBO(resources.getString(R.string.paymentoptions_itemSodexoText), sodexoBO.getFirstCard().maskedPan, 19, sodexoBO.getFirstCard().logoUrl, sodexoBO.getFirstCard().cardHash)
            // The first section entry with the same cardNo receives the new option's cardId and
            // logoUrl, so the list offered for changing cards carries those values too.
            val card = sodexoSection?.options?.filter { it.cardNo == sodexoOption?.cardNo }?.firstOrNull()
            if (card != null) {
                card.cardId = sodexoOption?.cardId
                card.logoUrl = sodexoOption?.logoUrl
            }
            // With nothing else selected, a credit card preference falls back to Sodexo
            var preferredType = defaultType
            // Example: with defaultType 1 and none of online, doorstep or bkm selected,
            // preferredType becomes 19 and the card is selected. If the bkm fallback above already
            // selected bkmOption, STATE_BKM_SELECTED blocks this and bkmOption stays chosen.
            if (preferredType == 1 && !STATE_ONLINE_SELECTED && !STATE_DOOR_SELECTED && !STATE_BKM_SELECTED) {
                preferredType = 19
            }

            if (preferredType == 19) {
                selectedOption = sodexoOption
                STATE_SODEXO_SELECTED = true
                selectPaymentOption(selectedOption, true)
            }
        } else {
            STATE_SODEXO_ADD_DISPLAYING = true
            sodexoOption = PaymentOptionBO(resources.getString(R.string.paymentoptions_itemAddCardWithSodexoText), -5)
        }
    }

    /**
     * Same pattern as onOnlineCardClicked, keyed on the online row's change button, because a
     * selected sodexoOption is drawn in the online row.
     */
    private fun onSodexoOptionClicked(optionView: GAFoodPaymentOptionsView, view: View?) {
        if (optionView.mFoodOnlineCreditCardItemButton.visibility == VISIBLE) {
            selectPaymentOption(optionView.sodexoOption, true)
            if (optionView.optionSelectedListener != null) {
                optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.sodexoOption, optionView.selectedOption !== optionView.sodexoOption)
            }
        } else if (optionSelectedListener != null) {
            optionSelectedListener!!.onChangePaymentOptionClicked(optionView.sodexoOption, optionView.selectedOption !== optionView.sodexoOption)
        }
    }

    /**
     * This is the empty state. It tells the listener the options were reset, turns the online row
     * into a primary-coloured add-card prompt with an arrow, and hides every other row. A tap goes
     * to changeOnlineListener when no doorStepSection has options, otherwise to changeAllListener.
     */
    private fun showOnlineOption() {
        if (optionSelectedListener != null) {
            optionSelectedListener!!.onPaymentOptionsReset()
        }
        mPaymentFoodOnlineOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(mFoodOnlinePaymentTitleTextView)
        mFoodOnlinePaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        mFoodOnlinePaymentTitleTextView.setText(context.getString(R.string.paymentfoodoptions_itemAddCardText))
        ViewUtils.hide(mFoodOnlineCreditCardIconImageView)
        ViewUtils.hide(mFoodOnlineCreditCardGARadioButton)
        ViewUtils.hide(mFoodOnlineCreditCardNameTextView)
        ViewUtils.hide(mFoodOnlineCreditCardItemButton)
        ViewUtils.hide(mFoodOnlineCreditCardNoTextView)
        ViewUtils.show(mFoodOnlineArrowIconImageView)
        if (STATE_NO_DOORSTEP) {
            mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener(changeOnlineListener)
        } else {
            mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener(changeAllListener)
        }
        hideSodexo()
        hideGetirAccount()
        hideCreateWallet()
        hideBkmOption()
        hideDoorStep()
    }

    /**
     * The bkm add-card row: its icon is loaded with Glide bound to the application context, using
     * the add drawable and an icon derived from type 2, the same type as the add-card placeholder.
     */
    private fun showBkmOption() {
        mPaymentFoodBkmOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionBkmDivider)
        ViewUtils.show(mFoodBkmCreditCardIconImageView)
        Glide.with(GetirApplication.instance.applicationContext)
                .load(R.drawable.ic_paymentoption_add)
                .Y(CommonHelperImpl.getPaymentOptionIcon(2, "", ""))
                .into(mFoodBkmCreditCardIconImageView)
        mPaymentFoodBkmOptionCreditCardRoot?.setOnClickListener(changeBkmListener)
    }

    /**
     * Fills only the texts and image of the create-wallet row and does not change its visibility,
     * which updateGetirAccountOption sets. A null option or null getirAccountInformation leaves
     * the row as it was.
     */
    private fun showCreateWallet(getirAccountOption: PaymentOptionBO?) {
        if (getirAccountOption != null) {
            val getirAccountInformation = getirAccountOption.getirAccountInformation
            if (getirAccountInformation != null) {
                mFoodCreateWalletTitle.text = getirAccountInformation.createWalletTitle
                mFoodCreateWalletPromoText.text = getirAccountInformation.createWalletPromoText
                mFoodCreateWalletButton.text = getirAccountInformation.createWalletButtonText
                Glide.with(GetirApplication.instance)
                        .load(getirAccountInformation.createWalletImageUrl)
                        .Y(R.drawable.ic_default_credit_card)
                        .into(mFoodCreateWalletCardImage)
            }
        }
    }

    /**
     * Draws selectedOption as the chosen doorstep method: icon, name, optional card number and a
     * change button wired to changeDoorStepListener. Tapping the row itself goes to
     * onDoorStepClicked.
     */
    private fun showDoorStepOption(doorStepSection: FoodPaymentSectionBO?) {
        mPaymentFoodDoorOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionDoorStepDivider)
        ViewUtils.show(mFoodDoorPaymentTitleTextView)
        mFoodDoorPaymentTitleTextView.text = doorStepSection?.title
        ViewUtils.show(mFoodDoorCreditCardIconImageView)
        if (selectedOption != null) {
            Glide.with(GetirApplication.instance.applicationContext)
                    .load(selectedOption!!.getImageURL())
                    .Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption!!.type, selectedOption!!.cardNo,
                            selectedOption!!.brandName))
                    .into(mFoodDoorCreditCardIconImageView)
        }
        ViewUtils.show(mFoodDoorCreditCardGARadioButton)
        ViewUtils.show(mFoodDoorCreditCardNameTextView)
        mFoodDoorCreditCardNameTextView.text = selectedOption?.getName()
        mFoodDoorCreditCardNameTextView.setTextColor(ContextCompat.getColor(mFoodDoorCreditCardNameTextView.context, R.color.ga_gray_950))
        mFoodDoorCreditCardItemButton.text = resources.getString(R.string.paymentoptions_itemButtonChangeMethodText)
        ViewUtils.show(mFoodDoorCreditCardItemButton)
        setTextOrHide(selectedOption?.cardNo, mFoodDoorCreditCardNoTextView)
        ViewUtils.hide(mFoodDoorArrowIconImageView)
        mFoodDoorCreditCardItemButton.setOnClickListener(changeDoorStepListener)
        mPaymentFoodDoorOptionCreditCardRoot?.setOnClickListener { view: View? -> onDoorStepClicked(this, view) }
    }

    /**
     * With the change button visible, tapping the row reselects doorStepOption. Otherwise the host
     * gets onAddPaymentOptionClicked rather than a change request.
     */
    private fun onDoorStepClicked(optionView: GAFoodPaymentOptionsView, view: View?) {
        if (optionView.mFoodDoorCreditCardItemButton.visibility == VISIBLE) {
            selectPaymentOption(optionView.doorStepOption, true)
            if (optionView.optionSelectedListener != null) {
                optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.doorStepOption, optionView.selectedOption !== optionView.doorStepOption)
            }
        } else if (optionSelectedListener != null) {
            optionSelectedListener!!.onAddPaymentOptionClicked(optionView.doorStepOption, optionView.selectedOption !== optionView.doorStepOption)
        }
    }

    /**
     * Draws the account row in its action state and returns early when no account option is
     * stored. Type 55 wires the action button to getirAccountAddListener and type 56 wires it to
     * getirAccountMasterpassListener, each with its own message.
     */
    private fun showGetirAccountOption(getirAccountSection: FoodPaymentSectionBO?) {
        if (getirAccountPaymentOption == null) {
            return
        }
        mPaymentFoodGetirAccountRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionGetirAccountDivider)
        if (!TextUtils.isEmpty(getirAccountSection?.title)) {
            mFoodGetirAccountPaymentTitleTextView.text = getirAccountSection?.title
            mFoodGetirAccountPaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
        }
        if (getirAccountPaymentOption?.getirAccountInformation?.balance == null) {
            ViewUtils.hide(mFoodGetirAccountBalanceTextView)
        } else {
            ViewUtils.show(mFoodGetirAccountBalanceTextView)
            // Every space is removed from the balance, so "1 250,00" is shown as "1250,00".
            mFoodGetirAccountBalanceTextView.text = getirAccountPaymentOption?.getirAccountInformation?.balance?.replace(" ".toRegex(), "")
        }
        val rateText = CommonHelperImpl.generateDifferentSizedText(context, R.style.FintechNormalCashbackRateInfoStyle,
                R.style.FintechColoredCashbackRateInfoStyle, getirAccountPaymentOption?.getirAccountInformation?.cashbackRateInfo?.getirFoodRateInfoText
                ?: "")
        // generateDifferentSizedText receives "" when no rate text exists, and an empty result
        // hides the cashback line instead of showing a blank one.
        if (rateText.isEmpty()) {
            ViewUtils.hide(mFoodGetirAccountCashbackRateInfoTextView)
        } else {
            mFoodGetirAccountCashbackRateInfoTextView.text = rateText
            ViewUtils.show(mFoodGetirAccountCashbackRateInfoTextView)
        }
        ViewUtils.show(mFoodGetirAccountGARadioButton)
        if (getirAccountPaymentOption != null && getirAccountPaymentOption!!.type == 55) {
            mFoodGetirAccountActionButton.text = resources.getString(R.string.paymentoptions_getirAccountAddCardText)
            mFoodGetirAccountMessageTextView.text = getirAccountPaymentOption?.getirAccountInformation?.addCardMessage
            mFoodGetirAccountActionButton.setOnClickListener(getirAccountAddListener)
        } else if (getirAccountPaymentOption != null && getirAccountPaymentOption!!.type == 56) {
            mFoodGetirAccountActionButton.text = resources.getString(R.string.paymentoptions_getirAccountItemButtonLinkMasterpassText)
            mFoodGetirAccountMessageTextView.text = getirAccountPaymentOption?.getirAccountInformation?.linkMasterpassMessage
            mFoodGetirAccountActionButton.setOnClickListener(getirAccountMasterpassListener)
        }
        ViewUtils.show(mFoodGetirAccountActionButton)
        mPaymentFoodGetirAccountRoot?.setOnClickListener { view: View? -> onGetirAccountClicked(this, view) }
    }

    /**
     * Reselects the stored account option on any tap of the row in its action state. The boolean
     * compares it by identity with onlineOption.
     */
    private fun onGetirAccountClicked(optionView: GAFoodPaymentOptionsView, view: View?) {
        selectPaymentOption(optionView.getirAccountPaymentOption, true)
        if (optionView.optionSelectedListener != null) {
            optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.getirAccountPaymentOption, optionView.getirAccountPaymentOption !== optionView.onlineOption)
        }
    }

    /**
     * Draws the account row in its card state. The name defaults to the account option's own name
     * and is replaced by the selected top-up card's name, number and icon when one is attached.
     * The change button is wired to changeGetirAccountListener, and a tap on the row goes to
     * onGetirAccountCardClicked.
     */
    private fun showGetirAccountCardOption(getirAccountSection: FoodPaymentSectionBO?) {
        if (getirAccountPaymentOption == null) {
            return
        }
        mPaymentFoodGetirAccountRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionGetirAccountDivider)
        if (StringUtils.isNotEmpty(getirAccountSection?.title)) {
            mFoodGetirAccountPaymentTitleTextView.text = getirAccountSection?.title
            mFoodGetirAccountPaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
        }
        if (getirAccountPaymentOption?.getirAccountInformation?.balance == null) {
            ViewUtils.hide(mFoodGetirAccountBalanceTextView)
        } else {
            ViewUtils.show(mFoodGetirAccountBalanceTextView)
            mFoodGetirAccountBalanceTextView.text = getirAccountPaymentOption?.getirAccountInformation?.balance?.replace(" ".toRegex(), "")
        }
        val rateText = CommonHelperImpl.generateDifferentSizedText(context, R.style.FintechNormalCashbackRateInfoStyle,
                R.style.FintechColoredCashbackRateInfoStyle, getirAccountPaymentOption?.getirAccountInformation?.cashbackRateInfo?.getirFoodRateInfoText
                ?: "")
        if (rateText.isEmpty()) {
            ViewUtils.hide(mFoodGetirAccountCashbackRateInfoTextView)
        } else {
            mFoodGetirAccountCashbackRateInfoTextView.text = rateText
            ViewUtils.show(mFoodGetirAccountCashbackRateInfoTextView)
        }
        ViewUtils.show(mFoodGetirAccountGARadioButton)
        mFoodGetirAccountItemButton.text = mFoodGetirAccountItemButton.resources.getString(R.string.paymentoptions_itemButtonChangeMethodText)
        ViewUtils.show(mFoodGetirAccountItemButton)
        mFoodGetirAccountCardNameTextView.text = getirAccountPaymentOption?.getName()

        // Fill detail info.
        if (getirAccountPaymentOption?.selectedTopupCard != null) {
            // Update card detail
            mFoodGetirAccountCardNameTextView.text = getirAccountPaymentOption?.selectedTopupCard?.getName()
            setTextOrHide(getirAccountPaymentOption?.selectedTopupCard?.cardNo, mFoodGetirAccountCardNoTextView)
            getirAccountPaymentOption?.let { option ->
                val selectedTopupCard = option.selectedTopupCard
                // The image URL comes from the account option, while getPaymentOptionIcon receives
                // the top-up card's type, number and brand.
                Glide.with(GetirApplication.instance.applicationContext)
                        .load(option.getImageURL())
                        .Y(CommonHelperImpl.getPaymentOptionIcon(selectedTopupCard.type,
                                selectedTopupCard.cardNo, selectedTopupCard.brandName))
                        .into(mFoodGetirAccountCardImageView)
            }
            ViewUtils.show(mFoodGetirAccountCardImageView)
        }
        mFoodGetirAccountItemButton.setOnClickListener(changeGetirAccountListener)
        mPaymentFoodGetirAccountRoot?.setOnClickListener { view: View? -> onGetirAccountCardClicked(this, view) }
    }

    private fun onGetirAccountCardClicked(optionView: GAFoodPaymentOptionsView, view: View?) {
        selectPaymentOption(optionView.getirAccountPaymentOption, true)
        if (optionView.optionSelectedListener != null) {
            optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.getirAccountPaymentOption, optionView.selectedOption !== optionView.onlineOption)
        }
    }

    /**
     * Draws selectedOption as the chosen online card, with the same layout that the bkm and sodexo
     * variants below use. The only differences among the three are the title source, the icon URL
     * and the row click handler.
     */
    private fun showOnlineCardOption(onlineSection: FoodPaymentSectionBO?) {
        mPaymentFoodOnlineOptionCreditCardRoot?.let { ViewUtils.show(it) }
        if (StringUtils.isNotEmpty(onlineSection?.title)) {
            mFoodOnlinePaymentTitleTextView.text = onlineSection?.title
            mFoodOnlinePaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
        }
        ViewUtils.show(mFoodOnlineCreditCardIconImageView)
        if (selectedOption != null) {
            Glide.with(GetirApplication.instance.applicationContext)
                    .load(selectedOption!!.getImageURL())
                    .Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption!!.type, selectedOption!!.cardNo,
                            selectedOption!!.brandName))
                    .into(mFoodOnlineCreditCardIconImageView)
        }
        ViewUtils.show(mFoodOnlineCreditCardGARadioButton)
        mFoodOnlineCreditCardNameTextView.visibility = VISIBLE
        mFoodOnlineCreditCardNameTextView.text = selectedOption?.getName()
        mFoodOnlineCreditCardNameTextView.setTextColor(ContextCompat.getColor(mFoodOnlineCreditCardNameTextView.context, R.color.ga_gray_950))
        mFoodOnlineCreditCardItemButton.text = mFoodOnlineCreditCardItemButton.resources.getString(R.string.paymentoptions_itemButtonChangeMethodText)
        ViewUtils.show(mFoodOnlineCreditCardItemButton)
        setTextOrHide(selectedOption?.cardNo, mFoodOnlineCreditCardNoTextView)
        ViewUtils.hide(mFoodOnlineArrowIconImageView)
        mFoodOnlineCreditCardItemButton.setOnClickListener(changeOnlineListener)
        mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener { view: View? -> onOnlineCardClickedHandler(this, view) }
    }

    /**
     * The unselected doorstep look: the radio button is visible but the icon, name and change
     * button are hidden, and a tap goes straight to changeDoorStepListener. The title is replaced
     * only when the section has a non-empty one.
     */
    private fun showDoorStepAddCard() {
        mPaymentFoodDoorOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionDoorStepDivider)
        ViewUtils.show(mFoodDoorPaymentTitleTextView)
        val title = doorStepSection?.title
        if (doorStepSection != null && !TextUtils.isEmpty(title)) {
            mFoodDoorPaymentTitleTextView.text = title
        }
        ViewUtils.hide(mFoodDoorCreditCardIconImageView)
        ViewUtils.show(mFoodDoorCreditCardGARadioButton)
        ViewUtils.hide(mFoodDoorCreditCardNameTextView)
        ViewUtils.hide(mFoodDoorCreditCardItemButton)
        ViewUtils.hide(mFoodDoorArrowIconImageView)
        mPaymentFoodDoorOptionCreditCardRoot?.setOnClickListener(changeDoorStepListener)
    }

    /**
     * The online-card counterpart of onDoorStepClicked: with the change button visible it
     * reselects onlineOption, otherwise it asks the host to change it.
     */
    private fun onOnlineCardClickedHandler(optionView: GAFoodPaymentOptionsView, view: View?) {
        if (optionView.mFoodOnlineCreditCardItemButton.visibility == VISIBLE) {
            selectPaymentOption(optionView.onlineOption, true)
            if (optionView.optionSelectedListener != null) {
                optionView.optionSelectedListener!!.onPaymentOptionSelected(optionView.onlineOption, optionView.selectedOption !== optionView.onlineOption)
            }
        } else if (optionSelectedListener != null) {
            optionSelectedListener!!.onChangePaymentOptionClicked(optionView.onlineOption, optionView.selectedOption !== optionView.onlineOption)
        }
    }

    /**
     * The add-card icon uses type -5, matching the placeholder that updateSodexoOption builds for
     * an unlinked account.
     */
    private fun showSodexoCardAdd() {
        mPaymentFoodSodexoRoot?.let { ViewUtils.show(it) }
        ViewUtils.show(binding.layoutFoodPaymentOptionSodexoDivider)
        ViewUtils.show(mFoodSodexoCardIconImageView)
        Glide.with(GetirApplication.instance.applicationContext)
                .load(R.drawable.ic_paymentoption_add)
                .Y(CommonHelperImpl.getPaymentOptionIcon(-5, "", ""))
                .into(mFoodSodexoCardIconImageView)
        mPaymentFoodSodexoRoot?.setOnClickListener(changeSodexoListener)
    }

    /**
     * The unselected online look: the title is kept, the radio button is shown and the card
     * details are hidden, and a tap on the row goes to changeOnlineListener.
     */
    private fun showOnlineSection(onlineSection: FoodPaymentSectionBO?) {
        if (StringUtils.isNotEmpty(onlineSection?.title)) {
            mFoodOnlinePaymentTitleTextView.text = onlineSection?.title
            mFoodOnlinePaymentTitleTextView.setTextColor(ContextCompat.getColor(mFoodOnlinePaymentTitleTextView.context, R.color.ga_gray_950))
        }
        mPaymentFoodOnlineOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.hide(mFoodOnlineCreditCardIconImageView)
        ViewUtils.show(mFoodOnlineCreditCardGARadioButton)
        ViewUtils.hide(mFoodOnlineCreditCardNameTextView)
        ViewUtils.hide(mFoodOnlineCreditCardItemButton)
        ViewUtils.hide(mFoodOnlineCreditCardNoTextView)
        ViewUtils.hide(mFoodOnlineArrowIconImageView)
        mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener(changeOnlineListener)
    }

    private fun hideBkmOption() {
        mPaymentFoodBkmOptionCreditCardRoot?.let { ViewUtils.hide(it) }
        ViewUtils.hide(binding.layoutFoodPaymentOptionBkmDivider)
    }

    /**
     * Collapses both detail groups of the account row. The select helpers for non-account methods
     * call this so no top-up details remain under a different choice.
     */
    fun hideGetirAccountDetails() {
        hideGetirAccountCardDetail()
        hideGetirAccountActionDetail()
    }

    fun hideGetirAccountActionDetail() {
        ViewUtils.hide(mFoodGetirAccountActionDetailGroup)
    }

    fun hideGetirAccountCardDetail() {
        ViewUtils.hide(mFoodGetirAccountCardDetailGroup)
    }

    /**
     * Reads selectedOption rather than anything in bkmSection except its title, so it must run
     * after selectedOption holds bkmOption. Both selectBkm and setBkmSection keep that order.
     */
    private fun setBKMPaymentOptionToOnlineArea(bkmSection: FoodPaymentSectionBO?) {
        mPaymentFoodOnlineOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.hide(binding.layoutFoodPaymentOptionBkmDivider)
        if (!TextUtils.isEmpty(bkmSection?.title)) {
            mFoodOnlinePaymentTitleTextView.text = bkmSection?.title
            mFoodOnlinePaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
        }
        ViewUtils.show(mFoodOnlineCreditCardIconImageView)
        if (selectedOption != null) {
            Glide.with(GetirApplication.instance.applicationContext)
                    .load(selectedOption!!.getImageURL())
                    .Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption!!.type, selectedOption!!.cardNo,
                            selectedOption!!.brandName))
                    .into(mFoodOnlineCreditCardIconImageView)
        }
        ViewUtils.show(mFoodOnlineCreditCardGARadioButton)
        ViewUtils.show(mFoodOnlineCreditCardNameTextView)
        mFoodOnlineCreditCardNameTextView.text = selectedOption?.getName()
        mFoodOnlineCreditCardNameTextView.setTextColor(ContextCompat.getColor(mFoodOnlineCreditCardNameTextView.context, R.color.ga_gray_950))
        mFoodOnlineCreditCardItemButton.text = mFoodOnlineCreditCardItemButton.resources.getString(R.string.paymentoptions_itemButtonChangeMethodText)
        ViewUtils.show(mFoodOnlineCreditCardItemButton)
        setTextOrHide(selectedOption?.cardNo, mFoodOnlineCreditCardNoTextView)
        ViewUtils.hide(mFoodOnlineArrowIconImageView)
        mFoodOnlineCreditCardItemButton.setOnClickListener(changeOnlineListener)
        mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener { view: View? -> onOnlineCardClicked(this, view) }
    }

    /**
     * The icon is loaded from selectedOption's logoUrl, which updateSodexoOption fills from the
     * first linked card.
     */
    private fun setSodexoPaymentOptionToOnlineArea(sodexoSection: FoodPaymentSectionBO?) {
        mPaymentFoodOnlineOptionCreditCardRoot?.let { ViewUtils.show(it) }
        ViewUtils.hide(binding.layoutFoodPaymentOptionSodexoDivider)
        if (!TextUtils.isEmpty(sodexoSection?.title)) {
            mFoodOnlinePaymentTitleTextView.text = sodexoSection?.title
            mFoodOnlinePaymentTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
        }
        ViewUtils.show(mFoodOnlineCreditCardIconImageView)
        if (selectedOption != null) {
            Glide.with(GetirApplication.instance.applicationContext)
                    .load(selectedOption!!.logoUrl)
                    .Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption!!.type, selectedOption!!.cardNo,
                            selectedOption!!.brandName))
                    .into(mFoodOnlineCreditCardIconImageView)
        }
        ViewUtils.show(mFoodOnlineCreditCardGARadioButton)
        ViewUtils.show(mFoodOnlineCreditCardNameTextView)
        mFoodOnlineCreditCardNameTextView.text = selectedOption?.getName()
        mFoodOnlineCreditCardNameTextView.setTextColor(ContextCompat.getColor(mFoodOnlineCreditCardNameTextView.context, R.color.ga_gray_950))
        mFoodOnlineCreditCardItemButton.text = mFoodOnlineCreditCardItemButton.resources.getString(R.string.paymentoptions_itemButtonChangeMethodText)
        ViewUtils.show(mFoodOnlineCreditCardItemButton)
        setTextOrHide(selectedOption?.cardNo, mFoodOnlineCreditCardNoTextView)
        ViewUtils.hide(mFoodOnlineArrowIconImageView)
        mFoodOnlineCreditCardItemButton.setOnClickListener(changeOnlineListener)
        mPaymentFoodOnlineOptionCreditCardRoot?.setOnClickListener { view: View? -> onSodexoOptionClicked(this, view) }
    }

    /**
     * The checks run in this order: no stored account option or section hides both account rows;
     * type 55 or 56 draws the action state; type 54 fills the create-wallet row; any other type
     * draws the card state.
     */
    private fun updateGetirAccountVisibility() {
        val getirAccount = getirAccountPaymentOption
        when {
            getirAccountPaymentOption == null || getirAccountSection == null -> {
                hideGetirAccount()
                hideCreateWallet()
            }
            isGetirAccountAddCard || isGetirAccountLinkMasterpass -> {
                showGetirAccountOption(getirAccountSection)
            }
            getirAccount != null && getirAccount.type == 54 -> {
                showCreateWallet(getirAccount)
            }
            else -> {
                showGetirAccountCardOption(getirAccountSection)
            }
        }
    }

    /**
     * selectedOption is replaced before the dispatch, because the draw helpers read it. A null
     * option has a null type, falls to the else branch and is handled by selectDoorStep; the radio
     * buttons are refreshed after every call.
     */
    fun selectPaymentOption(paymentOption: PaymentOptionBO?, isUserAction: Boolean) {
        selectedOption = paymentOption
        when (paymentOption?.type) {
            0 -> {
                selectOnline(paymentOption, isUserAction)
            }
            1 -> {
                selectBkm(paymentOption, isUserAction)
            }
            19 -> {
                selectSodexo(paymentOption, isUserAction)
            }
            16 -> {
                selectGetirAccountCard(paymentOption, isUserAction)
            }
            55, 56 -> {
                selectGetirAccount(paymentOption, isUserAction)
            }
            else -> {
                selectDoorStep(paymentOption, isUserAction)
            }
        }
        refreshRadioButtons()
    }

    /**
     * Returns without any change when the parent or its sections list is null. Otherwise the flags
     * are reset, the optional rows are hidden, and the sections are filled in the order online,
     * doorstep, bkm, sodexo, account, so each later fallback can see what earlier steps selected.
     */
    fun setSections(paymentFoodSection: FoodPaymentSectionParentBO?, onlineOptions: ArrayList<PaymentOptionBO?>?, bkmBO: BkmBO?, sodexoBO: SodexoBO?,
                    selectedOnlineOption: String?, type: Int, optionText: String?, getirAccountOption: PaymentOptionBO?) {

        paymentFoodSection?.sections ?: return

        resetStates()
        showAll = paymentFoodSection.showAll
        hideDoorStep()
        hideGetirAccount()
        hideCreateWallet()
        hideSodexo()
        // The account section is stored before the other steps because select helpers they
        // trigger, such as selectDoorStep through updateGetirAccountVisibility, read it.
        getirAccountSection = paymentFoodSection.getirAccount
        setOnlineSection(paymentFoodSection.online, onlineOptions, selectedOnlineOption, type, optionText)
        setDoorStepSection(paymentFoodSection.doorStep, type)
        setBkmSection(paymentFoodSection.bkm, bkmBO, type)
        setSodexoSection(paymentFoodSection.onlineCards, sodexoBO, type)
        setGetirAccountOptions(paymentFoodSection.getirAccount, getirAccountOption, type)
        // Online cards exist but no step selected anything: the online step is repeated with type
        // 1, so an online card whose isMasterPass is true becomes the default choice.
        if (!STATE_NO_ONLINE && !STATE_DOOR_SELECTED && !STATE_BKM_SELECTED && !STATE_GETIR_ACCOUNT_SELECTED && !STATE_SODEXO_SELECTED) {
            setOnlineSection(onlineSection, onlineOptions, selectedOnlineOption, 1, optionText)
        } else if (STATE_NO_ONLINE && !STATE_NO_DOORSTEP && (STATE_NO_BKM || STATE_BKM_ADD_DISPLAYING) && (STATE_NO_SODEXO || STATE_SODEXO_ADD_DISPLAYING) && !STATE_DOOR_SELECTED) {
            showOnlineOption()
        } else if (STATE_NO_ONLINE && STATE_BKM_SELECTED && !STATE_DOOR_SELECTED && !STATE_NO_BKM && !STATE_BKM_ADD_DISPLAYING) {
            setBkmSection(bkmSection, bkmBO, 2)
        } else if (STATE_NO_ONLINE && STATE_SODEXO_SELECTED && !STATE_DOOR_SELECTED && !STATE_NO_SODEXO && !STATE_SODEXO_ADD_DISPLAYING) {
            setSodexoSection(sodexoSection, sodexoBO, 19)
        } else if (STATE_NO_ONLINE && STATE_NO_DOORSTEP) {
            showOnlineOption()
        }
        // Final cleanup: select helpers that ran earlier may have shown rows for sections that
        // turned out to be absent, so those rows are hidden again here.
        if (STATE_NO_GETIRACCOUNT) {
            hideGetirAccount()
            hideCreateWallet()
        }
        if (STATE_NO_SODEXO) hideSodexo()
        // The bkm row survives only as an add-card prompt; a linked bkmOption is drawn in the
        // online row instead.
        if (STATE_NO_BKM && !STATE_BKM_ADD_DISPLAYING) {
            hideBkmOption()
        }
        if (STATE_NO_DOORSTEP) {
            hideDoorStep()
        }
        refreshRadioButtons()
    }

    /**
     * Can also be called alone; it then redraws only the bkm part and leaves the radio buttons to
     * the select helper it may trigger.
     */
    fun setBkmSection(bkmSection: FoodPaymentSectionBO?, bkmBO: BkmBO?, type: Int) {
        this.bkmSection = bkmSection
        updateBkmOption(bkmBO, type)
        if (STATE_BKM_ADD_DISPLAYING) {
            showBkmOption()
        } else {
            hideBkmOption()
            if (STATE_BKM_SELECTED) {
                setBKMPaymentOptionToOnlineArea(bkmSection)
            }
        }
    }

    fun showGetirAccountActionDetail() {
        ViewUtils.show(mFoodGetirAccountActionDetailGroup)
    }

    /**
     * A doorstep section with options shows either the chosen method, when updateDoorStepOptions
     * selected one, or the add-card look; otherwise its row is hidden.
     */
    fun setDoorStepSection(doorStepSection: FoodPaymentSectionBO?, type: Int) {
        this.doorStepSection = doorStepSection
        updateDoorStepOptions(doorStepSection, type)
        if (STATE_DOOR_DISPLAYING && !STATE_NO_DOORSTEP) {
            if (STATE_DOOR_SELECTED) {
                showDoorStepOption(doorStepSection)
            } else {
                showDoorStepAddCard()
            }
        } else {
            hideDoorStep()
        }
    }

    /**
     * Returns early when updateGetirAccountOption found no section or option. For type 16 the card
     * state is drawn; for 55 and 56 the action state is drawn. A requested type of 16 makes the
     * selection a user action.
     */
    fun setGetirAccountOptions(getirAccountSection: FoodPaymentSectionBO?, getirAccountOption: PaymentOptionBO?, type: Int) {
        this.getirAccountSection = getirAccountSection
        updateGetirAccountOption(getirAccountOption, type)
        if (STATE_NO_GETIRACCOUNT) {
            return
        }
        if (!STATE_GETIR_ACCOUNT_CLOSED) {
            if (STATE_GETIR_ACCOUNT_SELECTION_DISPLAYING) {
                showGetirAccountCardOption(getirAccountSection)
                if (STATE_GETIR_ACCOUNT_SELECTED) {
                    selectPaymentOption(getirAccountOption, true)
                } else {
                    // With isUserAction false the type 16 and 55/56 helpers change no flags and
                    // send no notification, but selectPaymentOption still stores the option as
                    // selectedOption, which setTopupAmountText and setTopupIsRequired read.
                    selectPaymentOption(getirAccountOption, false)
                    hideGetirAccountDetails()
                }
            } else if (STATE_GETIR_ACCOUNT_ADD_CARD_DISPLAYING || STATE_GETIR_ACCOUNT_LINK_MPASS_DISPLAYING) {
                showGetirAccountOption(getirAccountSection)
                if (STATE_GETIR_ACCOUNT_SELECTED) {
                    selectPaymentOption(getirAccountOption, true)
                } else {
                    selectPaymentOption(getirAccountOption, false)
                }
            }
        } else {
            // Type 54 leads here: the create-wallet row, already made visible by the update step,
            // gets its texts and image.
            showCreateWallet(getirAccountOption)
        }
    }

    /**
     * The selectedOption parameter is a name to match and hides the field of the same name inside
     * this method. An empty list shows the add-card prompt, and a non-empty one shows the chosen
     * card or the unselected online look.
     */
    fun setOnlineSection(onlineSection: FoodPaymentSectionBO?, onlineOptions: ArrayList<PaymentOptionBO?>?, selectedOption: String?, type: Int, optionText: String?) {
        this.onlineSection = onlineSection
        updateOnlineOptions(onlineOptions, selectedOption, type, optionText)
        if (STATE_NO_ONLINE) {
            showOnlineOption()
        } else if (STATE_ONLINE_DISPLAYING) {
            if (STATE_ONLINE_SELECTED) {
                showOnlineCardOption(onlineSection)
            } else {
                showOnlineSection(onlineSection)
            }
        }
    }

    /**
     * The sodexoSection counterpart of setBkmSection: an unlinked account shows its own add-card
     * row, while a linked and selected card moves into the online row.
     */
    fun setSodexoSection(sodexoSection: FoodPaymentSectionBO?, sodexoBO: SodexoBO?, type: Int) {
        this.sodexoSection = sodexoSection
        updateSodexoOption(sodexoBO, type)
        if (STATE_SODEXO_ADD_DISPLAYING) {
            showSodexoCardAdd()
        } else {
            hideSodexo()
            if (STATE_SODEXO_SELECTED) {
                setSodexoPaymentOptionToOnlineArea(sodexoSection)
            }
        }
    }

    /**
     * Returns null when no doorstep section is stored. Otherwise a titled section with two options
     * yields three entries: a header of type -3 marked isSection, followed by each option with its
     * separator turned on.
     */
    val doorStepOptions: ArrayList<PaymentOptionBO>?
        get() {
            if (doorStepSection == null) return null
            val options = ArrayList<PaymentOptionBO>()
            if (StringUtils.isNotEmpty(doorStepSection?.title)) {
                val headerOption = PaymentOptionBO(doorStepSection?.title, -3)
                headerOption.isSection = true
                options.add(headerOption)
            }
            doorStepSection?.options?.let {
                for (foregroundOption in it) {
                    options.add(foregroundOption.setSeperatorVisible(true))
                }
            }
            return options
        }

    fun showGetirAccountCardDetail() {
        ViewUtils.show(mFoodGetirAccountCardDetailGroup)
    }

    /**
     * The online radio button stands for online, bkm and sodexo choices alike, because all three
     * are drawn in the online row.
     */
    fun refreshRadioButtons() {
        mFoodOnlineCreditCardGARadioButton.isSelected = STATE_ONLINE_SELECTED || STATE_BKM_SELECTED || STATE_SODEXO_SELECTED
        mFoodDoorCreditCardGARadioButton.isSelected = STATE_DOOR_SELECTED
        mFoodGetirAccountGARadioButton.isSelected = STATE_GETIR_ACCOUNT_SELECTED
    }

    /**
     * Changes the stored account option's type to 16 in place and returns that same object, or
     * null when none is stored. After this, isGetirAccountAddCard and isGetirAccountLinkMasterpass
     * both read false.
     */
    fun convertToTopupOption() = getirAccountPaymentOption?.apply { type = 16 }

    /**
     * Both getters read the current type of getirAccountPaymentOption, so they change as soon as
     * another method rewrites that type.
     */
    val isGetirAccountAddCard: Boolean
        get() = getirAccountPaymentOption != null && getirAccountPaymentOption!!.type == 55
    val isGetirAccountLinkMasterpass: Boolean
        get() = getirAccountPaymentOption != null && getirAccountPaymentOption!!.type == 56

    /**
     * True when no sodexoSection is stored or when its options list is present and empty; a
     * section whose options list is null gives false.
     */
    val isSodexoOptionsEmpty: Boolean
        get() {
            if (sodexoSection != null) {
                return sodexoSection!!.options?.isEmpty() ?: false
            }
            return true
        }

    /**
     * Each setter only stores the listener; the show methods attach it to views on their next run.
     */
    fun setChangeAllPaymentMethodOnClickListener(listener: OnClickListener?) {
        changeAllListener = listener
    }

    fun setChangeBkmPaymentMethodOnClickListener(listener: OnClickListener?) {
        changeBkmListener = listener
    }

    fun setChangeDoorStepPaymentMethodOnClickListener(listener: OnClickListener?) {
        changeDoorStepListener = listener
    }

    fun setChangeGetirAccountPaymentMethodOnClickListener(listener: OnClickListener?) {
        changeGetirAccountListener = listener
    }

    fun setChangeOnlinePaymentMethodOnClickListener(listener: OnClickListener?) {
        changeOnlineListener = listener
    }

    fun setChangeSodexoPaymentMethodOnClickListener(listener: OnClickListener?) {
        changeSodexoListener = listener
    }

    fun setCreateGetirAccountOnClickListener(listener: OnClickListener?) {
        createGetirAccountListener = listener
    }

    fun setGetirAccountAddPaymentMethodClickListener(listener: OnClickListener?) {
        getirAccountAddListener = listener
    }

    fun setGetirAccountLinkMasterpassClickListener(listener: OnClickListener?) {
        getirAccountMasterpassListener = listener
    }

    /**
     * Stores the section without redrawing; the next setGetirAccountOptions or
     * updateGetirAccountVisibility call uses it.
     */
    fun setGetirAccountSection(getirAccountSection: FoodPaymentSectionBO?) {
        this.getirAccountSection = getirAccountSection
    }

    fun setOnFoodPaymentOptionSelectedListener(listener: OnFoodPaymentOptionSelectedListener?) {
        optionSelectedListener = listener
    }

    /**
     * A null balance leaves the current text. Spaces are removed as in the account row, so "2 000"
     * is shown as "2000".
     */
    fun setGetirAccountBalance(balance: String?) {
        balance?.let { mFoodGetirAccountBalanceTextView.text = it.replace(" ".toRegex(), "") }
    }

    /**
     * Does nothing unless both an account option and a card are present. Switching the type to 16
     * makes the next selectPaymentOption with this option route to selectGetirAccountCard. Nothing
     * is redrawn here.
     */
    fun setGetirAccountSelectedPaymentOption(selectedTopupCard: PaymentOptionBO?) {
        if (getirAccountPaymentOption != null && selectedTopupCard != null) {
            getirAccountPaymentOption!!.selectedTopupCard = selectedTopupCard
            getirAccountPaymentOption!!.type = 16
        }
    }

    /**
     * detailText is a format pattern taken from the selected option. For example, "Add %s" with
     * text "12 50" shows "Add 1250". Nothing changes when the text, the selected option or its
     * pattern is null.
     */
    fun setTopupAmountText(text: String?) {
        if (text == null) return
        val detailText = selectedOption?.getirAccountInformation?.topupDifferenceText ?: return
        val priceText = text.replace(" ".toRegex(), "")
        mFoodGetirAccountDifferenceTextView.text = String.format(detailText, priceText)
    }

    /**
     * Chooses the detail block by selectedOption's type: 55 and 56 always show the action block,
     * while 16 shows the card block only when isRequired is true and otherwise leaves both groups
     * unchanged. Any other type collapses both.
     */
    fun setTopupIsRequired(isRequired: Boolean) = when (selectedOption?.type) {
        55, 56 -> {
            hideGetirAccountCardDetail()
            showGetirAccountActionDetail()
        }
        16 -> {
            if (isRequired) {
                hideGetirAccountActionDetail()
                showGetirAccountCardDetail()
            }
        }
        else -> {
            hideGetirAccountDetails()
        }
    }

    /**
     * onPaymentOptionSelected comes from the select helpers and the row click handlers.
     * onChangePaymentOptionClicked and onAddPaymentOptionClicked come from row taps while the
     * change button is hidden, and onPaymentOptionsReset comes from the add-card empty state.
     */
    interface OnFoodPaymentOptionSelectedListener {
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?, isUserAction: Boolean)
        fun onChangePaymentOptionClicked(paymentOption: PaymentOptionBO?, isUserAction: Boolean)
        fun onAddPaymentOptionClicked(paymentOption: PaymentOptionBO?, isUserAction: Boolean)
        fun onPaymentOptionsReset()
    }

    /**
     * Runs after the binding property has inflated the layout, so ButterKnife.bind can resolve the
     * row roots. The fixed layout params, white background and vertical orientation stack the rows
     * full width.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.ga_white)
        ButterKnife.bind(this)
        orientation = VERTICAL
    }
}
