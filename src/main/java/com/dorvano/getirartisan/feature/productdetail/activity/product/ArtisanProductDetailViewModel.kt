/*
 * Hilt-injected view model for the product detail activity that adds nothing to
 * ArtisanBaseViewModel except exposing the inherited artisanRepositoryProvider as
 * repositoryProvider.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtisanProductDetailViewModel @Inject constructor(repositoryProvider: ArtisanRepositoryProvider) : ArtisanBaseViewModel(repositoryProvider) {
    override val repositoryProvider: ArtisanRepositoryProvider get() {
        return artisanRepositoryProvider
    }
}
