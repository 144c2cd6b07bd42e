/*
 * Only a merchant search whose shouldShowKeyboardOnSearch equals true opens with the keyboard;
 * every other mode, or a non-true flag, gives false.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import javax.inject.Inject

class ShouldShowInitialKeyboardUseCase @Inject constructor() {

    operator fun invoke(searchMode: ArtisanSearchMode): Boolean {
        return when (searchMode) {
            is ArtisanSearchMode.ArtisanMerchantSearch -> searchMode.shouldShowKeyboardOnSearch == true
            else -> false
        }
    }
}
