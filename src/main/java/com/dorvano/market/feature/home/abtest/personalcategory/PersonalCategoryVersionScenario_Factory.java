/*
 * Produces PersonalCategoryVersionScenario for Dagger: get() takes an ABTestManager from the
 * provider, and newInstance passes it to the scenario's constructor.
 */
package com.dorvano.market.feature.home.abtest.personalcategory;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalCategoryVersionScenario_Factory implements Factory<PersonalCategoryVersionScenario> {
  /**
   * The only source of the dependency, read every time get() runs rather than once at
   * construction.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public PersonalCategoryVersionScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public PersonalCategoryVersionScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static PersonalCategoryVersionScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PersonalCategoryVersionScenario_Factory(abTestManagerProvider);
  }

  /**
   * Builds the scenario directly and skips the provider, for when an ABTestManager is already at
   * hand.
   */
  public static PersonalCategoryVersionScenario newInstance(ABTestManager abTestManager) {
    return new PersonalCategoryVersionScenario(abTestManager);
  }
}
