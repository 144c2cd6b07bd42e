/*
 * Holds the walkthrough pages as a read-only StateFlow built from business items, where null
 * title, description or URL become empty strings. It tracks whether the user reached the last page
 * and reports that flag when the walkthrough is closed. Opening the popup increments a persisted
 * seen counter and sends it together with the current page count, so updateItems should run before
 * trackPopupSeen to report the right count.
 */
package com.dorvano.getirartisan.feature.walkthrough

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ArtisanWalkthroughViewModel @Inject constructor(artisanRepositoryProvider: ArtisanRepositoryProvider) :
    ArtisanBaseViewModel(artisanRepositoryProvider) {

    override val repositoryProvider: ArtisanRepositoryProvider = artisanRepositoryProvider

    private val mutableItems = MutableStateFlow<List<ArtisanWalkthroughDialogUIItem>>(emptyList())
    val items = mutableItems.asStateFlow()

    /**
     * Only ever set to true, by onPageChanged; it is never reset here.
     */
    var walkthroughCompleted: Boolean = false

    fun updateItems(promoWalkthroughItems: ArrayList<ArtisanWalkthroughItemBO>) {
        mutableItems.value = promoWalkthroughItems.map {
            ArtisanWalkthroughDialogUIItem(
                it.title.orEmpty(),
                it.description.orEmpty(),
                it.url.orEmpty(),
            )
        }
    }

    fun trackWalkthroughClosed(pageNumber: Int, isCloseButtonClicked: Boolean) {
        repositoryProvider.analyticsHelper.sendEvent(
            CommonEvents.WalkthroughClosed,
            hashMapOf<BaseParams, Any?>(
                CommonParams.PageNumber to pageNumber,
                CommonParams.ServiceType to repositoryProvider.configurationRepository.getCurrentActiveService(),
                CommonParams.WalkthroughCompleted to walkthroughCompleted,
                CommonParams.Action to if (isCloseButtonClicked) "Close Button" else "Tap"
            )
        )
    }

    fun trackPopupSeen() {
        // Reads, increments and writes back the stored count, so the first showing stores and
        // reports 1, and the next one 2.
        val seenCount =
            repositoryProvider.keyValueDataStore.getInt("artisan_walkthrough_pop_up_seen", 0) + 1
        repositoryProvider.keyValueDataStore.putInt("artisan_walkthrough_pop_up_seen", seenCount)
        repositoryProvider.analyticsHelper.sendEvent(
            CommonEvents.WalkthroughPopupSeen,
            hashMapOf<BaseParams, Any?>(
                CommonParams.AvailablePageCount to mutableItems.value.size,
                CommonParams.WalkthroughName to "Locals Walkthrough",
                CommonParams.SeenCount to seenCount,
                CommonParams.ServiceType to repositoryProvider.configurationRepository.getCurrentActiveService()
            )
        )
    }

    // Marks the walkthrough as completed once the last page is reached
    fun onPageChanged(currentPage: Int, totalPage: Int) {
        // currentPage counts from zero: with totalPage 3, reaching index 2 gives 2 + 1 == 3, and
        // the walkthrough is marked completed.
        if (currentPage + 1 == totalPage) walkthroughCompleted = true
    }

    companion object
}
