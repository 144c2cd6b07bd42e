/*
 * Registers CommunicationPreferencesViewModel with Hilt's view model map. KeyModule puts the class
 * key into the key set in the activity-retained component. BindsModule binds the same key to the
 * view model in the view model component, so both halves must use the same class.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton;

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
    topLevelClass = CommunicationPreferencesViewModel.class
)
public final class CommunicationPreferencesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; what matters is the entry under this class key in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel under the class key that KeyModule also uses, so
     * the lookup by key finds this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CommunicationPreferencesViewModel viewModel);
  }
}
