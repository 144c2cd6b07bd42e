/*
 * Sets the search tab fragment's mOutput field from a provider, asking the provider for a value on
 * every injectMembers call rather than caching one.
 */
package com.dorvano.water.temp.features.search.fragments;

import com.dorvano.water.temp.features.search.WaterSearchTabInteractorInput;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterSearchTabFragment_MembersInjector implements MembersInjector<WaterSearchTabFragment> {
  // Queried once per injectMembers call; whether each call yields the same instance depends on how
  // the binding is scoped.
  public final Provider<WaterSearchTabInteractorInput> interactorInputProvider;

  public WaterSearchTabFragment_MembersInjector(
      Provider<WaterSearchTabInteractorInput> interactorInputProvider) {
    this.interactorInputProvider = interactorInputProvider;
  }

  public static MembersInjector<WaterSearchTabFragment> create(
      Provider<WaterSearchTabInteractorInput> interactorInputProvider) {
    return new WaterSearchTabFragment_MembersInjector(interactorInputProvider);
  }

  @Override
  public void injectMembers(WaterSearchTabFragment instance) {
    injectInteractor(instance, interactorInputProvider.get());
  }

  // Static, so the field can be set without building an injector instance; the interactor is
  // stored in mOutput, the field named in the signature annotation.
  @InjectedFieldSignature("com.dorvano.water.temp.features.search.fragments.WaterSearchTabFragment.mOutput")
  public static void injectInteractor(WaterSearchTabFragment instance,
      WaterSearchTabInteractorInput interactor) {
    instance.mOutput = interactor;
  }
}
