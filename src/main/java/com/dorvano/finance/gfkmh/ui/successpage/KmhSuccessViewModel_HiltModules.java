/*
 * Registers KmhSuccessViewModel with Hilt's view model lookup. KeyModule, in the activity-retained
 * component, puts the class into the key set of injectable view models. BindsModule, in the view
 * model component, binds the instance as a ViewModel under the same LazyClassKey. If the two keys
 * differ, the lookup cannot match the key to its binding.
 */
package com.dorvano.finance.gfkmh.ui.successpage;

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
    topLevelClass = KmhSuccessViewModel.class
)
public final class KmhSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KmhSuccessViewModel vm);
  }
}
