/*
 * Fills image views among the binding root's direct children with Glide-loaded images from the
 * view data's URL list. When a remaining count is present, it also shows a formatted "more" label
 * and fills at most two views instead of three.
 */
package com.dorvano.local.ui.customview.imagecluster

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewImageClusterBinding
import com.zaltario.extensions.setVisible

class ImageClusterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<ImagesClusterViewData, ViewImageClusterBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewImageClusterBinding::inflate
) {

  /**
   * These are the caps on how many image views get filled: two when a remaining count is present,
   * three otherwise.
   */
  companion object {
    const val MAX_SHOWN_IMAGE_COUNT_WITH_REMAINING = 2
    const val MAX_SHOWN_IMAGE_COUNT_DEFAULT = 3
  }

  override fun setViewData() {
    super.setViewData()

    mViewData?.apply {
      val maxShownImagesCount = if (remainingCount.isPresent()) {
        mViewBinding?.moreText?.setVisible()
        mViewBinding?.moreText?.let { view ->
          view.text = String.format(
            resources.getString(R.string.image_cluster_view_more_text_template), remainingCount
          )
        }
        MAX_SHOWN_IMAGE_COUNT_WITH_REMAINING
      } else {
        MAX_SHOWN_IMAGE_COUNT_DEFAULT
      }

      val imageUrls = images
      // The more label is set before this check, so it still shows when there are no URLs, and
      // then no image view is touched.
      if (imageUrls.isNullOrEmpty()) {
        return
      }

      // Views are taken in child order. With five URLs and a remaining count, min(5, 2) picks the
      // first two views; with one URL and no count, min(1, 3) picks one.
      mViewBinding?.root?.children
        ?.filterIsInstance<ImageView>()
        ?.take(minOf(imageUrls.size, maxShownImagesCount))
        ?.forEachIndexed { index, imageView ->
          imageView.setVisible()
          if (index < imageUrls.size) {
            Glide.with(imageView.context)
              .load(imageUrls[index])
              .centerCrop()
              .into(imageView)
          }
        }
    }
  }
}
