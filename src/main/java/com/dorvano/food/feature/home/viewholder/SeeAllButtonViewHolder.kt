/*
 * Renders a "see all" button in a dashboard list and passes taps to an OnItemClickListener. The
 * width is set once at construction from a dimension resource. bind stores the button model and
 * source that onClick later reads. The container and its text view both send clicks to this same
 * handler.
 */
package com.dorvano.food.feature.home.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.R
import com.dorvano.getirfood.databinding.LayoutSeeAllButtonBinding
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.home.OnItemClickListener

import kotlin.math.roundToInt

class SeeAllButtonViewHolder(private val binding: LayoutSeeAllButtonBinding, private val itemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var button: SeeAllButtonBO? = null
    private var source: String? = null

    init {
        // getDimension returns pixels as a float, which is rounded here, so 120.6 becomes 121.
        adjustWidth()

        binding.container.setOnClickListener(this)
        binding.seeAllTextView.setOnClickListener(this)
    }

    fun bind(seeAllButton: SeeAllButtonBO, dashboardItemSource: String?) {
        button = seeAllButton
        source = dashboardItemSource

        // When no text is returned, the text view keeps whatever it already showed.
        seeAllButton.getTextWithCount()?.let {
            binding.seeAllTextView.text = it
        }

        // The root view's tag holds the category id for code that has only the view.
        binding.root.tag = seeAllButton.categoryId
    }

    fun adjustWidth() {
        binding.container.layoutParams.also { layoutParams ->
            binding.container.context?.resources?.getDimension(R.dimen.gaRestaurantToolbarTitleMaxWidth)?.let {
                layoutParams?.width = (it).roundToInt()
            }
        }
    }

    override fun onClick(v: View) {
        // No event is sent before the first bind, and none when source is null, because the elvis
        // return leaves onClick before the listener is called.
        button?.also { seeAllButton ->
            itemClickListener.onSeeAllClicked(
                seeAllButton = seeAllButton,
                analyticsSourceName = "Button",
                source = source ?: return
            )
        }
    }
}
