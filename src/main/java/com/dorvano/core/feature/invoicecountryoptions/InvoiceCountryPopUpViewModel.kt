/*
 * Hilt-injected view model for the country pop-up that adds no state or logic of its own beyond
 * overriding dependencyProvider.
 */
package com.dorvano.core.feature.invoicecountryoptions

import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvoiceCountryPopUpViewModel @Inject constructor(coreDependencyProvider: CoreDependencyProvider)
    : CoreBaseViewModel(coreDependencyProvider) {
    override val dependencyProvider get() = coreDependencyProvider
}
