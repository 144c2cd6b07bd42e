/*
 * Registers GAWebViewViewModel with Hilt's ViewModel support. BindsModule adds the instance to the
 * class-keyed ViewModel map in the ViewModel component. KeyModule adds a true flag under the same
 * key in the activity-retained component, so the Hilt factory recognises the class.
 */
package com.dorvano.core.feature.webview;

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
    topLevelClass = GAWebViewViewModel.class
)
public final class GAWebViewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GAWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GAWebViewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GAWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the value is always true.
      return true;
    }
  }
}
