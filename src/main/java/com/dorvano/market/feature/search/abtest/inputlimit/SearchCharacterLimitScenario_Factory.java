/*
 * Builds SearchCharacterLimitScenario objects for Dagger. The factory keeps an ABTestManager
 * provider, and each get() fetches a manager from it and passes it to newInstance, which calls the
 * scenario constructor.
 */
package com.dorvano.market.feature.search.abtest.inputlimit;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCharacterLimitScenario_Factory implements Factory<SearchCharacterLimitScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Only keeps the reference; the provider is not called until get(), so no manager is created at
   * construction time.
   */
  public SearchCharacterLimitScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SearchCharacterLimitScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static SearchCharacterLimitScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SearchCharacterLimitScenario_Factory(abTestManagerProvider);
  }

  public static SearchCharacterLimitScenario newInstance(ABTestManager abTestManager) {
    return new SearchCharacterLimitScenario(abTestManager);
  }
}
