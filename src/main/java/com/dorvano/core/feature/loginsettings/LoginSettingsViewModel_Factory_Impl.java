/*
 * Adapts LoginSettingsViewModel_Factory to the LoginSettingsViewModel.Factory interface. create
 * forwards the caller's FacebookHelper to the delegate's get, which fills in the remaining
 * dependencies from its providers.
 */
package com.dorvano.core.feature.loginsettings;

import com.dorvano.core.util.helper.FacebookHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSettingsViewModel_Factory_Impl implements LoginSettingsViewModel.Factory {
  public final LoginSettingsViewModel_Factory delegateFactory;

  public LoginSettingsViewModel_Factory_Impl(LoginSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginSettingsViewModel create(FacebookHelper facebookHelper) {
    return delegateFactory.get(facebookHelper);
  }

  // Both static creators wrap a single new adapter in an InstanceFactory, so every get on the
  // returned provider yields that same adapter. They differ only in which Provider type they
  // return.
  public static Provider<LoginSettingsViewModel.Factory> create(
      LoginSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginSettingsViewModel.Factory> createFactoryProvider(
      LoginSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
