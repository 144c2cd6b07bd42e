/*
 * Dagger factory for GFDashboardActivityViewModel. The view model takes no dependencies, so each
 * get() calls the no-argument constructor and returns a new object.
 */
package com.dorvano.finance.gfdashboard.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFDashboardActivityViewModel_Factory implements Factory<GFDashboardActivityViewModel> {
  @Override
  public GFDashboardActivityViewModel get() {
    return newInstance();
  }

  public static GFDashboardActivityViewModel_Factory create() {
    // With no providers to hold, a single factory kept in InstanceHolder serves every create call.
    return InstanceHolder.getInstance();
  }

  public static GFDashboardActivityViewModel newInstance() {
    return new GFDashboardActivityViewModel();
  }

  public static final class InstanceHolder {
    public static final GFDashboardActivityViewModel_Factory INSTANCE = new GFDashboardActivityViewModel_Factory();

    public static GFDashboardActivityViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
