/*
 * Renders a vertical list of preference groups, where each row shows a title, an optional HTML
 * description with a divider, and a nested list of preference switches. For each group that has
 * items, bind attaches a new sub-item adapter and a vertical layout manager to the row's nested
 * RecyclerView. Info-button and switch callbacks from the nested rows are passed on to the
 * callbacks given to this adapter.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowTaxiProfilePreferencesBinding
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.preference.ProfilePreference
import com.dorvano.getirtaxi.data.model.preference.ProfilePreferenceGroup
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible

/**
 * The group list is read by position as given. Both callbacks are optional, and when one is null
 * the matching taps do nothing.
 */
class TaxiPreferencesAdapter(
    private val preferencesList: List<ProfilePreferenceGroup>,
    private val infoBtnClick: ((dialogContent: DialogContent) -> Unit)? = null,
    private val preferencesSwitchClick: ((key: String?, isSelected: Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<TaxiPreferencesAdapter.PreferencesListViewHolder>() {

    inner class PreferencesListViewHolder(val binding: RowTaxiProfilePreferencesBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Rows are recycled, so each bind rewrites every view, including its visibility, rather
         * than relying on an earlier state.
         */
        fun bind(preferencesItem: ProfilePreferenceGroup) {
            binding.itemTitle.text = preferencesItem.title
            bindDescription(preferencesItem.description)
            bindItems(preferencesItem.items)
        }

        fun bindDescription(description: String?) =
            with(binding) {
                // A null or empty description hides both the description and its divider, so
                // neither keeps text or visibility from a recycled group.
                if (description.isNotNullOrEmpty()) {
                    disabilityDescription.setVisible()
                    dividerView.setVisible()
                    disabilityDescription.setHtmlText(description)
                    // Without LinkMovementMethod, links in the HTML description would show but
                    // would not respond to taps.
                    disabilityDescription.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    dividerView.setGone()
                    disabilityDescription.setGone()
                }
            }

        /**
         * A null or empty item list hides the nested list and leaves its old adapter in place,
         * though that adapter is no longer visible.
         */
        fun bindItems(items: List<ProfilePreference>?) = with(binding) {
            if (!items.isNullOrEmpty()) {
                subItemsList.setVisible()
                // The lambdas look up the outer callbacks when a click happens, so a null outer
                // callback turns nested clicks into no-ops.
                val subItemAdapter = TaxiPreferencesSubItemAdapter(
                    items,
                    { infoBtnClick?.invoke(it) },
                    { key, isSelected ->
                        preferencesSwitchClick?.invoke(
                            key,
                            isSelected
                        )
                    }
                )
                // Every bind replaces the layout manager and adapter, so a recycled row never
                // shows another group's items.
                subItemsList.layoutManager = LinearLayoutManager(
                    subItemsList.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                subItemsList.adapter = subItemAdapter
            } else {
                subItemsList.setGone()
            }
        }
    }


    override fun getItemCount() = preferencesList.size

    override fun onBindViewHolder(holder: PreferencesListViewHolder, position: Int) {
        holder.bind(preferencesList[position])
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesListViewHolder {
        val binding = RowTaxiProfilePreferencesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreferencesListViewHolder(binding)
    }
}
