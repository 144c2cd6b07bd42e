/*
 * Registers RegisteredBillDetailViewModel for Hilt's view-model lookup. BindsModule maps the view
 * model's class key to its binding inside the view-model component. KeyModule places the same key
 * in the key set of the activity-retained component, so the key is known there while the view
 * model itself is built in the view-model component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail;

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

@OriginatingElement(topLevelClass = RegisteredBillDetailViewModel.class)
public final class RegisteredBillDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than creating anything, so the map value is the container's own
     * RegisteredBillDetailViewModel binding, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisteredBillDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RegisteredBillDetailViewModel registeredBillDetailViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes only the key; the value true marks it as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegisteredBillDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
