/*
 * Builds a sample inactive Promo with empty product and file lists, fixed text and no claim, usage
 * or end date, and renders it through PromoItemCloseComponent, held as a composable lambda value.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.runtime.Composable
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import com.dorvano.market.feature.promoverse.model.Promo

/**
 * The onEvent handler ignores every CampaignUIEvent, so interactions in this rendering change
 * nothing.
 */
internal val closeLambda: @Composable () -> Unit = {

    val products = listOf<Product>()
    val files = listOf<AttachedFile>()

    val dummyCampaign = Promo(
        id = "promo1",
        products = products,
        code = "SPT-300",
        isActive = false,
        imageUrl = "https://cdn.market.example/sample-product-image.png",
        title = "İndirimli Ürünler",
        description = "Sepetini 300 TL yap, ürünleri sepette yakala!",
        isClaimed = null,
        remainingUsage = null,
        endDate = null,
        attachedFiles = files
    )

    PromoItemCloseComponent(
        item = dummyCampaign,
        onEvent = { _: CampaignUIEvent -> }
    )

}
