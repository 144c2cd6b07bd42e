/*
 * A compound view that adds a title-and-image layout to itself and fills it in one of two ways:
 * from a remote image URL through the shared Glide loading extension, or from drawables the caller
 * already has. The padded variant first does the plain URL fill and then pads the image.
 * setShowAllState sets both the image and the text together, so the two always belong to the same
 * state.
 */
package com.zaltario.view.category

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.setPadding
import com.zaltario.databinding.LayoutCategoryViewBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import androidx.constraintlayout.widget.ConstraintLayout

class CategoryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the binding's views to this layout as children when the view
     * is constructed.
     */
    private val binding = LayoutCategoryViewBinding.inflate(LayoutInflater.from(context), this)

    fun setTitleAndImage(title: String?, imageURL: String?) {
        binding.textView.text = title
        binding.imageView.loadImageFromUrl(
            binding.imageView.context,
            imageURL,
            GlideSettings.Builder(true, null).build()
        )
    }

    fun setTitleAndImagePadding(title: String?, imageURL: String?, imagePaddingInPx: Int) {
        setTitleAndImage(title, imageURL)
        // The core-ktx setPadding applies the same pixel value to all four sides of the image.
        binding.imageView.setPadding(imagePaddingInPx)
    }

    fun setShowAllState(
        showAll: Boolean,
        showAllDrawable: Drawable?,
        hideDrawable: Drawable?,
        showAllTitle: String?,
        hideTitle: String?
    ) {
        // Example: showAll = true sets showAllDrawable and showAllTitle, and false sets
        // hideDrawable and hideTitle; the drawable is set directly, with no URL loading.
        if (showAll) {
            binding.imageView.setImageDrawable(showAllDrawable)
            binding.textView.text = showAllTitle
        } else {
            binding.imageView.setImageDrawable(hideDrawable)
            binding.textView.text = hideTitle
        }
    }
}
