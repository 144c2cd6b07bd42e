/*
 * A Hilt-injected view model with no state or methods of its own; it only returns the injected
 * provider through the repositoryProvider override.
 */
package com.dorvano.getirartisan.feature.artisansearch

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtisanSearchViewModel @Inject constructor(override val artisanRepositoryProvider: ArtisanRepositoryProvider): ArtisanBaseViewModel(artisanRepositoryProvider) {

    override val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider
}
