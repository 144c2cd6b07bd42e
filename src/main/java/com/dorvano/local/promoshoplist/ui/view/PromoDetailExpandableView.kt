/*
 * Shows a campaign's title, thumbnail and detail content, and folds the detail section open or
 * shut when the title area is tapped. The tap listener set at construction calls toggleExpanded,
 * which reads the section's current state, turns the arrow to the new state and then animates the
 * section to it.
 */
package com.dorvano.local.promoshoplist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.local.promoshoplist.databinding.PromoDetailExpandableLayoutBinding
import com.zaltario.extensions.setImageUrl

class PromoDetailExpandableView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view;
     * declared before the init block so it exists when initViews runs.
     */
    private val binding: PromoDetailExpandableLayoutBinding = PromoDetailExpandableLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        initViews()
    }

    // region PROPERTIES
    fun setPromoDetail(promo: CampaignBO) {
        with(binding) {
            promoTitle.text = promo.title
            promoImage.setImageUrl(promo.thumbnailURL)
            promoDetailContent.setData(promo.promoContentHTML, promo.promoContentURL)
        }
    }
    // endregion

    // region METHODS
    fun toggleExpanded() {
        with(binding) {
            val isExpanded = expandablePromoInfo.isExpanded
            rotateArrow(!isExpanded)
            expandablePromoInfo.setExpanded(!isExpanded, true)
        }
    }

    fun rotateArrow(isPromoInfoExpanded: Boolean) {
        with(binding) {
            // The arrow sits at 180 degrees when open and 0 when closed.
            if (isPromoInfoExpanded) (promoArrow.animate().rotation(180F)) else (promoArrow.animate().rotation(0F))
        }
    }
    // endregion

    // region INIT
    fun initViews() {
        with(binding) {
            promoTitleArea.setOnClickListener { toggleExpanded() }
            promoDetailContent.isFocusable = false
        }
    }
    // endregion

    companion object
}
