/*
 * Feeds a list of restaurant Tag badges into a RecyclerView. Each row inflates one item binding,
 * and that row's FoodGlobalSearchMultiTagChildLayout renders its Tag. The list starts as the
 * constructor argument and can be replaced as a whole through setTags.
 */
package com.dorvano.core.feature.globalsearch.food.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchMultiTagChildLayout
import com.dorvano.databinding.FoodGlobalSearchMultiTagsCustomItemBinding
import com.dorvano.getirfood.domain.model.business.Tag

class FoodGlobalSearchRestaurantBadgesAdapter(multiTag: List<Tag>) :
  RecyclerView.Adapter<FoodGlobalSearchRestaurantBadgesAdapter.RestaurantBadgesViewHolder>() {

  private var tags: List<Tag> = multiTag

  override fun onBindViewHolder(holder: RestaurantBadgesViewHolder, position: Int) {
    holder.bindItem(tags[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantBadgesViewHolder {
    val binding = FoodGlobalSearchMultiTagsCustomItemBinding
      .inflate(LayoutInflater.from(parent.context), parent, false)
    return RestaurantBadgesViewHolder(binding)
  }

  override fun getItemCount(): Int = tags.size

  /**
   * Replaces the whole list and rebinds every row, because no diff is computed between the old and
   * new tags.
   */
  fun setTags(tags: List<Tag>) {
    this.tags = tags
    notifyDataSetChanged()
  }

  class RestaurantBadgesViewHolder(val binding: FoodGlobalSearchMultiTagsCustomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Returns the child layout after it has rendered the tag.
     */
    fun bindItem(item: Tag): FoodGlobalSearchMultiTagChildLayout = binding.childLayout.apply {
      setInputData(item)
    }
  }

}
