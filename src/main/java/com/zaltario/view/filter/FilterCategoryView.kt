/*
 * A filter row view that inflates its layout into itself and shows a label, a remote image and a
 * selectable group whose visibility the caller controls. setItem fills all three in one call by
 * delegating to the single-purpose setters, which stay public for partial updates.
 */
package com.zaltario.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.databinding.RowFilterCategoryItemBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.util.GlideSettings

class FilterCategoryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    
    /**
     * Passing true attaches the inflated layout to this view, so the binding needs no manual
     * addView.
     */
    private val binding = RowFilterCategoryItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun loadImage(url: String?) {
        // Loads through the shared URL extension with the same GlideSettings arguments that
        // CategoryView uses.
        binding.contentImage.loadImageFromUrl(
            binding.contentImage.context,
            url,
            GlideSettings.Builder(true, null).build()
        )
    }

    fun setSelectableVisible(visible: Boolean) {
        binding.selectableGroup.setVisibleOrGone(visible)
    }

    fun setLabel(text: String?) {
        binding.titleText.text = text
    }

    fun setItem(selectable: Boolean, text: String?, imageUrl: String?) {
        setSelectableVisible(selectable)
        setLabel(text)
        loadImage(imageUrl)
    }
}
