/*
 * Creates MoovRentFinishControlCameraViewModel for Dagger. The view model takes no dependencies,
 * so create returns one stateless factory instance, held in InstanceHolder, to every caller, while
 * get builds a new view model on each call.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoovRentFinishControlCameraViewModel_Factory implements Factory<MoovRentFinishControlCameraViewModel> {
   public static MoovRentFinishControlCameraViewModel_Factory create() {
      return MoovRentFinishControlCameraViewModel_Factory.InstanceHolder.getInstance();
   }

   public static MoovRentFinishControlCameraViewModel newInstance() {
      return new MoovRentFinishControlCameraViewModel();
   }

   @Override
   public MoovRentFinishControlCameraViewModel get() {
      return newInstance();
   }

   public static final class InstanceHolder {
      /**
       * Initialised when InstanceHolder is first touched, which is the first call to create.
       */
      public static final MoovRentFinishControlCameraViewModel_Factory INSTANCE = new MoovRentFinishControlCameraViewModel_Factory();

      public static MoovRentFinishControlCameraViewModel_Factory getInstance() {
         return INSTANCE;
      }
   }
}
