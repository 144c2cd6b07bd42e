/*
 * Dagger members injector that fills three fields of a MarketSearchTabFragment: mOutput, router
 * and freshProductPickerScenario. injectMembers takes one value from each stored provider and
 * assigns it through a separate static setter for each field, in that order. Each setter carries
 * an InjectedFieldSignature naming the field it writes, and each can be called alone to set just
 * that field. The setters assign the fields directly, so those fields must stay accessible from
 * this package.
 */
package com.dorvano.market.feature.search;

import com.dorvano.market.common.featureflags.FreshProductPickerScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarketSearchTabFragment_MembersInjector implements MembersInjector<MarketSearchTabFragment> {
  public final Provider<MarketSearchTabInteractorInput> outputProvider;

  public final Provider<SearchRouter> routerProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  /**
   * Stores the providers unresolved; values are taken only when injectMembers runs.
   */
  public MarketSearchTabFragment_MembersInjector(Provider<MarketSearchTabInteractorInput> outputProvider,
      Provider<SearchRouter> routerProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    this.outputProvider = outputProvider;
    this.routerProvider = routerProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
  }

  /**
   * Returns a new injector on every call, typed as a MembersInjector.
   */
  public static MembersInjector<MarketSearchTabFragment> create(
      Provider<MarketSearchTabInteractorInput> outputProvider,
      Provider<SearchRouter> routerProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider) {
    return new MarketSearchTabFragment_MembersInjector(outputProvider, routerProvider, freshProductPickerScenarioProvider);
  }

  @Override
  public void injectMembers(MarketSearchTabFragment instance) {
    // Each provider is asked once per injection. If one throws, the fields set before it stay set
    // and the later ones stay unset.
    injectMOutput(instance, outputProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFreshProductPickerScenario(instance, freshProductPickerScenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.market.feature.search.MarketSearchTabFragment.mOutput")
  public static void injectMOutput(MarketSearchTabFragment instance,
      MarketSearchTabInteractorInput mOutput) {
    instance.mOutput = mOutput;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.search.MarketSearchTabFragment.router")
  public static void injectRouter(MarketSearchTabFragment instance, SearchRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.search.MarketSearchTabFragment.freshProductPickerScenario")
  public static void injectFreshProductPickerScenario(MarketSearchTabFragment instance,
      FreshProductPickerScenario freshProductPickerScenario) {
    instance.freshProductPickerScenario = freshProductPickerScenario;
  }
}
