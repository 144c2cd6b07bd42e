/*
 * Contract for the market global search: view shown, text changes with the active service, product
 * clicks, history saving and showing state.
 */
package com.dorvano.core.feature.globalsearch.market

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.core.domain.model.business.MarketProductBO

interface MarketGlobalSearchInteractorInput: BaseInteractorInput {
    fun onSearchViewShown()
    fun onProductClicked(searchKeyword: String?, productBO: MarketProductBO, hasWideImage: Boolean, position: Int)
    fun saveSearchHistory(searchKeyword: String)
    fun setShowing(isShowing: Boolean)
    fun onSearchTextChanged(newSearchText: String?, activeService: Int)
}
