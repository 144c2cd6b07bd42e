package com.dorvano.subscription.ui.paymentoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.RowPaymentoptionBinding
import com.dorvano.subscription.ui.R
import com.dorvano.subscription.ui.databinding.RowSubscriptionAddNewCardBinding

internal class SubscriptionPaymentOptionRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val paymentOptions = ArrayList<PaymentOptionBO>()
    private var addButtonText: String? = null
    private var listener: SubsPaymentOptionsRecyclerClickListener? = null

    fun setClickListener(listener: SubsPaymentOptionsRecyclerClickListener) {
        this.listener = listener
    }

    fun setPaymentOptions(options: ArrayList<PaymentOptionBO>, addButtonText: String?) {
        paymentOptions.clear()
        paymentOptions.addAll(options)
        this.addButtonText = addButtonText
        notifyDataSetChanged()
    }

    // The add card row follows the cards
    override fun getItemCount(): Int = paymentOptions.size + 1

    override fun getItemViewType(position: Int): Int = if (position < paymentOptions.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            PaymentOptionViewHolder(RowPaymentoptionBinding.inflate(inflater, parent, false))
        } else {
            AddCardViewHolder(RowSubscriptionAddNewCardBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentOptionViewHolder -> holder.bind(paymentOptions[position])
            is AddCardViewHolder -> holder.bind()
        }
    }

    inner class PaymentOptionViewHolder(private val binding: RowPaymentoptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener?.onPaymentOptionConfirmed(paymentOptions[bindingAdapterPosition])
            }
            binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.setOnClickListener {
                listener?.onPaymentOptionSelected(paymentOptions[bindingAdapterPosition])
            }
        }

        fun bind(paymentOption: PaymentOptionBO) {
            with(binding.layoutPaymentOption) {
                if (paymentOption.logoUrl.isNullOrEmpty()) {
                    layoutpaymentoptionIconImageView.setImageResource(
                        CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName)
                    )
                } else {
                    Glide.with(layoutpaymentoptionIconImageView).load(paymentOption.logoUrl).into(layoutpaymentoptionIconImageView)
                }
                layoutpaymentoptionNameTextView.text = paymentOption.name
                layoutpaymentoptionNoTextView.text = paymentOption.cardNo
                layoutpaymentoptionNoTextView.visibility = if (paymentOption.cardNo.isNullOrEmpty()) View.GONE else View.VISIBLE
                layoutpaymentoptionGaRadioButton.isSelected = paymentOption.isSelected
                layoutpaymentoptionDeleteImageView.visibility = if (paymentOption.isDeleteIconHide) View.GONE else View.VISIBLE
            }
        }
    }

    inner class AddCardViewHolder(private val binding: RowSubscriptionAddNewCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // A text other than the default add card text means a MasterPass account is to be linked
            binding.foregroundLayout.setOnClickListener {
                listener?.onAddPaymentMethod(
                    addButtonText != binding.root.context.getString(R.string.paymentoptions_itemAddCardText)
                )
            }
        }

        fun bind() {
            binding.textviewTitle.text = addButtonText
        }
    }

    interface SubsPaymentOptionsRecyclerClickListener {
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?)
        fun onAddPaymentMethod(link: Boolean)
        fun onPaymentOptionConfirmed(paymentOption: PaymentOptionBO?)
    }
}
