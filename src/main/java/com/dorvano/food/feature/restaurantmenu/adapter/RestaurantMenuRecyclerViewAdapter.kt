/*
 * Shows a restaurant menu as one flat RecyclerView list, in which rows whose type is 1 are section
 * titles and all other rows are products, and searches that list by word prefix. setMenu stores
 * the full list as both menuItems, which is what is shown, and allMenuItems, which search and id
 * lookup read. It then groups the products under the section row above them in categories. The
 * Filter searches categories on a worker thread, and publishResults swaps menuItems for the
 * result, so positions used by getProductAt and the click handler refer to the filtered list.
 * Clicks report the product together with the restaurantId and funnelStartedFrom given to setMenu.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowRestaurantMenuSectiontitleBinding
import com.dorvano.getirfood.databinding.RowRestaurantmenuitemBinding
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductCategoryBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import java.util.Locale

class RestaurantMenuRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Read only when a FoodProductViewHolder is created, so a change affects rows inflated
     * afterwards; holders that already exist keep their listener and clickable state.
     */
    private var itemsClickable: Boolean = true
    fun setItemsClickable(itemsClickable: Boolean) {
        this.itemsClickable = itemsClickable
    }

    /**
     * View type returned for section rows; it must differ from productViewType (1), otherwise
     * onCreateViewHolder and onBindViewHolder treat every row as a section.
     */
    @JvmField
    var sectionViewType: Int = 0
    /**
     * Rows currently shown; replaced by setMenuItems, setMenu and each published filter result.
     */
    private var menuItems: ArrayList<FoodProductBO> = ArrayList<FoodProductBO>()

    var onItemClickListener: OnItemClickListener? = null
    /**
     * Passed to OnItemClickListener; while it is null, product clicks are ignored.
     */
    private var restaurantId: String? = null
    var funnelStartedFrom: String? = null
    /**
     * True after a non-empty filter constraint and false after an empty one; set in
     * performFiltering.
     */
    var filtering: Boolean = false
    var onFilterCompletedListener: OnFilterCompletedListener? = null
    @JvmField
    var adTrackingId: String? = null

    /**
     * Replaces only the shown rows; allMenuItems and categories, which search reads, stay as
     * setMenu left them.
     */
    fun setMenuItems(menuItemArrayList: ArrayList<FoodProductBO>) {
        menuItems = menuItemArrayList
        notifyDataSetChanged()
    }

    //for searching
    private var allMenuItems = ArrayList<FoodProductBO>()

    /**
     * One entry per section row, in list order, each holding the product rows that follow that
     * section; filled by buildCategories and read by searchProducts.
     */
    @JvmField
    val categories: ArrayList<FoodProductCategoryBO> =
        ArrayList<FoodProductCategoryBO>()

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Ids come from FoodProductBO.hashCode, and setMenu declares them stable, so rows whose hash
     * codes collide share an id.
     */
    override fun getItemId(position: Int): Long {
        return menuItems.get(position).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item: FoodProductBO = menuItems.get(position)
        return if (item.type == 1) this.sectionViewType else this.productViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FoodProductBO = menuItems.get(position)
        val viewType: Int = getItemViewType(position)

        // The holder class check skips binding when the holder does not match the kind of row.
        if (viewType == this.sectionViewType) {
            if (holder is SectionViewHolder) {
                holder.bindSection(item)
            }
        } else {
            if (holder is FoodProductViewHolder) {
                holder.bindProduct(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than sectionViewType inflates a product row.
        if (viewType == this.sectionViewType) {
            val binding: RowRestaurantMenuSectiontitleBinding =
                RowRestaurantMenuSectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionViewHolder(binding)
        } else {
            val binding: RowRestaurantmenuitemBinding =
                RowRestaurantmenuitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FoodProductViewHolder(binding)
        }
    }

    /**
     * Does not call notifyDataSetChanged. setHasStableIds throws IllegalStateException once the
     * adapter has observers, so this has to run before the adapter is set on a RecyclerView.
     */
    fun setMenu(
        restaurantId: String?,
        menuItemArrayList: ArrayList<FoodProductBO>,
        funnelStartedFrom: String?,
        adTrackingId: String?
    ) {
        this.restaurantId = restaurantId
        this.funnelStartedFrom = funnelStartedFrom
        this.menuItems = menuItemArrayList
        this.adTrackingId = adTrackingId

        // The shown list and the search source are the same list object, so an empty filter
        // constraint brings back exactly this list.
        this.allMenuItems = menuItemArrayList
        buildCategories()

        setHasStableIds(true)
    }

    /**
     * Runs the same per-word search as the filter but only reports whether anything matched,
     * leaving the shown rows untouched. Words combine as OR, so "cola xyz" is true if "cola" alone
     * matches something.
     */
    fun hasMatchingItems(query: String): Boolean {
        val filteredList: ArrayList<FoodProductBO> = ArrayList<FoodProductBO>()
        for (q in query.split(" ").toTypedArray()) {
            filteredList.addAll(searchProducts(q, filteredList))
        }
        return filteredList.size > 0
    }

    /**
     * Walks menuItems in order, and counter is the index of the most recently added category, so
     * each product joins the section above it. A product row before the first section would look
     * up index -1, so the list is expected to open with a section. Categories are appended to the
     * existing list.
     */
    fun buildCategories() {
        var counter: Int = -1
        for (menuItem in this.menuItems) {
            if (menuItem.type == 1) {
                categories.add(FoodProductCategoryBO(menuItem.id, menuItem.name, ArrayList<FoodProductBO>()))
                counter += 1
            } else {
                categories.get(counter).products?.add(menuItem)
            }
        }
    }

    fun findProductById(id: String): FoodProductBO? {
        // An empty id returns null without scanning.
        if (id.length == 0) {
            return null
        }
        // Scans allMenuItems rather than the shown rows, so a row hidden by the current filter is
        // still found; ids compare case-insensitively and the first match wins.
        for (foodProductBOy: FoodProductBO in this.allMenuItems) {
            if (!foodProductBOy.id.isNullOrEmpty() && foodProductBOy.id.equals(
                    id,
                    ignoreCase = true
                )
            ) {
                return foodProductBOy
            }
        }
        return null
    }

    /**
     * Matches one query word by prefix against each space-separated token of a category or product
     * name, after lowercasing with the default locale and passing through replaceTurkishChars.
     * _menuItems holds what earlier words already produced: rows moved into the result are removed
     * from it, and product rows it already holds are skipped, so the caller can append the result
     * without repeating those rows.
     */
    fun searchProducts(query: String, _menuItems: ArrayList<FoodProductBO>): ArrayList<FoodProductBO> {
        val resultList: ArrayList<FoodProductBO> = ArrayList<FoodProductBO>()

        val constraint: String? = CommonHelperImpl.replaceTurkishChars(query.lowercase(Locale.getDefault()))

        for (category: FoodProductCategoryBO in categories) {
            val products: ArrayList<FoodProductBO>? = category.products
            if (category.name.isPresent()) {
                val targetName: String =
                    CommonHelperImpl.replaceTurkishChars(category.name?.lowercase(Locale.getDefault()))
                // Splitting on single spaces into a set tests each distinct token; for example
                // "Hot Drinks" gives {"hot", "drinks"}, and the query "dri" matches through
                // "drinks".
                val targetTokens: MutableSet<String?> = HashSet<String?>(
                    listOf(*targetName.split(" ").toTypedArray())
                )
                var matched: Boolean = false
                for (targetToken: String? in targetTokens) {
                    // A category-name hit takes the section row, found by category id in
                    // allMenuItems, plus every product of the category, and moves them out of
                    // _menuItems so they end up together at the tail of the caller's list.
                    if (targetToken!!.startsWith(constraint!!)) {
                        val removeMe: FoodProductBO? = category.id?.let { findProductById(it) }
                        _menuItems.remove(removeMe)
                        val addMe: FoodProductBO? = category.id?.let { findProductById(it) }
                        if (addMe != null) {
                            resultList.add(addMe)
                        }
                        if (products != null) {
                            for (product: FoodProductBO in products) {
                                _menuItems.remove(product)
                            }
                            resultList.addAll(products)
                        }
                        matched = true
                    }
                }
                // Once the category name has matched, its products are not tested one by one,
                // since all of them are already in the result.
                if (matched) {
                    continue
                }
            }

            if (products != null) {
                for (product: FoodProductBO in products) {
                    if (!product.name.isNullOrEmpty()) {
                        val productName: String =
                            CommonHelperImpl.replaceTurkishChars(product.name?.lowercase(Locale.getDefault()))
                        val productTokens: MutableSet<String?> = HashSet<String?>(
                            listOf(*productName.split(" ").toTypedArray())
                        )
                        // A product-name hit adds its section row first, unless that row is
                        // already in the result or in _menuItems, so the product still appears
                        // under a title; for example "burg" against "Cheese Burger" in category
                        // "Mains" yields the "Mains" row and then the product.
                        for (productToken: String? in productTokens) {
                            if (productToken!!.startsWith(constraint!!)) {
                                val pa: FoodProductBO? = category.id?.let { findProductById(it) }
                                if (!resultList.contains(pa) && !_menuItems.contains(pa) && pa != null) {
                                    resultList.add(pa)
                                }

                                // Products that an earlier word already produced stay where they
                                // are and are not added again.
                                if (!_menuItems.contains(product)) {
                                    resultList.add(product)
                                }
                            }
                        }
                    }
                }
            }
        }

        return resultList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. Each space-separated word is searched and its
             * results appended, so the output is the union over the words in the order they were
             * typed. An empty word, as from a doubled or trailing space, matches every token,
             * because any string starts with an empty prefix.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                var filteredList: ArrayList<FoodProductBO> = ArrayList<FoodProductBO>()

                if (constraint.length == 0) {
                    filteredList = getAllMenuItems()
                    filtering = false
                } else {
                    for (query in constraint.toString().split(" ").toTypedArray()) {
                        filteredList.addAll(searchProducts(query, filteredList))
                    }
                    filtering = true
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Runs on the main thread. The filtered list becomes the shown list, so later
             * positions index into it, and the listener receives that same list object.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                menuItems = results.values as ArrayList<FoodProductBO>
                notifyDataSetChanged()

                if (onFilterCompletedListener != null) onFilterCompletedListener!!.onFilterCompleted(menuItems)
            }
        }
    }

    fun isFiltering(): Boolean {
        return this.filtering
    }

    /**
     * Reads the shown, possibly filtered, list; a position outside it throws
     * IndexOutOfBoundsException.
     */
    fun getProductAt(position: Int): FoodProductBO? {
        return menuItems.get(position)
    }

    /**
     * Returns the internal list itself, not a copy; the empty-constraint filter path shows it
     * directly.
     */
    fun getAllMenuItems(): ArrayList<FoodProductBO> {
        return allMenuItems
    }


    inner class SectionViewHolder(val binding: RowRestaurantMenuSectiontitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a section title; the tag lets code that holds only the view get the row's
         * FoodProductBO back.
         */
        fun bindSection(foodProduct: FoodProductBO) {
            binding.textView.setTextOrHide(foodProduct.name)

            // Only the row at adapter position 0 drops the shadow above it and gets top padding
            // from restaurantmenu_topSpacing. Every other section row resets both, because a
            // recycled holder may still carry the first-row look.
            if (absoluteAdapterPosition == 0) {
                binding.aboveShadowView.setGone()

                val topSpacing: Int =
                    binding.layout.context.resources.getDimension(R.dimen.restaurantmenu_topSpacing)
                        .toInt()
                binding.layout.setPadding(0, topSpacing, 0, 0)
            } else {
                binding.aboveShadowView.setVisible()
                binding.layout.setPadding(0, 0, 0, 0)
            }
            itemView.setTag(foodProduct)
        }
    }

    //:::::::::::::::::::::::::::: VIEWHOLDER CLASSES :::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    inner class FoodProductViewHolder(val binding: RowRestaurantmenuitemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * Colours each text by isAvailable and hides a text view when its value is null or empty,
         * so a recycled row shows none of the previous product's text.
         */
        fun bindProduct(foodProduct: FoodProductBO) {
            val context: Context = binding.root.context

            binding.productImageView.setImageUrl(foodProduct.imageURL, true)

            if (!foodProduct.name.isNullOrEmpty()) {
                binding.nameTextView.text = foodProduct.name
                binding.nameTextView.setVisible()
                binding.nameTextView.setTextColor(
                    if (foodProduct.isAvailable)
                        context.getOnSurfaceDarkColor()
                    else
                        context.getOnBackgroundLightColor()
                )
            } else {
                binding.nameTextView.setGone()
            }

            if (!foodProduct.description.isNullOrEmpty()) {
                binding.descriptionTextView.text = foodProduct.description
                binding.descriptionTextView.setVisible()
                binding.descriptionTextView.setTextColor(
                    if (foodProduct.isAvailable)
                        context.getOnBackgroundColor()
                    else
                        context.getOnBackgroundLightColor()
                )
            } else {
                binding.descriptionTextView.setGone()
            }

            // The strike-through flag is OR-ed in when there is a struck price and masked out
            // otherwise, because a recycled view keeps the paint flags of the last product it
            // showed.
            if (!foodProduct.struckPriceText.isNullOrEmpty()) {
                binding.struckPriceTextView.text = foodProduct.struckPriceText
                binding.struckPriceTextView.setPaintFlags(
                    binding.struckPriceTextView.getPaintFlags()
                            or Paint.STRIKE_THRU_TEXT_FLAG
                )
                binding.struckPriceTextView.setVisible()
                binding.struckPriceTextView.setTextColor(
                    if (foodProduct.isAvailable)
                        context.getOnBackgroundColor()
                    else
                        context.getOnBackgroundLightColor()
                )
            } else {
                binding.struckPriceTextView.setPaintFlags(
                    binding.struckPriceTextView.getPaintFlags()
                            and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                )
                binding.struckPriceTextView.setGone()
            }

            if (!foodProduct.priceText.isNullOrEmpty()) {
                binding.priceTextView.text = foodProduct.priceText
                binding.priceTextView.setVisible()
                binding.priceTextView.setTextColor(
                    if (foodProduct.isAvailable)
                        context.getPrimaryColor()
                    else
                        context.getOnSurfaceLightColor()
                )
            } else {
                binding.priceTextView.setGone()
            }

            // The sold-out text shows only when the product is unavailable and the text is
            // non-empty; a null text hides it directly.
            val availabilityText: String? = foodProduct.availabilityText
            if (availabilityText != null) {
                bindAvailabilityText(
                    foodProduct.isAvailable, binding.soldOutTextView,
                    availabilityText
                )
            } else {
                binding.soldOutTextView.setGone()
            }

            // The sold-out overlay and the clickable layer get opposite flags from isAvailable,
            // and the click listener lives on the clickable layer.
            val available = foodProduct.isAvailable
            binding.soldOutFrameLayout.setVisibleOrGoneFlag(!available)
            binding.clickableFrameLayout.setVisibleOrGoneFlag(available)

            itemView.setTag(foodProduct)
        }

        /**
         * Resolves the product from the shown list at click time. Clicks are dropped when the
         * holder has no position (NO_POSITION, for example while it is being removed), when no
         * listener is set, or when setMenu left restaurantId or funnelStartedFrom null.
         */
        override fun onClick(v: View) {
            val position = absoluteAdapterPosition
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION && restaurantId != null && funnelStartedFrom != null) {
                onItemClickListener!!.onItemClick(restaurantId!!, menuItems.get(position), funnelStartedFrom!!)
            }
        }

        init {
            // When itemsClickable is false, the layer gets no listener and is marked not
            // clickable.
            binding.clickableFrameLayout.setOnClickListener(if (itemsClickable) this else null)
            binding.clickableFrameLayout.setClickable(itemsClickable)
        }
    }


    //:::::::::::::::::::::::::::: HELPERS ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    private fun bindAvailabilityText(itemAvailable: Boolean, textView: TextView, availabilityText: String) {
        if (!itemAvailable && availabilityText.length > 0) {
            textView.text = availabilityText
            textView.setVisible()
        } else {
            textView.setGone()
        }
    }

    //:::::::::::::::::::::::::::::: LISTENER INTERFACE :::::::::::::::::::::::::::::::::::::::::::::::::::::
    fun interface OnItemClickListener {
        /**
         * Receives the restaurantId and funnelStartedFrom last given to setMenu, both non-null by
         * the time this is called.
         */
        fun onItemClick(restaurantId: String, foodProduct: FoodProductBO, funnelStartedFrom: String)
    }

    fun interface OnFilterCompletedListener {
        /**
         * Called after each published filter result with the list now shown, which is the
         * adapter's own list object.
         */
        fun onFilterCompleted(filteredList: ArrayList<FoodProductBO>)
    }

    /**
     * View type for product rows; getItemViewType returns it for any row whose type is not 1.
     */
    val productViewType: Int = 1
}
