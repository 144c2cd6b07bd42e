/*
 * Shows previously ordered products in a bottom sheet where the user can adjust quantities, and
 * keeps a running total on a basket button. The host fills products before the view exists, either
 * directly or through replaceProducts. onViewCreated then seeds each product's tempCount from
 * count, builds the adapter over that same list and draws the totals. The adapter receives
 * onProductListChanged as its callback, which recomputes the totals and closes the sheet when the
 * list is empty. Pressing the basket button sets a flag that onDismissed receives, so the host can
 * tell a basket add from a plain close.
 */
package com.dorvano.food.restaurantdetail.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.adapter.RestaurantDetailReorderBottomSheetAdapter
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.util.isReorderable
import com.dorvano.food.restaurantdetail.databinding.FragmentRestaurantDetailReorderBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.zaltario.extensions.setGone
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantDetailReorderBottomSheet(
    val onBasketClicked: (List<ProductReorder>) -> Unit,
    val onIncreaseClicked: (ProductReorder) -> Unit,
    val onDecreaseClicked: (ProductReorder) -> Unit,
    val onDismissed: (Boolean) -> Unit
) : Hilt_RestaurantDetailReorderBottomSheet() {
    private var binding: FragmentRestaurantDetailReorderBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    val mBinding: FragmentRestaurantDetailReorderBottomSheetBinding get() = binding!!

    @Inject
    lateinit var resourceHelper: ResourceHelper

    private var adapter: RestaurantDetailReorderBottomSheetAdapter? = null
    /**
     * Set only in onAddToBasketClick; every other dismissal passes false to onDismissed.
     */
    private var addedToBasket: Boolean = false

    /**
     * The adapter is given this same list instance, so replaceProducts mutates it in place rather
     * than reassigning it.
     */
    var products: MutableList<ProductReorder> = mutableListOf()

    private fun onProductListChanged(productList: List<ProductReorder>) {
        updateTotals(productList)
        if (productList.isEmpty()) dismiss()
    }

    private fun onAddToBasketClick(view: View) {
        // Set before dismiss so that onDismiss reports true for this path.
        addedToBasket = true
        onBasketClicked(adapter!!.getSelectedProducts())
        products.clear()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * For example, one reorderable product with tempCount 2, price 10 and struckPrice 15 gives a
     * total of 20 and a struck total of 30, so the struck amount is shown. With struckPrice 0 both
     * totals become 20 and the full amount is hidden. A total of 1234.5 is shown as "1.234,50 TL".
     */
    private fun updateTotals(productList: List<ProductReorder>) {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '.'
        symbols.decimalSeparator = ','
        val format = DecimalFormat("#,##0.00", symbols)

        var totalPrice = 0f
        var totalStruckPrice = 0f

        // Products failing isReorderable add nothing to either total.
        productList.forEach { product ->
            if (isReorderable(product)) {
                totalPrice += product.tempCount * (product.price ?: 0f)
                // Without a non-zero struck price the regular price counts towards the struck total
                totalStruckPrice += (product.struckPrice.takeIf { it != 0f }?.let { product.tempCount * it }
                    ?: (product.tempCount * (product.price ?: 0f)))
            }
        }

        // Float equals compares exact values, so only identical sums hide the struck amount.
        if (!totalStruckPrice.equals(totalPrice)) {
            mBinding.reorderBasketButton.setStruckText(totalStruckPrice)
        } else {
            mBinding.reorderBasketButton.hideFullBasketAmount()
        }

        val formattedPrice = "${format.format(totalPrice)} TL"

        mBinding.reorderBasketButton.setAmount(formattedPrice)
        mBinding.reorderBasketButton.applyNoShadeBackground()
    }

    /**
     * The totals are not recomputed here. Before the view exists adapter is null, so only the list
     * changes.
     */
    fun replaceProducts(newProducts: List<ProductReorder>) {
        products.clear()
        products.addAll(newProducts)
        adapter?.products = products
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantDetailReorderBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the dialog's own dismissal handling.
        onDismissed(addedToBasket)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the view is built, edits start from the stored count, with a null count
        // treated as 0.
        for (product in products) {
            product.tempCount = product.count ?: 0
        }

        adapter = RestaurantDetailReorderBottomSheetAdapter(
            products,
            onIncreaseClicked,
            onDecreaseClicked,
            this::onProductListChanged
        )
        mBinding.reorderRecyclerView.adapter = adapter
        // Renders the initial totals, because the adapter callback has not fired yet.
        updateTotals(products)

        mBinding.reorderBasketButton.setButtonTitle(
            resourceHelper.getString(com.dorvano.food.restaurantdetail.R.string.restaurant_reorder_add_to_basket)
        )

        mBinding.reorderBasketButton.setOnClickListener(this::onAddToBasketClick)

        val shadow = mBinding.reorderBasketButton.findViewById<View>(R.id.animatedBasket_shadowView)
        // A safe call is used because the button layout may not contain this view.
        shadow?.setGone()

        mBinding.bottomSheetTitle.text = resourceHelper.getString(com.dorvano.food.restaurantdetail.R.string.reorder_previously_ordered)

        val decorator = MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            isLastItemDecorated = false
            // Material divider insets take pixels, so 12 is not scaled by screen density.
            setDividerInsetStart(12)
            setDividerInsetEnd(12)
        }
        mBinding.reorderRecyclerView.addItemDecoration(decorator)
        // Disabling the item animator removes the change animation that would otherwise play on
        // every quantity update.
        mBinding.reorderRecyclerView.itemAnimator = null
        mBinding.closeButton.setOnClickListener(this::onCloseClick)

        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }


    companion object
}
