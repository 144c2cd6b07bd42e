/*
 * Passes personalized navigation button data and its click listener to the button container view.
 * The container is only updated when both arguments are non-null; otherwise it keeps whatever it
 * showed before.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.LayoutPersonalizedButtonsBinding
import com.dorvano.getirfood.domain.model.business.PersonalizedNavigationButtonsBO
import com.dorvano.getirfood.feature.home.OnItemClickListener

class PersonalizedButtonsViewHolder(
    val binding: LayoutPersonalizedButtonsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        personalizedNavButtonsBO: PersonalizedNavigationButtonsBO?,
        onPersonalizedNavigationButtonClickListener: OnItemClickListener?
    ) {
        if (personalizedNavButtonsBO != null && onPersonalizedNavigationButtonClickListener != null) {
            binding.buttonContainerView.setPersonalizedDashboardButtons(
                personalizedButtonsData = personalizedNavButtonsBO,
                onPersonalizedNavigationButtonClickListener = onPersonalizedNavigationButtonClickListener
            )
        }
    }
}
