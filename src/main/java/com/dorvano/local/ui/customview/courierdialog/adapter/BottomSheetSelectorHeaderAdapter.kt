/*
 * Shows header rows from a list of BottomSheetCourierDialogData. When the list holds one item or
 * none, every row uses a plain solo layout that shows only the text. Otherwise each row is a
 * clickable cell sized to a fraction of the screen width. Clicking a cell marks its model
 * selected, recolours the text and reports the bound position through the optional callback.
 */
package com.dorvano.local.ui.customview.courierdialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.ui.customview.courierdialog.model.BottomSheetCourierDialogData
import com.dorvano.local.ui.databinding.ArtisanSelectableDateSoloViewBinding
import com.dorvano.local.ui.databinding.BottomSheetCourierLayoutViewBinding

class BottomSheetSelectorHeaderAdapter(private var onSelectedItemChanged: ((Int) -> Unit)? = null) :
    ListAdapter<BottomSheetCourierDialogData, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<BottomSheetCourierDialogData>() {
        /**
         * Items match by text alone, so two rows with equal text, or both with null text, count as
         * the same item.
         */
        override fun areItemsTheSame(
            oldItem: BottomSheetCourierDialogData,
            newItem: BottomSheetCourierDialogData
        ): Boolean = oldItem.text == newItem.text

        /**
         * Data class equality compares text, isSelected and isToday, so a change in selection
         * counts as a content change.
         */
        override fun areContentsTheSame(
            oldItem: BottomSheetCourierDialogData,
            newItem: BottomSheetCourierDialogData
        ): Boolean = oldItem == newItem
    }) {

    companion object {
        private const val ROW_SELECTOR = 1
        private const val SOLO_DATE = 2
        /**
         * Dividing the screen width by 2.5 fits two and a half cells, so a 1080 px screen gives
         * 432 px before spacing.
         */
        private const val ITEM_VISIBLE_QUANTITY = 2.5
        private const val EXTRA_ITEM_SPACE = 20
    }

    // The type depends on list size, not position, so all rows of a list share one layout.
    override fun getItemViewType(position: Int): Int =
        if (currentList.size <= 1) SOLO_DATE else ROW_SELECTOR

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ROW_SELECTOR -> {
                (holder as CourierSelectorViewHolder).bind(getItem(position), position)
            }
            SOLO_DATE -> {
                (holder as SoloDateViewHolder).bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The more-than-two flag is fixed when the holder is created, from the list size at
            // that moment.
            ROW_SELECTOR ->
                CourierSelectorViewHolder(
                    BottomSheetCourierLayoutViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), currentList.size > 2
                )
            SOLO_DATE ->
                SoloDateViewHolder(
                    ArtisanSelectableDateSoloViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            else -> {
                // This fallback holder keeps the default flag of false, so it uses half-screen
                // width.
                CourierSelectorViewHolder(
                    BottomSheetCourierLayoutViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

    inner class SoloDateViewHolder(private val binding: ArtisanSelectableDateSoloViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BottomSheetCourierDialogData) {
            binding.soloDateText.text = data.text
        }
    }

    inner class CourierSelectorViewHolder(
        private val binding: BottomSheetCourierLayoutViewBinding,
        private val hasMoreThanTwoItems: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Marks both the model and the view selected and applies the selected text colour at once,
         * without waiting for a rebind.
         */
        private fun selectView(data: BottomSheetCourierDialogData) {
            data.isSelected = true
            binding.textView.isSelected = true
            if (data.isSelected) {
                binding.textView.setTextColor(binding.root.context.getOnPrimaryDarkColor())
            } else {
                binding.textView.setTextColor(binding.root.context.getPrimaryColor())
            }
        }

        fun bind(data: BottomSheetCourierDialogData, position: Int) {
            // For example, on a 1080 px wide screen, a list of more than two items gives 432 px
            // and a shorter list gives 540 px, and both then lose the dp spacing.
            val maxViewItems =
                if (hasMoreThanTwoItems) {
                    (binding.root.resources.displayMetrics.widthPixels / ITEM_VISIBLE_QUANTITY).toInt()
                } else {
                    binding.root.resources.displayMetrics.widthPixels / 2
                }

            // Writes the width into the root's existing layout params, which the holder needs to
            // already have.
            binding.root.layoutParams.width = maxViewItems - dpToPx(EXTRA_ITEM_SPACE)
            binding.textView.text = data.text
            // Selection state and colour are set from the model on every bind, so a recycled view
            // does not keep the previous row's look.
            binding.textView.isSelected = data.isSelected
            if (data.isSelected) {
                binding.textView.setTextColor(binding.root.context.getOnPrimaryDarkColor())
            } else {
                binding.textView.setTextColor(binding.root.context.getPrimaryColor())
            }
            // The listener captures the position passed to this bind and reports that index, if a
            // callback was given.
            binding.textView.setOnClickListener {
                selectView(data)
                onSelectedItemChanged?.invoke(position)
            }
        }
    }
}
