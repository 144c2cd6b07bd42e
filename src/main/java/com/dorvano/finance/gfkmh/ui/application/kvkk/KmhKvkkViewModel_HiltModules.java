/*
 * Registers KmhKvkkViewModel in Hilt's view model map in two halves. A key-set entry in the
 * activity-retained component marks the class as injectable. A binding in the view model component
 * maps the same class key to the instance, so both halves must keep the same key.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk;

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
    topLevelClass = KmhKvkkViewModel.class
)
public final class KmhKvkkViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhKvkkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the entry carries nothing beyond its class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhKvkkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KmhKvkkViewModel vm);
  }
}
