/*
 * Lays out the personalized navigation buttons in a horizontal row. The inflated layout supplies
 * GAPersonalizedButtonView children, and setPersonalizedDashboardButtons binds the i-th data item
 * to the i-th child. When fewer than maxButtonCount items arrive, the last used child first gets
 * its start, top and end margins set from dimens.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.getirfood.databinding.LayoutFoodPersonalizedButtonsBinding
import com.dorvano.getirfood.domain.model.business.PersonalizedNavigationButtonsBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setVisible

class GAPersonalizedButtonContainerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding =
        LayoutFoodPersonalizedButtonsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun setPersonalizedDashboardButtons(
        personalizedButtonsData: PersonalizedNavigationButtonsBO,
        onPersonalizedNavigationButtonClickListener: OnItemClickListener?
    ) {
        // Example: three items put the margins on child 2, the last one shown; four items leave
        // every margin as the layout set it.
        personalizedButtonsData.data?.let {
            if (it.size < maxButtonCount) {
                val gaPersonalizedButtonView = getChildAt(it.size - 1) as GAPersonalizedButtonView
                gaPersonalizedButtonView.let { buttonView ->
                    val layoutParamsButton = buttonView.layoutParams as LayoutParams
                    layoutParamsButton.setMargins(
                        context.resources.getDimension(R.dimen.gaPersonalizedButtonsMarginStart).toInt(),
                        context.resources.getDimension(R.dimen.gaPersonalizedButtonsMarginTop).toInt(),
                        context.resources.getDimension(R.dimen.gaPersonalizedButtonsHorizontalMargin).toInt(),
                        0
                    )
                    buttonView.layoutParams = layoutParamsButton
                }
            }
        }

        // A null entry skips its child, which is neither made visible nor bound, so that child
        // keeps whatever visibility the layout gave it.
        personalizedButtonsData.data?.forEachIndexed { index, personalizedButton ->
            val buttonView = getChildAt(index) as GAPersonalizedButtonView
            personalizedButton?.let {
                buttonView.setVisible()
                buttonView.bind(it, onPersonalizedNavigationButtonClickListener)
            }
        }
    }

    companion object {
        private const val maxButtonCount = 4
    }
}
