/*
 * Registers ApplicationCompleteViewModel with Hilt's view-model lookup through two modules: one
 * marks the class as a Hilt view model, the other supplies the instance.
 */
package com.dorvano.finance.gfdob.presentation.successpage;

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
    topLevelClass = ApplicationCompleteViewModel.class
)
public final class ApplicationCompleteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds an entry keyed by ApplicationCompleteViewModel to the key-set map in the
     * activity-retained component; the value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ApplicationCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model as a ViewModel into the map used inside the view-model component, under
     * the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApplicationCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApplicationCompleteViewModel vm);
  }
}
