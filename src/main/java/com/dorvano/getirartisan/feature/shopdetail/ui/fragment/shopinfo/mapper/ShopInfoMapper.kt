/*
 * Converts the domain shop-info object into the parcelable UI model, swapping null text for empty
 * strings and dropping incomplete entries.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.mapper

import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.model.ShopInfoItemUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.model.ShopInfoUIModel

object ShopInfoMapper {

    /**
     * Returns null only when the input is null.
     */
    fun map(shopInfoDTO: ArtisanDashboardItemBO.ShopInfo?): ShopInfoUIModel? {
        shopInfoDTO?.let { shopInfo ->
            val title: String = shopInfo.title ?: ""
            val informationText = shopInfo.informationText
            val infos: ArrayList<ShopInfoItemUIModel> = ArrayList()
            // A null infos list produces an empty list. An entry is kept only if its title and its
            // description both pass hasText.
            shopInfo.infos?.forEach { dto ->
                if (dto.title.hasText() && dto.description.hasText()) {
                    // The "" fallbacks only satisfy the non-null types, since both fields were
                    // already checked.
                    infos.add(ShopInfoItemUIModel(dto.title ?: "", dto.description ?: ""))
                }
            }
            return ShopInfoUIModel(
                title = title,
                informationText = informationText,
                infos = infos
            )
        }
        return null
    }
}
