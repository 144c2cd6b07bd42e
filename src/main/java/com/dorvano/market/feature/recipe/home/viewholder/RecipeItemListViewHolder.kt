/*
 * Hosts a Compose recipe list inside a RecyclerView row. The content is set once in init and reads
 * holder fields backed by Compose state, so bind only swaps those values and the existing
 * composition recomposes. Visibility events pass through a per-holder set of recipe ids before
 * reaching the bound model's callback.
 */
package com.dorvano.market.feature.recipe.home.viewholder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.databinding.RowRecipeListBinding
import com.dorvano.market.feature.recipe.data.RecipeBO
import com.dorvano.market.feature.recipe.home.view.RecipeItemList
import com.dorvano.market.feature.recipe.model.RecipeItemListUIModel

internal class RecipeItemListViewHolder(
    binding: RowRecipeListBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder, so the scroll position belongs to the holder rather than to
     * whichever item is bound.
     */
    val listState = LazyListState()

    /**
     * Compose state, so assigning it in bind recomposes the content set in init.
     */
    var tagList by mutableStateOf(emptyList<RecipeBO>())
    var itemClickHandler by mutableStateOf<((String, Int) -> Unit)?>(null)
    var recipeClickHandler by mutableStateOf<((RecipeBO, Int, List<RecipeBO>, String) -> Unit)?>(null)
    /**
     * A plain set, not Compose state: it only filters visibility reports, and the composition
     * never reads it.
     */
    val shownRecipeIds = mutableSetOf<String>()

    init {
        // Keeps the composition alive while the row is detached and reattached during recycling,
        // and disposes it only when the view tree's lifecycle is destroyed.
        binding.recipeListView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.recipeListView.setContent {
            AtlasTheme {
                RecipeItemList(
                    tagList = tagList,
                    listState = listState,
                    itemClickCallback = itemClickHandler,
                    recipeVisibleCallback = { recipe, itemIndex, visibleTagList, contentType ->
                        // Each recipe is reported only once per holder.
                        if (shownRecipeIds.add(recipe.recipeId)) {
                            recipeClickHandler?.invoke(
                                recipe,
                                itemIndex,
                                visibleTagList,
                                contentType,
                            )
                        }
                    },
                )
            }
        }
    }

    fun bind(item: RecipeItemListUIModel) {
        if (tagList != item.recipeList) {
            tagList = item.recipeList
        }
        // A new lambda is stored on each bind, so clicks always reach the callback of the most
        // recently bound item.
        itemClickHandler = { recipeId, itemIndex ->
            item.clickActionCallback.invoke(recipeId, itemIndex)
        }
        recipeClickHandler = item.recipeVisibleCallback
    }
}
