/*
 * Shows a water product's details in a pop-up screen and lets the user add the product to the
 * basket or change its count. The launching intent carries the product and vendor ids, and these
 * are passed to the view model. The view model drives the screen through two flows. One-shot
 * events render the whole product or show loading and errors. The UI state, in its Loaded case,
 * re-applies only the basket controls. Count and basket clicks go back to the view model, while
 * the full-screen image overlay is shown and hidden locally, and a back press closes that overlay
 * before it leaves the screen.
 */
package com.dorvano.getirwater.feature.productdetail

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.databinding.WaterProductDetailBinding
import com.dorvano.getirwater.data.model.product.Product
import com.dorvano.getirwater.domain.model.productdetail.WaterProductDetailUIModel
import com.dorvano.getirwater.feature.productdetail.adapter.ProductDetailItem
import com.dorvano.getirwater.feature.productdetail.adapter.ProductDetailsAdapter
import com.dorvano.getirwater.feature.productdetail.state.ProductDetailEvent
import com.dorvano.getirwater.feature.productdetail.state.ProductDetailState
import com.dorvano.presentation.base.ActivityPresenter
import com.dorvano.presentation.base.BaseActivity
import com.dorvano.presentation.di.component.DaggerProductDetailComponent
import com.dorvano.presentation.util.extension.applyCloseTransition
import com.dorvano.presentation.util.extension.checkForNullitySelf
import com.dorvano.presentation.util.extension.hideOrShowView
import com.dorvano.shared.extension.getStringExtraValue
import com.dorvano.shared.extension.hideView
import com.zaltario.extensions.setGone
import com.dorvano.shared.extension.setImageURL
import com.dorvano.shared.extension.showView

class WaterProductDetailPopUpActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built lazily through the factory from provideViewModelFactory, and also returned as this
     * screen's presenter.
     */
    private val viewModel: WaterProductDetailViewModel by viewModels { provideViewModelFactory() }

    private lateinit var binding: WaterProductDetailBinding
    /**
     * Created on the first bindDetailList call. That call checks isInitialized so the RecyclerView
     * setup runs only once.
     */
    private lateinit var productDetailsAdapter: ProductDetailsAdapter

    override fun initViewBinding() {
        binding = WaterProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerProductDetailComponent.builder()
            .apply { appComponent(GetirApplication.getInstance().coreComponent) }
            .build()
            .inject(this)
    }

    override fun providePresenter(): ActivityPresenter = viewModel

    private fun readIntentExtras() {
        // Reads the "productId" and "vendorId" keys that the companion factories write. After the
        // ids are set, shouldClose is asked, and a true answer leaves through onBackPressed, which
        // still checks the image overlay first.
        intent.apply {
            val productId = getStringExtraValue("productId")
            val vendorId = getStringExtraValue("vendorId")
            val product: Product? = getParcelableExtra("product")
            val sourceName = getStringExtraValue("sourceName")
            val searchKeyword = getStringExtra("searchKeyword")
            // Only a present keyword is forwarded, so an absent extra leaves the view model's
            // keyword untouched.
            searchKeyword?.let { viewModel.setSearchKeyword(it) }
            viewModel.productId = productId
            viewModel.vendorId = vendorId
        }.also { if (viewModel.shouldClose()) onBackPressed() }

    }

    private fun observeViewModel() {
        // Loaded hides the loading indicator and renders every field, Dismissed shows loading, and
        // Error hides loading before showing the message.
        lifecycleScope.c {
            viewModel.eventFlow().collect { event ->
                when (event) {
                    is ProductDetailEvent.ProductLoaded -> {
                        hideLoading()
                        renderModel(event.productDetail)
                    }
                    is ProductDetailEvent.ProductDismissed -> showLoading()
                    is ProductDetailEvent.ProductError -> {
                        hideLoading()
                        showMessage(event.errorModel)
                    }
                }
            }
        }

        lifecycleScope.c {
            // Only Loaded states act here. The buttons update only when productDetail is non-null,
            // but the error model is shown on every Loaded emission.
            viewModel.uiStateFlow().collect { state ->
                if (state is ProductDetailState.Loaded) {
                    state.productDetail?.apply {
                        updateButtons(
                            orderCount = orderCount,
                            productButtonsDisabled = productButtonsDisabled,
                            canBeAddedToBasket = canBeAddedToBasket,
                            isProductClosedForSale = isProductClosedForSale
                        )
                    }

                    showMessage(state.errorModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read first so the ids are on the view model before either collector starts.
        readIntentExtras()
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            r(R.drawable.ic_close)
            o(true)
            t(true)
            p(false)
        }
        binding.includeToolbar.gaToolbarTitleTextView.showView()
        binding.includeToolbar.gaToolbarTitleTextView.text =
            resources.getString(R.string.water_mp_product_detail_toolbar_title)
    }

    /**
     * If the full-screen image is visible, back only hides it and fades it to alpha 0, and the
     * screen stays open. Otherwise the normal back handling runs, followed by the close
     * transition.
     */
    override fun onBackPressed() {
        binding.productFullScreenImageConstraintLayout.apply {
            if (visibility == View.VISIBLE) {
                hideView()
                animate().alpha(0f)
            } else {
                super.onBackPressed()
                applyCloseTransition(this@WaterProductDetailPopUpActivity)
            }
        }
    }

    private fun setupListeners() {
        binding.productFullScreenImageCloseImageView.setOnClickListener(this)
        binding.productAddToBasketButton.setOnClickListener(this)
        binding.productDecreaseCountImageView.setOnClickListener(this)
        binding.productIncreaseCountImageView.setOnClickListener(this)
        // The strike-through flag is OR-ed into the existing paint flags, so other flags already
        // set on the struck price survive.
        binding.productStructPriceTextView.paintFlags =
            binding.productStructPriceTextView.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG

        binding.productOrderCountGAMiniProgressView.setProgressColor(
            R.color.ga_white
        )
        binding.productimageNormalImageView.setOnClickListener(this)
    }

    /**
     * The same picture URL goes into both the normal and the zoom image views, so the full-screen
     * overlay needs no separate load when opened.
     */
    private fun renderModel(productDetail: WaterProductDetailUIModel) {
        productDetail.run {
            bindPriceTexts(
                priceText,
                depositPriceText,
                struckPriceText,
                shortDescription,
                unitPriceText
            )
            binding.productimageNormalImageView.setImageURL(
                picURL,
                false,
                applicationContext
            )
            binding.productimageZoomImageView.setImageURL(
                picURL,
                false,
                applicationContext
            )
            binding.productNameTextView.text = displayName
            updateButtons(
                orderCount = orderCount,
                productButtonsDisabled = productButtonsDisabled,
                canBeAddedToBasket = canBeAddedToBasket,
                isProductClosedForSale = isProductClosedForSale
            )
            bindDetailList(
                getString(
                    R.string.water_mp_product_detail_detail_title
                ),
                description
            )
        }
    }

    private fun bindDetailList(title: String, body: String?) {
        if (!::productDetailsAdapter.isInitialized) {
            productDetailsAdapter = ProductDetailsAdapter()
            binding.productDetailsRecyclerView.apply {
                showView()
                itemAnimator = null
                adapter = productDetailsAdapter
            }
        }

        // A null or blank description yields an empty list, so the detail title is dropped too.
        // For example, a body of "  " submits no items.
        val detailList =
            if (body.isNullOrBlank()) mutableListOf() else
                mutableListOf(
                    ProductDetailItem.Name(title),
                    ProductDetailItem.Description(body)
                )
        productDetailsAdapter.submitItems(detailList)
    }

    private fun bindPriceTexts(
        price: String?,
        deposit: String?,
        structPrice: String?,
        shortDescription: String?,
        unitPrice: String?,
    ) {
        binding.productStructPriceTextView.apply {
            text = structPrice
            hideOrShowView(structPrice.checkForNullitySelf())
        }
        binding.productUnitPriceTextView.apply {
            text = unitPrice
            hideOrShowView(unitPrice.checkForNullitySelf())
        }
        binding.productPriceTextView.text = price
        binding.productShortDescriptionTextView.apply {
            text = shortDescription
            hideOrShowView(shortDescription.checkForNullitySelf())
        }
        binding.productDepositTextView.apply {
            text = deposit
            hideOrShowView(deposit.checkForNullitySelf())
        }
    }

    /**
     * The cases are checked in a fixed order. Closed for sale wins: the button shows the
     * out-of-stock text, is disabled, and the stepper and progress view are removed. If the
     * product cannot be added, the whole button area and its shadow are hidden. Otherwise a count
     * above 0 shows the stepper and a count of 0 shows the add button, and productButtonsDisabled
     * then overlays a busy state. For example, orderCount 2 with the buttons not disabled shows
     * the stepper with "2", enables both arrows, hides the add button and resets its text to
     * add-to-basket.
     */
    fun updateButtons(orderCount: Int,
                      productButtonsDisabled: Boolean,
                      canBeAddedToBasket: Boolean,
                      isProductClosedForSale: Boolean,) {
        binding.apply {
            // The listener is re-attached on every call because the busy branch sets it to null.
            // Without this, the button would stay unresponsive after a busy phase ended.
            productAddToBasketButton.setOnClickListener(
                this@WaterProductDetailPopUpActivity
            )
            if (isProductClosedForSale) {
                productAddToBasketButton.text =
                    resources.getString(R.string.water_mp_product_detail_out_of_stock)
                productAddToBasketButton.isEnabled = false
                productAddToBasketButton.showView()
                productIncDecButtonLinearLayout.hideView()
                productOrderCountGAMiniProgressView.setGone()
            } else {
                if (canBeAddedToBasket) {
                    if (orderCount > 0) {
                        // The count is appended directly to the label string. For example, a count
                        // of 3 gives the label followed by "3".
                        productCountTextView.contentDescription = getString(
                            R.string.water_mp_product_detail_product_count
                        ) + orderCount
                        productCountTextView.text = "$orderCount"
                        productIncreaseCountImageView.isEnabled = !productButtonsDisabled
                        productDecreaseCountImageView.isEnabled = !productButtonsDisabled
                        binding.productAddToBasketButton.hideView()
                        productIncDecButtonLinearLayout.showView()
                    } else {
                        binding.productAddToBasketButton.isEnabled = true
                        binding.productAddToBasketButton.showView()
                        productIncDecButtonLinearLayout.hideView()
                    }
                    if (productButtonsDisabled) {
                        // While busy, the add button loses its listener and both texts are
                        // cleared, so only the progress view shows activity.
                        productAddToBasketButton.setOnClickListener(null)
                        productAddToBasketButton.text = ""
                        productCountTextView.text = ""
                        productOrderCountGAMiniProgressView.showView()
                    } else {
                        productAddToBasketButton.text =
                            resources.getString(R.string.water_mp_product_detail_add_to_basket)
                        productOrderCountGAMiniProgressView.setGone()
                    }

                    productButtonConstraintLayout.showView()
                    productButtonLayoutAboveShadowView.showView()
                } else {
                    productButtonConstraintLayout.hideView()
                    productButtonLayoutAboveShadowView.hideView()
                }
            }
        }
    }

    /**
     * The base class handles the dialog first. Only the result and data then reach the view model,
     * and the code and dialog are not passed on.
     */
    override fun onDialogResult(code: Int?, dialog: DialogFragment, result: Int?, data: Any?) {
        super.onDialogResult(code, dialog, result, data)
        viewModel.onDialogResult(result, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The add button and the increase arrow map to the same view model call, so
            // incrementing goes through the same path as the first add.
            R.id.product_addToBasketButton, R.id.product_increaseCountImageView -> {
                viewModel.addToBasket()
            }
            R.id.product_decreaseCountImageView -> viewModel.decreaseCount()
            // Closing the overlay mirrors the back-press branch: hide, then fade to alpha 0.
            R.id.product_fullScreenImageCloseImageView -> {
                binding.productFullScreenImageConstraintLayout.apply {
                    hideView()
                    animate().alpha(0f)
                }
            }
            // Tapping the normal image shows the overlay and fades it to alpha 1. The zoom view
            // already holds the picture from renderModel.
            R.id.productimage_normalImageView -> {
                binding.productFullScreenImageConstraintLayout.apply {
                    showView()
                    animate().alpha(1f)
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read in readIntentExtras. The intent targets this
         * activity and is flagged as a pop-up.
         */
        fun createProductIntent(
            productId: String,
            vendorId: String,
            context: Context
        ): GAIntent {
            return GAIntent().apply {
                putExtra("productId", productId)
                putExtra("vendorId", vendorId)
                setClass(context, WaterProductDetailPopUpActivity::class.java)
                setIsPopUp(true)
            }
        }

        /**
         * This factory also writes "searchKeyword", which may be null. A null value is skipped by
         * the null check in readIntentExtras, so the view model's keyword is left unchanged.
         */
        fun createSearchIntent(
            productId: String,
            vendorId: String,
            searchKey: String?
        ): GAIntent {
            return GAIntent().apply {
                putExtra("productId", productId)
                putExtra("vendorId", vendorId)
                putExtra("searchKeyword", searchKey)
                setIsPopUp(true)
            }
        }
    }
}
