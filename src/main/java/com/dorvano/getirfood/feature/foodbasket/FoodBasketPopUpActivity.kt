/*
 * Shows the food basket as a pop-up screen: on creation it builds its own dependency component,
 * reads the unavailable-products and reorder extras, asks the output to load the basket, adverts
 * and current order, and then observes the view model's streams. Each stream either redraws a part
 * of the screen (title, restaurant header, item list, advert banner) or hands off to the router
 * (checkout, back, close, dismiss, restaurant, address sheet). User actions, from toolbar buttons,
 * adapter callbacks or the address sheet, go back to the output. Local broadcasts reload the
 * basket or ask the router to refresh it, and the title animates only after a current-order
 * broadcast.
 */
package com.dorvano.getirfood.feature.foodbasket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.common.extensions.loadImage
import com.zaltario.extensions.show
import com.dorvano.common.ui.base.BaseActivity
import com.dorvano.common.ui.base.BasePresenter
import com.dorvano.core.domain.model.business.AddressBottomSheetBO
import com.dorvano.core.domain.model.business.FieldsBO
import com.dorvano.databinding.FoodBasketPopUpBinding
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO
import com.dorvano.getirfood.feature.foodbasket.adapter.FoodBasketAdapter
import com.dorvano.platform.feature.address.sheet.AddressSheetListener
import com.dorvano.shared.ui.basket.FoodBasketItemData
import com.dorvano.shared.ui.basket.viewholder.BasketViewHolder
import javax.inject.Inject

class FoodBasketPopUpActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read by getPresenter and almost every handler, so it must be injected before any of them
     * runs; onCreate does this first.
     */
    @Inject
    lateinit var mOutput: FoodBasketPopUpOutput

    @Inject
    lateinit var mFoodBasketPopUpRouter: FoodBasketPopUpRouter

    lateinit var binding: FoodBasketPopUpBinding

    /**
     * Products from the launching intent that can no longer be ordered; they are flagged and
     * appended to every list the screen shows.
     */
    private var unavailableProducts : ArrayList<FoodProductBO>? = null
    /**
     * Taken from the "foodReorderAction" extra (false when absent) and passed on whenever the
     * basket closes.
     */
    private var reorderAction : Boolean = false
    /**
     * Created lazily on the first current-order result that has a restaurant id, then reused so
     * later results only resubmit items.
     */
    private var adapter : FoodBasketAdapter? = null
    private var advertAnimation : ScaleAnimation? = null
    /**
     * Raised by currentOrderReceiver and cleared by showBasketTitle, so the title pulses once per
     * broadcast and not on the first load.
     */
    var animatePending : Boolean = false
    /**
     * Matched exactly against the device and position fields of adverts; any other value leaves
     * both advert slots hidden.
     */
    private val mobileDevice : String = "Mobile"
    private val topPosition : String = "Top"
    private val bottomPosition : String = "Bottom"

    /**
     * Maps each top-level option category name to the flat set of option names under it, including
     * the names in nested categories, for the router's product-options screen.
     */
    private fun buildOptionMap(
        optionCategories: ArrayList<FoodProductOptionCategoryBO>?,
    ): HashMap<String, HashSet<String>> {
        val result = hashMapOf<String, HashSet<String>>()
        optionCategories?.forEach { category ->
            // a category without options ends the whole map
            if (category.options == null) return result
            result[category.optionCategory] = collectOptionNames(category.options)
        }
        return result
    }

    /**
     * Collects every named option and, recursively, the options of its nested categories into one
     * flat set. Options without a name are skipped together with their nested categories, and a
     * nested category is followed only if it has a name. Example: option "Burger" with nested
     * category "Sauce" holding "Ketchup" gives {"Burger", "Ketchup"}.
     */
    private fun collectOptionNames(options: ArrayList<FoodProductOptionBO>?): HashSet<String> {
        val result = hashSetOf<String>()

        options?.forEach { option ->
            val name = option.name
            val nestedCategories = option.optionCategories
            if (name != null) {
                result.add(name)

                if (!nestedCategories.isNullOrEmpty()) {
                    nestedCategories.forEach { category ->
                        val nestedName = category.optionCategory
                        val nestedOptions = category.options
                        if (nestedName != null) {
                            // Recursion flattens any depth; nested category names themselves are
                            // never added, only option names.
                            result.addAll(collectOptionNames(nestedOptions))
                        }
                    }
                }
            }
        }

        return result
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.foodbasketpopupToolbar.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_close)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.foodbasketpopupToolbar.toolbarTitleTextView.text = resources.getString(R.string.basketpopup_toolbarTitleText)
        binding.foodbasketpopupToolbar.toolbarActionButton.visibility = View.VISIBLE
        // Both extras are read before the loads start, so unavailable products and the reorder
        // flag are known when the first results are drawn.
        unavailableProducts = intent.getSerializableExtra("foodProductsUnavailable") as ArrayList<FoodProductBO>?
        reorderAction = intent.getBooleanExtra("foodReorderAction", false)
        mOutput.loadBasket()
        mOutput.loadAdverts()
        mOutput.loadCurrentOrder()
        // click listeners
        binding.foodbasketpopupRestaurantLayout.setOnClickListener(this)
        binding.foodbasketpopupToolbar.toolbarActionButton.setOnClickListener(this)
        binding.foodbasketpopupClearButton.setOnClickListener(this)
        // Scales the title up to 108% around its centre for 200 ms, then reverses once
        // (repeatCount 1 with REVERSE), so it grows and returns to normal size in about 400 ms.
        advertAnimation = ScaleAnimation(1.0f, 1.08f, 1.0f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        advertAnimation?.apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
        // Observers are attached after the loads are requested, inside the same call, during
        // onCreate.
        observeViewModel()
    }

    fun closeBasket() {
        // Closing always carries the reorder flag from the launching intent; the address sheet's
        // dismissal also ends here.
        mFoodBasketPopUpRouter.closeWithReorder(reorderAction)
    }

    fun navigateBack() {
        // The output is told before the router moves, in both back and checkout navigation.
        mOutput.prepareNavigation()
        mFoodBasketPopUpRouter.goBack()
    }

    private fun navigateToCheckout() {
        mOutput.prepareNavigation()
        mFoodBasketPopUpRouter.toCheckout()
    }

    private fun dismissBasketRouting() {
        mFoodBasketPopUpRouter.dismiss()
    }

    private fun openRestaurant(restaurantId: String?, categoryId: String?) {
        mFoodBasketPopUpRouter.openRestaurantScreen(restaurantId, categoryId)
    }

    private fun showBasketTitle(title: String) {
        // Animates the layout change caused by the new title text inside the content layout.
        TransitionManager.beginDelayedTransition(binding.foodbasketpopupContentLayout)
        binding.foodbasketpopupBasketTitleTextView.text = title
        if (animatePending) {
            animatePending = false
            binding.foodbasketpopupBasketTitleTextView.startAnimation(advertAnimation)
        }
    }

    private fun showRestaurantOrder(restaurantName: String?, restaurantId: String?, products: ArrayList<FoodProductBO>) {
        // An empty or null name hides the whole restaurant header (layout, icon and divider)
        // rather than showing a blank row.
        if(restaurantName.isNotNullOrEmpty()) {
            binding.foodbasketpopupRestaurantNameTextView.text = restaurantName
            binding.foodbasketpopupRestaurantLayout.visibility = View.VISIBLE
            binding.foodbasketpopupRestaurantIcon.visibility = View.VISIBLE
            binding.foodbasketpopupRestaurantDivider.visibility = View.VISIBLE
        } else {
            binding.foodbasketpopupRestaurantLayout.visibility = View.GONE
            binding.foodbasketpopupRestaurantIcon.visibility = View.GONE
            binding.foodbasketpopupRestaurantDivider.visibility = View.GONE
        }
        // Mutates the list that was passed in: each unavailable product is marked and appended
        // after the available ones, so they appear at the end of the list.
        unavailableProducts?.let { unavailables ->
            if(unavailables.isNotEmpty()) {
                unavailables.forEach {
                    it?.unavailable = true
                    products.add(it)
                }
            }
        }
        // recycler
        if(adapter == null) {
            // With a null restaurant id no adapter is made, the setup is repeated on the next
            // call, and submitItems below does nothing.
            adapter =
                if(restaurantId == null) null
                else FoodBasketAdapter(restaurantId, this)
            adapter?.setListener(adapterListener)
            binding.foodbasketpopupRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.foodbasketpopupRecyclerView.itemAnimator = null // disable default animations
            binding.foodbasketpopupRecyclerView.addItemDecoration(FoodBasketItemDecoration(this))
            binding.foodbasketpopupRecyclerView.isNestedScrollingEnabled = true
            binding.foodbasketpopupRecyclerView.adapter = adapter
            // Appearance animations end up handled by BasketItemAnimator, which is set last.
            val itemAnimator = BasketItemAnimator()
            binding.foodbasketpopupRecyclerView.itemAnimator = itemAnimator
        }
        adapter?.submitItems(products)
    }

    private fun showAdverts(adverts: ArrayList<GetFoodBasketAdvertBO>?) {
        var advertBO : GetFoodBasketAdvertBO? = null
        // Takes only the first advert whose device is "Mobile"; a null or unmatched list shows
        // nothing.
        adverts?.let { list ->
            advertBO = list.firstOrNull { it.device == mobileDevice }
        }
        advertBO?.let {
            // Exactly one slot is revealed and loaded per call, chosen by the advert's position.
            when (it.position) {
                topPosition -> {
                    binding.foodbasketpopupTopAdvertPlace.show()
                    binding.foodbasketpopupTopAdvertPlace.loadImage(it.pictureUrl)
                }
                bottomPosition -> {
                    binding.foodbasketpopupBottomAdvertPlace.show()
                    binding.foodbasketpopupBottomAdvertPlace.loadImage(it.pictureUrl)
                }
            }
        }

    }

    /**
     * Does nothing until an adapter exists, so item updates that arrive before the first
     * current-order result are dropped.
     */
    fun updateItem(data: FoodBasketItemData?) {
        if(adapter != null && data != null && adapter != null)  {
            adapter?.updateItem(data)
        }
    }

    private fun showAddressSheet(data: AddressBottomSheetBO) {
        mFoodBasketPopUpRouter.presentAddressSheet(data, addressSheetListener)
        // The output is informed after the router has been asked to present the sheet.
        mOutput.onAddressSheetShown()
    }

    override fun getPresenter(): BasePresenter = mOutput

    private fun observeViewModel() {
        // If the output is not a FoodBasketPopUpViewModel, no observer is attached and the screen
        // never reacts to loaded data. Each observer is bound to this activity's lifecycle and
        // ignores results whose data is null.
        val viewModel = mOutput as? FoodBasketPopUpViewModel
        viewModel?.let {
            it.basketTitle.observe(this) { resource ->
                resource.data?.let { value -> showBasketTitle(value)  }
            }
            it.currentOrder.observe(this) { resource ->
                resource.data?.let { foodCurrentOrderItemsListBO ->
                    foodCurrentOrderItemsListBO.currentFoodOrderItems?.let { products ->
                        showRestaurantOrder(
                            foodCurrentOrderItemsListBO.restaurantName,
                            foodCurrentOrderItemsListBO.restaurantId,
                            products
                        )
                    }
                }
            }
            it.dismissBasket.observe(this) { resource ->
                resource.data?.let {
                    dismissBasketRouting()
                }
            }
            it.navigateToCheckout.observe(this) { resource ->
                if (resource.data != null) {
                    navigateToCheckout()
                }
            }
            it.navigateBack.observe(this) { resource ->
                if (resource.data != null) {
                    navigateBack()
                }
            }
            it.closeBasket.observe(this) { resource ->
                if (resource.data != null) {
                   closeBasket()
                }
            }
            it.goBackToRestaurant.observe(this) { resource ->
                if (resource.data != null) {
                    returnToRestaurant()
                }
            }
            it.openRestaurant.observe(this) { resource ->
                resource.data?.let { id ->
                    openRestaurant(id, "Basket")
                }
            }
            it.showAddressSheet.observe(this) { resource ->
                resource.data?.let { data ->
                    showAddressSheet(data)
                }
            }
            it.updateItem.observe(this) { resource ->
                resource.data?.let { data ->
                    updateItem(data)
                }
            }
            it.showAdverts.observe(this) { resource ->
                resource.data?.let {
                    showAdverts(it)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1338 reach the output; every other code is ignored after
        // the base call.
        if(requestCode == 1338) {
            mOutput.onActivityResultReceived()
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            binding.foodbasketpopupToolbar.toolbarActionButton.id -> {
                mOutput.onCloseClicked()
            }
            binding.foodbasketpopupClearButton.id -> {
                mOutput.onClearClicked()
            }
            // Tapping the restaurant header calls onCheckoutClicked on the output.
            binding.foodbasketpopupRestaurantLayout.id -> {
                mOutput.onCheckoutClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setupToolbar, because both mOutput and the
        // router are lateinit and would throw if read earlier.
        val componentBuilder = DaggerFoodBasketComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.module(FoodBasketPopUpModule(this))
        componentBuilder.build().inject(this)

        super.onCreate(savedInstanceState)
        binding = FoodBasketPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackEnabled(true)
        setupToolbar()
        LocalBroadcastManager.getInstance(this).registerReceiver(currentOrderReceiver, IntentFilter("currentOrderChanged"))
        // The same receiver is registered for two actions, so both "shouldGetItems" and
        // "shouldRefreshDashboard" ask the router to refresh the basket.
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldGetItemsReceiver, IntentFilter("shouldGetItems"))
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldGetItemsReceiver, IntentFilter("shouldRefreshDashboard"))
    }

    override fun onDestroy() {
        // One unregister call per receiver removes every filter it was registered with, including
        // both of shouldGetItemsReceiver's.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shouldGetItemsReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        // The output decides whether returning to the screen triggers a refresh; this check runs
        // before super.onResume.
        if (mOutput.shouldRefreshOnResume()) {
            refresh()
        }
        super.onResume()
    }

    private val adapterListener = object : FoodBasketAdapter.FoodBasketAdapterListener {
        override fun onProductCountChanged(
            restaurantId: String?,
            foodProduct: FoodProductBO,
            incremented: Boolean,
            count: Int
        ) {
            // Sends the adapter's restaurant id as well as the item's restaurant id, so the output
            // receives both.
            mOutput.updateProductCount(adapter?.getRestaurantId(), restaurantId, foodProduct, incremented, count)
        }

        override fun onProductRemoved(restaurantId: String?, foodProduct: FoodProductBO) {
            mOutput.removeProduct(restaurantId, foodProduct)
        }

        override fun onProductOptionsChanged(
            productId: String?,
            foodProduct: FoodProductBO?,
            productName: String?,
            optionCategories: ArrayList<FoodProductOptionCategoryBO>?,
            productPrice: Int,
            selectedOptions: String?,
        ) {
            // The output is updated first, then the router opens option editing with the category
            // map flattened by buildOptionMap.
            mOutput.updateProduct(productId, foodProduct)
            mFoodBasketPopUpRouter.updateProductOptions(
                productId,
                foodProduct?.id,
                productName,
                buildOptionMap(optionCategories),
                productPrice,
                selectedOptions
            )
        }
    }

    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Set before the reload so the next title shown by showBasketTitle plays the pulse
            // animation.
            animatePending = true
            mOutput.loadBasket()
        }
    }

    private val shouldGetItemsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mFoodBasketPopUpRouter.refreshBasket()
        }
    }

    private val addressSheetListener = object : AddressSheetListener {
        // Selected address fields go straight to the output; dismissing the sheet without a choice
        // closes the basket.
        override fun onFieldsSelected(channel: FieldsBO?) {
            mOutput.setAddressFields(channel)
        }
        override fun onDismissed() {
            closeBasket()
        }
    }

    /**
     * Animates only the appearance of basket rows. For other view holders animateAppearance
     * returns false, so no appearance animation is scheduled for them.
     */
    class BasketItemAnimator internal constructor() : DefaultItemAnimator() {
        override fun animateAppearance(
            holder: RecyclerView.ViewHolder,
            preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
            postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo
        ): Boolean {
            // takeIf turns a false type check into null, and the elvis operator then returns false
            // without calling the default animation.
            return (holder is BasketViewHolder)
                .takeIf { it }
                ?.run { super.animateAppearance(holder, preLayoutInfo, postLayoutInfo) }
                ?: false
        }
    }

}
