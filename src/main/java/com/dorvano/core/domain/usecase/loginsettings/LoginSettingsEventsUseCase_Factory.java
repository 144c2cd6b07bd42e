/*
 * Supplies LoginSettingsEventsUseCase objects for Dagger from a single AnalyticsHelper provider.
 * Unlike its neighbours, it takes no dispatcher, and the empty @QualifierMetadata shows that no
 * qualified binding is involved. Each get() resolves the helper and builds a new use case.
 */
package com.dorvano.core.domain.usecase.loginsettings;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsEventsUseCase_Factory implements Factory<LoginSettingsEventsUseCase> {
  public final Provider<AnalyticsHelper> helperProvider;

  public LoginSettingsEventsUseCase_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LoginSettingsEventsUseCase get() {
    return newInstance(helperProvider.get());
  }

  public static LoginSettingsEventsUseCase_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new LoginSettingsEventsUseCase_Factory(helperProvider);
  }

  public static LoginSettingsEventsUseCase newInstance(AnalyticsHelper helper) {
    return new LoginSettingsEventsUseCase(helper);
  }
}
