/*
 * Registers MoovMembershipInfoViewModel with Hilt's ViewModel support in two parts. BindsModule
 * puts the ViewModel into the ViewModelComponent's map of ViewModels, keyed by its class.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent. Both entries use
 * the same class key, which lets a lookup by class find the binding.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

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
    topLevelClass = MoovMembershipInfoViewModel.class
)
public final class MoovMembershipInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovMembershipInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoovMembershipInfoViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovMembershipInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning of its own; the key set is read by its keys.
      return true;
    }
  }
}
