/*
 * Minimal view model for the deleted-account screen that supplies only the dependency provider the
 * shared base class requires.
 */
package com.dorvano.core.feature.accountmanagement

import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeletedAccountViewModel @Inject constructor(
    coreDependencyProvider: CoreDependencyProvider,
): CoreBaseViewModel(coreDependencyProvider) {
    override val dependencyProvider: CoreDependencyProvider get() {
        return coreDependencyProvider
    }
}
