/*
 * Fills the two injected fields of a FoodGlobalSearchFragment from providers. injectMembers takes
 * one value from each provider and assigns it through the static helpers, the interactor before
 * the scenario. Because the helpers assign mOutput and foodSearchScenario directly, those fields
 * must stay non-private and visible from this package. The signature strings must match the field
 * names.
 */
package com.dorvano.core.feature.globalsearch.food;

import com.dorvano.core.feature.globalsearch.food.ab.FoodSearchScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodGlobalSearchFragment_MembersInjector implements MembersInjector<FoodGlobalSearchFragment> {
  public final Provider<FoodGlobalSearchInteractorInput> interactorProvider;

  public final Provider<FoodSearchScenario> scenarioProvider;

  public FoodGlobalSearchFragment_MembersInjector(
      Provider<FoodGlobalSearchInteractorInput> interactorProvider,
      Provider<FoodSearchScenario> scenarioProvider) {
    this.interactorProvider = interactorProvider;
    this.scenarioProvider = scenarioProvider;
  }

  public static MembersInjector<FoodGlobalSearchFragment> create(
      Provider<FoodGlobalSearchInteractorInput> interactorProvider,
      Provider<FoodSearchScenario> scenarioProvider) {
    return new FoodGlobalSearchFragment_MembersInjector(interactorProvider, scenarioProvider);
  }

  @Override
  public void injectMembers(FoodGlobalSearchFragment instance) {
    // The providers are queried on every call, so reinjecting the same fragment may install
    // different instances unless the bindings are scoped.
    injectMOutput(instance, interactorProvider.get());
    injectFoodSearchScenario(instance, scenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchFragment.mOutput")
  public static void injectMOutput(FoodGlobalSearchFragment instance,
      FoodGlobalSearchInteractorInput output) {
    instance.mOutput = output;
  }

  /**
   * Can also be called alone to replace just the scenario field, without touching mOutput.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchFragment.foodSearchScenario")
  public static void injectFoodSearchScenario(FoodGlobalSearchFragment instance,
      FoodSearchScenario foodSearchScenario) {
    instance.foodSearchScenario = foodSearchScenario;
  }
}
