/*
 * A Dagger factory for WelcomingViewModel, which takes no dependencies. get() builds a new view
 * model on each call, and create() returns the single stateless factory kept in InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomingViewModel_Factory implements Factory<WelcomingViewModel> {
  @Override
  public WelcomingViewModel get() {
    return newInstance();
  }

  public static WelcomingViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WelcomingViewModel newInstance() {
    return new WelcomingViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on the first use of InstanceHolder, so every create() call shares it.
     */
    public static final WelcomingViewModel_Factory INSTANCE = new WelcomingViewModel_Factory();

    public static WelcomingViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
