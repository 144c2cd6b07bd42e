/*
 * Registers the success-page ViewModel with Hilt's ViewModel lookup in two halves that share one
 * class key. KeyModule, installed in the activity-retained component, adds a marker entry under
 * that key. BindsModule, installed in the ViewModel component, maps the same key to the concrete
 * instance typed as ViewModel.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage;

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
    topLevelClass = ContactUsSuccessViewModel.class
)
public final class ContactUsSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactUsSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete class as ViewModel, so map lookups by class key return the base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactUsSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactUsSuccessViewModel viewModel);
  }
}
