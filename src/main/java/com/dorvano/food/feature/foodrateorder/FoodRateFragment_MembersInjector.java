/*
 * Fills FoodRateFragment's languageHelper field. The component builds this injector through create
 * with a LanguageHelper provider, and injectMembers takes one value from that provider and writes
 * it into the fragment it is given.
 */
package com.dorvano.food.feature.foodrateorder;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodRateFragment_MembersInjector implements MembersInjector<FoodRateFragment> {
  public final Provider<LanguageHelper> languageHelperProvider;

  public FoodRateFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<FoodRateFragment> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new FoodRateFragment_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(FoodRateFragment instance) {
    // A fresh get() on each injection, so the provider's scope decides whether fragments share one
    // LanguageHelper.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.foodrateorder.FoodRateFragment.languageHelper")
  public static void injectLanguageHelper(FoodRateFragment instance,
      LanguageHelper languageHelper) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this class in the same package.
    instance.languageHelper = languageHelper;
  }
}
