/*
 * Lists report issues as radio button rows showing each issue's description. setItems replaces the
 * whole list and redraws every row. A click on a row's radio button hands the current list and
 * that row's position to the listener set by setCheckBoxListener, if one is set.
 */
package com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.RowTaxiTripReportIssueItemBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue

class AdapterReportPreviousIssue : RecyclerView.Adapter<AdapterReportPreviousIssue.ReportPreviousIssueViewHolder>() {
    /**
     * This list is public and mutable. The adapter is only notified of changes made through
     * setItems.
     */
    val items = mutableListOf<ReportIssue>()
    private var checkBoxListener: ((items: List<ReportIssue>, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportPreviousIssueViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiTripReportIssueItemBinding.inflate(layoutInflater, parent, false)
        return ReportPreviousIssueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportPreviousIssueViewHolder, position: Int) {
        holder.bind(items[position])

        // The position is captured when the row is bound. The click listener is set again each
        // time the holder is bound, so the callback receives the position of the item the row
        // holds now.
        holder.binding.radioButton.setOnClickListener {
            checkBoxListener?.invoke(items, position)
        }
    }

    fun setCheckBoxListener(checkBoxListener: (items: List<ReportIssue>, position: Int) -> Unit) {
        this.checkBoxListener = checkBoxListener
    }

    /**
     * A null list clears the adapter, the same as an empty list.
     */
    fun setItems(itemList: List<ReportIssue>?) {
        items.clear()
        itemList?.let {
            items.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class ReportPreviousIssueViewHolder(val binding: RowTaxiTripReportIssueItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportIssue) {
            binding.radioButton.text = item.description
        }
    }
}
