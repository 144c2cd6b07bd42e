/*
 * Shows one artisan product and lets the user add it to the basket or update the basket entry it
 * already has. onCreate injects dependencies, reads the intent extras, wires views and LiveData
 * observers, then asks the interactor to load the product, which is drawn by showProduct when
 * getProductLiveData emits. The loaded ArtisanProductBO is kept in a field and changed in place by
 * the count and amount callbacks, and those changes recompute the basket button's price. Tapping
 * the button locks it and sends an add or update request; the action LiveData then either logs the
 * add and navigates back or restores the button.
 */
package com.dorvano.getirartisan.feature.artisanproduct

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.ui.base.BaseActivity
import com.zaltario.extensions.hide
import com.dorvano.core.util.ifNotEmptyOrNull
import com.dorvano.core.util.loadImage
import com.zaltario.extensions.show
import com.dorvano.databinding.ArtisanProductBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.dorvano.getirartisan.feature.artisanproduct.model.ArtisanProductAction
import com.dorvano.getirartisan.feature.artisanproduct.model.ArtisanProductResult
import com.dorvano.getirartisan.ui.customview.AddBasketButtonView
import com.dorvano.getirartisan.ui.customview.ArtisanProductInfoView
import com.dorvano.getirartisan.ui.customview.ProductIncDecButtonView
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountData
import com.dorvano.getirartisan.ui.customview.amountview.listener.ArtisanProductAmountListener
import com.dorvano.getirartisan.util.PriceFormatter
import javax.inject.Inject

/**
 * Implements the child views' listener interfaces so it can register itself as the listener for
 * the amount view, counter, basket button and image.
 */
class ArtisanProductActivity: BaseActivity(), ArtisanProductAmountListener, AddBasketButtonView.OnAddBasketListener, ProductIncDecButtonView.CountChangeListener, ArtisanProductInfoView.ImageClickListener {
    @Inject
    lateinit var artisanProductInteractor: ArtisanProductInteractor

    @Inject
    lateinit var mArtisanProductRouter: ArtisanProductRouter

    /**
     * Assigned in onCreate before setupView runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ArtisanProductBinding

    private var productId: String? = null
    private var shopId: String? = null
    private var funnelStartedFrom: String? = null
    /**
     * Null until the first successful result; its count and amount option counts are changed
     * directly by the callbacks and read again when the basket request is built.
     */
    private var artisanProduct: ArtisanProductBO? = null
    /**
     * Set in showProduct from the interactor; it chooses update over add, sets the button label
     * and lets hasValidAmounts pass at once.
     */
    private var inBasket = false
    private var searchTransactionId: String? = null
    private var productIndex: ArrayList<Int>? = null
    private var funnelSource: String? = null

    // Recommendation
    private var recommendedPage: Int? = null
    private var recommendationTransactionId: String? = null
    private var recommendedProductPosition: Int? = null

    override fun getHeaderView(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set by the time
        // BaseActivity's onCreate runs.
        val artisanProductComponentFactory = ArtisanProductComponentFactory.builder()
        artisanProductComponentFactory.coreComponent(GetirApplication.getInstance().coreComponent)
        artisanProductComponentFactory.artisanProductModule(ArtisanProductModule(this))
        artisanProductComponentFactory.build().inject(this)
        super.onCreate(savedInstanceState)

        binding = ArtisanProductBinding.inflate(layoutInflater)

        // Order matters: loadProduct needs the shop and product ids read here, and setupView calls
        // setContentView with the binding inflated just above.
        readIntentExtras()
        setupView()
        observeViewModel()
        loadProduct()

        artisanProductInteractor.onViewCreated()
    }

    private fun readIntentExtras() {
        intent.extras?.let {
            shopId = it.getString("artisanShopId")
            productId = it.getString("artisanProductId")
            funnelStartedFrom = it.getString("artisanFunnelStartedFrom")
            searchTransactionId = it.getString("searchTransactionId")
            productIndex = it.getIntegerArrayList("productIndex")

            // Whether productIndex holds entries decides the funnel source sent with basket
            // requests: search or shop.
            productIndex.ifNotEmptyOrNull({
                funnelSource = "search"
            }, {
                funnelSource = "shop"
            })

            //Recommendation
            recommendedPage = it.getInt("recommendedPage")
            recommendationTransactionId = it.getString("recommendationTransactionId")
            // A missing position becomes -1, while a missing page reads as 0 because getInt
            // without a default returns 0.
            recommendedProductPosition = it.getInt("recommendedProductPosition", -1)
        }
    }

    private fun loadProduct() {
        // Nothing is returned here; the product is drawn when getProductLiveData emits a result to
        // the observer set up in observeViewModel.
        artisanProductInteractor.getArtisanProduct(shopId, productId, searchTransactionId, productIndex)
    }

    override fun onDestroy() {
        // The interactor is told before super.onDestroy so it can stop its work while the activity
        // is still valid.
        artisanProductInteractor.onViewDestroyed()
        super.onDestroy()
    }

    override fun onAddBasketClicked() {
        // The checks short-circuit in order, so hasValidAmounts, which can show a warning, runs
        // only after a product is loaded and the interactor allows adding.
        if (artisanProduct != null && artisanProductInteractor.canAddToBasket() && hasValidAmounts()) {
            // Clearing the text and listener while progress shows keeps repeated taps from sending
            // duplicate requests; updateBasketButton restores them after an update.
            resetBasketButton()
            artisanProduct?.let {
                when {
                    inBasket -> {
                        // Count products send their count, for example 3; gram and ml products
                        // send 0 and pass their chosen quantities in amountOptions instead.
                        artisanProductInteractor.updateProductInBasket(shopId,
                                it.product,
                                it.id,
                                if (it.amountType == "count") it.count else 0,
                                binding.noteEditText.text.toString().trim(),
                                it.amounts?.amountOptions,
                                null,
                                searchTransactionId,
                                funnelSource)
                    }
                    else -> {
                        // A new item also carries the recommendation transaction id and page read
                        // from the intent extras.
                        artisanProductInteractor.addToBasket(shopId,
                                it.id,
                                if (it.amountType == "count") it.count else 0,
                                binding.noteEditText.text.toString().trim(),
                                it.amounts?.amountOptions,
                                null,
                                searchTransactionId,
                                funnelSource,
                                recommendationTransactionId,
                                recommendedPage)
                    }
                }
            }
        }
    }

    private fun resetBasketButton() {
        with(binding.artisanProductAddbasket) {
            setBasketButtonText("")
            setOnAddBasketListener(null)
            showProgress()
        }
    }

    /**
     * Runs when the update action arrives, giving the button back its label, listener and normal
     * state.
     */
    private fun updateBasketButton() {
        if (inBasket) {
            binding.artisanProductAddbasket.setBasketButtonText(getString(R.string.artisanproduct_updateBasket))
        } else {
            binding.artisanProductAddbasket.setBasketButtonText(getString(R.string.artisanproduct_addToBasket))
        }
        binding.artisanProductAddbasket.setOnAddBasketListener(this)
        binding.artisanProductAddbasket.hideProgress()
    }

    /**
     * The logged quantity is the count for count products and 1 for gram or ml products; the
     * screen closes after logging.
     */
    private fun addProductToBasket() {
        artisanProduct?.let { product ->
            artisanProductInteractor.logAddToBasketEvent(shopId, productId, product.name, if (product.amountType == "count") product.count else 1, product.price, funnelStartedFrom, recommendedProductPosition)
        }
        goBack()
    }

    /**
     * A null product changes nothing; content becomes visible only at the end, after a product is
     * bound.
     */
    private fun showProduct(artisanProduct: ArtisanProductBO?) {
        artisanProduct?.let { product ->
            this.artisanProduct = product;
            binding.productInfo.setImageClickListener(this)
            binding.productInfo.bindProduct(product.imageURL, product.struckPriceText, product.priceText
                    ?: "", product.amountText, product.name ?: "", "", product.description
                    ?: "", applicationContext)

            // The full-size image is loaded up front, but its layout is shown only from
            // onImageClicked; tapping the background hides it again.
            product.fullScreenImageURL?.let {
                binding.fullScreenImage.visibility = View.VISIBLE
                binding.fullScreenImage.loadImage(it, true, GetirApplication.getInstance())
                binding.fullImageBackground.setOnClickListener(::hideFullScreenImage)
            }

            product.amountType?.let {
                when (it) {
                    "count" -> {
                        binding.amountView.visibility = View.GONE
                        inBasket = artisanProductInteractor.isCountProductInBasket(artisanProduct)
                        // A missing or zero count shows 1 and writes 1 back into the product, so
                        // the price and basket request use 1; a count of 4 stays 4.
                        val count = artisanProduct?.count?.takeIf { it > 0 } ?: 1.also {
                            artisanProduct?.let { artisanProduct ->
                                artisanProduct.count = it
                            }
                        }
                        binding.incDecButton.run {
                            setCount(count)
                            visibility = View.VISIBLE
                        }
                    }
                    "ml",
                    "gr" -> {
                        inBasket = artisanProductInteractor.isAmountProductInBasket(artisanProduct)
                        // Only when amount options exist does the amount view get its listener and
                        // data and the counter get hidden.
                        product.amounts?.amountOptions?.let {
                            binding.incDecButton.visibility = View.GONE
                            binding.amountView.setProductButtonListener(this)
                            binding.amountView.setData(ArtisanProductAmountData(product.amounts?.name
                                    ?: "", it))
                        }
                    }
                }
            }

            // Runs after the amount type branch because the price text depends on inBasket and the
            // count set there.
            updatePriceText()
            binding.artisanProductAddbasket.setOnAddBasketListener(this)
            binding.noteSection.setSectionTitle(getString(R.string.artisanproduct_noteSectionTitleText))
            binding.noteEditText.run {
                background = null
                minLines = 3;
                hint = resources.getString(R.string.artisanproduct_noteHintText)
                setBackgroundColor(ContextCompat.getColor(this@ArtisanProductActivity, R.color.ga_white))
                // A saved note is restored only for a product already in the basket.
                if (inBasket) {
                    artisanProduct?.note?.let {
                        setText(Editable.Factory().newEditable(it))
                    }
                }
            }
            binding.content.visibility = View.VISIBLE
        }
    }

    /**
     * Resetting zoom to 1 means the next opening starts unzoomed; the alpha fade to 0 mirrors the
     * fade to 1 in onImageClicked.
     */
    private fun hideFullScreenImage(view: View) {
        binding.fullImageLayout.hide()
        binding.fullScreenImage.setZoom(1.0f)
        binding.fullImageLayout.animate().alpha(0.0f)
    }

    private fun setupView() {
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbarTitle.text = resources.getString(R.string.artisanproduct_toolbarTitleText)
        binding.incDecButton.setListener(this)

        supportActionBar?.let {
            it.o(true)
            it.t(true)
            it.p(false)
        }
    }

    fun observeViewModel() {
        artisanProductInteractor.loadingLiveData.observe(this, Observer { isLoading ->
            updateLoading(isLoading)
        })
        // A Success holding no product closes the screen; failures are passed to the interactor to
        // handle.
        artisanProductInteractor.getProductLiveData().observe(this, Observer { result ->
            when (result) {
                is ArtisanProductResult.Success -> result.product?.let { showProduct(it) } ?: goBack()
                is ArtisanProductResult.Failure -> artisanProductInteractor.handleError(result.error)
            }
        })
        artisanProductInteractor.closeLiveData.observe(this, Observer {
            goBack()
        })
        // An add logs the event and leaves the screen, while an update only restores the button
        // and the screen stays open.
        artisanProductInteractor.getActionLiveData().observe(this, Observer { action ->
            when {
                action is ArtisanProductAction.ArtisanProductAddAction -> addProductToBasket()
                action is ArtisanProductAction.ArtisanProductUpdateAction -> updateBasketButton()
            }
        })
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    fun goBack() {
        mArtisanProductRouter.navigateBack()
    }

    // Callbacks
    override fun onAmountChanged(amount: ArtisanProductBO.ArtisanProductAmount?) {
        // A null amount is ignored; otherwise the option with the same id takes the selected
        // count.
        amount?.let { selectedAmount ->
            artisanProduct?.let {
                it.amounts?.amountOptions?.forEach {
                    if (it.id == selectedAmount.id) {
                        it.count = selectedAmount.count
                    }
                }
            }
            updatePriceText()
        }
    }

    override fun onCountChanged(count: Int) {
        artisanProduct?.let {
            it.count = count
        }
        updatePriceText()
    }

    /**
     * The label is reset first because resetBasketButton may have cleared it.
     */
    private fun updatePriceText() {
        if (inBasket) {
            binding.artisanProductAddbasket.setBasketButtonText(getString(R.string.artisanproduct_updateBasket))
        } else {
            binding.artisanProductAddbasket.setBasketButtonText(getString(R.string.artisanproduct_addToBasket))
        }

        if (artisanProduct?.amountType == "count") {
            // Example: count 3 at price 12.5 gives 37.5, shown as "₺ 37.50"; String.format uses
            // the default locale, so the decimal mark may be a comma.
            val amount = (artisanProduct?.count ?: 1) * (artisanProduct?.price ?: 0.0)
            binding.artisanProductAddbasket.setPriceText(priceText = "₺ " + String.format("%.2f", amount))
        } else if (artisanProduct?.amountType == "gr" || artisanProduct?.amountType == "ml") {
            var productPrice: Double = 0.0
            artisanProduct?.amounts?.amountOptions?.forEach {
                // The total is the sum of count times price over all options, for example 2 × 10.0
                // plus 0 × 15.0 gives 20.0; a zero total leaves the price text null.
                productPrice += it.count * it.price
            }
            val priceText = if (productPrice > 0) "₺ " + String.format("%.2f", productPrice) else null
            binding.artisanProductAddbasket.setPriceText(PriceFormatter.getAmountText(this, artisanProduct), priceText)
        }
    }

    /**
     * Handles a selection the same way onAmountChanged handles a change, matching the option by id
     * and copying its count.
     */
    override fun onAmountSelected(amount: ArtisanProductBO.ArtisanProductAmount?) {
        amount?.let { selectedAmount ->
            artisanProduct?.let {
                it.amounts?.amountOptions?.forEach {
                    if (it.id == selectedAmount.id) {
                        it.count = selectedAmount.count
                    }
                }
            }
            updatePriceText()
        }
    }

    /**
     * Count products always pass; gram and ml products not yet in the basket need at least one
     * option with a count above zero, or the warning is shown and adding stops.
     */
    private fun hasValidAmounts(): Boolean {
        if (inBasket) return true

        var gotValidAmount = false;
        if (artisanProduct?.amountType == "ml" || artisanProduct?.amountType == "gr") {
            artisanProduct?.amounts?.amountOptions?.forEach {
                if (it.count > 0) {
                    gotValidAmount = true
                    return@forEach
                }
            }
            if (!gotValidAmount) {
                artisanProductInteractor.showAmountNotSelectedWarning()
                return false
            }
        }
        return true
    }

    override fun onImageClicked() {
        // Opens only when a full-size URL exists, the same case in which showProduct loaded the
        // image.
        if (artisanProduct?.fullScreenImageURL != null) {
            binding.fullImageLayout.visibility = View.VISIBLE
            binding.fullImageLayout.animate().alpha(1.0f)
        }
    }
}
