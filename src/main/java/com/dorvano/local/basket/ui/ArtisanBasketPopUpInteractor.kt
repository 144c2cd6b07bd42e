/*
 * Drives the artisan basket popup: it reads the current order from artisanOrderRepository, sends
 * count changes, confirm and clear requests through the repositories, and reports each outcome to
 * output as prompts, refreshes or redraws. Add and remove requests set productButtonsDisabled on
 * the affected basket line before the request and clear it in the success path and in the warning,
 * retry and error callbacks. Confirming is throttled by a timestamp in keyValueDataStore: it is
 * written when a confirm is sent with the flag set and cleared when the basket is emptied or a
 * confirm answers with status 200. trackScreen registers one property listener on four
 * repositories and onDestroyed removes it from the same four. Most public methods also send
 * analytics events through analyticsHelper, and several (such as addProduct, applyTransaction and
 * submitBasket) do nothing else.
 */
package com.dorvano.local.basket.ui

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.ArtisanAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.performance.LocalsFirebaseTTIConfig
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.OrderAnalytics
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.api.model.ArtisanConfirmBasketResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.model.business.PromotionSummaryItemBO
import com.dorvano.getirartisan.domain.model.business.RemovedProductsInfo
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.usecase.ArtisanMinBasketLevelUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryItemModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryType
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.basket.data.model.ArtisanRecommendationProductsDTO
import com.dorvano.local.basket.data.repository.BasketRepositoryImpl
import com.dorvano.local.basket.domain.repository.BasketRepository
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.response.ArtisanClientLocationModel
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.order.model.response.BasketMismatchPopupModel
import java.util.Calendar

/**
 * mainThread and logger are plain constructor parameters, not properties; the init block at the
 * end copies them into the base class fields. output is a public var, so the view side can be
 * swapped after construction.
 */
class ArtisanBasketPopUpInteractor(
    var output: ArtisanBasketPopUpInteractorOutput, mainThread: MainThread?,
    configurationRepository: ConfigurationRepository?,
    private val artisanOrderRepository: ArtisanOrderRepository,
    private val basketRepository: BasketRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val keyValueDataStore: KeyValueDataStore,
    private val orderAnalytics: OrderAnalytics,
    logger: Logger?,
    private val artisanMinBasketLevelUseCase: ArtisanMinBasketLevelUseCase
) : BaseInteractor(output, configurationRepository, clientRepository), ArtisanBasketPopUpInteractorInput {
    /**
     * Registers propertyChangeListener on the configuration, client, order and address
     * repositories; onDestroyed removes it from exactly these four, so the two calls form a pair.
     */
    override fun trackScreen(screenName: String?) {
        configurationRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        artisanOrderRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(GAScreenNames.LOCALS_BASKET.value)
        analyticsHelper.sendScreenServiceEvent(
            CommonScreens.Basket,
            configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Sends only the Firebase VIEW_CART event with the order's products, charged total, client id
     * and shop; when there is no current order it does nothing and shows nothing.
     */
    override fun loadBasket() {
        val artisanOrder = artisanOrderRepository.currentOrder
        if (artisanOrder != null) {
            orderAnalytics.trackEvent(
                FirebaseEvent.VIEW_CART,
                artisanOrder.products,
                artisanOrder.totalChargedAmount,
                clientRepository.client.id,
                artisanOrder.shop?.shopName,
                artisanOrder.shop?.shopId
            )
        }
    }

    /**
     * Adds one unit of a product from the basket popup: it looks for a matching line in the
     * current order; a match raises that line's count by one through changeProduct, and no match
     * adds the product through changeProductWithOptions, but only when fromList is true.
     */
    override fun addSuggestionProduct(
        suggestionArtisanProducts: List<ArtisanProductBO>?,
        shopId: String,
        artisanProduct: ArtisanProductBO,
        fromList: Boolean,
        position: Int
    ) {
        // Marked before any early return, so the add-to-basket task starts even when the method
        // bails out; addTaskAttribute in the success callbacks records the successful end.
        markTaskEvent("local-add-to-basket")
        // Only adds that come from the suggestion list send the SuggestionProductAdded event, and
        // this happens before the order is even checked.
        if(fromList)
            trackSuggestionProductAdded(suggestionArtisanProducts, artisanProduct, position)
        val destinationAddress = addressRepository.destinationAddress
        val artisanOrder = artisanOrderRepository.currentOrder

        // Without a destination address or a current order no request can be built, so the screen
        // is asked to refresh instead.
        if (destinationAddress == null || artisanOrder == null) {
            output.onRefresh()
            return
        }

        // An order with a null product list returns silently, with no refresh.
        val products = artisanOrder.products ?: return

        // Finds the basket line to change: with a selected amount, lines match by amount id;
        // otherwise they match by product id. If artisanProduct.id is not present every iteration
        // is skipped and the index stays -1. Example: basket [A with amount x, B], adding A with
        // amount y gives -1, so it is treated as a new line. If the selected amount has a null id,
        // the first line whose amount or amount id is null matches.
        var changedProductOrderIndex = -1
        for (i in products.indices) {
            if (!artisanProduct.id.isPresent()) {
                continue
            }

            if (artisanProduct.selectedAmount != null) {
                if (artisanProduct.selectedAmount?.id == products[i].selectedAmount?.id) {
                    changedProductOrderIndex = i
                }
            } else if (artisanProduct.id == products[i].id) {
                changedProductOrderIndex = i
            }

            if (changedProductOrderIndex != -1) {
                break
            }
        }


        // -1 means no basket line matched. Without fromList nothing is sent at all and the method
        // just returns.
        if (changedProductOrderIndex == -1) {
            // product is not in basket
            val artisanProductAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount>?
            val count: Int
            if (fromList) {
                markTaskEvent("local-add-to-basket")
                // When an amount is selected, the quantity travels inside the amount (count 1) and
                // the top-level count is 0; without an amount there is no amount list and the
                // count itself is 1.
                if (artisanProduct.selectedAmount != null) {
                    artisanProductAmounts = ArrayList()
                    artisanProduct.run {
                        // This writes into artisanProduct's own selectedAmount object, so the
                        // caller's product keeps count 1 and the order product id after the call.
                        selectedAmount?.count = 1
                        selectedAmount?.artisanOrderProductId = id
                        selectedAmount
                    }?.let { artisanProductAmounts.add(it) }
                    count = 0
                } else {
                    artisanProductAmounts = null
                    count = 1
                }

                // The request uses the artisan product id, the destination address id, the
                // configured delivery address and the amount list built above; the trailing nulls
                // fill the optional parameters of changeProductWithOptions.
                artisanOrderRepository.changeProductWithOptions(
                    shopId, artisanProduct.id, "", destinationAddress.id, count,
                    "", configurationRepository.deliveryAddress, artisanProductAmounts,
                    null, object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                        override fun onProductChanged(changeProductOfOrderDTO: ChangeProductOfOrderDTO,
                                                      promptModel: PromptModel) {
                            addTaskAttribute("local-add-to-basket", true)
                            // The order update, dismiss and add-to-cart tracking run in the wait
                            // block of the prompt that showPrompt returns, not at the moment the
                            // callback fires.
                            output.showPrompt(promptModel).wait {
                                artisanOrderWorker.updateOrder(changeProductOfOrderDTO.artisanOrder)
                                output.dismiss()
                                // find the added product by its real product id
                                val addedProduct = changeProductOfOrderDTO.artisanOrder.products?.firstOrNull {
                                    !TextUtils.isEmpty(it.product) && it.product == artisanProduct.id
                                } ?: return@wait
                                // Shop id and name come from the order read before the request,
                                // not from the returned order; the count is always 1 and
                                // fromSuggestion always true on this path.
                                trackAddToCart(
                                    count = 1,
                                    orderId = changeProductOfOrderDTO.artisanOrder.id,
                                    serviceId = artisanOrder.shop?.id ?: "",
                                    serviceName = artisanOrder.shop?.name,
                                    productPrice = addedProduct.price,
                                    fromSuggestion = true,
                                    productName = addedProduct.name,
                                    isDiscounted = artisanProduct.struckPriceText?.isPresent()
                                )
                            }
                        }

                        override fun onProductChangeFailed(promptModel: PromptModel) {
                        }

                        // Warning and retry both show the server prompt, and clicking it reloads
                        // the page through onRefresh.
                        override fun onProductChangeWarning(promptModel: PromptModel) {
                            output.showPromptWithClick(promptModel) { _, _ ->
                                // refresh page
                                output.onRefresh()
                            }
                        }

                        override fun onProductChangeRetry(promptModel: PromptModel) {
                            output.showPromptWithClick(promptModel) { _, _ ->
                                // refresh page
                                output.onRefresh()
                            }
                        }

                        override fun onError(promptModel: PromptModel) {
                            output.showPrompt(promptModel)
                        }

                        // Overload for failures that carry only a numeric code, shown through
                        // output's own error prompt.
                        override fun onError(errorCode: Int) {
                            output.showErrorPrompt(errorCode)
                        }
                    }, null, null, null, null)
            }
            return
        }

        // product is in basket, increase count
        var newCount = products[changedProductOrderIndex].count + 1
        // Locks the line's buttons while the request runs; success unlocks them in
        // handleProductCountUpdated, and the warning, retry and both error callbacks unlock them
        // and call dismiss.
        products[changedProductOrderIndex].productButtonsDisabled = true
        output.dismiss()
        val successCallback = object :ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
            override fun onProductChanged(changeProductOfOrderDTO: ChangeProductOfOrderDTO,
                                          promptModel: PromptModel) {
                addTaskAttribute("local-add-to-basket", true)
                // A mismatch popup from the server takes priority: if showPromptWithClick returns
                // a non-null value, the count update waits for the click and the method returns; a
                // null result falls through to the normal prompt below.
                changeProductOfOrderDTO.basketMismatchPopup?.let { basketMismatchPopup ->
                    if (output.showPromptWithClick(toPromptModel(basketMismatchPopup)) { _, _ ->
                            handleProductCountUpdated(
                                changeProductOfOrderDTO,
                                products,
                                newCount,
                                artisanOrder,
                                fromList,
                                artisanProduct,
                                changedProductOrderIndex
                            )
                        } != null) {
                        return
                    }
                }
                // Normal success path: the count update and tracking run after the server prompt.
                output.showPrompt(promptModel).wait {
                    handleProductCountUpdated(
                        changeProductOfOrderDTO,
                        products,
                        newCount,
                        artisanOrder,
                        fromList,
                        artisanProduct,
                        changedProductOrderIndex
                    )
                }
            }

            override fun onProductChangeFailed(promptModel: PromptModel) {
            }

            // Failure callbacks unlock the line first, so the user can retry after the prompt.
            override fun onProductChangeWarning(promptModel: PromptModel) {
                products[changedProductOrderIndex].productButtonsDisabled = false
                output.dismiss()
                output.showPromptWithClick(promptModel) { _, _ ->
                    // refresh page
                    output.onRefresh()
                }
            }

            override fun onProductChangeRetry(promptModel: PromptModel) {
                products[changedProductOrderIndex].productButtonsDisabled = false
                output.dismiss()
                output.showPromptWithClick(promptModel) { _, _ ->
                    // refresh page
                    output.onRefresh()
                }
            }

            override fun onError(promptModel: PromptModel) {
                products[changedProductOrderIndex].productButtonsDisabled = false
                output.dismiss()
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                products[changedProductOrderIndex].productButtonsDisabled = false
                output.dismiss()
                output.showErrorPrompt(errorCode)
            }
        }

        // With a selected amount, the new quantity goes into the amount and the top-level count is
        // sent as 0. Example: line count 2 gives an amount count of 3 and a request count of 0.
        // The callbacks above hold newCount itself, so when they run they see this 0.
        val artisanProductAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount>?
        if (artisanProduct.selectedAmount != null) {
            artisanProductAmounts = ArrayList()
            // A val copy is needed because the run block reads it after newCount has been
            // reassigned below.
            val countWithAmount = newCount
            artisanProduct.run {
                selectedAmount?.count = countWithAmount
                selectedAmount?.artisanOrderProductId = id
                selectedAmount
            }?.let { artisanProductAmounts.add(it) }
            // the count is carried by the selected amount
            newCount = 0
        } else {
            artisanProductAmounts = null
        }
        // Passes both artisanProduct.product and artisanProduct.id, and keeps the line's existing
        // note so the change does not drop it.
        artisanOrderRepository.changeProduct(
            shopId,
            artisanProduct.product,
            artisanProduct.id,
            destinationAddress.id,
            newCount,
            products[changedProductOrderIndex].note,
            configurationRepository.deliveryAddress,
            artisanProductAmounts,
            null,
            successCallback,
            null,
            null
        )
    }

    /**
     * Sends SuggestionProductAdded with every suggestion mapped to a ProductModel (empty local
     * category name) plus the added product's real id and position; a null suggestion list sends
     * nothing.
     */
    private fun trackSuggestionProductAdded(
        suggestionArtisanProducts: List<ArtisanProductBO>?,
        artisanProduct: ArtisanProductBO,
        position: Int
    ) {
        val products: ArrayList<ProductModel?> = ArrayList()

        if (suggestionArtisanProducts != null) {
            suggestionArtisanProducts.forEach { product ->
                products.add(ProductModel().apply {
                    productId = product.realId
                    productName = product.name
                    price = product.price
                    localCategoryName = ""
                    quantity = product.count
                })
            }

            val params = HashMap<BaseParams, Any?>().apply {
                put(CommonParams.Products, products)
                put(CommonParams.ProductId, artisanProduct.realId)
                put(CommonParams.Position, position)
            }

            analyticsHelper.sendEventWithParams(CommonEvents.SuggestionProductAdded, params)
        }
    }

    /**
     * Shared success step for a count increase: stores the server's order through the worker,
     * unlocks the line in the old products list (the one read before the request), dismisses and
     * tracks the add using that old line's price.
     */
    private fun handleProductCountUpdated(
        changeProductOfOrderDTO: ChangeProductOfOrderDTO,
        products: ArrayList<ArtisanProductBO>,
        newCountFinal: Int,
        artisanOrder: ArtisanOrderBO,
        fromList: Boolean,
        artisanProduct: ArtisanProductBO,
        changedProductOrderIndex: Int
    ) {
        artisanOrderWorker.updateOrder(changeProductOfOrderDTO.artisanOrder)
        products[changedProductOrderIndex].productButtonsDisabled = false
        output.dismiss()
        // Null when the product has no struck price text, in which case the discount flag is sent
        // as null.
        val isDiscounted = artisanProduct.struckPriceText?.isPresent()
        trackAddToCart(
            newCountFinal,
            artisanOrder.id,
            artisanOrder.shop?.id ?: "",
            artisanOrder.shop?.name,
            products[changedProductOrderIndex].price,
            fromList,
            artisanProduct.name,
            isDiscounted = isDiscounted
        )
    }

    /**
     * Only sends a ProductClicked analytics event with the basket recommendation source; the
     * basket itself is not changed.
     */
    override fun addProduct(shopId: String, artisanProduct: ArtisanProductBO) {
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ProductId, artisanProduct.realId)
            put(CommonParams.ProductName, artisanProduct.name)
            put(CommonParams.ProductPrice, artisanProduct.price)
            put(CommonParams.Currency, AnalyticsEngine.currencyCode)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
            put(CommonParams.RestaurantId, shopId)
            put(CommonParams.Source, "basketRecommendation")
        })
    }

    /**
     * Also analytics only. A null shop gives an empty restaurant id and null merchant type, and
     * the cuisine id list is left out entirely.
     */
    override fun updateProductInShop(shop: ArtisanDashboardItemBO?, artisanProduct: ArtisanProductBO) {
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ProductId, artisanProduct.realId)
            put(CommonParams.ProductName, artisanProduct.name)
            put(CommonParams.ProductPrice, artisanProduct.price)
            put(CommonParams.Currency, AnalyticsEngine.currencyCode)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
            put(CommonParams.RestaurantId, shop?.id ?: "")
            // The cuisine ids are copied into a fresh ArrayList before they go into the event
            // parameters.
            shop?.cuisines?.let { put(CommonParams.CuisineId, ArrayList(it.map { it.id })) }
            put(LocalsParams.MerchantTypeId, shop?.type)
            put(CommonParams.Source, "Basket")
            val isDiscounted = artisanProduct.struckPriceText.isPresent()
            put(LocalsParams.DiscountedProduct, isDiscounted)
        })
    }

    /**
     * Removes one unit from the matching basket line; it mirrors addSuggestionProduct's lookup and
     * locking but never adds a new line.
     */
    override fun removeProduct(shopId: String, artisanProduct: ArtisanProductBO) {
        val destinationAddress = addressRepository.destinationAddress
        val artisanOrder = artisanOrderRepository.currentOrder

        if (destinationAddress == null || artisanOrder == null) {
            output.onRefresh()
            return
        }

        val orderId = artisanOrder.id
        // A null product list returns without refreshing, the same as in the add path.
        val products = artisanOrder.products ?: return
        val count = products.size

        var changedProductOrderIndex = -1
        // Same matching rule as the add path: amount id when an amount is selected, otherwise
        // product id, with every step skipped when artisanProduct.id is not present.
        for (i in 0 until count) {
            if (!artisanProduct.id.isPresent()) {
                continue
            }

            if (artisanProduct.selectedAmount != null) {
                if (artisanProduct.selectedAmount?.id == products[i].selectedAmount?.id) {
                    changedProductOrderIndex = i
                }
            } else if (artisanProduct.id == products[i].id) {
                changedProductOrderIndex = i
            }

            if (changedProductOrderIndex != -1) {
                break
            }
        }

        // Nothing to remove, so no request and no prompt.
        if (changedProductOrderIndex == -1) {
            // product is not in basket
            return
        }

        // Clamped at zero: count 3 becomes 2, and a count of 0 becomes -1 and then 0 again.
        var newCount = products[changedProductOrderIndex].count - 1
        newCount = if (newCount < 0) 0 else newCount

        val countFinal = newCount
        products[changedProductOrderIndex].productButtonsDisabled = true
        output.dismiss()
        // With a selected amount, the lowered quantity goes into the amount and the top-level
        // count is 0. Because newCount is reset before the callback runs, the ProductRemoved event
        // then reports 0 for such products.
        val artisanProductAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount>?
        if (artisanProduct.selectedAmount != null) {
            artisanProductAmounts = ArrayList()
            newCount = 0
            artisanProduct.run {
                selectedAmount?.count = countFinal
                selectedAmount?.artisanOrderProductId = id
                selectedAmount
            }?.let {
                artisanProductAmounts.add(it)
            }
        } else {
            artisanProductAmounts = null
        }
        // A fixed copy of the index for the callbacks below to read.
        val changedProductOrderIndexFinal = changedProductOrderIndex
        artisanOrderRepository.changeProduct(shopId, artisanProduct.product, artisanProduct.id,
            destinationAddress.id, newCount, products[changedProductOrderIndex].note,
            configurationRepository.deliveryAddress, artisanProductAmounts, null,
            object: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
                override fun onProductChanged(
                    changeProductOfOrderDTO: ChangeProductOfOrderDTO,
                    promptModel: PromptModel
                ) {
                    // After the prompt the returned order is stored, the line is unlocked and
                    // ProductRemoved is logged with the line's price; a null artisanProduct.id
                    // skips only the log.
                    output.showPrompt(promptModel).wait {
                        artisanOrderWorker.updateOrder(changeProductOfOrderDTO.artisanOrder)
                        products[changedProductOrderIndexFinal].productButtonsDisabled = false
                        output.dismiss()
                        artisanProduct.id?.let { logProductEvent(orderId, shopId, it, newCount, products[changedProductOrderIndexFinal].price, artisanProduct.name, CommonEvents.ProductRemoved, isDiscountedProduct = artisanProduct.struckPriceText.isPresent()) }
                    }
                }

                override fun onProductChangeFailed(promptModel: PromptModel) {
                }

                // Warning, retry and both error callbacks unlock the line and dismiss before
                // showing their prompt; the click arguments of the lambda are not used.
                override fun onProductChangeWarning(promptModel: PromptModel) {
                    products[changedProductOrderIndexFinal].productButtonsDisabled = false
                    output.dismiss()
                    output.showPromptWithClick(promptModel) { i, s ->
                        // refresh page
                        output.onRefresh()
                    }
                }

                override fun onProductChangeRetry(promptModel: PromptModel) {
                    products[changedProductOrderIndexFinal].productButtonsDisabled = false
                    output.dismiss()
                    output.showPromptWithClick(promptModel) { i, s ->
                        // refresh page
                        output.onRefresh()
                    }
                }

                override fun onError(promptModel: PromptModel) {
                    products[changedProductOrderIndexFinal].productButtonsDisabled = false
                    output.dismiss()
                    output.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    products[changedProductOrderIndexFinal].productButtonsDisabled = false
                    output.dismiss()
                    output.showErrorPrompt(errorCode)
                }

            }, null, null)
    }

    /**
     * Undoes trackScreen's listener registration on the same four repositories.
     */
    override fun onDestroyed() {
        configurationRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
        artisanOrderRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
    }

    /**
     * With an order, the use case resolves the minimum-basket action from that order with both
     * flags true; without one, the use case is invoked with null. Either result goes straight to
     * showMinBasketAmount.
     */
    override fun startBasketFlow() {
        val artisanOrder = artisanOrderRepository.currentOrder
        if (artisanOrder != null) {
            output.showMinBasketAmount(artisanMinBasketLevelUseCase.resolveAction(artisanOrder, true, true))
        } else {
            output.showMinBasketAmount(artisanMinBasketLevelUseCase(null))
        }
    }

    /**
     * True only when the order carries a non-empty removed-products list; a null order, null info
     * or empty list all give false.
     */
    override fun isOrderValid(artisanOrder: ArtisanOrderBO?): Boolean {
        return artisanOrder?.removedProductsInfo?.products?.isNotEmpty() == true
    }

    /**
     * Anonymous clients get an error prompt whose callback opens login, and clients that are not
     * activated get one whose callback dismisses the popup; only other clients reach the confirm
     * request.
     */
    override fun confirmBasket(isAddProductSuggesting: Boolean, confirmSource: String) {
        if(clientRepository.isClientAnonymous) {
            output.showErrorPromptWithCallback(-232) { _, _ ->
                output.openLogin()
            }
        } else if(!clientRepository.client.isActivated) {
            output.showErrorPromptWithCallback(-233) { _, _ ->
                output.dismissPopupView()
            }
        } else {
            // The flag is computed once and the timestamp is saved before the request, so a second
            // confirm within five minutes sends false even if the first request fails.
            val shouldConfirmBasket = shouldConfirmBasket()
            if (shouldConfirmBasket) {
                saveConfirmTimestamp()
            }
            // The current order's id is read at request time; every result is handled in
            // ConfirmArtisanBasketCallback.
            artisanOrderRepository.confirmBasket(shouldConfirmBasket, confirmSource, artisanOrderRepository.currentOrder.id, object : ArtisanOrderRepository.ConfirmArtisanBasketCallback {
                override fun onError(promptModel: PromptModel) {
                    output.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                }

                override fun onBasketConfirmed(data: ArtisanConfirmBasketResponseModel.Data?, promptModel: PromptModel?) {
                    // Same pattern as the count change: a shown mismatch popup defers
                    // handleConfirmBasketResponse to its click, and a null result falls back to
                    // the regular prompt.
                    data?.basketMismatchPopup?.let { basketMismatchPopup ->
                        if (output.showPromptWithClick(toPromptModel(basketMismatchPopup)) { _, _ ->
                                handleConfirmBasketResponse(data, isAddProductSuggesting)
                            } != null) {
                            return
                        }
                    }
                    output.showPrompt(promptModel).wait {
                        handleConfirmBasketResponse(data, isAddProductSuggesting)
                    }
                }
            })
        }
    }

    /**
     * Decides the flag passed to confirmBasket. A stored value of 0 (nothing saved) gives true.
     * Example: last = 1,000,000 ms and now = 1,180,000 ms gives diff 180,000 < 300,000, so false;
     * at now = 1,300,000 the diff equals 300,000 and gives true. A clock set backwards gives a
     * negative diff and false.
     */
    private fun shouldConfirmBasket(): Boolean {
        val lastConfirmTime = getConfirmTimestamp()
        if (lastConfirmTime <= 0) return true
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastConfirmTime
        val fiveMinutes = 5 * 60 * 1000 // 5 minutes in milliseconds
        return diff >= fiveMinutes
    }

    /**
     * Replaces the stored timestamp with the current time in milliseconds.
     */
    private fun saveConfirmTimestamp() {
        keyValueDataStore.remove(KEY_ARTISAN_CONFIRM_BASKET_TIMESTAMP)
        val currentTime = System.currentTimeMillis()
        keyValueDataStore.putLong(KEY_ARTISAN_CONFIRM_BASKET_TIMESTAMP, currentTime)
    }


    /**
     * Builds the auto-apply promo summary from the current order: the struck total is shown only
     * when the order has promotions, and missing totals, info text or items become empty values.
     */
    override fun getAutoApplyPromoSummary(): AutoApplyPromoSummaryModel {
        val order = artisanOrderRepository.currentOrder

        val strikePrice = if (order.promotions.isNullOrEmpty()) {
            ""
        } else {
            order.totalStruckPrice ?: ""
        }

        return AutoApplyPromoSummaryModel(
            strikePrice,
            order.totalPrice.orEmpty(),
            order.promotionSummary?.infoText.orEmpty(),
            mapPromoSummaryItems(order.promotionSummary?.items).orEmpty()
        )
    }

    /**
     * Keeps only promotions whose type equals ICON_TYPE_AUTO_APPLY; a null order or null promotion
     * list gives null.
     */
    private fun filterAutoApplyPromotions(
        currentArtisanOrder: ArtisanOrderBO?
    ): List<ArtisanCampaignModel>? = currentArtisanOrder
        ?.promotions
        ?.filter { it.type == ICON_TYPE_AUTO_APPLY }

    /**
     * Sorts by type on three boolean keys, where false sorts first: INFO, then PROMOTION, then
     * INFO_BOLD, then every other type. Example: [INFO_BOLD, X, PROMOTION, INFO] becomes [INFO,
     * PROMOTION, INFO_BOLD, X]. The sort is stable, so items of the same type keep their order,
     * and unknown types are shown as INFO.
     */
    private fun mapPromoSummaryItems(
        items: List<PromotionSummaryItemBO>?
    ): List<AutoApplyPromoSummaryItemModel>? {

            return items
                ?.sortedWith(
                    compareBy(
                        { it.type != "INFO" },
                        { it.type != "PROMOTION" },
                        { it.type != "INFO_BOLD" }
                    )
                )
                ?.map { item ->
                    AutoApplyPromoSummaryItemModel(
                        item.title.orEmpty(),
                        item.amount.orEmpty(),
                        when (item.type) {
                            "PROMOTION" -> AutoApplyPromoSummaryType.PROMOTION
                            "INFO" -> AutoApplyPromoSummaryType.INFO
                            "INFO_BOLD" -> AutoApplyPromoSummaryType.INFO_BOLD
                            else -> AutoApplyPromoSummaryType.INFO
                        }
                    )
                }

    }

    /**
     * Wraps the server popup's message and positive button in a PromptModel; a null popup gives
     * null, and a missing button becomes a default ButtonBO.
     */
    private fun toPromptModel(basketMismatchPopup: BasketMismatchPopupModel?): PromptModel? {
        // init popup
        return basketMismatchPopup?.run {
            PromptModel(
                dialog = DialogBO(
                    messageContent = this.message,
                    posButton = this.positiveButton ?: ButtonBO()
                )
            )
        }
    }

    /**
     * The branch order matters: status 200 wins even if products were removed, then a non-empty
     * removed list, then any price-changed line; if none apply, the retry action is shown only
     * when not suggesting products. A null data does nothing.
     */
    private fun handleConfirmBasketResponse(
        data: ArtisanConfirmBasketResponseModel.Data?,
        isAddProductSuggesting: Boolean
    ) {
        data ?: return
        when {
            data.artisanOrder?.status == 200 -> {
                showBasketMismatchPopup(data.basketMismatchPopup)
            }

            isOrderValid(data.artisanOrder) -> {
                showRemovedProductsPopup(data)
            }

            hasRemovedProducts(data.artisanOrder?.products) -> {
                showConfirmMismatch(data)
            }

            !isAddProductSuggesting -> output.showRetryAction()
        }
    }

    /**
     * The default of 0 is what shouldConfirmBasket reads as never confirmed.
     */
    private fun getConfirmTimestamp(): Long {
        return keyValueDataStore.getLong(KEY_ARTISAN_CONFIRM_BASKET_TIMESTAMP, 0)
    }

    /**
     * Called after the basket is emptied and on a status-200 confirm, so the next confirm sends
     * the flag as true.
     */
    private fun clearConfirmTimestamp() {
        keyValueDataStore.remove(KEY_ARTISAN_CONFIRM_BASKET_TIMESTAMP)
    }

    /**
     * Sends ProductAdded for a recommendation with basket recommendation source and position; the
     * product name is added only when it is not null.
     */
    private fun trackRecommendedProductAdded(
        orderId: String?,
        shopId: String?,
        productId: String?,
        position: Int,
        count: Int,
        price: Double,
        name: String?
    ) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.OrderId] = orderId
        params[CommonParams.RestaurantId] = shopId
        params[CommonParams.ProductId] = productId
        params[CommonParams.ProductQuantity] = count
        params[CommonParams.ProductPrice] = price
        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_ARTISAN.value
        params[CommonParams.Source] = "basketRecommendation"
        params[CommonParams.Position] = position
        if (name != null) {
            params[CommonParams.ProductName] = name
        }
        analyticsHelper.sendEventWithParams(CommonEvents.ProductAdded, params)
    }

    /**
     * Reports an add to cart to AppsFlyer, Facebook, Firebase and the proxy analytics. AppsFlyer
     * quantity is always 1 whatever count is, and the Facebook content holds two entries: orderId
     * with the product price, and serviceId with price 0.
     */
    private fun trackAddToCart(
        count: Int,
        orderId: String?,
        serviceId: String?,
        serviceName: String?,
        productPrice: Double,
        fromSuggestion: Boolean,
        productName: String?,
        isDiscounted: Boolean? = null
    ) {
        val afParams: MutableMap<AFParamsBase, Any?> = HashMap()
        afParams[AFParams.Price] = productPrice
        afParams[AFParams.ContentId] = orderId
        afParams[AFParams.Currency] = AnalyticsEngine.currencyCode
        afParams[AFParams.Quantity] = 1
        afParams[AFParams.ContentName] = productName
        afParams[ArtisanAFParams.Brand] = serviceName
        afParams[ArtisanAFParams.BrandId] = serviceId
        afParams[AFParams.ServiceType] = 6

        analyticsHelper.trackAppsFlyerEvent(LocalsAFEvents.ArtisanAddToCart, afParams)

        val facebookParams: MutableMap<FacebookParam, Any?> = HashMap()

        val productContent = ArrayList<ProductModel>()
        productContent.add(ProductModel(orderId, quantity = 1, price = productPrice))
        productContent.add(ProductModel(serviceId, quantity = 1, price = 0.0))

        // Also logs a viewed-content event for the same id and price before the Facebook
        // add-to-cart event.
        logViewedContent(orderId, productPrice, EventServiceType.SERVICE_GETIR_ARTISAN)

        facebookParams[FacebookParam.CURRENCY] = AnalyticsEngine.currencyCode
        facebookParams[FacebookParam.CONTENT_TYPE] = arrayOf("product", "local_service_business")
        facebookParams[FacebookParam.CONTENT_ID] = orderId
        facebookParams[FacebookParam.CONTENT] = productContent

        analyticsHelper.logFacebookValueEventForService(FacebookEvent.ADDED_TO_CART, productPrice, facebookParams, EventServiceType.SERVICE_GETIR_ARTISAN)

        // The Firebase and ProductAdded events are sent only when a current order exists at the
        // moment of tracking; the Firebase event uses that order's products.
        artisanOrderRepository.currentOrder?.let {
            orderAnalytics.trackEvent(
                FirebaseEvent.ADD_TO_CART,
                it.products,
                productPrice,
                clientRepository.client.id,
                serviceName,
                serviceId
            )
        }
        artisanOrderRepository.currentOrder?.let {
            logProductEvent(it.id, serviceId, orderId, count, productPrice, productName, CommonEvents.ProductAdded, isDiscountedProduct = isDiscounted)
        }
    }

    /**
     * Common builder for product add and remove events. source defaults to the basket popup's
     * readable name; the product name is included only when not null, while the discount flag is
     * always put, even as null.
     */
    private fun logProductEvent(
        artisanOrderId: String?,
        shopId: String?,
        artisanProductId: String?,
        newCount: Int,
        initialProductPrice: Double,
        productName: String?,
        event: BaseEvents,
        source: String? = HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value,
        isDiscountedProduct: Boolean?
    ) {
        analyticsHelper.sendEventWithParams(event, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, artisanOrderId)
            put(CommonParams.RestaurantId, shopId)
            put(CommonParams.ProductId, artisanProductId)
            put(CommonParams.ProductQuantity, newCount)
            put(CommonParams.ProductPrice, initialProductPrice)
            put(CommonParams.Currency, AnalyticsEngine.currencyCode)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
            put(CommonParams.Source, source)
            if (productName != null) {
                put(CommonParams.ProductName, productName)
            }
            put(LocalsParams.DiscountedProduct, isDiscountedProduct)
        })
    }

    /**
     * Stores the chosen campaign, or null, under the selected-promo key; nothing in this class
     * reads it back.
     */
    override fun applyPromo(campaign: CampaignBO?) {
        keyValueDataStore.putValue(KEY_ARTISAN_SELECTED_PROMO, campaign)
    }

    /**
     * EmptyCartTapped is sent before the confirmation prompt; only the button at index 0 goes on
     * to clear the basket.
     */
    override fun clearBasket() {
        analyticsHelper.sendEventWithService(
            CommonEvents.EmptyCartTapped, configurationRepository.getCurrentActiveService()
        )
        output.showErrorPromptWithCallback(-227) { index, _ ->
            if (index == 0) {
                val currentOrder = artisanOrderRepository.currentOrder
                // A missing order means the screen is stale, so it refreshes; an order with a null
                // product list does nothing.
                if (currentOrder == null) {
                    output.onRefresh()
                } else {
                    val products = currentOrder.products
                    if (products != null) {
                        for (i in products.indices) {
                            // Locks every line during the clear request; each failure and warning
                            // callback unlocks them all again.
                            products[i].productButtonsDisabled = true
                        }
                        output.dismiss()
                        // The cleared time is recorded before the request is sent, so it is set
                        // even if the clear then fails.
                        configurationRepository.setBasketClearedTime(Calendar.getInstance().timeInMillis)
                        artisanOrderRepository.clearBasket(object : ArtisanOrderRepository.ClearArtisanBasketCallback {
                            override fun onError(promptModel: PromptModel) {
                                for (i in products.indices) {
                                    products[i].productButtonsDisabled = false
                                }
                                output.dismiss()
                                output.showPrompt(promptModel)
                            }

                            override fun onError(errorCode: Int) {
                                for (i in products.indices) {
                                    products[i].productButtonsDisabled = false
                                }
                                output.dismiss()
                                output.showErrorPrompt(errorCode)
                            }

                            // The current order and confirm timestamp are dropped only after the
                            // prompt, while CartEmptied is sent right away with the numeric
                            // service value.
                            override fun onBasketCleared(promptModel: PromptModel) {
                                output.showPrompt(promptModel).wait {
                                    artisanOrderRepository.setCurrentOrder(null)
                                    clearConfirmTimestamp()
                                    output.dismiss()
                                }
                                analyticsHelper.sendEventWithService(CommonEvents.CartEmptied, 6)
                            }

                            override fun onBasketClearWarning(promptModel: PromptModel) {
                                for (i in products.indices) {
                                    products[i].productButtonsDisabled = false
                                }
                                output.dismiss()
                                output.showPromptWithClick(promptModel) { _, _ ->
                                    // refresh page
                                    output.onRefresh()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Always calls showBasket, even without an order (then with a null shop, an empty list and
     * null promotions); the amount is shown only when totalPrice is set, with the struck total
     * only when promotions exist.
     */
    override fun refreshBasket() {
        val artisanOrderBO = artisanOrderRepository.currentOrder
        val artisanProductBOS = ArrayList<ArtisanProductBO?>()
        var shop: ArtisanDashboardItemBO? = null
        if(artisanOrderBO !=null) {
            artisanOrderBO.totalPrice?.let {
                output.showBasketAmount(
                    it, if (artisanOrderBO.promotions.isNullOrEmpty()) null else artisanOrderBO.totalStruckPrice
                )
            }
            artisanOrderBO.products?.let { artisanProductBOS.addAll(it) }
            if (artisanOrderBO.shop != null) {
                shop = artisanOrderBO.shop
            }


        }
        output.showBasket(shop,  artisanProductBOS,filterAutoApplyPromotions(artisanOrderBO))
    }

    /**
     * Requests recommendations for the current basket, using each line's product field as its id;
     * a missing shop sends empty strings, the language is fixed and the minimum amount is 0. On
     * success they go to showRecommendedProducts, and on either error overload nothing is shown.
     */
    override fun proceedToCheckout(shopDashboardItemBO: ArtisanDashboardItemBO?, currentArtisanOrderItems: List<ArtisanProductBO>) {
        val productIds = currentArtisanOrderItems.map { it.product }

        basketRepository.fetchRecommendedProducts(
            shopId = shopDashboardItemBO?.id ?: "",
            language = "TR",
            shopType = shopDashboardItemBO?.type ?: "",
            location = ArtisanClientLocationModel(
                lat = clientRepository.clientLocation?.latitude,
                lon = clientRepository.clientLocation?.longitude
            ),
            currentProductIds = productIds,
            orderId = artisanOrderRepository.currentOrder.id,
            minBasketAmount = 0,
            callback = object : BasketRepositoryImpl.RecommendedProductsCallback {
                override fun onRecommendationsLoaded(
                    recommendedProductsModel: ArtisanRecommendationProductsDTO?,
                    promptModel: PromptModel?
                ) {
                    output.showRecommendedProducts(
                        shop = shopDashboardItemBO,
                        recommendedProductList = recommendedProductsModel?.recommendationProducts,
                        transactionId = recommendedProductsModel?.transactionId,
                    )
                }

                override fun onError(errorCode: Int) {

                }

                override fun onError(promptModel: PromptModel?) {

                }
            }
        )
    }

    /**
     * Adds one unit of a recommended product through the worker, passing the recommendation page
     * and transaction id on to it.
     */
    override fun onRecommendedProductClicked(shopId: String, product: ArtisanProductBO, position: Int, recommendedPage: Int?, recommendationTransactionId: String?) {
        artisanOrderWorker.addProductToBasket(shopId, product, 1, object:
            ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
            override fun onProductChanged(changeProductOfOrderDTO: ChangeProductOfOrderDTO?, promptModel: PromptModel?) {
                // Sent as soon as the change succeeds, before the prompt and before the new order
                // is stored.
                trackRecommendedProductAdded(
                    orderId = artisanOrderRepository.currentOrder.id,
                    shopId = shopId,
                    productId = product.id,
                    position = position,
                    count = 1,
                    price = product.price,
                    name = product.name
                )
                output.showPrompt(promptModel).wait {
                    artisanOrderWorker.updateOrder(changeProductOfOrderDTO?.artisanOrder)
                    output.dismiss()
                }
            }

            override fun onProductChangeFailed(promptModel: PromptModel?) {
            }

            // Failure paths unlock the clicked product object itself, not a line of the current
            // order.
            override fun onProductChangeWarning(promptModel: PromptModel?) {
                product.productButtonsDisabled = false
                output.dismiss()
                output.showPromptWithClick(promptModel) { i, s ->
                    // refresh page
                    output.onRefresh()
                }
            }

            override fun onProductChangeRetry(promptModel: PromptModel?) {
                product.productButtonsDisabled = false
                output.dismiss()
                output.showPromptWithClick(promptModel) { i, s ->
                    // refresh page
                    output.onRefresh()
                }
            }

            override fun onError(promptModel: PromptModel?) {
                product.productButtonsDisabled = false
                output.dismiss()
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                product.productButtonsDisabled = false
                output.dismiss()
                output.showErrorPrompt(errorCode)
            }
        }, null, null, null, recommendedPage, recommendationTransactionId)
    }

    /**
     * Analytics only: logs a floating-widget tap with the recommendation transaction id.
     */
    override fun applyTransaction(transactionId: String?) {
        analyticsHelper.sendEventWithParams(CommonEvents.FloatingWidgetTapped, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.Source, "basketRecommendation")
            put(CommonParams.Id, transactionId)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
        })
    }

    /**
     * Analytics only: both lists are mapped the same way, including the selected amount id as the
     * option id, and sent in one RecommendedListViewed event.
     */
    override fun submitBasket(basketList: List<ArtisanProductBO>, recommendedList: List<ArtisanProductBO>, transactionId: String?) {
        val BasketList = arrayListOf<ProductModel>().apply {
            basketList.forEach { artisanProductBO ->
                add(ProductModel().apply {
                    productId = artisanProductBO.id
                    productName = artisanProductBO.name
                    price = artisanProductBO.price
                    quantity = artisanProductBO.count
                    artisanOptionId = artisanProductBO.selectedAmount?.id
                })
            }
        }
        val RecommendedList = arrayListOf<ProductModel?>().apply {
            recommendedList.forEach { artisanProductBO ->
                add(ProductModel().apply {
                    productId = artisanProductBO.id
                    productName = artisanProductBO.name
                    price = artisanProductBO.price
                    quantity = artisanProductBO.count
                    artisanOptionId = artisanProductBO.selectedAmount?.id
                })
            }
        }
        analyticsHelper.sendEventWithParams(CommonEvents.RecommendedListViewed, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.BasketList, BasketList)
            put(CommonParams.RecommendedList, RecommendedList)
            put(CommonParams.Source, "basketRecommendation")
            put(CommonParams.TransactionId, transactionId)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_ARTISAN.value)
        })
    }

    /**
     * Closing the basket clears any pending deeplink actions in the configuration repository.
     */
    override fun closeBasket() {

        configurationRepository.resetDeeplinkActions()

    }


    /**
     * Opens the shop only when the order, its shop and the shop id all exist. A missing shop or a
     * null id makes the let chain yield null, so the elvis calls onRefresh; a missing order
     * refreshes directly.
     */
    override fun goToShop() {
        val currentOrder = artisanOrderRepository.currentOrder
        if (currentOrder != null) {
            currentOrder.shop?.let {
                it.id?.let { shopId ->
                    trackRestaurantClicked(it)
                    output.openShop(shopId)
                }
            } ?: output.onRefresh()
        } else {
            output.onRefresh()
        }
    }

    /**
     * Builds the RestaurantClicked parameters through ShopEventMapper with the basket as the shop
     * source.
     */
    private fun trackRestaurantClicked(shop: ArtisanDashboardItemBO?) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.RestaurantClicked,
            ShopEventMapper.buildItemParams(
                ArtisanShopEventItem(
                    shop,
                    ShopSources.BASKET.value
                )
            )
        )
    }

    /**
     * Returns the index of the first product whose price changed, or -1 for none or a null list.
     * Example: flags [false, true, true] give 1.
     */
    override fun getProductCount(artisanProducts: ArrayList<ArtisanProductBO>?): Int {
        var count = -1
        artisanProducts?.let {
            for ((i, artisanProduct) in it.withIndex()) {
                if (artisanProduct.isPriceChanged) {
                    count = i
                    break
                }
            }
        }

        return count
    }

    /**
     * True as soon as any product has isPriceChanged set; a null or empty list gives false.
     */
    override fun hasRemovedProducts(artisanProducts: ArrayList<ArtisanProductBO>?): Boolean {
        var exist = false
        if (artisanProducts != null && artisanProducts.isNotEmpty()) {
            for (artisanProduct in artisanProducts) {
                if (artisanProduct.isPriceChanged) {
                    exist = true
                    break
                }
            }
        }
        return exist
    }

    /**
     * Clears the confirm timestamp, then resets the order to null and hides the basket content,
     * either after the popup is clicked or at once when there is no popup or it could not be
     * shown.
     */
    private fun showBasketMismatchPopup(basketMismatchPopup: BasketMismatchPopupModel?) {
        clearConfirmTimestamp()
        if (basketMismatchPopup == null || output.showPromptWithClick(toPromptModel(basketMismatchPopup)) { _, _ ->
                updateOrderState(null)
            } == null) {
            updateOrderState(null)
        }
    }

    /**
     * Stores the given order through the worker, dismisses, and hides the basket content unless
     * notify is false.
     */
    private fun updateOrderState(artisanOrder: ArtisanOrderBO?, notify: Boolean = true) {
        artisanOrderWorker.updateOrder(artisanOrder)
        output.dismiss()
        if (notify) output.hideBasketContent()
    }

    /**
     * Stores the server's order and hides the content first, then shows the mismatch popup, if
     * any, as a plain prompt.
     */
    private fun showConfirmMismatch(data: ArtisanConfirmBasketResponseModel.Data) {
        updateOrderState(data.artisanOrder)
        data.basketMismatchPopup?.let {
            output.showPrompt(toPromptModel(it))
        }
    }

    /**
     * Stores the server's order before showing the removed-products list built from it.
     */
    private fun showRemovedProductsPopup(data: ArtisanConfirmBasketResponseModel.Data) {
        updateOrderState(data.artisanOrder)
        output.showRemovedProductsPopup(
            buildRemovedProductsPopup(data.artisanOrder?.removedProductsInfo)
        )
    }

    /**
     * Each removed product uses its own image URL, else the first of its image URLs, and its own
     * amount text, else the selected amount's text.
     */
    private fun buildRemovedProductsPopup(removedProductsInfo: RemovedProductsInfo?): Popup =
        Popup(
            title = removedProductsInfo?.title,
            message = removedProductsInfo?.message,
            primaryBTN = PopupButton(text = removedProductsInfo?.positiveButton?.text),
            secondaryBTN = PopupButton(text = removedProductsInfo?.negativeButton?.text),
            dialogCustomListModel = removedProductsInfo?.products?.map {
                DialogCustomItemBO(
                    it.name,
                    it.imageURL ?: it.imageURLs?.firstOrNull(),
                    it.amountText ?: it.selectedAmount?.amountText,
                    -1
                )
            }
        )

    /**
     * Does not close anything itself: it stores a deeplink action in the configuration with the
     * basket as source and the current active service, for other code to pick up.
     */
    override fun dismissPopup() {
        val deeplinkAction = DeeplinkActionBO(
            screenType = 3,
            data = DeeplinkActionData(
                actionType = 603
            ),
            source = DeeplinkActionSource("", "basket"),
            activeService = configurationRepository.getCurrentActiveService()
        )
        configurationRepository.deeplinkAction = deeplinkAction
    }

    /**
     * Keys for the confirm timestamp and selected promo in keyValueDataStore, and the promotion
     * type that filterAutoApplyPromotions keeps.
     */
    companion object {
        private const val KEY_ARTISAN_CONFIRM_BASKET_TIMESTAMP =
            "artisan_confirm_basket_timestamp"
        private const val KEY_ARTISAN_SELECTED_PROMO =
            "artisa_checkout_selected_promo"
        private const val ICON_TYPE_AUTO_APPLY = 1
    }

    /**
     * Starts performance tracking as soon as the interactor is built, and puts the constructor's
     * mainThread and logger into the base class fields.
     */
    init {
        startPerformanceTracking(LocalsFirebaseTTIConfig.LocalsAddToBasketPage())
        this.mainThread = mainThread
        this.mLogger = logger
    }
}
