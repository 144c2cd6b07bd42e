/*
 * Shows recommended products in a RecyclerView and hands layout choices to
 * HomeRecommendationViewHolderTypeFactory. The two feature flags are stored here and pushed into
 * the factory only when a view holder is created, so a setter call affects rows created
 * afterwards, not rows already built.
 */
package com.dorvano.market.feature.home.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.market.ui.model.ProductUIModel

@StabilityInferred(parameters = 0)
class DiscoverByListProductAdapter : RecyclerView.Adapter<BaseViewHolder<ProductUIModel>>() {
    private var gradientBackgroundEnabled = false
    private var freshProductPickerEnabled = false

    private val recommendationTypeFactory =
        HomeRecommendationViewHolderTypeFactory()

    var products: List<ProductUIModel> = listOf()
        set(newProducts) {
            field = newProducts
            // Any assignment, even of an equal list, rebinds every row without diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the item's own handleType call against the shared factory.
        return products[position].handleType(recommendationTypeFactory)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductUIModel>, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProductUIModel> {
        // Setting both flags right before each creation keeps the factory in step with the
        // adapter's latest values.
        recommendationTypeFactory.setGradientBackgroundEnabled(gradientBackgroundEnabled)
        recommendationTypeFactory.setFreshProductPickerEnabled(
            freshProductPickerEnabled
        )
        return recommendationTypeFactory.createViewHolder(parent, viewType)
    }

    fun setFreshProductPickerEnabled(isFreshProductPickerEnabled: Boolean) {
        freshProductPickerEnabled = isFreshProductPickerEnabled
    }

    fun setGradientBackgroundDesignEnabled(isGradientBackgroundDesignEnabled: Boolean) {
        gradientBackgroundEnabled = isGradientBackgroundDesignEnabled
    }
}
