/*
 * Renders one return-type option: a title, a styled explanation, a radio button and a card that
 * may show a return time. bindHolder copies the data into the views and then attaches a click
 * handler to the whole row. That handler writes isSelected back into the shared data object and
 * passes that object to adapterClick. In the code shown, a row can only go from unselected to
 * selected; nothing here sets isSelected back to false.
 */
package com.dorvano.local.returnorder.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.returnorder.R
import com.dorvano.local.returnorder.databinding.RowArtisanProductReturnTypeBinding
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData

class ReturnProductTypeAdapterRow :
    ArtisanBaseAdapterRow<ReturnProductTypeAdapterRow.ViewHolder, ReturnProductTypeAdapterData>() {

    override val dataType get() = ReturnProductTypeAdapterData::class

    /**
     * Pairs the return-type data class with this layout.
     */
    override val viewType get() = R.layout.row_artisan_product_return_type

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ReturnProductTypeAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        mAdapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val binding = RowArtisanProductReturnTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The adapter's click callback is kept so a chosen option can be reported.
        return ViewHolder(binding, mAdapterClick)
    }

    inner class ViewHolder(
        binding: RowArtisanProductReturnTypeBinding,
        val adapterClick: ((Any) -> Unit)?
    ) :
        ArtisanBaseViewHolder<ReturnProductTypeAdapterData, RowArtisanProductReturnTypeBinding>(binding) {


        override fun bindHolder(data: ReturnProductTypeAdapterData, position: Int) {
            binding.text.text = data.typeText
            binding.textDesc.text = data.typeExplanation
            // The spannable data is applied after the plain explanation text is set.
            binding.textDesc.setData(data.spannableData)
            // Visibility comes straight from the data as a View visibility value, so the caller
            // decides whether the card appears.
            binding.productReturnReason.visibility = data.productReturnReasonVisibility
            binding.productReturnReason.cardDesc = data.returnTime
            // Reset on every bind, since a reused holder may still show another item's selection.
            binding.radioButton.setSelected(data.isSelected)
            binding.productReturnReason.setCustomPaddingToContainer(
                16.dpToPx(),
                6.dpToPx(),
                16.dpToPx(),
                6.dpToPx()
            )

            // On an unselected row, a tap flips isSelected from false to true, updates the radio
            // at once and notifies. On an already selected row, a tap notifies again only when
            // returnTime.isPresent() holds. Otherwise it does nothing, so a tap never deselects.
            binding.root.setOnClickListener {
                if (!data.isSelected) {
                    data.isSelected = data.isSelected.not()
                    binding.radioButton.setSelected(data.isSelected)
                    adapterClick?.invoke(data)
                } else if (data.returnTime.isPresent()) {
                    adapterClick?.invoke(data)
                }
            }
        }
    }
}
