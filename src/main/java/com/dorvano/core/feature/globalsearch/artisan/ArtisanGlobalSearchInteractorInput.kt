/*
 * Declares what the artisan global search screen asks of its interactor: taps, text changes,
 * history actions and public-state updates. ArtisanGlobalSearchInteractor implements each one.
 */
package com.dorvano.core.feature.globalsearch.artisan

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.common.model.product.ArtisanProductBO

interface ArtisanGlobalSearchInteractorInput : BaseInteractorInput {
    fun updatePublicState()
    fun onShopClicked(
        shop: ArtisanDashboardItemBO,
        position: Int,
        searchKeyword: String?,
        searchRowIndex: String?
    )

    /**
     * In ArtisanGlobalSearchInteractor, searchTransactionId feeds only analytics; the deeplink
     * uses the stored id.
     */
    fun onProductClicked(
        shopId: String,
        product: ArtisanProductBO,
        searchKeyword: String,
        searchTransactionId: String?,
        position: Int?
    )

    fun searchTextChanged(newSearchText: String)
    fun onClearHistoryRequested()
    fun saveSearchKeyword(searchKeyword: String)
}
