/*
 * Shows a mixed list of dashboard models in a RecyclerView, picking a view holder for each entry
 * from the model's class and its cell or display type. getItemViewType maps each model to a
 * private view-type constant, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * casts the model back to the class behind that type and hands it the shared click listener.
 * Unrecognised types fall back to an empty holder with a height of 1. setItems and setDisplayType
 * both redraw the whole list, and an adapter-wide display type, once set, overrides each section's
 * own one.
 */
package com.dorvano.getirartisan.feature.verticals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.support.setHeightOnViewLayoutParams
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.databinding.ViewEmptyviewBinding
import com.dorvano.getirartisan.domain.model.business.DisplayType
import com.dorvano.getirartisan.domain.model.business.NewDashboardBaseModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardInnerItemsUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardSectionUIModel
import com.dorvano.getirartisan.feature.verticals.viewholder.ArtisanVerticalFeaturedViewHolder
import com.dorvano.getirartisan.feature.verticals.viewholder.ArtisanVerticalsCatalogViewHolder
import com.dorvano.getirartisan.feature.verticals.viewholder.ArtisanVerticalsHeaderItemViewHolder
import com.dorvano.getirartisan.feature.verticals.viewholder.ArtisanVerticalsShopsViewHolder
import com.dorvano.getirartisan.feature.verticals.viewholder.VerticalDetailCategoryViewHolder
import com.dorvano.getirartisan.feature.verticals.viewholder.VerticalDetailSmartSuggestionViewHolder

class ArtisanVerticalDetailAdapter(
    private val itemsClickListener: ShopViewClickListener?,
    private var showCategoryTooltipAnimationShown: Boolean?,
    private val toolTipAnimationShownCallback: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays unset until setItems runs, which is why getItemCount checks isInitialized and reports
     * 0 until then, so no position is ever looked up before a list exists.
     */
    private lateinit var items: List<NewDashboardBaseModel>
    /**
     * Null until setDisplayType is called; it is handed to header holders and, when set, decides
     * the view type of every section.
     */
    private var displayType: DisplayType? = null

    override fun getItemCount(): Int = if (::items.isInitialized) items.size else 0 // Calculate the total item count

    /**
     * Any model that is not one of the three handled classes gets CELL_TYPE_UNKNOWN, which
     * onCreateViewHolder turns into the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is NewDashboardHeaderUIModel -> getHeaderViewType(item.cellType)
            is NewDashboardInnerItemsUIModel -> getInnerItemsViewType(item.cellType)
            is NewDashboardSectionUIModel -> getSectionViewType(item)
            else -> CELL_TYPE_UNKNOWN
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast holds because a holder class is only created for a view type derived from the
        // matching model class; the empty holder matches no branch and is left unbound.
        when (holder) {
            is ArtisanVerticalsHeaderItemViewHolder -> holder.bindView(
                item as NewDashboardHeaderUIModel,
                displayType,
                itemsClickListener
            )

            is VerticalDetailCategoryViewHolder -> {
                val model = (item as NewDashboardInnerItemsUIModel).items
                // When an inner model's items are null, bind is skipped and a recycled holder
                // keeps whatever it showed before.
                model?.let {
                    // The trailing lambda goes through onTooltipAnimationShown so the shown state
                    // is recorded here and later binds pass it back to the holder.
                    holder.bind(
                        items = it,
                        clickListener = itemsClickListener,
                        tooltipAnimationShown = showCategoryTooltipAnimationShown
                    ) { isShown: Boolean ->
                        onTooltipAnimationShown(isShown)
                    }
                }
            }

            is ArtisanVerticalFeaturedViewHolder -> {
                val model = (item as NewDashboardInnerItemsUIModel).items
                model?.let {
                    holder.bindItems(
                        items = it,
                        itemsClickListener = itemsClickListener
                    )
                }
            }

            is VerticalDetailSmartSuggestionViewHolder -> {
                val model = (item as NewDashboardInnerItemsUIModel).items
                model?.let {
                    // The items are copied into a mutable list because that is the form this
                    // holder's bind receives.
                    holder.bind(
                        items = it.toMutableList(),
                        clickListener = itemsClickListener
                    )
                }
            }

            is ArtisanVerticalsCatalogViewHolder -> {
                // The adapter position is forwarded along with the section data and listener.
                holder.bindShopView(
                    data = (item as NewDashboardSectionUIModel).sectionData,
                    listener = itemsClickListener,
                    position = position
                )
            }

            is ArtisanVerticalsShopsViewHolder -> {
                holder.bindShopView(
                    data = (item as NewDashboardSectionUIModel).sectionData,
                    listener = itemsClickListener,
                    position = position
                )
            }
        }
    }// Bind based on view holder type

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            CELL_TYPE_HEADER_ITEM -> ArtisanVerticalsHeaderItemViewHolder.create(parent)
            CELL_TYPE_INNER_ITEM_CATEGORY -> VerticalDetailCategoryViewHolder.create(parent)
            CELL_TYPE_INNER_FEATURED -> ArtisanVerticalFeaturedViewHolder.create(parent)
            CELL_TYPE_SECTION_GENERIC -> ArtisanVerticalsCatalogViewHolder.create(parent)
            CELL_TYPE_SECTION_MARKETPLACE -> ArtisanVerticalsShopsViewHolder.create(parent)
            CELL_TYPE_SMART_SUGGESTION -> VerticalDetailSmartSuggestionViewHolder.create(parent)
            else -> {
                // Inflated with attachToRoot false because RecyclerView attaches holder views
                // itself.
                val binding = ViewEmptyviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // A height of 1 keeps unknown entries in the list while taking almost no
                    // space.
                    setHeightOnViewLayoutParams(root, HEIGHT_NO_SPACE)
                }
                EmptyViewHolder(binding.root)
            }
        }
    }

    fun setDisplayType(displayType: DisplayType) {
        this.displayType = displayType
        // Every section's view type and every header binding can depend on displayType, so the
        // whole list is refreshed.
        notifyDataSetChanged()
    }

    fun getHeaderViewType(cellType: Int?): Int {
        // For example, cell type 5 or 11 gives CELL_TYPE_UNKNOWN, while null or 7 gives
        // CELL_TYPE_HEADER_ITEM.
        return if (isRegularCellType(cellType)) CELL_TYPE_HEADER_ITEM else CELL_TYPE_UNKNOWN
    }

    // Maps the model's inner cell type (3, 4, 11) to a view type
    fun getInnerItemsViewType(cellType: Int?): Int {
        return when (cellType) {
            3 -> CELL_TYPE_INNER_ITEM_CATEGORY
            11 -> CELL_TYPE_UNKNOWN
            4 -> CELL_TYPE_INNER_FEATURED
            else -> {
                // Any other value, null included, ends up as CELL_TYPE_UNKNOWN on both paths.
                cellType ?: return CELL_TYPE_UNKNOWN
                return CELL_TYPE_UNKNOWN
            }
        }
    }

    fun getSectionViewType(item: NewDashboardSectionUIModel): Int {
        // For example, an adapter display type of 2 makes every section generic; with none set, a
        // section whose own type is 2 is generic and any other value, null included, is
        // marketplace.
        return displayType?.let {
            getDisplayViewType(it.type)
        } ?: getDisplayViewType(item.displayType?.type)

    }

    fun getDisplayViewType(type: Int?): Int {
        return if (type == 2) {
            CELL_TYPE_SECTION_GENERIC
        } else {
            CELL_TYPE_SECTION_MARKETPLACE
        }
    }

    // Header cell types 5 and 11 are not shown as header items
    fun isRegularCellType(cellType: Int?): Boolean {
        // A null cell type passes both checks, so headers without a cell type are still shown.
        return (cellType == null || cellType != 5) &&
                (cellType == null || cellType != 11)
    }

    private fun onTooltipAnimationShown(isShown: Boolean) {
        // The stored flag becomes true whatever isShown is, while the callback receives the actual
        // value.
        showCategoryTooltipAnimationShown = true
        toolTipAnimationShownCallback?.invoke(isShown)
    }

    fun setItems(items: List<NewDashboardBaseModel>) {
        // The given list is kept as is and the full list is redrawn, since any entry's view type
        // may have changed.
        this.items = items
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Not handled in onCreateViewHolder, so this value always leads to the empty holder.
         */
        private const val CELL_TYPE_UNKNOWN = -1
        private const val CELL_TYPE_HEADER_ITEM = 1
        private const val CELL_TYPE_INNER_ITEM_CATEGORY = 2
        private const val CELL_TYPE_INNER_FEATURED = 3
        private const val CELL_TYPE_SECTION_GENERIC = 4
        private const val CELL_TYPE_SECTION_MARKETPLACE = 5
        private const val CELL_TYPE_SMART_SUGGESTION = 6
        private const val HEIGHT_NO_SPACE = 1
    }
}
