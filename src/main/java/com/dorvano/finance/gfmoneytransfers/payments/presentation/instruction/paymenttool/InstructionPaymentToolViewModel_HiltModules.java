/*
 * Registers the payment tool view model with the view model lookup in two maps keyed by its class.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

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
    topLevelClass = InstructionPaymentToolViewModel.class
)
public final class InstructionPaymentToolViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InstructionPaymentToolViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstructionPaymentToolViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InstructionPaymentToolViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
