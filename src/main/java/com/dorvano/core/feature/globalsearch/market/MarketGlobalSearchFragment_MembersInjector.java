/*
 * Fills a MarketGlobalSearchFragment's mOutput field with a MarketGlobalSearchInteractorInput
 * taken from the held Provider. injectMembers asks the provider for a value on each call and
 * passes it to the static injectMOutput, which does the plain field assignment. create is a
 * factory that wraps a provider in a new injector.
 */
package com.dorvano.core.feature.globalsearch.market;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarketGlobalSearchFragment_MembersInjector implements MembersInjector<MarketGlobalSearchFragment> {
  public final Provider<MarketGlobalSearchInteractorInput> interactorInputProvider;

  public MarketGlobalSearchFragment_MembersInjector(
      Provider<MarketGlobalSearchInteractorInput> interactorInputProvider) {
    this.interactorInputProvider = interactorInputProvider;
  }

  public static MembersInjector<MarketGlobalSearchFragment> create(
      Provider<MarketGlobalSearchInteractorInput> interactorInputProvider) {
    return new MarketGlobalSearchFragment_MembersInjector(interactorInputProvider);
  }

  @Override
  public void injectMembers(MarketGlobalSearchFragment instance) {
    // get() runs once per injected fragment, so whether fragments share one interactor input
    // depends on how the provider is scoped.
    injectMOutput(instance, interactorInputProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.globalsearch.market.MarketGlobalSearchFragment.mOutput")
  public static void injectMOutput(MarketGlobalSearchFragment instance,
      MarketGlobalSearchInteractorInput interactorInput) {
    instance.mOutput = interactorInput;
  }
}
