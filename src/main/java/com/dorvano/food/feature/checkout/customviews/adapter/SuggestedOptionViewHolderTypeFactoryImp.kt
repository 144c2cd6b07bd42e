package com.dorvano.food.feature.checkout.customviews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodChoosePaymentOptionBinding
import com.dorvano.food.ui.viewholder.DoorPaymentOptionViewHolder
import com.dorvano.getirfood.databinding.ItemFoodCheckoutPaymentOptionBinding
import com.dorvano.getirfood.databinding.ItemFoodCheckoutSelectableViewBinding
import com.dorvano.getirfood.databinding.ItemFoodDoorPaymentOptionBinding
import com.dorvano.getirfood.databinding.LayoutCheckoutPaymentChangeInformationBinding
import com.dorvano.getirfood.ui.viewholder.ChoosePaymentOptionViewHolder

/**
 * Builds the view holders for a list that mixes several payment option types. type() returns each
 * option's own paymentOptionViewType, and createViewHolder switches on that value to choose a
 * binding and a holder. viewTypeTwo gives the selectable row, viewTypeFour the online option row,
 * viewTypeThree the door payment row and viewTypeSeven the information box. Any other value falls
 * back to ChoosePaymentOptionViewHolder.
 */
class SuggestedOptionViewHolderTypeFactoryImp :
        ViewHolderTypeFactory<PaymentOptionBO> {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentOptionBO> {
        // Each branch inflates with attachToParent set to false, because the RecyclerView attaches
        // the item view itself.
        val viewHolder: BaseViewHolder<PaymentOptionBO> = when (viewType) {
            // Must match isSelectAnotherOption, which treats this same constant as the
            // select-another entry.
            Constants.FoodPaymentOptionViewTypes.viewTypeTwo -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFoodCheckoutSelectableViewBinding.inflate(layoutInflater, parent, false)
                SelectAnotherOptionViewHolder(binding)
            }

            Constants.FoodPaymentOptionViewTypes.viewTypeFour -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFoodCheckoutPaymentOptionBinding.inflate(layoutInflater, parent, false)
                OnlineOptionViewHolder(binding)
            }

            Constants.FoodPaymentOptionViewTypes.viewTypeThree -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFoodDoorPaymentOptionBinding.inflate(layoutInflater, parent, false)
                DoorPaymentOptionViewHolder(binding)
            }

            Constants.FoodPaymentOptionViewTypes.viewTypeSeven -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LayoutCheckoutPaymentChangeInformationBinding.inflate(layoutInflater, parent, false)
                CampaignInfoBoxViewHolder(binding)
            }

            else -> {
                // Unlisted values, including any new constant, land here instead of throwing.
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFoodChoosePaymentOptionBinding.inflate(layoutInflater, parent, false)
                ChoosePaymentOptionViewHolder(binding)
            }

        }

        return viewHolder
    }

    /**
     * The value is returned unchanged, so an option whose type is viewTypeFour reaches
     * createViewHolder as viewTypeFour and is drawn by OnlineOptionViewHolder.
     */
    override fun type(item: PaymentOptionBO): Int = item.paymentOptionViewType

}
