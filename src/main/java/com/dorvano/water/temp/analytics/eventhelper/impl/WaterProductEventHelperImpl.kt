/*
 * Maps water product models to analytics calls for AppsFlyer, Facebook, Firebase and the proxy
 * event stream, all through the injected AnalyticsHelper. Each interface method picks one event
 * and builds its parameters from one of three model types. WaterProductEventModel feeds Facebook
 * and AppsFlyer, WaterProductBasketEventModel feeds proxy events through buildProductParams, and
 * WaterFirebaseModel is converted by WaterEventMappers. The Facebook methods also resolve a
 * service from the model's domainType through WaterDomains. Nothing is stored between calls, so
 * the methods do not depend on each other's order.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.events.WaterAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.WaterAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.mapper.WaterEventMappers
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.analytics.model.WaterProductEventModel
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject

class WaterProductEventHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) : WaterProductEventHelper {

    override fun trackProductView(model: WaterProductEventModel) {
        // Starts from buildFacebookParams and adds value and service type. CONTENT_ID and
        // CONTENT_TYPE are put again with the same values, which only overwrites the existing
        // entries. The price goes through orZero here, as in trackProductDetailView.
        val params = buildFacebookParams(model).apply {
            put(FacebookParam.VALUE, model.price.orZero())
            put(FacebookParam.SERVICE_TYPE, 8)
            put(FacebookParam.CONTENT_ID, model.id)
            put(FacebookParam.CONTENT_TYPE, "product")
        }

        analyticsHelper.logFacebookEventWithParams(
            FacebookEvent.VIEWED_CONTENT,
            params,
            WaterDomains.getWaterService(model.domainType)
        )
    }

    /**
     * Shares WaterEventMappers.toFirebaseParams with trackProductListImpression. The two differ
     * only in the Firebase event: VIEW_ITEM here, ADD_TO_CART there.
     */
    override fun trackProductListView(model: WaterFirebaseModel) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.VIEW_ITEM,
            WaterEventMappers.toFirebaseParams(model)
        )
    }

    /**
     * Shares buildProductParams with trackProductRemoveFromBasket and trackBasketProductChange.
     * All three send the same nine keys and differ only in the CommonEvents value passed.
     */
    override fun trackProductAddToBasket(product: WaterProductBasketEventModel) {
        val params = buildProductParams(product)
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, params)
    }

    override fun trackProductRemoveFromBasket(product: WaterProductBasketEventModel) {
        val params = buildProductParams(product)
        analyticsHelper.sendEventWithParams(CommonEvents.ProductAdded, params)
    }

    /**
     * Sends the same ten keys as trackProductPurchase, listed in a different order. Since the
     * result is a HashMap, key order has no effect, so the two differ only in the event
     * (ContentViewMP vs AddToCardMP). categoryId is reported under ContentType.
     */
    override fun trackProductClick(model: WaterProductEventModel) {
        val params = pairsToHashMap<AFParamsBase, Any>(
            AFParams.ContentId to model.id,
            AFParams.ContentType to model.categoryId,
            AFParams.Currency to AnalyticsEngine.currencyCode,
            AFParams.Price to model.price,
            AFParams.Quantity to model.quantity,
            WaterAFParams.BrandId to model.brandId,
            WaterAFParams.BrandName to model.brandName,
            WaterAFParams.VendorId to model.vendorId,
            WaterAFParams.ContentName to model.name,
            AFParams.ServiceType to 8
        )
        analyticsHelper.trackAppsFlyerEvent(WaterAFEvents.ContentViewMP, params)
    }

    override fun trackBasketProductChange(product: WaterProductBasketEventModel) {
        val params = buildProductParams(product)
        analyticsHelper.sendEventWithParams(CommonEvents.ProductRemoved, params)
    }

    override fun trackProductListImpression(model: WaterFirebaseModel) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.ADD_TO_CART,
            WaterEventMappers.toFirebaseParams(model)
        )
    }

    /**
     * Price goes as a separate value argument, and the map holds only the three base Facebook
     * params. trackProductView, by contrast, also puts VALUE and SERVICE_TYPE into the map.
     */
    override fun trackProductDetailView(model: WaterProductEventModel) {
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            model.price.orZero(),
            buildFacebookParams(model),
            WaterDomains.getWaterService(model.domainType)
        )
    }

    /**
     * Currency is read from AnalyticsEngine.currencyCode at call time, as in trackProductClick, so
     * both report whatever currency is current when the event fires.
     */
    override fun trackProductPurchase(model: WaterProductEventModel) {
        val params = pairsToHashMap<AFParamsBase, Any>(
            AFParams.ContentId to model.id,
            AFParams.ContentType to model.categoryId,
            WaterAFParams.BrandId to model.brandId,
            WaterAFParams.BrandName to model.brandName,
            AFParams.Currency to AnalyticsEngine.currencyCode,
            AFParams.Price to model.price,
            WaterAFParams.VendorId to model.vendorId,
            AFParams.ServiceType to 8,
            WaterAFParams.ContentName to model.name,
            AFParams.Quantity to model.quantity
        )
        analyticsHelper.trackAppsFlyerEvent(WaterAFEvents.AddToCardMP, params)
    }

    /**
     * Base Facebook map shared by trackProductView and trackProductDetailView. Its content type is
     * always "product", and currency is read on every call, so a later currency change shows in
     * the next event.
     */
    fun buildFacebookParams(model: WaterProductEventModel): HashMap<FacebookParam, Any?> =
        pairsToHashMap(
            FacebookParam.CONTENT_ID to model.id,
            FacebookParam.CONTENT_TYPE to "product",
            FacebookParam.CURRENCY to AnalyticsEngine.currencyCode
        )

    /**
     * The return type is inferred, with keys from both CommonParams and WaterParams.
     * carboyDepositStatus is the only field given a fallback; every other field goes into the map
     * as it is.
     */
    fun buildProductParams(product: WaterProductBasketEventModel) =
        pairsToHashMap(
            CommonParams.ServiceType to 8,
            CommonParams.ProductId to product.id,
            CommonParams.ProductName to product.name,
            CommonParams.ProductPrice to product.price,
            CommonParams.ProductCategoryId to product.categoryId,
            CommonParams.BrandName to product.brandName,
            WaterParams.VendorId to product.vendorId,
            // 4 is sent when the deposit status is unknown
            WaterParams.CarboyDepositStatus to (product.carboyDepositStatus ?: 4),
            CommonParams.Source to product.source
        )
}
