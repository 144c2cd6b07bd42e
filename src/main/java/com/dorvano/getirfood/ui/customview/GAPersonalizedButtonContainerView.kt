/*
 * A horizontal row of GAPersonalizedButtonView children from a binding layout. bindButtons shows
 * child i and binds it to data item i. When fewer than four items arrive, the last used child gets
 * margins from dimension resources. Children past the data size are left unchanged, and the data
 * must not have more items than there are children.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.databinding.PersonalizedButtonContainerBinding
import com.zaltario.extensions.show
import com.dorvano.getirfood.domain.model.business.PersonalizedNavigationButtonsBO
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter

class GAPersonalizedButtonContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: PersonalizedButtonContainerBinding =
        PersonalizedButtonContainerBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun bindButtons(
        personalizedButtonsData: PersonalizedNavigationButtonsBO,
        listener: DashboardAdapter.DashboardAdapterListener?
    ) {
        // For example, with 2 items the child at index 1 gets start, top and end margins from
        // dimens and a zero bottom margin.
        if (personalizedButtonsData.data != null && personalizedButtonsData.data!!.size < 4) {
            val lastChild =
                getChildAt(personalizedButtonsData.data!!.size - 1) as GAPersonalizedButtonView
            val layoutParams = (lastChild.layoutParams as LayoutParams).apply {
                setMargins(
                    context.resources.getDimension(R.dimen.gaPersonalizedButtonsMarginStart)
                        .toInt(),
                    context.resources.getDimension(R.dimen.gaPersonalizedButtonsMarginTop)
                        .toInt(),
                    context.resources.getDimension(R.dimen.gaPersonalizedButtonsHorizontalMargin)
                        .toInt(),
                    0
                )
            }
            // Setting layoutParams again makes the new margins take effect.
            lastChild.layoutParams = layoutParams
        }
        personalizedButtonsData.data?.let {
            for (i in 0 until personalizedButtonsData.data!!.size) {
                val personalizedButtonView = (this.getChildAt(i) as GAPersonalizedButtonView)
                // A null entry leaves its child with whatever visibility it already had. Only
                // non-null items are shown and bound.
                if (it[i] != null) {
                    personalizedButtonView.show()
                    it[i]?.let { data ->
                        personalizedButtonView.bind(data, listener)
                    }
                }
            }
        }
    }
}
