/*
 * Hilt-injected view model for the promo shop list screen; it adds no members and passes the
 * injected repository provider to its base class.
 */
package com.dorvano.local.promoshoplist.ui

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromoShopListViewModel @Inject constructor(
    artisanRepositoryProvider: ArtisanRepositoryProvider
) : ArtisanBaseViewModel(artisanRepositoryProvider)
