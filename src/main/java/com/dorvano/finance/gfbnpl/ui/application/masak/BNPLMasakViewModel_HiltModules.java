/*
 * Makes BNPLMasakViewModel resolvable through Hilt's view-model factory. BindsModule, in the
 * ViewModelComponent, binds the instance into the ViewModel map under its class key. KeyModule, in
 * the activity-retained component, contributes the same class key to the key set that marks the
 * class as a Hilt view model.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak;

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
    topLevelClass = BNPLMasakViewModel.class
)
public final class BNPLMasakViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @LazyClassKey(BNPLMasakViewModel.class)
    @IntoMap
    public abstract ViewModel bindViewModel(BNPLMasakViewModel bNPLMasakViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BNPLMasakViewModel.class)
    public static boolean provide() {
      // Always true; the entry's presence under the class key is what is read.
      return true;
    }
  }
}
