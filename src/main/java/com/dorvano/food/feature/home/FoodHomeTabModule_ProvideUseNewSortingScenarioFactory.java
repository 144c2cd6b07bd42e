/*
 * Supplies a FoodHomeUseNewSortingScenario by asking
 * FoodHomeTabModule.provideUseNewSortingScenario for it with an ABTestManager. The module and the
 * manager provider are stored untouched at construction, and nothing is resolved until get().
 * get() fetches the manager and routes through the static provideUseNewSortingScenario, which any
 * caller holding both objects can also use without a factory.
 */
package com.dorvano.food.feature.home;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;
import com.dorvano.food.feature.home.abtest.newSortingTest.FoodHomeUseNewSortingScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class FoodHomeTabModule_ProvideUseNewSortingScenarioFactory implements Factory<FoodHomeUseNewSortingScenario> {
    public final FoodHomeTabModule module;

    public final Provider<ABTestManager> abTestManagerProvider;

    public FoodHomeTabModule_ProvideUseNewSortingScenarioFactory(
            FoodHomeTabModule module,
            Provider<ABTestManager> abTestManagerProvider
    ) {
        this.module = module;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    @Override
    public FoodHomeUseNewSortingScenario get() {
        // The manager is requested from its provider on each call, so whether two scenarios share
        // one manager depends only on how that provider is scoped.
        return provideUseNewSortingScenario(module, abTestManagerProvider.get());
    }

    public static FoodHomeTabModule_ProvideUseNewSortingScenarioFactory create(
            FoodHomeTabModule module, Provider<ABTestManager> abTestManagerProvider) {
        return new FoodHomeTabModule_ProvideUseNewSortingScenarioFactory(module, abTestManagerProvider);
    }

    public static FoodHomeUseNewSortingScenario provideUseNewSortingScenario(FoodHomeTabModule instance,
                                                                                 ABTestManager abTestManager) {
        // If provideUseNewSortingScenario returns null, this throws instead of letting null be
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideUseNewSortingScenario(abTestManager));
    }
}
