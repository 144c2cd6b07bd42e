/*
 * Binds a list of payment summary models to view holders built by
 * ArtisanPaymentSummaryViewHolder.create. Each bind passes the model together with the current
 * itemClickListener.
 */
package com.dorvano.getirartisan.ui.customview.paymentsummary

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel

class ArtisanPaymentSummaryAdapter : RecyclerView.Adapter<ArtisanPaymentSummaryViewHolder>() {
    /**
     * Any assignment, an empty list included, replaces the data and redraws every row.
     */
    var items: List<ArtisanPaymentSummaryModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This listener is read on each bind and not kept per row. Rows already on screen keep the
     * listener they had until they are bound again.
     */
    var itemClickListener: ((infoActionBO: DeeplinkActionBO) -> Unit)? = null
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: ArtisanPaymentSummaryViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanPaymentSummaryViewHolder {
        return ArtisanPaymentSummaryViewHolder.create(parent)
    }

}
