/*
 * Binds the repeat-last-order card of the water home list, showing the first product's image and
 * short name, a plural count of the remaining products, and a repeat button. The button is enabled
 * only when isOpen is exactly true, so a null value counts as closed. A tap on the button forwards
 * the item's id to onOrderClick, and nothing happens when the id or the listener is null.
 */
package com.dorvano.water.temp.features.home.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.getirwater.WaterHomeOnItemClickListener
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterRepeatLastOrderBinding
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.home.WaterRepeatLastOrderProductsUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class WaterRepeatLastOrderViewHolder(var binding: RowWaterRepeatLastOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itemBO: WaterDashboardItemBO, onRepeatButtonClick: WaterHomeOnItemClickListener? = null) {
        bindProducts(itemBO.repeatLastOrderProducts)
        binding.buttonRepeat.text = itemBO.lastOrderRepeatButtonText
        binding.buttonRepeat.isEnabled = itemBO.isOpen == true
        binding.buttonRepeat.setOnClickListener {
            handleRepeatClick(itemBO, onRepeatButtonClick, it)
        }
    }

    private fun bindProducts(products: List<WaterRepeatLastOrderProductsUIModel>?) {
        with(binding) {
            // Number of products beyond the first one that is shown
            val hiddenProductCount = products?.lastIndex.orZero()
            products?.firstOrNull()?.let {
                imageIcon.setImageUrl(it.productImageUrl)
                // With three products, lastIndex is 2, so the name gets a trailing comma and the
                // plural text receives 2. A single product gives 0 and shows only the name. A null
                // list also gives 0 through orZero, and the let above then skips every view.
                if (hiddenProductCount > 0) {
                    textName.text = "${it.productShortName},"
                    textExtraProductCount.text =
                        root.context.resources.getQuantityString(R.plurals.water_mp_repeat_last_order_hidden_count, hiddenProductCount, hiddenProductCount)
                    textExtraProductCount.setVisible()
                } else {
                    textName.text = it.productShortName
                }
            }
        }
    }


    private fun handleRepeatClick(bo: WaterDashboardItemBO, onRepeatButtonClick: WaterHomeOnItemClickListener?, view: View) {
        bo.id
            ?.let { id -> onRepeatButtonClick?.onOrderClick(id) }
    }
}
