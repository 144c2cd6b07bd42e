/*
 * Sets the single injectable field of a FoodBaseTabsFragment: the injector keeps a provider of
 * FoodPromptFactory, and injectMembers fetches one value from it and stores it through the static
 * injectPromptFactory.
 */
package com.dorvano.food.feature.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodBaseTabsFragment_MembersInjector implements MembersInjector<FoodBaseTabsFragment> {
  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public FoodBaseTabsFragment_MembersInjector(Provider<FoodPromptFactory> promptFactoryProvider) {
    this.promptFactoryProvider = promptFactoryProvider;
  }

  public static MembersInjector<FoodBaseTabsFragment> create(
      Provider<FoodPromptFactory> promptFactoryProvider) {
    return new FoodBaseTabsFragment_MembersInjector(promptFactoryProvider);
  }

  @Override
  public void injectMembers(FoodBaseTabsFragment instance) {
    // A fresh get() runs on each call, so whether fragments share one prompt factory depends on
    // the provider's binding.
    injectPromptFactory(instance, promptFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseTabsFragment.promptFactory")
  public static void injectPromptFactory(FoodBaseTabsFragment instance,
      FoodPromptFactory promptFactory) {
    // The field must be visible from this class, so it cannot be private.
    instance.promptFactory = promptFactory;
  }
}
