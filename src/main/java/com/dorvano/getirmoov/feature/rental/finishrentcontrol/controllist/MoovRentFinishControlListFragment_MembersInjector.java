/*
 * Fills the coreConsumer field of MoovRentFinishControlListFragment. create wraps a Provider of
 * MoovCoreConsumer. injectMembers asks that provider for a value on each call and passes it to
 * injectCoreConsumer, which writes the field directly.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRentFinishControlListFragment_MembersInjector implements MembersInjector<MoovRentFinishControlListFragment> {
   public final Provider<MoovCoreConsumer> coreConsumerProvider;

   /**
    * Keeps the provider unresolved; nothing is fetched until injectMembers runs.
    */
   public MoovRentFinishControlListFragment_MembersInjector(Provider<MoovCoreConsumer> coreConsumerProvider) {
      this.coreConsumerProvider = coreConsumerProvider;
   }

   public static MembersInjector<MoovRentFinishControlListFragment> create(Provider<MoovCoreConsumer> coreConsumerProvider) {
      return new MoovRentFinishControlListFragment_MembersInjector(coreConsumerProvider);
   }

   @Override
   public void injectMembers(MoovRentFinishControlListFragment instance) {
      injectCoreConsumer(instance, (MoovCoreConsumer)this.coreConsumerProvider.get());
   }

   /**
    * Writes the field itself, so coreConsumer must be visible to this package; the annotation
    * records the fully qualified field that the write targets.
    */
   @InjectedFieldSignature("com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist.MoovRentFinishControlListFragment.coreConsumer")
   public static void injectCoreConsumer(MoovRentFinishControlListFragment instance, MoovCoreConsumer coreConsumer) {
      instance.coreConsumer = coreConsumer;
   }
}
