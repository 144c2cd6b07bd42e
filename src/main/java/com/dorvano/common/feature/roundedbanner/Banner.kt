/*
 * Holds either a plain banner business object or a map banner model in one sealed type, so callers
 * can branch exhaustively on the kind, and each variant exposes its payload through a read-only
 * property.
 */
package com.dorvano.common.feature.roundedbanner

import com.dorvano.common.feature.roundedbanner.map.MapBannerModel
import com.dorvano.core.domain.model.business.BannerBO

sealed interface Banner {
    data class DefaultBanner(private val banner: BannerBO) : Banner {
        val bannerBo: BannerBO
            get() = banner
    }

    data class MapBanner(private val banner: MapBannerModel) : Banner {
        val bannerModel: MapBannerModel
            get() = banner
    }
}
