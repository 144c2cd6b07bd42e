/*
 * Renders a personalized button as a card with text and a cached icon, and routes taps to the home
 * listener by page id. Elevation and corner radius come from dimension resources at construction,
 * while bind sets the content and click handler for each item.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dorvano.R
import com.dorvano.getirfood.databinding.RowFoodPersonalizedButtonsBinding
import com.dorvano.getirfood.domain.model.business.PersonalizedButtonBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setImageUrlWithCache

class GAPersonalizedButtonView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    val binding =
        RowFoodPersonalizedButtonsBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = context.resources.getDimension(R.dimen.gaPersonalizedButtonsElevation)
        radius = context.resources.getDimension(R.dimen.radius_medium)
    }

    fun bind(
        personalizedButton: PersonalizedButtonBO,
        listener: OnItemClickListener?
    ){

        // Null text leaves the view's existing text in place, which matters when the view is
        // rebound.
        personalizedButton.text?.let {
            binding.personalizedButtonTextView.text = it
        }
        binding.personalizedButtonIconImageView.setImageUrlWithCache( personalizedButton.icon,applicationContext = context )
        // Each bind replaces the previous click listener, so taps use the latest button and
        // listener.
        setOnClickListener {
            // Only pages with an id are forwarded to the listener
            personalizedButton.pageId?.let { pageId ->
                listener?.onPageSelected(pageId.toInt())
            }
        }
    }

}
