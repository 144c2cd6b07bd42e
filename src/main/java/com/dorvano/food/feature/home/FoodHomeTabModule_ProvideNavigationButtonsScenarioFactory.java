/*
 * Supplies a FoodHomeNavigationButtonsScenario by delegating to
 * FoodHomeTabModule.provideNavigationButtonsScenario. The constructor and create only store the
 * module and an unresolved ABTestManager provider. get() resolves that provider and hands the
 * manager to the static provideNavigationButtonsScenario, which code that already holds a manager
 * can also call directly.
 */
package com.dorvano.food.feature.home;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;
import com.dorvano.food.feature.home.abtest.navigationButtonsTest.FoodHomeNavigationButtonsScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class FoodHomeTabModule_ProvideNavigationButtonsScenarioFactory implements Factory<FoodHomeNavigationButtonsScenario> {
    public final FoodHomeTabModule module;

    public final Provider<ABTestManager> abTestManagerProvider;

    public FoodHomeTabModule_ProvideNavigationButtonsScenarioFactory(
            FoodHomeTabModule module,
            Provider<ABTestManager> abTestManagerProvider
    ) {
        this.module = module;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    @Override
    public FoodHomeNavigationButtonsScenario get() {
        // A new ABTestManager lookup and a new module call happen on every get(); if either
        // throws, the exception leaves get() unchanged.
        return provideNavigationButtonsScenario(module, abTestManagerProvider.get());
    }

    public static FoodHomeTabModule_ProvideNavigationButtonsScenarioFactory create(
            FoodHomeTabModule module, Provider<ABTestManager> abTestManagerProvider) {
        return new FoodHomeTabModule_ProvideNavigationButtonsScenarioFactory(module, abTestManagerProvider);
    }

    public static FoodHomeNavigationButtonsScenario provideNavigationButtonsScenario(
            FoodHomeTabModule instance, ABTestManager abTestManager) {
        // If provideNavigationButtonsScenario returns null, this throws instead of letting null be
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationButtonsScenario(abTestManager));
    }
}
