/*
 * Base view model that holds a field-injected, lazily created bottom sheets repository and passes
 * clearBottomSheets on to it.
 */
package com.dorvano.bottomsheets.base

import androidx.lifecycle.ViewModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import dagger.Lazy
import javax.inject.Inject

abstract class BottomSheetsBaseViewModel(open val coreRepositoryProvider: CoreRepositoryProvider) : ViewModel() {

    @Inject lateinit var bottomSheetsRepository: Lazy<BottomSheetsRepository>

    /**
     * Calling this before injection throws UninitializedPropertyAccessException; get() creates the
     * repository on first use.
     */
    fun clearBottomSheets() {
        bottomSheetsRepository.get().clearBottomSheets()
    }
}
