/*
 * View model for the bottom sheet activity that adds nothing to ArtisanBaseViewModel; Hilt injects
 * the repository provider and passes it to the base constructor.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtisanProductBottomSheetActivityViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider
) : ArtisanBaseViewModel(artisanRepositoryProvider)
