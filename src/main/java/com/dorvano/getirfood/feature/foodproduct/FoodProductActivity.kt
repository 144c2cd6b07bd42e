/*
 * Shows one food product with its option categories, lets the user choose options, a note and a
 * quantity, and sends the result to the basket as a new item or as an edit of an existing one.
 * onCreate injects dependencies, reads the intent extras and subscribes to the output's LiveData
 * streams, then asks the output to load the product. The loaded product arrives through
 * bindProduct, which fills the header views, sets unitPrice and totalPrice and then builds the
 * option list. Option taps, count changes and basket responses then keep totalPrice and the
 * add/update button in step.
 */
package com.dorvano.getirfood.feature.foodproduct

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.databinding.ActivityFoodProductBinding
import com.dorvano.databinding.IncludeIncDecBinding
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.Type
import com.dorvano.getirfood.feature.foodproduct.adapter.FoodProductAdapter
import com.dorvano.getirfood.feature.foodproduct.util.SelectionType
import com.dorvano.getirfood.feature.foodproduct.util.FoodProductActionListener
import com.dorvano.getirfood.feature.foodproduct.util.MultipleOptionListener
import com.dorvano.getirfood.feature.foodproduct.viewholder.NoteOptionViewHolder

import java.text.DecimalFormat
import javax.inject.Inject

class FoodProductActivity : BaseActivity(), View.OnClickListener, FoodProductActionListener {
    @Inject
    lateinit var mOutput: FoodProductOutput

    @Inject
    lateinit var mFoodProductRouter: FoodProductRouter

    private var optionAdapter: FoodProductAdapter? = null

    /**
     * Read from the intent in setupToolbar; these must be set before loadProduct runs in onCreate.
     */
    private var restaurantId: String? = null
    private var productId: String? = null
    /**
     * A non-empty value switches the screen into edit mode: the restored options, count and note
     * are read, the basket call becomes updateBasketProduct, and the button text changes.
     */
    private var editingProductId: String? = null
    /**
     * Maps a category id to the ids of its chosen options; only filled in edit mode and only read
     * by isOptionSelected.
     */
    private var selectedOptions: HashMap<String, HashSet<String>>? = null
    private var note: String? = null
    /**
     * True while the full-screen image overlay is open; onBackPressed closes the overlay instead
     * of leaving the screen.
     */
    private var fullScreenVisible = false
    private var unitPrice = 0.0
    /**
     * Holds the product price times count, plus each selected priced option times count, in the
     * currency's own units.
     */
    private var totalPrice = 0.0
    /**
     * Count at the start of an edit, or 0 for a new item; submitBasket reports only the count
     * added beyond it.
     */
    private var initialCount = 0
    private var funnelSource: String? = null
    private lateinit var mBinding: ActivityFoodProductBinding
    private lateinit var mBindingIndDec: IncludeIncDecBinding
    /**
     * Filled once by bindProduct from the product's price text; formatPrice puts it in front of
     * every amount shown.
     */
    private var currencyPrefix = ""
    private var count = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mOutput and mFoodProductRouter are already set
        // if the base class uses getPresenter during creation.
        val componentBuilder = DaggerProductComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.routerModule(QRouterModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)

        mBinding = ActivityFoodProductBinding.inflate(layoutInflater)
        mBindingIndDec = mBinding.includeIncdecbutton
        setContentView(mBinding.root)

        // setupToolbar also reads restaurantId and productId and starts observing, so it must run
        // before loadProduct, or the request would carry null ids and its result could arrive with
        // no observer.
        setupToolbar()
        mOutput.loadProduct(restaurantId, productId)
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding.includeToolbar.toolbar)
        supportActionBar?.run {
            o(true)
            t(true)
            p(false)
        }
        mBinding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.foodproduct_toolbarTitleText)
        restaurantId = intent.getStringExtra("foodRestaurantId")
        productId = intent.getStringExtra("foodProductId")
        editingProductId = intent.getStringExtra("foodProductIdForEditing")
        // In edit mode a bad or missing selected-options extra makes the cast throw; the screen
        // then closes and returns early, which skips the click listeners and observeOutput.
        if (editingProductId?.isNotEmpty() == true) {
            try {
                selectedOptions =
                    intent.getSerializableExtra("foodProductSelectedOptions") as HashMap<String, HashSet<String>>
                count = intent.getIntExtra("foodProductCountForEditing", 1)
                initialCount = intent.getIntExtra("foodProductCountForEditing", 1)
                note = intent.getStringExtra("foodProductNoteForEditing")
            } catch (e: Exception) {
                mFoodProductRouter.closeActivity()
                return
            }
        }
        mBinding.foodproductAddToBasketGAMiniProgressView.setProgressColor(R.color.ga_white)
        mBinding.foodproductAddToBasketButton.setOnClickListener(this)
        // The funnel source is optional; it is only passed on in the add-to-basket event sent by
        // submitBasket.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("foodFunnelStartedFrom")) funnelSource =
            intent.extras?.getString("foodFunnelStartedFrom")
        mBindingIndDec.decreaseButton.setOnClickListener(this)
        mBindingIndDec.increaseButton.setOnClickListener(this)
        // Nested scrolling is turned off on the list so the outer scroll view scrolls the whole
        // page; scrollToSection relies on this.
        ViewCompat.setNestedScrollingEnabled(mBinding.foodproductRecyclerView, false)
        observeOutput()
    }

    private fun observeOutput() {
        // Observation is set up only when the output is a FoodProductInteractor. Each observer
        // acts only on a non-null content value, and the Boolean streams act only on true.
        mOutput.run {
            if (this is FoodProductInteractor) {
                getProductLiveData().observe(this@FoodProductActivity) { product ->
                    product.getContent()?.let { bindProduct(it) }
                }
                getCloseLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { if (it) closeScreen() }
                }
                getNavigateBackLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { if (it) navigateBack() }
                }
                getLoadingLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { setLoadingVisible(it) }
                }
                getBlockerLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { if (it) showBlocker() }
                }
                getBasketSuccessLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { if (it) submitBasket() }
                }
                getBasketButtonLiveData().observe(this@FoodProductActivity) { response ->
                    response.getContent()?.let { showAddToBasketButton(it) }
                }
            }
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        mBinding.foodproductGAMiniProgressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A new adapter is built on each call, and its child-category counts are set during flattening
     * below. For that reason, the adapter must be assigned before flattenOptionCategories runs.
     */
    private fun setOptionList(optionCategories: ArrayList<FoodProductOptionCategoryBO>?) {
        optionAdapter = FoodProductAdapter()
        val optionListener: MultipleOptionListener = object : MultipleOptionListener {
            override fun onOptionSelected(
                selectionType: SelectionType?,
                value: String?,
                optionSelection: FoodProductOptionBO,
                selected: Boolean,
                position: Int?,
            ) {
                updateOptionPrice(selectionType, value, optionSelection, selected, position)
            }
        }
        optionAdapter?.apply {
            setOptionSelectionListener(optionListener)
            setActionListener(this@FoodProductActivity)
        }
        mBinding.foodproductRecyclerView.adapter = optionAdapter
        // Flattening also marks each option as selected from selectedOptions, so the price sum on
        // the next line sees the restored choices.
        val categories = flattenOptionCategories(optionCategories, null, null)
        sumSelectedOptionPrices(categories)
        // The note section is always added as the last row, holding any restored note with outer
        // spaces removed.
        val noteItem = FoodProductOptionCategoryBO().apply {
            name = getString(R.string.foodproduct_noteSectionTitleText)
            selectionType = SelectionType.NOTE
            note?.let { noteText = it.trim() }
        }
        categories.add(noteItem)
        optionAdapter?.setOptionCategories(categories)
        optionAdapter?.notifyDataSetChanged()
        mBinding.foodproductSectionHolderLinearLayout.visibility = View.VISIBLE
        mBinding.foodproductAddToBasketButtonConstraintLayout.visibility = View.VISIBLE
        mBinding.foodproductButtonLayoutAboveShadowView.visibility = View.VISIBLE
        mBindingIndDec.countTextView.run {
            text = count.toString()
            contentDescription = getString(R.string.tb_product_count) + count
        }
    }

    // Flattens the categories; sub-categories of selected options of single-choice categories follow their parent.
    private fun flattenOptionCategories(
        optionCategories: ArrayList<FoodProductOptionCategoryBO>?,
        parentPosition: Int?,
        parentCategoryId: String?,
    ): ArrayList<FoodProductOptionCategoryBO> {
        if (optionCategories == null) return arrayListOf()
        val result = ArrayList<FoodProductOptionCategoryBO>()
        optionCategories.forEachIndexed { optionCategoryIndex, parentCategory ->
            if (parentPosition != null) parentCategory.type = Type.CHILD
            applySelectionType(parentCategory)
            result.add(parentCategory)
            val options = parentCategory.options
            if (options != null) {
                val subCategories = collectSelectedCategories(
                    parentPosition ?: optionCategoryIndex,
                    parentCategoryId ?: parentCategory.id,
                    options
                )
                if (subCategories.isNotEmpty() && parentCategory.selectionType == SelectionType.SINGLE) {
                    subCategories.forEach {
                        it.type = Type.CHILD
                        result.add(it)
                    }
                }
            }
        }
        return result
    }

    /**
     * Recurses into each option's own categories through flattenOptionCategories and stores the
     * flattened list back on the option. Only the categories of selected options are returned.
     * When any option is selected, their total count is passed to the adapter under categoryId.
     */
    private fun collectSelectedCategories(
        position: Int,
        categoryId: String?,
        options: ArrayList<FoodProductOptionBO>?,
    ): List<FoodProductOptionCategoryBO> {
        val categories = mutableListOf<FoodProductOptionCategoryBO>()
        var isAnySubcategorySelected = false
        options?.forEach { option ->
            option.isSelected = isOptionSelected(categoryId, option.id)
            if (option.isSelected) isAnySubcategorySelected = true
            option.optionCategories = flattenOptionCategories(option.optionCategories, position, categoryId)
            if (option.isSelected) option.optionCategories?.let { categories.addAll(it) }
        }
        if (isAnySubcategorySelected) optionAdapter?.setChildCategoryCount(categoryId, categories.size)
        return categories
    }

    private fun applySelectionType(category: FoodProductOptionCategoryBO?): FoodProductOptionCategoryBO? {
        category?.selectionType = resolveSelectionType(category)
        return category
    }

    /**
     * Returns false when no options were restored, when the category has no entry, or when the
     * option id is absent from the set.
     */
    private fun isOptionSelected(categoryId: String?, optionId: String?): Boolean {
        return selectedOptions?.let {
            val optionSet = it[categoryId]
            if (optionSet != null) {
                optionSet.contains(optionId)
            } else
                false
        } ?: false
    }

    /**
     * An explicit categoryType of 0, 1 or 2 wins. Any other value, or a missing one, falls back to
     * maxCount. Example: with no categoryType, maxCount 3 gives MULTIPLE, while maxCount 1 or 0
     * gives SINGLE. A null category gives SINGLE.
     */
    private fun resolveSelectionType(category: FoodProductOptionCategoryBO?): SelectionType {
        return when {
            category?.categoryType != null -> when (category.categoryType) {
                0 -> SelectionType.SINGLE
                1 -> SelectionType.MULTIPLE
                2 -> SelectionType.CHIP
                else -> if (category.maxCount > 1) SelectionType.MULTIPLE else SelectionType.SINGLE
            }
            else -> if (category?.maxCount ?: 0 > 1) SelectionType.MULTIPLE else SelectionType.SINGLE
        }
    }

    /**
     * Runs once after the list is built. It adds price times count for each option already marked
     * selected, on top of the base price set by bindProduct.
     */
    private fun sumSelectedOptionPrices(result: MutableList<FoodProductOptionCategoryBO>) {
        result.forEach { category ->
            category?.options?.forEach { option ->
                if (option.isSelected) totalPrice += option.price * count
            }
        }
        mBinding.foodproductAmountTextView.text = formatPrice(totalPrice)
    }

    private fun updateOptionPrice(
        selectionType: SelectionType?,
        optionId: String?,
        option: FoodProductOptionBO,
        isSelected: Boolean,
        position: Int?,
    ) {
        // For a single-choice category, the adapter is told about the newly chosen option so it
        // can update the rest of that category.
        if (selectionType != null && selectionType == SelectionType.SINGLE && isSelected) {
            optionAdapter?.selectSingleOption(optionId, option, position)
        }
        // Only options with a price text and isPriceApplicable change the total, by price times
        // the current count. Example: price 2.0 with count 3 adds or removes 6.0.
        if (!option.priceText.isNullOrEmpty()) {
            if (isSelected) {
                if (option.isPriceApplicable) {
                    totalPrice += option.price * count
                    mBinding.foodproductAmountTextView.text = formatPrice(totalPrice)
                }
            } else {
                if (option.isPriceApplicable) {
                    totalPrice -= option.price * count
                    mBinding.foodproductAmountTextView.text = formatPrice(totalPrice)
                }
            }
        }
    }

    private fun scrollToSection(position: Int) {
        // getChildAt uses the index among currently attached child views, so a row that is not
        // laid out returns null and nothing scrolls.
        val childView = mBinding.foodproductRecyclerView.getChildAt(position) ?: return
        var top = childView.top
        // Adding the parent's top turns the row's offset inside the list into an offset inside the
        // scroll view's content.
        if (childView.parent != null) top += (childView.parent as View).top
        val scrollPosition = top
        // The scroll is delayed 500 ms, and the offset measured now is used then.
        Handler().postDelayed({
            mBinding.foodproductScrollView.m(0)
            mBinding.foodproductScrollView.H(0, scrollPosition)
        }, 500)
    }

    private fun focusSectionList() {
        // Descendant focus is allowed just long enough for the section holder to take focus, which
        // draws it away from any focused field before the keyboard hides. It is then blocked
        // again.
        mBinding.foodproductSectionHolderLinearLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        mBinding.foodproductSectionHolderLinearLayout.requestFocus()
        hideKeyboard()
        mBinding.foodproductSectionHolderLinearLayout.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun getPresenter(): BasePresenter {
        return mOutput
    }

    override fun onOptionCategoryEvent(optionCategoryName: String) {
        mOutput.handleOptionCategoryEvent(optionCategoryName)
    }

    override fun onScrollToSection(position: Int, isActive: Boolean) {
        if(isActive) focusSectionList()
        scrollToSection(position)
    }


    override fun onOptionCategorySelectionChanged(
        optionCategoryName: String,
        category: Int,
        selectedOptionId: Int,
        isSelected: Boolean,
    ) {
        mOutput.handleOptionCategorySelectionChanged(optionCategoryName, category, selectedOptionId, isSelected)
    }

    override fun onNoteSectionClicked(position: Int) {
        // Descendant focus is left enabled here so that the note field can keep focus while the
        // keyboard is shown.
        mBinding.foodproductSectionHolderLinearLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        val list = mBinding.foodproductRecyclerView
        // The note is focused only if the row at that child index is attached and is a
        // NoteOptionViewHolder.
        if (list.getChildAt(position) != null
            && list.getChildViewHolder(list.getChildAt(position)) != null
            && list.getChildViewHolder(list.getChildAt(position))
                    is NoteOptionViewHolder
        ) (list.getChildViewHolder(list.getChildAt(position))
                as NoteOptionViewHolder).focusNote()
        scrollToSection(position)
        showKeyboard()
    }

    override fun onBackPressed() {
        hideKeyboard()
        if (fullScreenVisible) {
            // Reuses the close button's listener, which clears fullScreenVisible, hides the
            // overlay and resets zoom.
            mBinding.foodproductFullScreenCloseButton.callOnClick()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        if (view.id == mBinding.foodproductAddToBasketButton.id) {
            hideKeyboard()
            var options: List<FoodProductOptionCategoryBO>? = null
            // Despite its name, activeOptionId holds the note text read from the note row's view
            // holder. It is null when the adapter has no note position.
            val position = optionAdapter?.getNotePosition()
            val activeOptionId =
                if (position != null) optionAdapter?.getNoteText(mBinding.foodproductRecyclerView.findViewHolderForAdapterPosition(position)) else null
            // The request is sent only when the output allows adding and the adapter reports every
            // required option selected. showBlocker then disables the button until
            // showAddToBasketButton restores it, and the method returns before the progress view
            // is hidden.
            val isOptionsAvailable = mOutput.canAddToBasket()
            if (isOptionsAvailable == true) {
                val isAllCategoriesSelected = optionAdapter?.areRequiredOptionsSelected()
                if (isAllCategoriesSelected == true) {
                    showBlocker()
                    if (editingProductId.isNullOrEmpty()) {
                        mOutput.addToBasket(
                            restaurantId,
                            productId,
                            count,
                            activeOptionId,
                            optionAdapter?.getSelectedOptions() ?: options,
                            false,
                            null
                        )
                    } else {
                        mOutput.updateBasketProduct(
                            restaurantId,
                            editingProductId,
                            productId,
                            count,
                            activeOptionId,
                            optionAdapter?.getSelectedOptions() ?: options,
                            null
                        )
                    }
                    return
                }
            }
            mBinding.foodproductAddToBasketGAMiniProgressView.visibility = View.GONE
        } else {
            if (view.id == mBindingIndDec.increaseButton.id) {
                count++
                updateCount(true)
            } else if (view.id == mBindingIndDec.decreaseButton.id) {
                // The count never drops below 1.
                if (count > 1) {
                    count--
                    updateCount(false)
                }
            }
        }
    }

    // The count has already been changed; the total is rescaled from the previous count.
    private fun updateCount(add: Boolean) {
        // Called after count has changed, so on increase the previous count is count - 1. Example:
        // unit price 10, count 1 gives a total of 10. Increasing makes count 2 and adds 10 / 1,
        // for a total of 20. Decreasing from 3 to 2 with a total of 30 gives 30 - 30 / 3 = 20.
        if (add) {
            totalPrice += totalPrice / (count - 1)
        } else {
            if (count >= 1) {
                val temp = totalPrice - totalPrice / (count + 1)
                // The decrease is kept only if it leaves at least the bare unit price.
                if (temp >= unitPrice) totalPrice = temp
            }
        }
        mBindingIndDec.countTextView.text = count.toString()
        mBindingIndDec.countTextView.contentDescription = getString(R.string.tb_product_count) + count
        mBinding.foodproductAmountTextView.text = formatPrice(totalPrice)
    }

    fun navigateBack() {
        mFoodProductRouter.closeActivity()
    }

    private fun closeScreen() {
        mFoodProductRouter.closeActivity()
    }

    private fun submitBasket() {
        // Example: editing an item that started at 2 and was raised to 3 reports 1. A new item
        // starts at 0, so its whole count is reported. A lowered count sends no event.
        val countToAdd = count - initialCount
        if (countToAdd > 0) mOutput.sendAddToBasketEvent(restaurantId, productId, countToAdd, unitPrice, funnelSource)
        hideKeyboard()
        mFoodProductRouter.closeActivity()
    }

    private fun bindProduct(product: FoodProductBO) {
        if (product.imageURL.isNullOrEmpty()) {
            mBinding.foodproductProductImageView.visibility = View.GONE
        } else {
            // The image is loaded with the application context rather than the activity. Tapping
            // it opens the full-screen overlay by fading it in.
            Glide.with(applicationContext).load(product.imageURL).into(mBinding.foodproductProductImageView)
            mBinding.foodproductProductImageView.setOnClickListener {
                fullScreenVisible = true
                mBinding.foodproductFullScreenImageConstraintLayout.run {
                    visibility = View.VISIBLE
                    animate().alpha(1.0f)
                }
            }
            mBinding.foodproductProductImageView.visibility = View.VISIBLE
        }
        // The full-screen image falls back to the normal image URL when no separate one is given.
        val fullScreenUrl = if (product.fullScreenImageURL.isNullOrEmpty()) {
            product.imageURL
        } else {
            product.fullScreenImageURL
        }
        if (fullScreenUrl.isNullOrEmpty()) {
            mBinding.foodproductFullScreenImageConstraintLayout.visibility = View.GONE
        } else {
            // Both callbacks return false, so Glide still puts the drawable into the view. A
            // successful load also makes the full-screen view visible.
            Glide.with(applicationContext).load(fullScreenUrl).C0(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    mBinding.foodproductFullScreenImageView.visibility = View.VISIBLE
                    return false
                }
            }).into(mBinding.foodproductFullScreenImageView)
            mBinding.foodproductFullScreenCloseButton.setOnClickListener {
                fullScreenVisible = false
                mBinding.foodproductFullScreenImageConstraintLayout.visibility = View.GONE
                // Zoom is reset so the next opening starts unzoomed.
                mBinding.foodproductFullScreenImageView.zoom = 1.0f
                mBinding.foodproductFullScreenImageConstraintLayout.animate().alpha(0.0f)
            }
        }
        if (product.name.isNullOrEmpty()) {
            mBinding.foodproductNameTextView.visibility = View.GONE
        } else {
            mBinding.foodproductNameTextView.text = product.name
            mBinding.foodproductNameTextView.visibility = View.VISIBLE
        }
        if (product.description.isNullOrEmpty()) {
            mBinding.foodproductDescriptionTextView.visibility = View.GONE
        } else {
            mBinding.foodproductDescriptionTextView.text = product.description
            mBinding.foodproductDescriptionTextView.visibility = View.VISIBLE
        }
        if (product.struckPriceText.isNullOrEmpty()) {
            mBinding.foodproductStruckPriceTextView.visibility = View.GONE
        } else {
            mBinding.foodproductStruckPriceTextView.run {
                text = product.struckPriceText
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                visibility = View.VISIBLE
            }
        }
        if (!product.priceText.isNullOrEmpty()) mBinding.foodproductPriceTextView.text = product.priceText
        mBinding.foodproductAddToBasketTextView.text = getBasketButtonText()
        // totalPrice starts as price times the current count, which is 1 for a new item or the
        // restored count when editing. Selected options are added later in setOptionList.
        unitPrice = product.price
        totalPrice = product.price * count
        applyAmountStyle()
        if (!product.priceText.isNullOrEmpty()) {
            // Whatever is left of the price text besides the amount is taken as the currency symbol
            val temp = product.priceText?.replace(
                product.price.toString().replace(".", ","), ""
            )
            if (temp != null) {
                for (c: Char in temp.toCharArray()) {
                    if (!Character.isDigit(c) && c != '.') currencyPrefix += c.toString().trim()
                }
            }
        }
        // This runs after currencyPrefix is built so that the first shown amount already carries
        // it.
        mBinding.foodproductAmountTextView.text = formatPrice(totalPrice)
        setOptionList(product.optionCategories)
    }

    private fun applyAmountStyle() {
        mBinding.foodproductAmountLayout.setPadding(
            resources.getDimension(R.dimen.foodproduct_amountLeftPadding).toInt(),
            0,
            resources.getDimension(R.dimen.foodproduct_amountRightPadding).toInt(),
            0
        )
        mBinding.foodproductAmountTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.foodproduct_amountTextSize)
        )
    }

    private fun showBlocker() {
        // Removing the click listener stops repeated taps from sending a second basket request
        // while one is pending.
        mBinding.foodproductAddToBasketButton.setOnClickListener(null)
        mBinding.foodproductBlockerView.visibility = View.VISIBLE
        mBinding.foodproductAddToBasketTextView.text = ""
        mBinding.foodproductAddToBasketGAMiniProgressView.visibility = View.VISIBLE
    }

    private fun formatPrice(price: Double): String {
        // The amount gets two decimals and a comma in place of a dot. Example: 12.5 gives "12.50",
        // which becomes "12,50", with the prefix in front.
        return currencyPrefix + DecimalFormat("#0.00").format(price).replace(".", ",")
    }

    private fun getBasketButtonText(): String {
        return if (editingProductId.isNullOrEmpty()) resources.getString(R.string.foodproduct_addToBasket) else resources.getString(
            R.string.foodproduct_updateBasket
        )
    }

    /**
     * Undoes showBlocker: it restores the listener and button text and hides the blocker. Whether
     * the progress view stays visible depends on the flag.
     */
    private fun showAddToBasketButton(isProgressVisible: Boolean) {
        mBinding.foodproductAddToBasketButton.setOnClickListener(this)
        mBinding.foodproductBlockerView.visibility = View.GONE
        mBinding.foodproductAddToBasketTextView.text = getBasketButtonText()
        mBinding.foodproductAddToBasketGAMiniProgressView.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
    }
}
