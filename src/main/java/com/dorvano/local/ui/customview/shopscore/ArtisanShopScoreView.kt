/*
 * Shows a shop score and an optional review count from ArtisanShopScoreViewData. setViewData
 * writes the data into the inflated binding. The whole view shows only when score text is present,
 * the review count line toggles on its own text, and with no data the view is hidden.
 */
package com.dorvano.local.ui.customview.shopscore

import android.content.Context
import android.util.AttributeSet
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewArtisanShopScoreBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisibleOrGoneFlag

class ArtisanShopScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<ArtisanShopScoreViewData, ViewArtisanShopScoreBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewArtisanShopScoreBinding::inflate
) {

    override fun setViewData() {
        super.setViewData()

        mViewData?.let {
            mViewBinding?.root?.let { viewContainer ->
                viewContainer.setVisibleOrGoneFlag(it.scoreText.isPresent())
            }

            mViewBinding?.score?.let { scoreText ->
                scoreText.text = it.scoreText
            }

            mViewBinding?.reviewCount?.let { textReviewCount ->
                textReviewCount.setVisibleOrGoneFlag(it.reviewCountText.isPresent())
                textReviewCount.text = it.reviewCountText
            }

        } ?: {
            // This lambda runs when mViewData is null and hides the root so an old score is not
            // left on screen.
            mViewBinding?.root?.let { viewContainer ->
                viewContainer.setGone()
            }
        }()
    }
}
