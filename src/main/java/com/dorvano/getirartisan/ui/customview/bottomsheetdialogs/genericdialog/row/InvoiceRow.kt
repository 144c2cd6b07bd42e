/*
 * Binds InvoiceData items to the row_artisan_invoice_selector layout for the base adapter.
 * dataType names the handled data class, and viewType reuses the layout id. onCreateViewHolder
 * inflates the row binding and hands the adapter's click callback to the holder. onBindViewHolder
 * delegates to the holder, which fills the image and text and wires the click.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.dorvano.R
import com.dorvano.databinding.RowArtisanInvoiceSelectorBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog.data.InvoiceData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.spamProtectedClick
import kotlin.reflect.KClass

class InvoiceRow : ArtisanBaseAdapterRow<InvoiceRow.ViewHolder, InvoiceData>() {
    override val dataType: KClass<InvoiceData>
        get() = InvoiceData::class
    override val viewType: Int
        get() = R.layout.row_artisan_invoice_selector

    override fun onBindViewHolder(holder: ViewHolder, data: InvoiceData, position: Int) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((data: Any) -> Unit)?): ViewHolder {
        return ViewHolder(
            RowArtisanInvoiceSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }

    inner class ViewHolder(
        binding: RowArtisanInvoiceSelectorBinding,
        val adapterClick: ((data: Any) -> Unit)?
    ) : ArtisanBaseViewHolder<InvoiceData, RowArtisanInvoiceSelectorBinding>(binding) {
        override fun bindHolder(data: InvoiceData, position: Int) {
            // image is treated as a drawable resource id and resolved with the row's context; a
            // null value leaves the image view untouched.
            if (data.image != null) {
                binding.invoiceImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, data.image))
            }
            binding.invoiceText.text = data.text

            // The listener is set through spamProtectedClick and passes this row's InvoiceData to
            // adapterClick when one was given.
            binding.root.spamProtectedClick { adapterClick?.invoke(data) }
        }

    }
}
