/*
 * Hilt module installed in the view model component, binding the home screen's A/B test interfaces
 * to concrete classes so that each view model gets one shared instance per binding.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.abtest.MoovHomeABTestProvider
import com.dorvano.getirmoov.feature.home.abtest.MoovHomeABTestProviderImpl
import com.dorvano.getirmoov.feature.home.abtest.popup.MoovHomeIsInAppMessageEnabledScenario
import com.dorvano.getirmoov.feature.home.abtest.popup.MoovHomeIsInAppMessageEnabledVariant
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
interface MoovHomeViewModelModule {

    /**
     * ViewModelScoped keeps one provider per view model, so every injection point in that view
     * model shares it.
     */
    @Binds
    @ViewModelScoped
    fun bindABTestProvider(provider: MoovHomeABTestProviderImpl): MoovHomeABTestProvider

    /**
     * Any request for the in-app-message variant is served by the scenario class, again one
     * instance per view model.
     */
    @Binds
    @ViewModelScoped
    fun bindInAppMessageEnabledVariant(
        scenario: MoovHomeIsInAppMessageEnabledScenario,
    ): MoovHomeIsInAppMessageEnabledVariant
}
