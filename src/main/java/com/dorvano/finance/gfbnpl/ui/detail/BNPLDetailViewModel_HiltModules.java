/*
 * Registers BNPLDetailViewModel with Hilt's view model lookup through two maps, both keyed lazily
 * by its class. BindsModule, installed in the ViewModel component, maps that class to the injected
 * instance typed as ViewModel. KeyModule, installed in the activity-retained component, adds the
 * same class key to a key-set map whose value is always true, so only the key's presence carries
 * information.
 */
package com.dorvano.finance.gfbnpl.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BNPLDetailViewModel.class
)
public final class BNPLDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BNPLDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
