/*
 * Binds a mutable list of InvoiceBO items to a RecyclerView, using one of three row layouts chosen
 * by each item's type field: -1, 4, or any other value. The insert, add, clear and select methods
 * change the list in place, and each one then calls a notify method so the list redraws.
 * onCreateViewHolder picks a binding for the view type, and the matching ItemViewHolder
 * constructor pulls out the radio button and the two text views. Selection is stored on the items
 * themselves: selectInvoice sets the flags, binding displays them, and getSelectedInvoice reads
 * them back.
 */
package com.dorvano.core.feature.invoiceoptions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.databinding.LayoutInvoiceoptionAddBinding
import com.dorvano.databinding.LayoutInvoiceoptionSelectionBinding
import com.dorvano.databinding.LayoutInvoiceoptionStandardBinding
import com.dorvano.databinding.RowInvoiceoptionAddBinding
import com.dorvano.databinding.RowInvoiceoptionBinding
import com.dorvano.databinding.RowInvoiceoptionStandardBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The ArrayList passed in becomes the adapter's backing store, so every change made here is
 * visible through the caller's reference. selectable decides whether ordinary rows show a radio
 * button.
 */
class InvoiceOptionRecyclerViewAdapter(
    private val context: Context,
    private val invoiceOptions: ArrayList<InvoiceBO>,
    private val selectable: Boolean
) : RecyclerView.Adapter<InvoiceOptionRecyclerViewAdapter.ItemViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = invoiceOptions.size

    // Type -1 is the "add" row, type 4 the standard row
    override fun getItemViewType(position: Int): Int {
        if (invoiceOptions[position].type == -1) return -1
        if (invoiceOptions[position].type == 4) return 4
        // Every other type falls back to the default view type 0, which the else branch in
        // onCreateViewHolder handles.
        return super.getItemViewType(position)
    }

    /**
     * pos must be within 0..size, or ArrayList.add throws.
     */
    fun insertInvoiceOption(pos: Int, invoiceOption: InvoiceBO) {
        invoiceOptions.add(pos, invoiceOption)
        notifyItemInserted(pos)
    }

    /**
     * A null newItems throws at the !! operator. After inserting, every row is rebound, not just
     * the new range.
     */
    fun addInvoiceOptions(pos: Int, newItems: List<InvoiceBO>?) {
        invoiceOptions.addAll(pos, newItems!!)
        notifyDataSetChanged()
    }

    fun clearInvoiceOptions() {
        invoiceOptions.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the last selected item in list order, or null when that item has type 4. For
     * example, if a type 1 item and then a type 4 item are both selected, the result is null even
     * though the type 1 item is selected.
     */
    fun getSelectedInvoice(): InvoiceBO? {
        val selectedOption = invoiceOptions.lastOrNull { it.isSelected }
        return if (selectedOption?.type != 4) selectedOption else null
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = invoiceOptions[position]
        // Add and standard rows show name, and ordinary rows show title.
        when (item.type) {
            -1 -> {
                holder.titleView.text = item.name
            }
            4 -> {
                holder.titleView.text = item.name
                // The radio button on a standard row is hidden even when selectable is true.
                holder.radioButton.setGone()
            }
            else -> {
                holder.titleView.text = item.title
            }
        }

        // Only ordinary rows set the VKN line, radio button and title color here. Add and standard
        // rows keep whatever their layout starts with.
        if (item.type != -1 && item.type != 4) {
            // Holders are recycled, so both branches set visibility explicitly to avoid showing an
            // earlier row's state.
            if (item.maskedVkn.isEmpty()) {
                holder.maskedVknView.setGone()
            } else {
                holder.maskedVknView.text = item.maskedVkn
                holder.maskedVknView.setVisible()
            }


            if (selectable) {
                holder.radioButton.setVisible()
                // Shows the item's isSelected flag, which selectInvoice keeps up to date.
                holder.radioButton.isSelected = item.isSelected
            } else {
                holder.radioButton.setGone()
            }
            holder.titleView.setTextColor(context.getOnPrimaryContainerAltColor())

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Every branch assigns holder, so the lateinit value is always set by the time it is
        // returned.
        lateinit var holder: ItemViewHolder
        when (viewType) {
            -1 -> {
                val binding = RowInvoiceoptionAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ItemViewHolder(binding)
            }
            4 -> {
                val binding = RowInvoiceoptionStandardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ItemViewHolder(binding)
            }
            else -> {
                val binding = RowInvoiceoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ItemViewHolder(binding)
            }
        }

        return holder

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Marks each item whose id equals the given id as selected and clears all the others. If
     * several items share that id, they are all selected, and getSelectedInvoice returns the last
     * of them.
     */
    fun selectInvoice(selectedInvoiceOption: InvoiceBO?) {
        for (invoice in invoiceOptions) {
            invoice.isSelected = invoice.id == selectedInvoiceOption?.id
        }

        notifyDataSetChanged()
    }

    /**
     * Receives the tapped item for every row kind, including add and standard rows.
     */
    interface OnItemClickListener {

        fun onItemClick(invoiceOption: InvoiceBO)
    }

    inner class ItemViewHolder : RecyclerView.ViewHolder, View.OnClickListener {

        lateinit var radioButton: GARadioButton
        lateinit var titleView: TextView
        lateinit var maskedVknView: TextView


        constructor(mBinding: RowInvoiceoptionAddBinding) : super(mBinding.root) {
            // Binds the same root again with a layout binding to reach the shared view ids, so all
            // three row kinds fill the same three fields.
            LayoutInvoiceoptionAddBinding.bind(mBinding.root).apply {
                radioButton = this.gaRadioButton
                titleView = this.nameTextView
                maskedVknView = this.noTextView
            }
            // itemView is the root passed to super, so this matches the root listener the other
            // constructors set.
            itemView.setOnClickListener(this)
        }

        constructor(mBinding: RowInvoiceoptionStandardBinding) : super(mBinding.root) {

            LayoutInvoiceoptionStandardBinding.bind(mBinding.root).apply {
                radioButton = this.gaRadioButton
                titleView = this.nameTextView
                maskedVknView = this.noTextView
            }

            mBinding.root.setOnClickListener(this)
        }

        constructor(mBinding: RowInvoiceoptionBinding) : super(mBinding.root) {

            LayoutInvoiceoptionSelectionBinding.bind(mBinding.root).apply {
                radioButton = this.gaRadioButton
                titleView = this.nameTextView
                maskedVknView = this.noTextView
            }

            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Looks up the item by the holder's current position, so a tap after rows have shifted
            // still returns the item now on screen.
            val invoice = invoiceOptions[bindingAdapterPosition]

            onItemClickListener?.onItemClick(invoice)
        }
    }

}
