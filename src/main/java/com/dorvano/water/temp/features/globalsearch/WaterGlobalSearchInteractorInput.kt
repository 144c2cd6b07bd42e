/*
 * Declares the calls the search fragment makes on its interactor: saving keywords, updating the
 * query, reporting brand and product selections, and reset. It also redeclares lifecycle and
 * tracking members from BaseInteractorInput.
 */
package com.dorvano.water.temp.features.globalsearch

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface WaterGlobalSearchInteractorInput : BaseInteractorInput {
    fun saveSearchKeyword(searchKeyword: String)
    fun updateSearchText(newSearchText: String)
    fun selectBrand(vendorId: String, brandId: String, searchKeyword: String?, brandName: String, brandPosition: Int)
    fun onProductSelected(waterProduct: WaterProductBO, searchKeyword: String?)
    fun reset()

    override fun trackScreen(screenName: String?)

    override fun updateLastActiveTime()

    override fun isRestartTimeoutExceeded(): Boolean

    override fun onDestroyed()
}
