/*
 * Registers KmhClosureViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class as a key in ActivityRetainedComponent, marking it as injectable. BindsModule maps the
 * same key to the view model inside ViewModelComponent. Both modules must name the same class, or
 * the lookup will not find a binding.
 */
package com.dorvano.finance.gfkmh.ui.closure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = KmhClosureViewModel.class
)
public final class KmhClosureViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhClosureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; the map key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key is stored as the class's name rather than as a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KmhClosureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KmhClosureViewModel vm);
  }
}
