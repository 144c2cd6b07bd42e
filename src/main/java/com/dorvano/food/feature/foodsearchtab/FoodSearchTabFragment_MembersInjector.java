/*
 * Injects the two fields of a FoodSearchTabFragment. The prompt factory belongs to the base tabs
 * fragment and is set through that class's static setter, while the search scenario belongs to
 * this fragment and is assigned by injectSearchScenario here. Both providers are captured at
 * construction and read once per injectMembers call.
 */
package com.dorvano.food.feature.foodsearchtab;

import com.dorvano.core.feature.globalsearch.food.ab.FoodSearchScenario;
import com.dorvano.food.feature.common.FoodBaseTabsFragment_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodSearchTabFragment_MembersInjector implements MembersInjector<FoodSearchTabFragment> {
  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<FoodSearchScenario> searchScenarioProvider;

  public FoodSearchTabFragment_MembersInjector(Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<FoodSearchScenario> searchScenarioProvider) {
    this.promptFactoryProvider = promptFactoryProvider;
    this.searchScenarioProvider = searchScenarioProvider;
  }

  public static MembersInjector<FoodSearchTabFragment> create(
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<FoodSearchScenario> searchScenarioProvider) {
    return new FoodSearchTabFragment_MembersInjector(promptFactoryProvider, searchScenarioProvider);
  }

  @Override
  public void injectMembers(FoodSearchTabFragment instance) {
    // The base-class field is set first, then the fragment's own field; if the first get throws,
    // searchScenario is left unset.
    FoodBaseTabsFragment_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    injectSearchScenario(instance, searchScenarioProvider.get());
  }

  /**
   * Public and static so the component or other injectors can set the field without an injector
   * instance; it writes straight to the field named in the annotation.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.foodsearchtab.FoodSearchTabFragment.searchScenario")
  public static void injectSearchScenario(FoodSearchTabFragment instance,
      FoodSearchScenario searchScenario) {
    instance.searchScenario = searchScenario;
  }
}
