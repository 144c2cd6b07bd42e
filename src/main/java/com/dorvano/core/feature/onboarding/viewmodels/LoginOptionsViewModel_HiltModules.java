/*
 * Registers LoginOptionsViewModel with Hilt using two modules. BindsModule puts the view model
 * into the ViewModel map of the view model component. KeyModule adds the same class key to a key
 * set in the activity retained component.
 */
package com.dorvano.core.feature.onboarding.viewmodels;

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
    topLevelClass = LoginOptionsViewModel.class
)
public final class LoginOptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * The class name key and the HiltViewModelMap qualifier keep this entry separate from other
     * ViewModel maps in the component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginOptionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    /**
     * Hilt consults this key set to tell whether a requested class may be served from its view
     * model map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
