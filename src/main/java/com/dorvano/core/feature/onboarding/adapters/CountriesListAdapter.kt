/*
 * Shows a list of CountryUiModel rows through a ListAdapter, which diffs each submitted list on a
 * background thread with DiffCallback. Each row shows the country name, its code in parentheses
 * and a flag drawable found by resource name through reflection. A divider is shown on every row
 * except the last. A tap on a row passes the item's absolutePosition, not its adapter position, to
 * onClick.
 */
package com.dorvano.core.feature.onboarding.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.feature.onboarding.model.CountryUiModel
import com.dorvano.databinding.RowPhoneNumberCountryListBinding
import com.zaltario.extensions.updateVisibility

class CountriesListAdapter(
    val onClick: (selectablePosition: Int) -> Unit
) : androidx.recyclerview.widget.ListAdapter<CountryUiModel,
    CountriesListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The divider is hidden only on the last index: with three items, positions 0 and 1 show
        // it and position 2 does not.
        holder.bind(item, showDivider = position != currentList.lastIndex, onClick = onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Both checks use full equality, so an item whose fields change is treated as a removal plus
     * an insertion, not as an in-place content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<CountryUiModel>() {
        override fun areItemsTheSame(
            oldItem: CountryUiModel,
            newItem: CountryUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CountryUiModel,
            newItem: CountryUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: RowPhoneNumberCountryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            countryUiModel: CountryUiModel,
            showDivider: Boolean,
            onClick: (selectablePosition: Int) -> Unit
        ) {
            binding.apply {
                divider.updateVisibility(isVisible = showDivider)
                countryName.text = countryUiModel.name
                countryCode.text = "(${countryUiModel.code})"
                // getField throws when R.drawable has no field with the flag's name. The catch
                // then logs and skips setting the image.
                try {
                    // Flag drawables are looked up by their resource name
                    val drawableResId: Int = R.drawable::class.java.getField(
                        countryUiModel.flag.orEmpty()
                    ).getInt(null)
                    countryFlag.setImageDrawable(
                        ContextCompat.getDrawable(
                            countryFlag.context,
                            drawableResId
                        )
                    )
                } catch (exception: java.lang.Exception) {
                    Log.d("flag error", "Failure to get drawable id.")
                }
                // The listener is reassigned on every bind, so a recycled row reports the item it
                // currently shows.
                root.setOnClickListener {
                    onClick(countryUiModel.absolutePosition)
                }
            }

        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                return ViewHolder(
                    RowPhoneNumberCountryListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
