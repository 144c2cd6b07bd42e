/*
 * Registers CommunicationViewModel with Hilt's view model lookup. BindsModule maps the class to
 * the view model inside the view model component. KeyModule adds the same class key to a key set
 * at activity-retained scope, which marks the class as a Hilt view model before any instance is
 * needed.
 */
package com.dorvano.finance.gfdob.presentation.common.communication;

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
    topLevelClass = CommunicationViewModel.class
)
public final class CommunicationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds lets Dagger reuse CommunicationViewModel_Factory for the map entry, and the lazy class
     * key avoids loading the class just to build the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CommunicationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
