/*
 * Contributes TaxiHomeViewModel to the multibound ViewModel map of the activity component, keyed
 * through ViewModelKey. The map injected in this component therefore holds an entry for it under
 * its class.
 */
package com.dorvano.getirtaxi.di.module

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.dorvano.getirtaxi.di.annotations.ViewModelKey
import com.dorvano.getirtaxi.feature.home.TaxiHomeViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
@StabilityInferred(parameters = 1)
abstract class TaxiHomeViewModelModule {

    /**
     * Returns ViewModel rather than TaxiHomeViewModel because all values in one multibound map
     * must share a single type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxiHomeViewModel::class)
    abstract fun bindTaxiHomeViewModel(viewModel: TaxiHomeViewModel): ViewModel
}
