/*
 * Thin view model that forwards the sheet's screen and click tracking to
 * RedirectionBottomSheetAnalytics.
 */
package com.dorvano.finance.presentation.ui

import androidx.lifecycle.ViewModel
import com.dorvano.finance.presentation.RedirectionBottomSheetAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FinanceBottomSheetViewModel @Inject constructor(
    private val redirectionBottomSheetAnalytics: RedirectionBottomSheetAnalytics
) : ViewModel() {
    fun trackRedirectionScreen(pageId: Int?, domainType: Int?) {
        redirectionBottomSheetAnalytics.trackRedirectionScreen(pageId, domainType)
    }

    /**
     * Unlike the screen call, pageId is non-null here; the fragment calls this only once action
     * data exists.
     */
    fun trackRedirectionClick(pageId: Int, domainType: Int?) {
        redirectionBottomSheetAnalytics.trackRedirectionClick(pageId, domainType)
    }
}
