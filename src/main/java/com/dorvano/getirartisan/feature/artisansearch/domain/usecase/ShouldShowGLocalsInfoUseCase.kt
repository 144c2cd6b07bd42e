package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import javax.inject.Inject

class ShouldShowGLocalsInfoUseCase @Inject constructor(
    val repositoryProvider: ArtisanRepositoryProvider
) {
    // Returns true and counts the view while the stored count is below the limit
    fun tryConsumeViewCount(maxViewCountLimit: Int): Boolean {
        // The count is stored under a fixed key, so it persists across instances. With limit 3,
        // the first three calls return true and later ones false. A limit of 0 or below never
        // shows.
        val key = "glocals_bottomsheet_info_current_count"
        val current = repositoryProvider.keyValueDataStore.getInt(key, 0);
        if (current < maxViewCountLimit) {
            repositoryProvider.keyValueDataStore.putInt(key, current + 1)
            return true
        }
        return false
    }
}
