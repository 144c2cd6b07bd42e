/*
 * A card-style navigation button. Its elevation and corner radius come from dimension resources,
 * and bind fills in the text and icon. A click sends the button's page id as an Int to the
 * dashboard listener.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dorvano.R
import com.dorvano.databinding.PersonalizedButtonBinding
import com.dorvano.extension.view.loadImage
import com.dorvano.getirfood.domain.model.business.PersonalizedButtonBO
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter

class GAPersonalizedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    val binding: PersonalizedButtonBinding =
        PersonalizedButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = context.resources.getDimension(R.dimen.gaPersonalizedButtonsElevation)
        radius = context.resources.getDimension(R.dimen.gaButtonRadius)
    }

    fun bind(
        personalizedButton: PersonalizedButtonBO,
        listener: DashboardAdapter.DashboardAdapterListener?
    ) {
        // Null text keeps the earlier text, so a reused view can still show the text from its last
        // bind.
        personalizedButton.text?.let { binding.personalizedButtonTextView.text = it }
        binding.personalizedButtonIconImageView.loadImage(
            personalizedButton.icon,
            context = context
        )
        // The page id is read when the button is clicked, not when it is bound. A null id or a
        // null listener makes the click do nothing.
        setOnClickListener {
            personalizedButton.pageId?.toInt()?.let {
                listener?.onPersonalizedButtonClick(it)
            }
        }
    }
}
