/*
 * Adapts SplashViewModel_Factory to the SplashViewModel.Factory interface.
 * create(permissionHelper) forwards to createViewModel, and both static methods wrap one new
 * adapter in an InstanceFactory, so that provider returns that single adapter.
 */
package com.dorvano.core.feature.splash;

import com.dorvano.core.util.helper.PermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory_Impl implements SplashViewModel.Factory {
  /**
   * The adapter owns no state besides this delegate, so every create call ends up in the same
   * SplashViewModel_Factory.
   */
  public final SplashViewModel_Factory delegateFactory;

  public SplashViewModel_Factory_Impl(SplashViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashViewModel create(PermissionHelper permissionHelper) {
    // Each call builds a new view model; nothing is cached between calls.
    return delegateFactory.createViewModel(permissionHelper);
  }

  public static Provider<SplashViewModel.Factory> create(
      SplashViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * The same as create(SplashViewModel_Factory), except that the return type is declared as
   * dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<SplashViewModel.Factory> createFactoryProvider(
      SplashViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashViewModel_Factory_Impl(delegateFactory));
  }
}
