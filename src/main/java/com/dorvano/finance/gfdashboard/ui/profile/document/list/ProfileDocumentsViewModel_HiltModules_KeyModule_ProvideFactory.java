/*
 * Wraps KeyModule.provide as a Factory of Boolean. get delegates to provide, which always yields
 * true. create hands back one shared instance from InstanceHolder instead of a new object each
 * time.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create is first called. JVM class
   * initialization then guarantees it is built once, even across threads.
   */
  public static final class InstanceHolder {
    public static final ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
