/*
 * Binds one product row on the return-selection screen: checkbox, texts, image, a count stepper
 * and a return-reason card. User actions change the ReturnProductSelectAdapterData object in
 * place, through isChecked, selectedProductCount, selectProductReasonEvent and selectAllEvent. The
 * row then passes that same object to adapterClick so the owner can react to it. Each bind runs a
 * fixed sequence: product info, colours, count state, reason card and listeners, then the image.
 * Checkbox changes go through applySelection, which sets the selected count and the reason-prompt
 * flag before the click callback fires.
 */
package com.dorvano.local.returnorder.ui.adapter.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.returnorder.R
import com.dorvano.local.returnorder.databinding.RowArtisanProductListItemBinding
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductSelectAdapterData
import com.dorvano.local.ui.customview.ArtisanCountView
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick

class ReturnProductSelectAdapterRow :
    ArtisanBaseAdapterRow<ReturnProductSelectAdapterRow.ViewHolder, ReturnProductSelectAdapterData>() {

    override val dataType get() = ReturnProductSelectAdapterData::class

    override val viewType get() = R.layout.row_artisan_product_list_item

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ReturnProductSelectAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        mAdapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val binding = RowArtisanProductListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The click callback from the adapter is kept on the holder; every interaction below
        // reports through it, and a null callback makes those reports no-ops.
        return ViewHolder(binding, mAdapterClick)
    }


    inner class ViewHolder(
        binding: RowArtisanProductListItemBinding,
        val adapterClick: ((Any) -> Unit)?
    ) :
        ArtisanBaseViewHolder<ReturnProductSelectAdapterData, RowArtisanProductListItemBinding>(
            binding
        ) {

        override fun bindHolder(data: ReturnProductSelectAdapterData, position: Int) {
            bindProductInfo(data)
            applyTextColors()
            refreshCountButton(data)
            bindReturnReason(data)
            bindListeners(data)

            // The image is loaded last, centre-cropped into the product image view.
            Glide.with(binding.root.context)
                .load(data.productImageUrl)
                .centerCrop()
                .into(binding.artisanProductImageView)
        }

        fun bindProductInfo(data: ReturnProductSelectAdapterData) {
            binding.artisanProductCheckBox.isChecked = data.isChecked
            binding.artisanProductCheckBox.isEnabled = data.isProductReturnable
            binding.artisanProductNameTextView.text = data.productName
            binding.artisanProductSelectedAmountTextView.text = data.productAmountText
            binding.artisanProductDescriptionTextView.text = data.productExplanationText
            binding.artisanProductInfoTextView.text = data.productInfoText

            // The info line is hidden when productInfoText is null or empty.
            binding.artisanProductInfoTextView.setVisibleOrGoneFlag(
                !data.productInfoText.isNullOrEmpty()
            )
            // The selected-amount text is always hidden, even though it was filled in above.
            binding.artisanProductSelectedAmountTextView.visibility = View.GONE
            binding.artisanProductPriceTextView.text = data.productPriceText
            binding.artisanProductOldPriceTextView.text = data.productOldPriceText
            binding.artisanProductCountTextView.text = data.returnableProductCount.toString()
            // When infoIcon is set, the drawable goes in the end (right) slot of the info text.
            data.infoIcon?.let { infoIcon ->
                binding.artisanProductInfoTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(binding.root.context, infoIcon),
                    null
                )
            }
        }

        fun applyTextColors() {
            binding.artisanProductCountTextView.setTextColor(binding.root.context.getPrimaryColor())
            binding.artisanProductInfoTextView.setTextColor(binding.root.context.getPrimaryColor())
        }

        /**
         * The visibility conditions for the stepper and the plain count text are exact
         * complements, so exactly one of them shows. For example, checked with selected 2 and
         * returnable 5 shows the stepper at 2. Checked with selected 3 and returnable 1 hides the
         * stepper and resets selected to 1. An unchecked row leaves the data untouched.
         */
        fun refreshCountButton(data: ReturnProductSelectAdapterData) {
            binding.artisanProductGAProductButtonLayoutHolder.setVisibleOrGoneFlag(
                data.isChecked && data.selectedProductCount > 0 && data.returnableProductCount > 1
            )
            binding.artisanProductCountTextView.setVisibleOrGoneFlag(
                !data.isChecked || data.selectedProductCount <= 0 || data.returnableProductCount <= 1
            )
            if (data.isChecked && data.selectedProductCount > 0 && data.returnableProductCount > 1) {
                updateAmountButton(data)
            } else if (data.isChecked && data.selectedProductCount > 0) {
                data.selectedProductCount = data.returnableProductCount
            }
        }

        /**
         * A selected count of 0 or less falls back to the full returnable count, so the stepper
         * never starts empty. The stepper also receives returnableProductCount and 0 after the
         * callback.
         */
        fun updateAmountButton(data: ReturnProductSelectAdapterData) {
            data.selectedProductCount =
                if (data.selectedProductCount > 0) data.selectedProductCount else data.returnableProductCount
            binding.artisanProductGAProductButtonLayoutHolder.setData(
                data.selectedProductCount,
                // Keeps the selected count in sync with the counter
                object : ArtisanCountView.CountAction {
                    // Each step stores the new count in data before notifying, so the owner reads
                    // the updated selectedProductCount.
                    override fun increased(count: Int) {
                        data.selectedProductCount = count
                        adapterClick?.invoke(data)
                    }

                    override fun decreased(count: Int) {
                        data.selectedProductCount = count
                        adapterClick?.invoke(data)
                    }
                }, data.returnableProductCount, 0
            )
        }

        fun bindListeners(data: ReturnProductSelectAdapterData) {
            // The listener is set again on every bind, capturing the data object bound this time.
            binding.artisanProductCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                applySelection(data, isChecked)

                adapterClick?.invoke(data)
            }

            binding.productReturnReason.spamProtectedClick {
                // Tapping the reason card raises the reason-selection event explicitly; the owner
                // is expected to read this flag from data.
                data.selectProductReasonEvent = true
                adapterClick?.invoke(data)
            }

            binding.artisanProductInfoTextView.spamProtectedClick {
                // Taps on the info text are reported only while the product is unavailable;
                // otherwise they do nothing.
                if (!data.productAvailable) {
                    adapterClick?.invoke(data)
                }
            }
        }

        /**
         * Checking a row selects all returnable units; unchecking sets the count to 0. For
         * example, checking with returnable 3 sets selected to 3 and shows the stepper at 3. With
         * returnable 1, only the plain count text stays visible.
         */
        fun applySelection(data: ReturnProductSelectAdapterData, isChecked: Boolean) {
            data.isChecked = isChecked
            binding.productReturnReason.setVisibleOrGoneFlag(
                isChecked
            )
            binding.artisanProductGAProductButtonLayoutHolder.setVisibleOrGoneFlag(
                data.isChecked && data.returnableProductCount > 1
            )
            binding.artisanProductCountTextView.setVisibleOrGoneFlag(
                !data.isChecked || data.returnableProductCount <= 1
            )
            if (isChecked && data.returnableProductCount > 1) {
                data.selectedProductCount = data.returnableProductCount
                updateAmountButton(data)
            } else if (isChecked) {
                data.selectedProductCount = data.returnableProductCount
            } else {
                data.selectedProductCount = 0
            }

            updateSelectionFlags(data, isChecked)
        }

        fun updateSelectionFlags(
            data: ReturnProductSelectAdapterData,
            isChecked: Boolean
        ) {
            // The reason prompt is requested only when the row is being checked, it has no
            // reasonId (null or empty), and the change did not come from a select-all.
            data.selectProductReasonEvent =
                isChecked && data.reasonId.isNullOrEmpty() && !data.selectAllEvent

            // selectAllEvent is cleared after one use, so only the first checkbox change after a
            // select-all skips the reason prompt.
            data.selectAllEvent = false
        }

        /**
         * The reason card is visible only for checked rows.
         */
        fun bindReturnReason(data: ReturnProductSelectAdapterData) {
            binding.productReturnReason.setVisibleOrGoneFlag(data.isChecked)
            // Any non-null reasonId, including an empty one, shows the chosen reason with 6dp
            // vertical padding.
            if (data.reasonId != null) {
                binding.productReturnReason.cardTitle = binding.root.context.getString(R.string.artisan_return_reason)
                binding.productReturnReason.cardDesc = data.returnReason
                binding.productReturnReason.setCustomPaddingToContainer(
                    16.dpToPx(),
                    6.dpToPx(),
                    16.dpToPx(),
                    6.dpToPx()
                )
            } else {
                // Without a reason, the title is blanked and the card shows the selection prompt,
                // with taller 15dp vertical padding.
                binding.productReturnReason.cardTitle = ""
                binding.productReturnReason.cardDesc = binding.root.context.getString(R.string.artisan_return_reason_select)
                binding.productReturnReason.setCustomPaddingToContainer(
                    16.dpToPx(),
                    15.dpToPx(),
                    16.dpToPx(),
                    15.dpToPx()
                )
            }
        }
    }
}
