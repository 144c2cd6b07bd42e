/*
 * Shows installment options and tracks one selected row by adapter position. setInstallmentInfo
 * must run before any row appears, because getItemCount reports zero until the list is set. Each
 * bound holder gets a callback that records the clicked position, rebinds the previously selected
 * row so it drops its selected state, and hands that row's Installment to the constructor
 * listener.
 */
package com.dorvano.getirartisan.ui.customview.paymentview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.local.order.model.business.installment.Installment

class InstallmentInfoAdapter(private val onInstallmentClickListener: (model: Installment) -> Unit) : RecyclerView.Adapter<InstallmentViewHolder>() {

    private var selectedItemPosition: Int = RecyclerView.NO_POSITION
    private lateinit var installmentInfo: List<Installment>

    /**
     * Only the old row is refreshed here, because the view holder marks the newly clicked row
     * itself.
     */
    private fun selectInstallment(position: Int, newPosition: Int) {
        val previousPosition = selectedItemPosition
        selectedItemPosition = newPosition
        notifyItemChanged(previousPosition)
        onInstallmentClickListener.invoke(installmentInfo[position])
    }

    override fun getItemCount(): Int = if (::installmentInfo.isInitialized) installmentInfo.size else 0

    /**
     * Marks row 0 only when nothing is selected yet, so an earlier user choice is kept. The
     * listener is not called here.
     */
    fun selectFirstItem() {
        if (selectedItemPosition == RecyclerView.NO_POSITION) {
            selectedItemPosition = 0
            notifyItemChanged(0)
        }
    }

    fun clearSelection() {
        val previousPosition = selectedItemPosition
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyItemChanged(previousPosition)
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(installmentInfo[position], selectedItemPosition) { newPosition ->
            selectInstallment(position, newPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        return InstallmentViewHolder.create(parent)
    }

    fun setInstallmentInfo(installmentInfo: List<Installment>) {
        this.installmentInfo = installmentInfo
        notifyItemRangeInserted(0, installmentInfo.size)
    }
}
