/*
 * Supplies the Boolean value of the list view model's KeySet entry to Dagger. Both get and the
 * static provide end in KeyModule.provide, which returns true, and get boxes that value. With no
 * fields to configure, create returns the single instance held by InstanceHolder, which is built
 * on first access.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static boolean provide() {
      return MoovRentFinishControlListViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory();

      public static MoovRentFinishControlListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
