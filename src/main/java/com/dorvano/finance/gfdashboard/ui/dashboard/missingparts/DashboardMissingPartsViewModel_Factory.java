/*
 * Creates DashboardMissingPartsViewModel, which takes no dependencies, so the factory holds no
 * providers and create returns one shared instance.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardMissingPartsViewModel_Factory implements Factory<DashboardMissingPartsViewModel> {
  @Override
  public DashboardMissingPartsViewModel get() {
    return newInstance();
  }

  public static DashboardMissingPartsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardMissingPartsViewModel newInstance() {
    return new DashboardMissingPartsViewModel();
  }

  /**
   * Loaded on the first create call. One stateless factory can be reused because every get just
   * calls the no-argument constructor.
   */
  public static final class InstanceHolder {
    public static final DashboardMissingPartsViewModel_Factory INSTANCE = new DashboardMissingPartsViewModel_Factory();
  }
}
