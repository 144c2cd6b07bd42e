/*
 * Holds one row of a payment-option list (a saved card, a wallet or issuer entry, or a header row)
 * in a single mutable, parcelable model with nullable fields. Each secondary constructor starts
 * from the all-default primary constructor and fills only the fields that kind of row needs, so
 * every unset field keeps its default. List adapters call handleType, which hands the object back
 * to the factory to choose the view type. Getter-style methods add fallbacks between overlapping
 * fields and read flags from fixed positions in the cardStatus string.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.utils.Constants
import kotlinx.parcelize.Parcelize

/**
 * Every property sits in the primary constructor, so Parcelize writes all of them, and the
 * data-class equals, hashCode and copy also cover all of them, including the nested
 * selectedTopupCard.
 */
@Parcelize
data class PaymentOptionBO(
    var cardId: String? = null,
    @JvmField var name: String? = null,
    @JvmField var cardNo: String? = null,
    var cardStatus: String? = null,
    @JvmField var bankIca: String? = null,
    var eftCode: String? = null,
    var loyaltyCode: String? = null,
    var productName: String? = null,
    var imgUrl: String? = null,
    @JvmField var type: Int = 0,
    var paymentOptionViewType: Int = Constants.FoodPaymentOptionViewTypes.viewTypeOne,
    var isDeleteIconHide: Boolean = false,
    var isMasterPass: Boolean = false,
    var isSelected: Boolean = false,
    var isActive: Boolean = false,
    var shouldShowDebitWarning: Boolean = false,

    var id: String? = null,
    var title: String? = null,
    var masterPassEnableInfoText: String? = null,
    @JvmField var subtitle: String? = null,
    var description: String? = null,
    @JvmField var imageURL: String? = null,
    @JvmField var isSection: Boolean = false,
    @JvmField var isSeperatorVisible: Boolean = false,

    var cardMonth: String? = null,
    var cardYear: String? = null,
    var cardCVV: String? = null,
    var postCode: String? = null,
    var brandName: String? = null,
    var logoUrl: String? = null,
    var selectedTopupCard: PaymentOptionBO? = null,
    var issuerModel: IssuerModelBO? = null,
    var email: String? = null,
    var isChangeVisible: Boolean = false,
    var text: String? = null,
    var priority: Int? = 0,
    // Gmoney
    var isGMoneyEnabled: Boolean = false,
    var isGMoneySelectable: Boolean = false,
    var isGMoneySelected: Boolean = false,
    var isGMoneyCheckBoxEnabled: Boolean = true,
    var descriptionGPara: String? = null,
    var amountGMoney: String? = null,
    var availableMixedPayments: List<MixedPayment>? = null,
    var first6Digits: String? = null,
    var last4Digits: String? = null,
    var balance: String? = null,
    @JvmField var isPrioritisedCard: Boolean = false,
    var isNewAddedCard: Boolean = false,
    // percentage image url
    var getirMoneyPercentageImageUrl: String? = null,

    ) : Parcelable, Cloneable, MultipleViewTypeModel<PaymentOptionBO> {

    //Section
    constructor(name: String?) : this() {
        this.name = name
        // The -3 type together with isSection marks a header row; constructors that chain through
        // this one keep isSection true even after they overwrite type.
        this.type = -3
        this.isSection = true
    }

    // Chains through the single-name constructor, so the result has isSection true and the given
    // type instead of -3.
    constructor(name: String?, type: Int) : this(name) {
        this.type = type
    }

    // Same as the two-argument form with priority added; isSection stays true.
    constructor(name: String?, type: Int, priority: Int?) : this(name) {
        this.type = type
        this.priority = priority
    }

    constructor(cardName: String?, cardNo: String?, type: Int) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.type = type
    }

    // The only constructor that sets isPrioritisedCard, alongside name, number, type and priority.
    constructor(
        cardName: String?,
        cardNo: String?,
        type: Int,
        priority: Int?,
        isPrioritisedCard: Boolean
    ) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.type = type
        this.priority = priority
        this.isPrioritisedCard = isPrioritisedCard
    }

    // The only constructor that sets id and isSelected, together with the name and logo used for
    // display.
    constructor(
        id: String?,
        name: String?,
        logoUrl: String?,
        type: Int,
        isSelected: Boolean
    ) : this() {
        this.id = id
        this.name = name
        this.logoUrl = logoUrl
        this.type = type
        this.isSelected = isSelected
    }

    constructor(cardName: String?, cardNo: String?, type: Int, logoUrl: String?) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.type = type
        this.logoUrl = logoUrl
    }

    constructor(
        type: Int,
        cardId: String?,
        name: String?,
        email: String?,
        logoUrl: String?,
        adyenPaymentType: String?
    ) : this() {
        this.type = type
        this.cardId = cardId
        this.name = name
        this.email = email
        this.logoUrl = logoUrl
        this.priority = priority
    }

    constructor(cardName: String?, cardNo: String?, type: Int, logoUrl: String?, cardId: String?) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.type = type
        this.logoUrl = logoUrl
        this.cardId = cardId
    }

    constructor(
        cardName: String?,
        cardNo: String?,
        type: Int,
        logoUrl: String?,
        cardId: String?,
        priority: Int?
    ) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.type = type
        this.logoUrl = logoUrl
        this.cardId = cardId
        this.priority = priority
    }

    constructor(cardName: String?, cardNo: String?, imageUrl: String?, type: Int) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.imageURL = imageUrl
        this.type = type
    }

    // Fills the status fields that doesMasterpassUserBlocked and isDebitCard read; type stays at
    // its default of 0.
    constructor (
        cardId: String?,
        cardName: String?,
        cardNo: String?,
        cardStatus: String?,
        bankIca: String?,
        eftCode: String?,
        loyaltyCode: String?,
        productName: String?,
        isMasterPass: Boolean
    ) : this() {
        this.cardId = cardId
        this.name = cardName
        this .cardNo= cardNo
        this .cardStatus= cardStatus
        this.bankIca = bankIca
        this .eftCode= eftCode
        this .loyaltyCode= loyaltyCode
        this .productName= productName
        this .isMasterPass= isMasterPass
    }

    // Carries card-entry data (expiry, CVV, post code) plus the first six and last four digits;
    // type stays 0 and no display image or logo is set.
    constructor(
        cardName: String?,
        cardNo: String?,
        cardMonth: String?,
        cardYear: String?,
        cardCVV: String?,
        postCode: String?,
        first6Digits: String?,
        last4Digits: String?
    ) : this() {
        this.name = cardName
        this.cardNo = cardNo
        this.cardMonth = cardMonth
        this.cardYear = cardYear
        this.cardCVV = cardCVV
        this.postCode = postCode
        this.first6Digits = first6Digits
        this.last4Digits = last4Digits
    }

    constructor(
        type: Int,
        cardId: String?,
        cardName: String?,
        cardNo: String?,
        brandName: String?
    ) : this() {
        this.type = type
        this.cardId = cardId
        this.name = cardName
        this.cardNo = cardNo
        this.brandName = brandName
    }

    constructor(
        type: Int,
        cardId: String?,
        cardName: String?,
        cardNo: String?,
        brandName: String?,
        priority: Int?,
        logoUrl: String?
    ) : this() {
        this.type = type
        this.cardId = cardId
        this.name = cardName
        this.cardNo = cardNo
        this.brandName = brandName
        this.priority = priority
        this.logoUrl = logoUrl
    }

    constructor(
        type: Int,
        cardId: String?,
        name: String?,
        email: String?,
        logoUrl: String?,
        priority: Int?
    ) : this() {
        this.type = type
        this.cardId = cardId
        this.name = name
        this.email = email
        this.logoUrl = logoUrl
        this.priority = priority
    }

    // Sets title rather than name, so getName falls back to this title.
    constructor(title: String?, type: Int, issuerModelBO: IssuerModelBO?) : this() {
        this.title = title
        this.type = type
        this.issuerModel = issuerModelBO
    }

    constructor(
        title: String?,
        type: Int,
        issuerModelBO: IssuerModelBO?,
        priority: Int?
    ) : this() {
        this.title = title
        this.type = type
        this.issuerModel = issuerModelBO
        this.priority = priority
    }

    // Unlike the name-based header constructors, this one leaves type at 0, so only isSection
    // marks a header built this way.
    constructor(title: String?, isSection: Boolean) : this() {
        this.title = title
        this.isSection = isSection
    }

    // The factory receives this object and returns the view type, so the choice of view type lives
    // in the factory, not in the model.
    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<PaymentOptionBO>): Int {
        return viewHolderTypeFactory.type(this)
    }

    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares selectedTopupCard, issuerModel
        // and the availableMixedPayments list with the original.
        return super.clone()
    }

    // Returns this so the call can be chained right after construction.
    fun setSeperatorVisible(seperatorVisible: Boolean): PaymentOptionBO {
        isSeperatorVisible = seperatorVisible
        return this
    }

    fun getImageURL(): String? {
        // Prefers imageURL and falls back to imgUrl when imageURL is null or empty.
        return if (TextUtils.isEmpty(imageURL)) imgUrl else imageURL
    }

    fun getName(): String? {
        // Falls back to title when name is null or empty; for example, name "" with title "Cards"
        // returns "Cards".
        return if (TextUtils.isEmpty(name)) title else name
    }

    fun getType(): String {
        // Exposes the int type as a string; for example, -3 becomes "-3".
        return type.toString()
    }

    fun doesMasterpassUserBlocked(): Boolean {
        // Reads only the last character of cardStatus, so "0000001" returns true, "10" returns
        // false, and null or empty returns false.
        return if (!cardStatus.isNullOrEmpty()) {
            cardStatus!![cardStatus!!.length - 1] == '1'
        } else {
            false
        }
    }

    fun getCardNo(): String {
        // Never returns null; a missing cardNo reads as an empty string.
        return cardNo ?:""
    }

    fun getBankIca(): String {
        // On the first call with a null bankIca, this writes "" back into the field. After that
        // call, equals, hashCode and the parcel all see "" instead of null.
        if (bankIca == null)
            bankIca = ""
        return bankIca ?:""
    }

    fun isDebitCard(): Boolean {
        // Reads the seventh character (index 6) of cardStatus, and a null status or one shorter
        // than seven characters yields false. For example, "0000001" counts as a debit card and
        // "000000" does not.
        return cardStatus?.getOrNull(6) == '1'
    }
}
