/*
 * Renders one promo summary row, styling it by its AutoApplyPromoSummaryType. A DIVIDER row shows
 * only the divider. Every other type shows the title and amount row and sets the title image,
 * amount text style and text colours. Binding first resets the divider and title visibility, so a
 * recycled holder never keeps the state of a row it showed before.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.autoapplypromo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.ArtisanItemAutoApplyPromoSummaryBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryItemModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryType
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class AutoApplyPromoSummaryViewHolder(private val binding: ArtisanItemAutoApplyPromoSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup): AutoApplyPromoSummaryViewHolder {
            val binding = ArtisanItemAutoApplyPromoSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AutoApplyPromoSummaryViewHolder(binding)
        }
    }

    fun bind(item: AutoApplyPromoSummaryItemModel) {
        // These two resets undo a previous DIVIDER bind on this recycled holder. Without them, a
        // later INFO row could show up with its title row still hidden.
        binding.divider.setGone()
        binding.titleConstraintLayout.setVisible()

        binding.titleTextView.text = item.title
        binding.amountTextView.text = item.amount

        // Each non-divider branch sets the image, amount appearance and both text colours. A
        // recycled row therefore carries no styling over from a different type.
        when (item.type) {
            AutoApplyPromoSummaryType.INFO -> {
                binding.titleImageView.setGone()
                binding.amountTextView.applyTextAppearance(R.style.TextAppearance_Getir_Body3_SemiBold)
                binding.amountTextView.setTextColorAttr(R.attr.colorOnSurface)
                binding.titleTextView.setTextColorAttr(R.attr.colorOnSurface)
            }
            AutoApplyPromoSummaryType.PROMOTION -> {
                // Only PROMOTION shows the title image and uses the larger bold green amount.
                binding.titleImageView.setVisible()
                binding.amountTextView.applyTextAppearance(R.style.TextAppearance_Getir_Title4_Bold)
                binding.amountTextView.setTextColorAttr(R.attr.colorGreen)
                binding.titleTextView.setTextColorAttr(R.attr.colorOnSurface)
            }
            AutoApplyPromoSummaryType.INFO_BOLD -> {
                binding.titleImageView.setGone()
                binding.amountTextView.applyTextAppearance(R.style.TextAppearance_Getir_Body3_SemiBold)
                binding.amountTextView.setTextColorAttr(R.attr.colorOnSurfaceDark)
                binding.titleTextView.setTextColorAttr(R.attr.colorOnSurfaceDark)
            }
            AutoApplyPromoSummaryType.DIVIDER -> {
                // The title and amount texts were still set above but stay hidden here, since
                // divider items carry empty strings.
                binding.divider.setVisible()
                binding.titleConstraintLayout.setGone()
            }
        }
    }

    /**
     * Goes through TextViewCompat so applying a text appearance style works on any API level.
     */
    fun TextView.applyTextAppearance(textAppearance: Int) {
        TextViewCompat.setTextAppearance(this, textAppearance)
    }

    /**
     * Despite the parameter name, callers pass theme attributes such as R.attr.colorOnSurface.
     * These are resolved against the view's context, not read as colour resources.
     */
    fun TextView.setTextColorAttr(colorResId: Int) {
        setTextColor(context.resolveColorAttribute(colorResId))
    }
}
