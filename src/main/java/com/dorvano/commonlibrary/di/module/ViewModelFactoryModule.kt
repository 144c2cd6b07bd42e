/*
 * Makes ViewModelFactory the answer wherever activity-scoped code injects
 * ViewModelProvider.Factory, and neither the binding nor the class carries a scope, so each
 * injection gets a new factory.
 */
package com.dorvano.commonlibrary.di.module

import androidx.lifecycle.ViewModelProvider
import com.dorvano.commonlibrary.di.factory.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Module binding [ViewModelFactory] as the [ViewModelProvider.Factory]
 * in the activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory
}
