/*
 * Shows one product spec option as a tappable chip with an optional color swatch and a value
 * label. setData stores the SpecItemUIModel, fills swatch and title, styles the chip and wires the
 * click. setItemType later changes the stock and selection flags on that same stored model and
 * redraws through refreshStyle. The hasStock and isSelected pair picks one of four backgrounds.
 */
package com.dorvano.getirartisan.ui.customview.specitem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.extensions.currentClassName
import com.dorvano.databinding.LayoutArtisanSpecItemBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel

class ArtisanSpecItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = LayoutArtisanSpecItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setData gets a model; while null, setItemType and refreshStyle do nothing and the
     * getters return false.
     */
    private var specItem: SpecItemUIModel? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setData(
        specItemUIModel: SpecItemUIModel? = null,
        clickAction: ((SpecItemUIModel) -> Unit)? = null
    ) {
        specItem = specItemUIModel
        if (specItemUIModel != null) {
            // Swatch and backing start hidden so a reused view drops an old color when the new one
            // is blank or cannot be parsed.
            binding.itemIV.visibility = View.GONE
            binding.itemBG.visibility = View.GONE
            // Color.parseColor throws on text it cannot read, such as a malformed hex string; the
            // swatch then stays hidden and only a log line is written.
            try {
                if (specItemUIModel.color.hasText()) {
                    binding.itemIV.setImageDrawable(ColorDrawable(Color.parseColor(specItemUIModel.color)))
                    binding.itemIV.visibility = View.VISIBLE
                    binding.itemBG.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Log.e(context.currentClassName(), "Wrong color format!")
            }
            binding.titleTV.text = specItemUIModel.value
            binding.titleTV.visibility =
                if (specItemUIModel.value.hasText()) View.VISIBLE else View.GONE
            refreshStyle()
            specItem?.let { item ->
                // Clicking an already selected item does nothing
                setOnClickListener {
                    // isSelected is read at tap time from the stored model, so a later
                    // setItemType(isSelected = true) also blocks clicks.
                    if (!item.isSelected) {
                        clickAction?.invoke(item)
                    }
                }
            }
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    fun setItemType(isEnabled: Boolean = false, isSelected: Boolean = false) {
        specItem?.let {
            // Writes into the model passed to setData, so the caller's object sees the new flags
            // too.
            it.hasStock = isEnabled
            it.isSelected = isSelected
            refreshStyle()
        }
    }

    fun refreshStyle() {
        specItem?.let {
            binding.titleTV.setTextColor(context.getPrimaryColor())
            // The primary title color is set first and the out-of-stock branch overrides it; for
            // example, hasStock false with isSelected true gives the disabled selected drawable
            // and light text.
            background = if (it.hasStock) {
                if (it.isSelected) ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_artisan_spec_item_selected
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_artisan_spec_item_unselected
                )
            } else {
                binding.titleTV.setTextColor(context.getOnBackgroundLightColor())
                if (it.isSelected) ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_artisan_spec_item_disabled_selected
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_artisan_spec_item_disabled_unselected
                )
            }
        }
    }

    fun isInStock() = specItem?.hasStock ?: false

    fun isItemSelected() = specItem?.isSelected ?: false
}
