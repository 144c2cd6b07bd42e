/*
 * Hilt module that supplies fragment-scoped graphs with the host fragment's Context.
 */
package com.dorvano.market.feature.home

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class MarketHomeTabModule {

    @Provides
    @FragmentScoped
    fun provideContext(fragment: Fragment): Context = fragment.requireContext()
}
