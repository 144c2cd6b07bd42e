/*
 * Holds the rates screen's state in Compose MutableState fields behind getter and setter pairs. A
 * composable that reads a getter recomposes when the matching setter changes the value. The
 * initial state has no rates and no error, is not loading or refreshing, and is visible and
 * enabled.
 */
package com.dorvano.finance.fx.ui.rates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel

@Stable
class RatesOverviewUiState {
    /**
     * The cached rates and the current rates are independent, so setting one never clears or
     * copies the other.
     */
    private val cachedRates: MutableState<CurrencyRateListModel?> = mutableStateOf<CurrencyRateListModel?>(null)
    private val rates: MutableState<CurrencyRateListModel?> = mutableStateOf<CurrencyRateListModel?>(null)
    private val loading: MutableState<Boolean> = mutableStateOf(false)
    private val visible: MutableState<Boolean> = mutableStateOf(true)
    private val errorMessage: MutableState<String?> = mutableStateOf<String?>(null)
    private val refreshing: MutableState<Boolean> = mutableStateOf(false)
    private val enabled: MutableState<Boolean> = mutableStateOf(true)

    fun getRates() = rates.value

    /**
     * Passing null clears the current rates. A screen reading getRates then sees no data, although
     * getCachedRates may still return a model.
     */
    fun setRates(model : CurrencyRateListModel?) {
        rates.value = model
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }

    fun getEnabled() = enabled.value

    fun getErrorMessage() = errorMessage.value

    fun getLoading() = loading.value

    fun getVisible() = visible.value

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    fun setCachedRates(cachedRates: CurrencyRateListModel?) {
        this.cachedRates.value = cachedRates
    }

    fun getCachedRates(): CurrencyRateListModel? {
        return cachedRates.value
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    fun getRefreshing() = refreshing.value

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage.value = errorMessage
    }
}
