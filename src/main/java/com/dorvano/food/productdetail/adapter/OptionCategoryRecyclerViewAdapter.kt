/*
 * Holds a flat, ordered list of option categories and shows each one as a single, multiple, chip
 * or note row, chosen by its selection type. Picking an option in a single-selection category goes
 * through onOptionSelected. It first removes the child categories that were inserted below that
 * category, then inserts the chosen option's own child categories directly after it, so nested
 * categories appear inline. childCounts records how many descendant rows follow each category, and
 * both insertion and removal walk up the parent chain to keep every ancestor's count in step.
 * validateAllCategories checks minimum and maximum selection counts in list order and reports the
 * first failure to the error listener, along with a position to scroll to.
 */
package com.dorvano.food.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.LayoutChipproductoptionBinding
import com.dorvano.food.productdetail.databinding.LayoutMultipleproductoptionBinding
import com.dorvano.food.productdetail.databinding.LayoutSingleproductoptionBinding
import com.dorvano.food.productdetail.databinding.RowNoteOptionCategoryBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.food.productdetail.util.OnErrorListener
import com.dorvano.food.productdetail.viewholder.NoteOptionViewHolder
import com.dorvano.food.productdetail.viewholder.OptionCategoryChipViewHolder
import com.dorvano.food.productdetail.viewholder.OptionCategoryMultipleViewHolder
import com.dorvano.food.productdetail.viewholder.OptionCategorySingleViewHolder
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.SelectionType
import com.zaltario.extensions.isPresent

class OptionCategoryRecyclerViewAdapter(private val onItemClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This listener is read in onCreateViewHolder, so setting it only affects holders created
     * afterwards. deselectOtherOptions also notifies it.
     */
    private var categoryOptionClickListener: OnCategoryOptionClickListener? = null
    /**
     * Receives validation errors and scroll requests, and is handed to note rows when they are
     * created.
     */
    private var errorListener: OnErrorListener? = null

    /**
     * These are the view type codes from getItemViewType. Any other value, including -1, falls
     * into the note branch of onCreateViewHolder.
     */
    private val singleViewType = 1
    private val multipleViewType = 2
    private val chipViewType = 3
    private val noteViewType = 4
    /**
     * Child categories are spliced in right after the category whose selected option owns them.
     */
    private var optionCategories: MutableList<FoodProductOptionCategoryBO> = mutableListOf()
    /**
     * Maps a category id to the number of descendant rows currently inserted after it. The code
     * here never stores a null key.
     */
    private val childCounts: MutableMap<String?, Int> = mutableMapOf()

    fun setErrorListener(errorListener: OnErrorListener) {
        this.errorListener = errorListener
    }

    fun setOptionCategories(options: List<FoodProductOptionCategoryBO>) {
        // The list is cast, not copied, so later insertions and removals change the caller's list
        // object as well.
        optionCategories = options as MutableList<FoodProductOptionCategoryBO>
    }

    fun setChildCount(categoryId: String?, itemCount: Int) {
        categoryId?.let {
            childCounts[it] = itemCount
        }
    }

    /**
     * Every option whose id differs from the chosen one is cleared, along with the options in its
     * own child categories, one level deep. The listener is told only about options that were
     * selected. Sub-options are reported with the outer category's selection type and id.
     */
    fun deselectOtherOptions(optionSelection: FoodProductOptionCategoryBO?, selectedFoodProductOptionBO: FoodProductOptionBO) {
        optionSelection?.options?.forEach { option ->
            if (option.id != selectedFoodProductOptionBO.id) {
                if (option.isSelected) {
                    categoryOptionClickListener?.onCategoryOptionChanged(
                        optionSelection.selectionType,
                        optionSelection.id,
                        option,
                        false
                    )
                }
                option.isSelected = false
                option.optionCategories?.forEach { cat ->
                    cat.options?.forEach { subOption ->
                        if (subOption.isSelected) {
                            categoryOptionClickListener?.onCategoryOptionChanged(
                                optionSelection.selectionType,
                                optionSelection.id,
                                subOption,
                                false
                            )
                        }
                        subOption.isSelected = false
                    }
                }
            }
        }
    }


    /**
     * Stops at the first invalid category, so only that category's error and scroll request are
     * reported.
     */
    fun validateAllCategories(): Boolean {
        for ((index, category) in optionCategories.withIndex()) {
            if (!validateCategory(category, index)) {
                return false
            }
        }
        return true
    }


    /**
     * When maxCount is 1 or less, the category counts as a single choice and fails only if
     * minCount is exactly 1 and nothing is selected. Otherwise the selected count must lie within
     * minCount..maxCount. For example, with min 1, max 3 and four selected, the call is
     * onCountLimitViolated(name, 1, 3, false); with none selected, the flag is true. A null
     * category or a null options list counts as valid.
     */
    fun validateCategory(optionSelection: FoodProductOptionCategoryBO?, index: Int): Boolean {
        return optionSelection?.let { selection ->
            selection.options?.let { options ->
                if (selection.maxCount <= 1) {
                    val selectedOption = options.firstOrNull { it.isSelected }
                    if (selection.minCount == 1 && selectedOption == null) {
                        selection.name?.let { errorListener?.onOptionCategoryInvalid(it) }
                        errorListener?.onScrollToPosition(index)
                        return false
                    }
                } else {
                    // In the multi-choice branch, a category without a name skips the check and
                    // passes.
                    selection.name?.let {
                        var isMinLimitViolated = countSelectedOptions(options) < selection.minCount
                        var isMaxLimitViolated = countSelectedOptions(options) > selection.maxCount
                        if (isMinLimitViolated || isMaxLimitViolated) {
                            // The last flag reports a too-low count only when the maximum is not exceeded
                            errorListener?.onCountLimitViolated(
                                it,
                                selection.minCount,
                                selection.maxCount,
                                isMinLimitViolated && !isMaxLimitViolated
                            )
                            errorListener?.onScrollToPosition(index)
                            return false
                        }
                    }
                }
            }
            return true
        } ?: true
    }



    override fun getItemCount(): Int {
        return optionCategories.size
    }

    /**
     * A selection type not listed here maps to -1, which is then rendered as a note row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (optionCategories[position].selectionType) {
            SelectionType.SINGLE -> singleViewType
            SelectionType.MULTIPLE -> multipleViewType
            SelectionType.CHIP -> chipViewType
            SelectionType.NOTE -> noteViewType
            else -> -1
        }
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OptionCategorySingleViewHolder -> holder.bindSingleCategory(optionCategories[position])
            is OptionCategoryMultipleViewHolder -> holder.bindMultipleCategory(optionCategories[position])
            is OptionCategoryChipViewHolder -> holder.bindChipOption(optionCategories[position])
            is NoteOptionViewHolder -> holder.bindNoteOption(optionCategories[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            singleViewType -> {
                val layoutSingleproductoptionBinding = LayoutSingleproductoptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OptionCategorySingleViewHolder(
                    layoutSingleproductoptionBinding,
                    categoryOptionClickListener
                )
            }
            multipleViewType -> {
                val layoutMultipleproductoptionBinding =
                    LayoutMultipleproductoptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                OptionCategoryMultipleViewHolder(
                    layoutMultipleproductoptionBinding,
                    categoryOptionClickListener
                )
            }
            chipViewType -> {
                val layoutChipproductoptionBinding = LayoutChipproductoptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OptionCategoryChipViewHolder(layoutChipproductoptionBinding, categoryOptionClickListener)
            }
            else -> {
                // This branch handles note categories and also the -1 type of unmapped selection
                // types. Only this holder receives the item-click callback and the error listener.
                val rowNoteOptionCategoryBinding =
                    RowNoteOptionCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NoteOptionViewHolder(onItemClick, rowNoteOptionCategoryBinding, errorListener)
            }
        }
    }

    /**
     * The sub-options of the chosen option are cleared first, so newly inserted children start
     * unselected. The children are inserted after currentIndex, and their number is added to
     * categoryId's count and to every ancestor's count. For example, if category A has its chosen
     * option owning 2 child categories, they land at currentIndex+1 and +2, childCounts[A] grows
     * by 2, and if A is itself a child of B, childCounts[B] also grows by 2. A null categoryId
     * skips insertion.
     */
    fun addChildCategories(currentIndex: Int, categoryId: String?, selectedFoodProductOptionBO: FoodProductOptionBO) {
        selectedFoodProductOptionBO.optionCategories?.forEach { cat ->
            cat.options?.forEach { subOption ->
                subOption.isSelected = false
            }
        }
        categoryId?.let { categoryKey ->

            val insertionIndex = currentIndex + 1
            val childCategories = selectedFoodProductOptionBO.optionCategories


            when (childCategories) {
                // An option without children records zero rows for the category.
                null -> childCounts[categoryKey] = 0
                else -> {
                    var parentKey: String? = categoryKey

                    // Walk up the parent chain, adding the new children to every ancestor's count
                    while (parentKey.isPresent()) {
                        parentKey?.let { pkey ->
                            childCounts[pkey] = (childCounts[pkey] ?: 0) + childCategories.size
                        }

                        // The parent is the first listed category that has an option whose child
                        // categories include the current key. Its id becomes the next key.
                        parentKey = optionCategories.firstOrNull { category ->
                            category.options?.any { option ->
                                option.optionCategories?.any { childCategory ->
                                    childCategory.id == parentKey
                                } == true
                            } == true
                        }?.id
                    }

                    optionCategories.addAll(insertionIndex, childCategories)
                    // Notifying only the inserted range leaves the existing rows in place.
                    notifyItemRangeInserted(insertionIndex, childCategories.size)
                }
            }
        }
        // Scrolls to the first row after the category only if the option has children and that
        // position exists.
        selectedFoodProductOptionBO.optionCategories?.let { childCategories ->
            if (childCategories.isNotEmpty() && (currentIndex + 1) < optionCategories.size) {
                errorListener?.onScrollToPosition(currentIndex + 1)
            }
        }
    }


    /**
     * Returns the index of the first NOTE category, or null if there is none.
     */
    fun findNoteCategoryPosition(): Int? {
        for ((index, category) in optionCategories.withIndex()) {
            if (category.selectionType == SelectionType.NOTE) {
                return index
            }
        }
        return null
    }

    /**
     * Only a note row yields text, trimmed. Any other holder or null gives null.
     */
    fun getNoteText(noteViewHolder: RecyclerView.ViewHolder?): String? {
         return if (noteViewHolder != null && noteViewHolder is NoteOptionViewHolder) {
            val noteText = noteViewHolder.getNoteText()
            noteText?.trim()
        } else {
            null
        }
    }


    /**
     * Returns a new ArrayList, so changing it does not touch the adapter's list.
     */
    fun getOptionSelectionCategories(): ArrayList<FoodProductOptionCategoryBO> {
        return optionCategories.filter {
            it.isOptionSelection()
        }.toCollection(arrayListOf())
    }


    fun countSelectedOptions(options: ArrayList<FoodProductOptionBO>): Int {
        return options.count { it.isSelected }
    }

    /**
     * A null position does nothing. If no count is stored, zero rows are removed. Removal must
     * come before insertion so the previous choice's children are gone before the new ones take
     * their place.
     */
    fun onOptionSelected(selectedFoodProductId: String?, selectedFoodProductOptionBO: FoodProductOptionBO, position: Int?) {
        position?.let {
            if (childCounts.containsKey(selectedFoodProductId)) {
                removeChildCategories(it, childCounts[selectedFoodProductId], selectedFoodProductOptionBO)
            } else {
                removeChildCategories(it, 0, selectedFoodProductOptionBO)
            }
            addChildCategories(it, selectedFoodProductId, selectedFoodProductOptionBO)
        }
    }

    /**
     * Acts only on a SINGLE category at a real index. It deselects the other options, refreshes
     * the row, removes count rows below it, and then drops the category's own count. For example,
     * with currentIndex 1 and count 3, rows 4, 3 and 2 are processed, then removed. With count 0,
     * endIndex is startIndex-1, so nothing is removed. A null count still deselects but removes
     * nothing.
     */
    fun removeChildCategories(currentIndex: Int, childCount: Int?, selectedFoodProductOptionBO: FoodProductOptionBO) {
        if (currentIndex != -1 && optionCategories[currentIndex].selectionType == SelectionType.SINGLE) {
            deselectOtherOptions(optionCategories[currentIndex], selectedFoodProductOptionBO)
            notifyItemChanged(currentIndex)
            childCount?.let { count ->
                val startIndex = currentIndex + 1
                val endIndex = startIndex + count - 1

                // For each removed child, decrement the counts of all its ancestors
                for (i in endIndex downTo startIndex) {
                    // The walk starts at the removed row's own id, so that row's entry and every
                    // ancestor's count drop by one per removed row. Rows are removed only after
                    // all counts are updated, so the parent search still finds nested parents
                    // inside the removed range.
                    var parentKey: String? = optionCategories[i].id
                    while (parentKey.isPresent()) {
                        parentKey?.let { pkey ->
                            childCounts[pkey] = childCounts[pkey]?.minus(1) ?: 0
                        }
                        parentKey = optionCategories.firstOrNull { category ->
                            category.options?.any { option ->
                                option.optionCategories?.any { childCategory ->
                                    childCategory.id == parentKey
                                } == true
                            } == true
                        }?.id
                    }
                }

                if (startIndex <= endIndex) {
                    // Each removal shifts the later rows up, so the same index is removed
                    // repeatedly.
                    repeat(endIndex - startIndex + 1) { optionCategories.removeAt(startIndex) }
                }

                notifyItemRangeRemoved(startIndex, count)
            }
            // The entry is removed so that addChildCategories, which onOptionSelected calls next,
            // writes a fresh value.
            optionCategories[currentIndex].id?.let {
                childCounts.remove(it)
            }
        }
    }

    /**
     * Holders that already exist keep the listener they were created with.
     */
    fun setCategoryOptionClickListener(categoryOptionClickListener: OnCategoryOptionClickListener?) {
        this.categoryOptionClickListener = categoryOptionClickListener
    }
}
