/*
 * Dagger factory for KeyModule's map entry: provide forwards to KeyModule.provide, which always
 * returns true, and get boxes that value as a Boolean. The factory keeps no state, so create hands
 * out the single instance held by InstanceHolder.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   // Static so callers can reach the value without a factory instance; the qualifier on the class
   // matches the KeySet map that this entry belongs to.
   public static boolean provide() {
      return MoovRentFinishControlCameraViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory();

      public static MoovRentFinishControlCameraViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
