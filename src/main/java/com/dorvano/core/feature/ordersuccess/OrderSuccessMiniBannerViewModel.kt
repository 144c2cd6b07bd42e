/*
 * Keeps the mini banners for the order success screen in a state flow and passes banner analytics
 * events to the injected use case. Callers push a list with setBanners and observe it through
 * banners. Each event is sent in its own coroutine in viewModelScope, so sends still pending are
 * cancelled when the view model is cleared.
 */
package com.dorvano.core.feature.ordersuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase
import com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner.MiniBannerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderSuccessMiniBannerViewModel @Inject constructor(private val miniBannerEventsUseCase: MiniBannerEventsUseCase) : ViewModel() {

    /**
     * The backing flow starts empty and only setBanners writes to it, while observers get a
     * read-only view.
     */
    private val mutableBanners = MutableStateFlow<List<MiniBannerItem>>(emptyList())
    val banners: StateFlow<List<MiniBannerItem>> = mutableBanners.asStateFlow()

    fun sendMiniBannerEvent(miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent) {
        viewModelScope.launch {
            miniBannerEventsUseCase.dispatch(
                MiniBannerEventsUseCase.Param(
                    miniBannerAnalyticsEvent
                )
            )
        }
    }

    fun setBanners(banners: List<MiniBannerItem>) {
        // StateFlow skips a value equal to the current one, so setting an equal list emits nothing
        // to collectors.
        mutableBanners.value = banners
    }
}
