/*
 * Shows advantageous packages as selectable rows and keeps one of them selected. Each selection is
 * reported to the constructor's listener with the package's id, price rule, price and bottom
 * information text. Selection lives in two places that must agree: the isSelected flag on the
 * list's models, which are changed in place, and selectedButton, the radio button of the row last
 * selected. Taps change the selection only after setPackageSelectable(true); before that, rows
 * still bind and show the preselected item.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirmoov.databinding.LayoutMoovVehicleDetailPackagesListItemBinding
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackageUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.zaltario.view.GARadioButton

@StabilityInferred(parameters = 0)
class MoovVehicleDetailPackagesSelectionAdapter(
    private val itemSelectedListener: (
        packageID: Int?,
        priceRule: MoovPriceRuleUIModel?,
        packagePrice: String?,
        informationBottomContent: String
    ) -> Unit,
) : ListAdapter<MoovAdvantageousPackageUIModel, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        private val DIFF_UTIL =
            object : DiffUtil.ItemCallback<MoovAdvantageousPackageUIModel>() {
                // Both checks compare whole models, so a model with any changed field is treated
                // as a new item.
                override fun areItemsTheSame(
                    oldItem: MoovAdvantageousPackageUIModel,
                    newItem: MoovAdvantageousPackageUIModel,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: MoovAdvantageousPackageUIModel,
                    newItem: MoovAdvantageousPackageUIModel,
                ): Boolean = oldItem == newItem
            }
    }

    @StabilityInferred(parameters = 0)
    class MoovAdvantagesPackagesViewHolder(internal val binding: LayoutMoovVehicleDetailPackagesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoovAdvantageousPackageUIModel) {
            with(binding) {
                this.textKmPerHour.text = item.title
                this.textExtraChargePerKm.text = item.description
                this.textPackagePrice.text = item.price
                textPackagePriceWithoutDiscount.apply {
                    // priceDescription takes precedence over discountPrice. If neither is set, the
                    // second price line is hidden.
                    if (item.priceDescription.isNotEmpty()) {
                        text = item.priceDescription
                        // clears any strike-through left from a discounted price
                        paintFlags = 0
                        visibility = View.VISIBLE
                    } else if (item.discountPrice.isPresent()) {
                        text = item.discountPrice
                        // The strike-through flag is added to the existing flags to mark the old
                        // price.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                with(packageLabel) {
                    this.visibility = if (item.label.isNotEmpty()) View.VISIBLE else View.GONE
                    this.text = item.label
                }
            }
        }
    }

    /**
     * Holds the radio button of the currently selected row. It is null until a preselected item is
     * bound or a row is tapped.
     */
    private var selectedButton: GARadioButton? = null
    /**
     * Taps are ignored while this is false, which is its default.
     */
    private var packageSelectable: Boolean = false

    /**
     * Each position gets its own view type, so a holder is only ever bound to the position it was
     * created for. This keeps selectedButton tied to the view of one fixed item.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutMoovVehicleDetailPackagesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoovAdvantagesPackagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MoovAdvantagesPackagesViewHolder) {
            bind(item = getItem(position))

            // Only the first preselected item bound while nothing is selected claims
            // selectedButton. Later binds leave it alone, so a second model flagged isSelected
            // shows no selection here.
            if (selectedButton == null && getItem(position).isSelected) {
                selectedButton = binding.packageRadioButton
                binding.packageRadioButton.isSelected = true
            }

            // The listener captures position at bind time and reads getItem(position) again on
            // each tap.
            binding.root.setOnClickListener { view ->
                if (packageSelectable) {
                    // Clears the previous selection in both the button and the models before the
                    // tapped row is marked. When nothing was selected yet, this block is skipped.
                    selectedButton?.let { button ->
                        button.isSelected = false
                        currentList
                            .firstOrNull { item -> item.isSelected }
                            ?.isSelected = false
                        selectedButton =
                            if (selectedButton != binding.packageRadioButton) binding.packageRadioButton else null
                    }
                    // Tapping the row that is already selected deselects it and selects it again,
                    // so the listener fires once more with the same package.
                    getItem(position).isSelected = true
                    binding.packageRadioButton.isSelected = true
                    selectedButton = binding.packageRadioButton
                    itemSelectedListener.invoke(
                        getItem(position).id,
                        getItem(position).priceRule,
                        getItem(position).price,
                        getItem(position).informationBottomContent
                    )
                }
            }
        }
    }

    /**
     * Reads only the model flags and returns -1 when no model is flagged selected.
     */
    fun getSelectedPosition() = currentList.indexOfFirst { item -> item.isSelected }

    fun setPackageSelectable(isPackageSelectable: Boolean) {
        this.packageSelectable = isPackageSelectable
    }

}
