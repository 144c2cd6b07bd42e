/*
 * Shows the tip screen's payment options in a RecyclerView, choosing one of three row layouts from
 * each option's type and isSection flag. The mapping in getItemViewType drives both
 * onCreateViewHolder and onBindViewHolder, so the holder casts depend on it. Row clicks go to a
 * single OnItemClickListener, which ArtisanTipPaymentRouter implements. ItemViewHolder picks the
 * callback from the option type. updateSelection rewrites the isSelected flags in the shared list
 * and redraws every row, while getSelectedPaymentOption lazily caches the first selected type 0
 * option.
 */
package com.dorvano.getirartisan.feature.tip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.RowArtisanPaymentoptionBinding
import com.dorvano.databinding.RowArtisansectiontitleBinding
import com.dorvano.databinding.RowFilterPaymentoptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The list is held by reference, and updateSelection mutates its items in place. mIsSelect decides
 * whether rows outside types -1, 1 and 2 show radio buttons, and whether their clicks reach
 * onOptionInfoClick.
 */
class ArtisanTipPaymentOptionsRecyclerViewAdapter(
    private val mContext: Context,
    private val mPaymentOptionArrayList: ArrayList<PaymentOptionBO>,
    private val mIsSelect: Boolean,
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_SECTION_TITLE = 1
        private const val VIEW_TYPE_PAYMENT_OPTIONS = 2
    }

    /**
     * Only getSelectedPaymentOption assigns this field, so once it is set that method keeps
     * returning the same object.
     */
    private var selectedOption: PaymentOptionBO? = null

    private var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = mPaymentOptionArrayList.size

    /**
     * isSection is consulted only for types outside the listed five. For example, type 0 is an
     * item row even when isSection is true, while type 5 becomes a section title if isSection is
     * true and a payment options row if it is false.
     */
    override fun getItemViewType(position: Int) = when (mPaymentOptionArrayList[position].type) {
        // payment types that use the item row layout
        -4, -1, 0, 1, 2 -> {
            VIEW_TYPE_ITEM
        }

        else -> {
            if (mPaymentOptionArrayList[position].isSection) {
                VIEW_TYPE_SECTION_TITLE
            } else {
                VIEW_TYPE_PAYMENT_OPTIONS
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same view type at
        // this position.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                (holder as ItemViewHolder).bind(mPaymentOptionArrayList[position])
            }
            VIEW_TYPE_SECTION_TITLE -> {
                (holder as SectionViewHolder).bind(mPaymentOptionArrayList[position])
            }
            else -> {
                (holder as PaymentViewHolder).bind(mPaymentOptionArrayList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        VIEW_TYPE_ITEM -> {
            ItemViewHolder(RowArtisanPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        VIEW_TYPE_SECTION_TITLE -> {
            SectionViewHolder(RowArtisansectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        else -> {
            PaymentViewHolder(RowFilterPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun getListener(): OnItemClickListener? = listener

    /**
     * Only type 0 entries qualify. If none is selected, the result stays null and the search runs
     * again on the next call.
     */
    fun getSelectedPaymentOption(): PaymentOptionBO? {
        if (selectedOption == null) {
            selectedOption = mPaymentOptionArrayList.firstOrNull { it.type == 0 && it.isSelected }
        }
        return selectedOption
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.listener = onItemClickListener
    }

    /**
     * Example: selecting a card whose cardId is "A" marks only type 0 rows with cardId "A". A type
     * 1 row is marked only when the chosen option is itself type 1. Rows of other types keep their
     * flags.
     */
    fun updateSelection(selectedPaymentOption: PaymentOptionBO?) {
        mPaymentOptionArrayList.forEach {
            when (it.type) {
                0 -> it.isSelected = it.cardId == selectedPaymentOption?.cardId
                1 -> it.isSelected = selectedPaymentOption?.type == 1
            }
        }
        // This rebinds every row, so the radio buttons reflect the new flags.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onAddCardClick(isForLink: Boolean)

        fun onCloseClick()

        fun onDeleteClick(paymentOption: PaymentOptionBO?)

        fun onOptionInfoClick(paymentOption: PaymentOptionBO?)

        fun onPayAtDoorClick()

        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?)
    }

    inner class ItemViewHolder(
        private val binding: RowArtisanPaymentoptionBinding,
    ) : ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Assigned in bind and read in onClick.
         */
        lateinit var mPaymentOption: PaymentOptionBO

        init {
            // The row and the delete button share one onClick, which tells them apart by view id.
            itemView.setOnClickListener(this)
            binding.optionBinding.deleteButton.setOnClickListener(this)
        }

        fun bind(paymentOption: PaymentOptionBO) {
            this.mPaymentOption = paymentOption
            binding.optionBinding.icon.setImageResource(
                CommonHelperImpl.getPaymentOptionIcon(
                    paymentOption.type,
                    paymentOption.cardNo,
                    paymentOption.brandName,
                ),
            )
            binding.optionBinding.nameText.text = paymentOption.name
            if (paymentOption.cardNo.isNullOrEmpty()) {
                binding.optionBinding.noText.setGone()
            } else {
                binding.optionBinding.noText.text = paymentOption.cardNo
                binding.optionBinding.noText.setVisible()
            }
            // Types -1 and 2 render as actions, with no radio button, primary text color and no
            // delete button. Type 1 always shows its radio state. All remaining types depend on
            // mIsSelect.
            when (paymentOption.type) {
                -1, 2 -> {
                    binding.optionBinding.radioButton.setGone()
                    binding.optionBinding.nameText.setTextColor(mContext.getPrimaryColor())
                    binding.optionBinding.deleteButton.setGone()
                }

                1 -> {
                    binding.optionBinding.deleteButton.setGone()
                    binding.optionBinding.radioButton.setVisible()
                    binding.optionBinding.radioButton.isSelected = paymentOption.isSelected
                    binding.optionBinding.nameText.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }

                else -> {
                    binding.optionBinding.deleteButton.setGone()
                    // Outside select mode, both the radio button and the ripple frame are hidden.
                    if (mIsSelect) {
                        binding.optionBinding.radioButton.setVisible()
                        binding.optionBinding.radioButton.isSelected = paymentOption.isSelected

                        // The secure badge appears only in select mode, and only when
                        // shouldShowDebitWarning is set.
                        if (paymentOption.shouldShowDebitWarning) {
                            binding.optionBinding.secureImage3D.setVisible()
                        } else {
                            binding.optionBinding.secureImage3D.setGone()
                        }
                    } else {
                        binding.optionBinding.radioButton.setGone()
                        binding.rippleFrameLayout.setGone()
                    }
                    binding.optionBinding.nameText.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }
            }
        }

        /**
         * Checks run in order, with the delete button first. For types -1 and -4, the name is
         * compared with a different string resource for each type. A name equal to that text gives
         * isForLink false, and any other name gives true. Remaining types reach onOptionInfoClick
         * only in select mode, and nothing fires while listener is null.
         */
        override fun onClick(v: View) {
            if (listener != null) {
                if (v.id == binding.optionBinding.deleteButton.id) {
                    listener?.onDeleteClick(mPaymentOption)
                } else if (mPaymentOption.type == -1) {
                    val isForLink = mPaymentOption.name != mContext.resources.getString(R.string.paymentoptions_itemAddCardText)
                    listener?.onAddCardClick(isForLink)
                } else if (mPaymentOption.type == -4) {
                    val isForLink = mPaymentOption.name != mContext.resources.getString(R.string.paymentartisanoptions_itemAddCardText)
                    listener?.onAddCardClick(isForLink)
                } else if (mPaymentOption.type == 2) {
                    listener?.onPayAtDoorClick()
                } else if (mPaymentOption.type == 1) {
                    listener?.onPaymentOptionSelected(mPaymentOption)
                } else if (mIsSelect) {
                    listener?.onOptionInfoClick(mPaymentOption)
                }
            }
        }
    }

    inner class PaymentViewHolder(
        private val binding: RowFilterPaymentoptionBinding,
    ) : ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(paymentOption: PaymentOptionBO) {
            // This row shows title, not name.
            binding.nameTextView.text = paymentOption.title
            binding.gaRadioButton.isSelected = paymentOption.isSelected
            binding.seperatorView.visibility = if (paymentOption.isSeperatorVisible) View.VISIBLE else View.GONE
            // The icon is hidden when the image URL is null or empty; otherwise Glide loads it
            // into the view.
            if (paymentOption.getImageURL().isNullOrEmpty()) {
                binding.iconImageView.setGone()
            } else {
                binding.iconImageView.setVisible()
                Glide.with(binding.iconImageView.context)
                    .load(paymentOption.getImageURL())
                    .into(binding.iconImageView)
            }
        }

        override fun onClick(v: View) {
            // The option is read from the list at the current adapterPosition rather than from a
            // stored field. The NO_POSITION check drops clicks while the row has no valid
            // position.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                val paymentOption = mPaymentOptionArrayList[adapterPosition]
                listener?.onPaymentOptionSelected(paymentOption)
            }
        }
    }

    inner class SectionViewHolder(
        private val binding: RowArtisansectiontitleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardItem: PaymentOptionBO) {
            binding.rowsectiontitleTextView.text = dashboardItem.getName()
            // Both shadows are always shown. Only the title text hides when the name is null or
            // empty.
            binding.rowsectiontitleAboveShadowView.setVisible()
            binding.rowsectiontitleBelowShadowView.setVisible()
            if (dashboardItem.getName().isNullOrEmpty()) {
                binding.rowsectiontitleTextView.setGone()
            } else {
                binding.rowsectiontitleTextView.setVisible()
            }
            // The tag carries the bound option, so code that holds only the view can reach it.
            itemView.tag = dashboardItem
        }
    }
}
