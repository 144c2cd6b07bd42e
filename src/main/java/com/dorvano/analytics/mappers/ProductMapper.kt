/*
 * Reshapes a ProductModel into the other product models that JsonMapper turns into JSON, and into
 * a Google Analytics ecommerce Product. Each function copies fields one to one and renames
 * orderCount to quantity wherever the target has that field. No state is kept between calls.
 */
package com.dorvano.analytics.mappers

import androidx.annotation.RestrictTo
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.models.ArtisanAppsflyerEvent
import com.dorvano.analytics.models.FoodAppsflyerModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.models.ProductModelAF
import com.dorvano.analytics.models.ProductModelFirebase
import com.dorvano.analytics.models.WaterAppsflyerModel
import com.google.android.gms.analytics.ecommerce.Product

@RestrictTo(RestrictTo.Scope.LIBRARY)
object ProductMapper {

    /**
     * Keeps only id, orderCount and price; every other field takes the ProductModel constructor's
     * default.
     */
    fun toIdPriceQuantityModel(product: ProductModel): ProductModel {
        return product.run {
            ProductModel(id = id, orderCount = orderCount, price = price)
        }
    }

    fun toNamedProductModel(product: ProductModel): ProductModel {
        return product.run {
            ProductModel(id = id, orderCount = orderCount, price = price, category = category, name = name)
        }
    }

    /**
     * brand, category and name become "" when null, so JsonMapper's putOpt still writes those
     * keys. A null price or quantity stays null, so its key is left out.
     */
    fun toProductModelFirebase(product: ProductModel): ProductModelFirebase {
        return product.run {
            ProductModelFirebase(
                id = id,
                price = price,
                brand = brand.orEmpty(),
                quantity = orderCount,
                category = category.orEmpty(),
                name = name.orEmpty(),
                serviceType = serviceType
            )
        }
    }

    fun toArtisanAppsflyerEvent(product: ProductModel): ArtisanAppsflyerEvent {
        return product.run {
            ArtisanAppsflyerEvent(
                id = id,
                quantity = orderCount,
                price = price,
                brand = brand,
                brandId = brandId,
                name = name,
                currency = currency
            )
        }
    }

    fun toFoodAppsflyerModel(product: ProductModel): FoodAppsflyerModel {
        return product.run {
            FoodAppsflyerModel(
                id = id,
                quantity = orderCount,
                price = price,
                brand = brand,
                brandId = brandId,
                name = name,
                currency = currency
            )
        }
    }

    /**
     * Differs from the food and artisan mappings only by also copying vendorId.
     */
    fun toWaterAppsflyerModel(product: ProductModel): WaterAppsflyerModel {
        return product.run {
            WaterAppsflyerModel(
                id = id,
                quantity = orderCount,
                price = price,
                brand = brand,
                brandId = brandId,
                name = name,
                currency = currency,
                vendorId = vendorId
            )
        }
    }

    /**
     * Null fields become values the Product setters accept: a null orderCount gives quantity 0 and
     * a null price gives 0.0.
     */
    fun toGoogleProduct(product: ProductModel): Product {
        return Product()
            .setId(product.id.orEmpty())
            .setName(product.name.orEmpty())
            .setCategory(product.category.orEmpty())
            .setQuantity(product.orderCount ?: 0)
            .setPrice(product.price ?: 0.0)
    }

    /**
     * currency is read from AnalyticsEngine.currencyCode at call time, not from the product as in
     * the food, water and artisan mappings. id and name become contentId and contentName.
     */
    fun toProductModelAF(product: ProductModel): ProductModelAF {
        return product.run {
            ProductModelAF(
                contentId = id,
                contentName = name,
                brand = brand,
                quantity = orderCount,
                price = price,
                type = type,
                brandId = brandId,
                currency = AnalyticsEngine.currencyCode
            )
        }
    }
}
