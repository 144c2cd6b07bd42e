/*
 * Lists vehicle package details; each row has a title, a description whose colour depends on a
 * highlight flag, a struck-through price and an optional info button. The adapter owns its own
 * mutable list. setItems replaces that list wholesale and redraws every row, with no diffing.
 * onCreateViewHolder makes only one holder type, and onBindViewHolder binds only holders of that
 * type.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.RowMoovVehicleDetailPackageBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePackageDetailItem
import com.dorvano.moov.core.ext.setStrikeThroughPrice
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class MoovVehicleDetailPackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems is the only method that changes this backing list.
     */
    private val items: MutableList<MoovVehiclePackageDetailItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowMoovVehicleDetailPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoovVehicleDetailPackageViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class MoovVehicleDetailPackageViewHolder(private val binding: RowMoovVehicleDetailPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoovVehiclePackageDetailItem) {
            with(binding) {
                // Visibility is reset before the model is read because recycled rows keep state
                // from their previous item. The description ends up visible on every bind.
                textPackageDetailDescription.setGone()
                packageDetailTitle.setVisible()
                // vehiclePackageDetailUIModel may be null. In that case every text is empty, the
                // description takes the non-highlight colour and the info button is hidden.
                item.vehiclePackageDetailUIModel.let { vehicleDetailPackage ->
                    packageDetailTitle.text = vehicleDetailPackage?.title ?: ""
                    textPackageDetailDescription.setVisible()
                    if (vehicleDetailPackage?.isHighlight == true) {
                        textPackageDetailDescription.setTextColor(textPackageDetailDescription.context.getPrimaryColor())
                    } else {
                        textPackageDetailDescription.setTextColor(
                            textPackageDetailDescription.context.resolveColorAttribute(R.attr.colorOnSecondaryContainer)
                        )
                    }
                    textPackageDetailDescription.text = vehicleDetailPackage?.description ?: ""
                    textViewStrikeThroughPrice.setStrikeThroughPrice(vehicleDetailPackage?.strikethroughText ?: "")
                    if (vehicleDetailPackage?.infoPopup != null) {
                        btnInfo.setVisible()
                        // If infoPopupAction is null, tapping does nothing. A null event type is
                        // sent as an empty string.
                        btnInfo.setOnClickListener { item.infoPopupAction?.invoke(vehicleDetailPackage.infoPopup, vehicleDetailPackage.infoPopupEventType.orEmpty()) }
                    } else {
                        btnInfo.setGone()
                    }
                }
            }
        }
    }

    /**
     * The safe cast skips holders of any other type without throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MoovVehicleDetailPackageViewHolder)?.bind(items[position])
    }

    /**
     * Passing null clears the list and leaves the adapter empty.
     */
    fun setItems(itemList: List<MoovVehiclePackageDetailItem>?) {
        items.clear()
        itemList?.let {
            items.addAll(it)
        }
        // A full refresh is needed because the list is changed in place with no per-item
        // notifications.
        notifyDataSetChanged()
    }

}
