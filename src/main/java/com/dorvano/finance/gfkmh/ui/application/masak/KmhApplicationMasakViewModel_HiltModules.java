/*
 * Registers KmhApplicationMasakViewModel with Hilt's view model lookup through two map bindings
 * keyed by its class. BindsModule, installed in the view model component, maps the class key to
 * the instance typed as ViewModel. KeyModule, installed in the activity-retained component, puts
 * the same key into the key set with the value true, so the class is listed there before any
 * instance exists.
 */
package com.dorvano.finance.gfkmh.ui.application.masak;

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
    topLevelClass = KmhApplicationMasakViewModel.class
)
public final class KmhApplicationMasakViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhApplicationMasakViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(KmhApplicationMasakViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhApplicationMasakViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so entries in this key set differ only by their class key.
      return true;
    }
  }
}
