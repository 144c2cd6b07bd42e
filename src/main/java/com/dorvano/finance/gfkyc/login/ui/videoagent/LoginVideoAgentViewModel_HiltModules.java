/*
 * Registers LoginVideoAgentViewModel with Hilt's view-model lookup in two parts. BindsModule maps
 * the class key to the instance in the view-model component, and KeyModule adds the same key to a
 * key set in the activity-retained component.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent;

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
    topLevelClass = LoginVideoAgentViewModel.class
)
public final class LoginVideoAgentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoginVideoAgentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginVideoAgentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoginVideoAgentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
