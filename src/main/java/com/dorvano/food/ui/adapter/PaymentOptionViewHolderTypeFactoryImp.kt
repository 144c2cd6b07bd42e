/*
 * Turns payment options into list rows by matching each item's view type number to a layout
 * binding and the view holder for it. type reads the number straight from the PaymentOptionBO, and
 * createViewHolder takes such a number and inflates the row for it. The two methods share no state
 * and agree only through the Constants view type values, so a number from type must be one of them
 * to get its own layout. Any other number falls back to the choose row.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodAddCardButtonBinding
import com.dorvano.databinding.ItemFoodChoosePaymentOptionBinding
import com.dorvano.food.ui.viewholder.DoorPaymentOptionViewHolder
import com.dorvano.food.ui.viewholder.OnlinePaymentOptionViewHolder
import com.dorvano.food.ui.viewholder.SelectedPaymentOptionViewHolder
import com.dorvano.food.util.TitlePaymentOptionViewHolder
import com.dorvano.getirfood.databinding.ItemFoodDoorPaymentOptionBinding
import com.dorvano.getirfood.databinding.ItemFoodOnlinePaymentOptionBinding
import com.dorvano.getirfood.databinding.ItemFoodSelectedPaymentOptionBinding
import com.dorvano.getirfood.databinding.ItemFoodTitlePaymentOptionBinding
import com.dorvano.getirfood.ui.viewholder.ChoosePaymentOptionViewHolder
import com.dorvano.getirfood.ui.viewholder.FoodAddCardPaymentOptionViewHolder

/**
 * Holds no state between calls, so each createViewHolder result depends only on the parent and the
 * view type passed in.
 */
class PaymentOptionViewHolderTypeFactoryImp : ViewHolderTypeFactory<PaymentOptionBO> {
    /**
     * Each branch builds an inflater from the parent's context and inflates with attachToParent
     * false, so the parent supplies layout params while adding the view is left to the caller.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentOptionBO> {
        return when (viewType) {
            // viewTypeOne and the else branch build the same choose row, so an unknown number
            // still gets a holder instead of failing the when.
            Constants.FoodPaymentOptionViewTypes.viewTypeOne -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodChoosePaymentOptionBinding.inflate(it, parent, false).run {
                        ChoosePaymentOptionViewHolder(this)
                    }
                }
            }
            Constants.FoodPaymentOptionViewTypes.viewTypeTwo -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodAddCardButtonBinding.inflate(it, parent, false).run {
                        FoodAddCardPaymentOptionViewHolder(this)
                    }
                }
            }
            // The when tests branches top to bottom, so the first constant equal to viewType wins.
            Constants.FoodPaymentOptionViewTypes.viewTypeFive -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodTitlePaymentOptionBinding.inflate(it, parent, false).run {
                        TitlePaymentOptionViewHolder(this)
                    }
                }
            }
            Constants.FoodPaymentOptionViewTypes.viewTypeFour -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodOnlinePaymentOptionBinding.inflate(it, parent, false).run {
                        OnlinePaymentOptionViewHolder(this)
                    }
                }
            }
            Constants.FoodPaymentOptionViewTypes.viewTypeThree -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodDoorPaymentOptionBinding.inflate(it, parent, false).run {
                        DoorPaymentOptionViewHolder(this)
                    }
                }
            }
            Constants.FoodPaymentOptionViewTypes.viewTypeSix -> {
                LayoutInflater.from(parent.context).let {
                    ItemFoodSelectedPaymentOptionBinding.inflate(it, parent, false).run {
                        SelectedPaymentOptionViewHolder(this)
                    }
                }
            }
            else -> {
                // Runs for any number not listed above, such as a view type value the model
                // carries with no branch here, and reuses the choose layout.
                LayoutInflater.from(parent.context).let {
                    ItemFoodChoosePaymentOptionBinding.inflate(it, parent, false).run {
                        ChoosePaymentOptionViewHolder(this)
                    }
                }
            }
        }
    }

    /**
     * Nothing is mapped here; the model's own paymentOptionViewType decides which branch
     * createViewHolder takes.
     */
    override fun type(item: PaymentOptionBO): Int = item.paymentOptionViewType


}
