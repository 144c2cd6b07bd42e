/*
 * Registers MtvInitViewModel for Hilt's view-model lookup in two halves. BindsModule maps the
 * class key to the view model in the view-model component. KeyModule adds the same key to the key
 * set in the activity-retained component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init;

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

@OriginatingElement(topLevelClass = MtvInitViewModel.class)
public final class MtvInitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than a provider method, so the map value is the container's own
     * MtvInitViewModel binding, exposed under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MtvInitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MtvInitViewModel mtvInitViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks the key as present; the useful information is the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MtvInitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
