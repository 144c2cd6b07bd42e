/*
 * Describes one payment entry that can be parcelled and shown in a multi-view-type list; cardNo,
 * paymentMethod and imageUrl are var, so they can change after creation.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfo(
    val amountTitleText: String? = null,
    val cardName: String? = null,
    var cardNo: String? = null,
    val amountText: String? = null,
    var paymentMethod: Int = 0,
    var imageUrl: String? = null,
) : MultipleViewTypeModel<PaymentInfo>, Parcelable {
    /**
     * Passes itself to the factory, which chooses the view type int for this model.
     */
    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<PaymentInfo>): Int {
        return viewHolderTypeFactory.type(this)
    }
}
