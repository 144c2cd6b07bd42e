/*
 * Shows a redirection card with a product list and turns taps on it into deeplink actions passed
 * to one optional listener. The host sets that listener, then calls bind with a
 * RedirectionUIModel, which fills the title, products, button text, logo and delivery row. Bind
 * also stores the redirection type and search text in fields. Each later tap, whether on the card,
 * the view-all button or a product, reads those fields to build a new DeeplinkActionBO. A tap
 * before the first non-empty bind therefore sends an owner service of 0 and an empty keyword.
 */
package com.dorvano.market.ui.customview.getirmarketredirection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.market.R
import com.dorvano.market.databinding.GetirMarketRedirectionViewBinding
import com.dorvano.market.ui.customview.getirmarketredirection.adapter.GetirMarketRedirectionProductsAdapter
import com.dorvano.market.ui.customview.getirmarketredirection.model.RedirectionUIModel
import com.dorvano.market.ui.customview.getirmarketredirection.util.RedirectionItemDecoration
import com.zaltario.extensions.setHtmlText

class GetirMarketRedirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var componentClickListener: ((DeeplinkActionBO) -> Unit)? = null

    /**
     * Inflated with this view as parent and attached at once, so the layout is in place before
     * init wires the list and the click handlers.
     */
    private val binding = GetirMarketRedirectionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays 0 until a bind with non-empty search text copies the redirection type into it.
     */
    private var ownerService: Int = 0

    private var selectedId: String = ""

    /**
     * The adapter hands up the String each product item reports, and it becomes the click source
     * in the action.
     */
    private val productsAdapter by lazy {

        GetirMarketRedirectionProductsAdapter { componentPartClicked ->

            dispatchComponentClick(componentPartClicked)
        }
    }

    init {

        binding.productListRecycler.adapter = productsAdapter

        binding.productListRecycler.addItemDecoration(RedirectionItemDecoration())

        // A tap on the card itself sends a null click source, which separates it from taps on the
        // button or on a product.
        binding.root.setOnClickListener {
            dispatchComponentClick()
        }

        binding.viewAllButton.setOnClickListener {
            dispatchComponentClick(componentViewClicked = "see all button")
        }
    }

    fun setComponentClickListener(listener: ((DeeplinkActionBO) -> Unit)?) {

        componentClickListener = listener
    }

    /**
     * Builds a new action from the current ownerService and selectedId on every call, with type 7
     * and source "marketSearch". Nothing is sent while no listener is set.
     */
    fun dispatchComponentClick(componentViewClicked: String? = null) {

        componentClickListener?.invoke(
            DeeplinkActionBO().apply {

                this.ownerService = this@GetirMarketRedirectionView.ownerService

                this.type = 7

                this.data = DeeplinkActionData(

                    keyword = selectedId,

                    g10RedirectionComponentClickedSource = componentViewClicked
                )

                this.source = DeeplinkActionSource(

                    sourceName = "marketSearch"
                )
            }
        )
    }

    /**
     * An empty searchText only hides the view. The list, label, ownerService and selectedId keep
     * their values from the previous bind.
     */
    fun bind(uiModel: RedirectionUIModel) {

        with(binding) {

            if (uiModel.searchText.isNotEmpty()) {

                // Every step down to the end of this branch runs only when searchText is
                // non-empty, so an empty model never touches the list, text, logo or delivery row.
                productBusinessQuantity.setHtmlText(text = uiModel.title)

                productsAdapter.submitList(uiModel.products)

                uiModel.buttonText.ifNotEmptyOrNull {

                    viewAllButton.text = uiModel.buttonText
                }

                // This value also picks the logo: 3 shows ic_gmore, and 6 or any other value shows
                // ic_gcarsi.
                ownerService = uiModel.redirectionType

                logoImage.setImageResource(

                    when (uiModel.redirectionType) {

                        3 ->

                            R.drawable.ic_gmore

                        6 ->

                            R.drawable.ic_gcarsi

                        else -> R.drawable.ic_gcarsi
                    }
                )

                root.isVisible = true

                // Both strings must be non-empty to show the delivery row. If either is empty, the
                // row is hidden and the header uses the background without bottom radius.
                if (

                    uiModel.deliveryDurationTitle.isNotEmpty() &&

                    uiModel.deliveryDurationText.isNotEmpty()

                ) {

                    deliveryContainer.isVisible = true

                    deliveryTitleText.text = uiModel.deliveryDurationTitle

                    deliveryTimeText.text = uiModel.deliveryDurationText

                    headerContainer.setBackgroundResource(
                        R.drawable.bg_getir_market_redirection_title
                    )

                } else {


                    deliveryContainer.isVisible = false

                    headerContainer.setBackgroundResource(
                        R.drawable.bg_getir_market_redirection_title_without_bottom_radius
                    )

                    (headerContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {

                        // Only this branch sets the header margins to zero, and the other branch
                        // does not set them again.
                        this.setMargins(

                            /* left = */ 0,

                            /* top = */ 0,

                            /* right = */ 0,

                            /* bottom = */ 0
                        )

                        // Assigning the params back asks for a new layout, so the new margins are
                        // applied.
                        headerContainer.layoutParams = this
                    }
                }

                // The query is sent as the keyword in every later click.
                selectedId = uiModel.searchText


            } else {

                // Only the root is hidden here, and the child views keep their last content.
                root.isVisible = false
            }
        }
    }
}
