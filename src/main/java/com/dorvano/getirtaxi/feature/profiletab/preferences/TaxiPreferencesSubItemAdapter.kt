/*
 * Shows one group's preferences as rows, each with a label, a switch set from the preference
 * value, an info icon and a divider. Turning a switch reports the preference key and the new
 * checked state through switchClick. Tapping the info icon passes the DialogContent to
 * infoBtnClick. The position given to bind is compared with the item count to hide the divider
 * under the last row.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.preference.ProfilePreference
import com.dorvano.getirtaxi.databinding.RowPreferencesSubItemBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class TaxiPreferencesSubItemAdapter(
    private val preferencesList: List<ProfilePreference>,
    private val infoBtnClick: ((dialogContent: DialogContent) -> Unit)? = null,
    private val switchClick: ((key: String?, isSelected: Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<TaxiPreferencesSubItemAdapter.TaxiPreferencesSubItemViewHolder>() {

    override fun getItemCount() = preferencesList.size

    override fun onBindViewHolder(holder: TaxiPreferencesSubItemViewHolder, position: Int) {
        holder.bind(preferencesList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaxiPreferencesSubItemViewHolder {
        val binding = RowPreferencesSubItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaxiPreferencesSubItemViewHolder(binding)
    }

    inner class TaxiPreferencesSubItemViewHolder(val binding: RowPreferencesSubItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(preferencesItem: ProfilePreference, position: Int) {
            with(binding) {
                preferencesSubItemNameTv.text = preferencesItem.text
                // A null value shows the switch as off.
                preferencesPermissionSwitch.isChecked = preferencesItem.value ?: false
                bindInfo(preferencesItem.info)

                // The listener is set again on every bind so that it reports this row's key, and a
                // null key is passed on as null.
                preferencesPermissionSwitch.setOnCheckedChangeListener { _, isChecked ->
                    switchClick?.invoke(preferencesItem.key, isChecked)
                }
                if (isLastItem(position)) dividerView.setGone()
                else dividerView.setVisible()
            }
        }

        /**
         * itemCount is this adapter's list size, so with 3 items, position 2 is the last row and
         * has its divider hidden.
         */
        fun isLastItem(position: Int) = position == itemCount - 1

        fun removeSwitchListener() {
            binding.preferencesPermissionSwitch.setOnCheckedChangeListener(null)
        }

        fun bindInfo(dialogContent: DialogContent?) =
            with(binding) {
                // The icon shows only when there is a DialogContent and its content is non-null;
                // otherwise it is hidden.
                if (dialogContent?.content != null) {
                    preferencesPermissionInfoIconImg.setVisible()
                    preferencesPermissionInfoIconImg.setOnClickListener {
                        infoBtnClick?.invoke(dialogContent)
                    }
                } else {
                    preferencesPermissionInfoIconImg.setGone()
                    removeSwitchListener()
                }
            }
    }
}
