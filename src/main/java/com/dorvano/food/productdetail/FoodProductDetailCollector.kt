/*
 * Handles product detail response events: on success it stores the product, logs view events to
 * Facebook and AppsFlyer, closes the "food-product-detail-data-service" task and sends the product
 * event. Not-found and failure events hide the loading state and show a prompt instead. The
 * success path must update productDetailItem before the AppsFlyer parameters are read, because
 * those values come from that item rather than from the event. Analytics errors are caught so that
 * the task is still finished.
 */
package com.dorvano.food.productdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.getirfood.domain.model.responseevents.productdetail.ResponseEventProductDetail
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FoodProductDetailCollector(private val viewModel: FoodProductDetailViewModel) :
    FlowCollector<ResponseEventProductDetail> {
    override suspend fun emit(value: ResponseEventProductDetail) {
        handleProductDetail(value)
    }

    suspend fun handleProductDetail(eventProductDetail: ResponseEventProductDetail) {
        when (eventProductDetail) {
            is ResponseEventProductDetail.Success -> {
                viewModel.loadingStateFlow.emit(false)
                viewModel.onTriggerPromptFactoryByPromptModel(eventProductDetail.prompt)
                viewModel.gotRestaurantFoodProduct(eventProductDetail.data)
                // Stores the new product in the shared detail item; the AppsFlyer fields below
                // read productId, productPrice, brandName and product from it.
                viewModel.apply {
                    productDetailItem.updateProduct(eventProductDetail.data)
                }
                // Any exception while building or sending analytics is swallowed here, so
                // finishTask and sendProductEvent below still run.
                try {
                    val paramsFb = HashMap<FacebookParam, Any?>()
                    paramsFb[FacebookParam.CURRENCY] =
                        AnalyticsEngine.getCurrencyCode()
                    paramsFb[FacebookParam.CONTENT_TYPE] =
                        arrayOf("product", "local_service_business")
                    paramsFb[FacebookParam.CONTENT_ID] =
                        eventProductDetail.data.id
                    paramsFb[FacebookParam.SERVICE_TYPE] =
                        EventServiceType.SERVICE_GETIR_FOOD
                    // The first VIEWED_CONTENT event uses the product id as content id and the
                    // product price as its value.
                    viewModel.analyticsHelper.logFacebookValueEventForService(
                        FacebookEvent.VIEWED_CONTENT,
                        eventProductDetail.data.price,
                        paramsFb,
                        EventServiceType.SERVICE_GETIR_FOOD
                    )
                    // The second VIEWED_CONTENT event is keyed by brand: its value is 0.0 and it
                    // gets a content id only when brandId is not null, so a product without a
                    // brand sends only currency and content type.
                    val cparamsFb = HashMap<FacebookParam, Any?>()
                    cparamsFb[FacebookParam.CURRENCY] =
                        AnalyticsEngine.getCurrencyCode()
                    cparamsFb[FacebookParam.CONTENT_TYPE] =
                        arrayOf("product", "local_service_business")
                    val sku = viewModel.productDetailItem.brandId
                    if (sku != null) cparamsFb[FacebookParam.CONTENT_ID] = sku
                    viewModel.analyticsHelper.logFacebookValueEventForService(
                        FacebookEvent.VIEWED_CONTENT,
                        0.0,
                        cparamsFb,
                        EventServiceType.SERVICE_GETIR_FOOD
                    )
                    viewModel.analyticsHelper.logFacebookEvent(FacebookEvent.ACHIEVED_LEVEL)
                    val afcparams = HashMap<AFParamsBase, Any?>()
                    afcparams[AFParams.ContentId] = viewModel.productDetailItem.productId
                    afcparams[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
                    afcparams[AFParams.Price] = viewModel.productDetailItem.productPrice
                    // A detail view always counts as one unit, whatever quantity the user later
                    // picks.
                    afcparams[AFParams.Quantity] = 1
                    afcparams[AFParams.Brand] = viewModel.productDetailItem.brandName
                    afcparams[AFParams.BrandId] = viewModel.productDetailItem.brandId
                    // Product name is null-safe; if the item holds no product, null is put in the
                    // map.
                    afcparams[AFParams.ContentName] = viewModel.productDetailItem.product?.name
                    afcparams[AFParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD
                    viewModel.analyticsHelper.trackAppsFlyerEvent(
                        FoodAFEvents.FoodContentView,
                        afcparams
                    )
                } catch (e: Exception) {
                    ignoreException(e)
                }
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = true
                )
                // Runs only after the task is finished, whether or not the analytics above threw.
                viewModel.sendProductEvent()
            }

            is ResponseEventProductDetail.ProductNotFound -> {
                viewModel.loadingStateFlow.emit(false)
                // The listener is not a suspend function, so showing the sheet is launched in the
                // view model's scope; only button id 0 emits true to sheetVisibleFlow.
                viewModel.showPromptWithListener(eventProductDetail.prompt) { buttonId, _ ->
                    if (buttonId == 0)
                        viewModel.viewModelScope.launch {
                            viewModel.sheetVisibleFlow.emit(true)
                        }
                }
                // A missing product still closes the task with success = true.
                viewModel.finishTask("food-product-detail-data-service", success = true)
            }

            is ResponseEventProductDetail.Failure -> {
                // For failures the task is closed first, then the prompt is shown, and loading is
                // turned off last.
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = false
                )
                viewModel.onTriggerPromptFactoryByPromptModel(eventProductDetail.prompt)
                viewModel.loadingStateFlow.emit(false)
            }

            is ResponseEventProductDetail.FailureByErrorCode -> {
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = false
                )
                // The prompt is built from the error code, since this event carries no prompt of
                // its own.
                viewModel.preparePromptModelByErrorCode(eventProductDetail.errorCode)
                viewModel.loadingStateFlow.emit(false)
            }
        }
    }
}
