/*
 * Maps a filter business object to MarketFilterUIModel. Each option is delegated to
 * MarketFilterOptionMapper, and the filter's slug, name, type, selection method and
 * single-selection flag are then written onto every option.
 */
package com.dorvano.market.ui.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.core.domain.model.business.MarketFilterBO
import com.dorvano.market.domain.model.business.MarketFilterType
import com.dorvano.market.domain.model.business.MarketSelectionMethod
import com.dorvano.market.ui.model.MarketFilterUIModel
import javax.inject.Inject

class MarketFilterMapper
@Inject
constructor(
    private val filterOptionMapper: MarketFilterOptionMapper
) : UIMapper<MarketFilterBO, MarketFilterUIModel> {

    override fun mapToUIModel(responseModel: MarketFilterBO?): MarketFilterUIModel? = responseModel?.run {
        val safeSlug = slug.orEmpty()
        val safeName = name.orEmpty()

        MarketFilterUIModel(
            safeSlug,
            safeName,
            options.orEmpty().mapNotNull { source ->
                source.let(filterOptionMapper::mapToUIModel)?.copy(
                    parentSlug = safeSlug,
                    parentName = safeName,
                    type = type ?: MarketFilterType.SingleSelect.type,
                    selectionMethod = selectionMethod ?: MarketSelectionMethod.OR.method,
                    isSingleSelection = isSingleSelection ?: false
                )
            }
        )
    }
}
