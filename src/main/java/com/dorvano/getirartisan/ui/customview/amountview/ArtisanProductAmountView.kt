/*
 * Shows a titled section whose list rows come from ArtisanProductAmountAdapter; setData copies the
 * name into the title, toggles the divider, and installs a new adapter built from the items, the
 * current listener and the line flag.
 */
package com.dorvano.getirartisan.ui.customview.amountview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.LayoutArtisanProductAmountBinding

class ArtisanProductAmountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: LayoutArtisanProductAmountBinding = LayoutArtisanProductAmountBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Read only when setData builds the adapter, so it must be set beforehand; a later change does
     * not reach an adapter that is already installed.
     */
    var productButtonListener: ArtisanProductAmountAdapter.ProductButtonListener? = null


    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArtisanProductAmountData?, isTitleLineVisible: Boolean = true, isLineVisible: Boolean = true) {
        with(binding) {
            // Null data leaves the title, divider and list as they were.
            data?.let {
                productAmountSectionTitle.text = data.name
                amountItemDivider.visibility = if (isTitleLineVisible) View.VISIBLE else View.GONE
                // A new adapter is created on every call, so the list is rebuilt rather than
                // updated in place.
                productAmountList.adapter = ArtisanProductAmountAdapter(
                    data.items,
                    productButtonListener,
                    isLineVisible
                )
                (productAmountList.adapter as? ArtisanProductAmountAdapter)?.notifyDataSetChanged()
            }
        }
    }
}
