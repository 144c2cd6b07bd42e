/*
 * Injects the moovNavigator field of MoovWhereToGoActivity from a Dagger Provider<MoovNavigator>.
 * injectMembers() takes one value from the stored provider and passes it to the static
 * injectMoovNavigator(), which assigns the field directly. The static setter can also be called on
 * its own.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.getirmoov.common.MoovNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovWhereToGoActivity_MembersInjector implements MembersInjector<MoovWhereToGoActivity> {
  public final Provider<MoovNavigator> moovNavigatorProvider;

  public MoovWhereToGoActivity_MembersInjector(Provider<MoovNavigator> moovNavigatorProvider) {
    this.moovNavigatorProvider = moovNavigatorProvider;
  }

  public static MembersInjector<MoovWhereToGoActivity> create(
      Provider<MoovNavigator> moovNavigatorProvider) {
    return new MoovWhereToGoActivity_MembersInjector(moovNavigatorProvider);
  }

  @Override
  public void injectMembers(MoovWhereToGoActivity instance) {
    // A value is requested on each call, so injecting the same activity twice replaces the field
    // with whatever the provider returns at that time.
    injectMoovNavigator(instance, moovNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovWhereToGoActivity.moovNavigator")
  public static void injectMoovNavigator(MoovWhereToGoActivity instance,
      MoovNavigator moovNavigator) {
    // The field must be reachable from this package, since it is written directly.
    instance.moovNavigator = moovNavigator;
  }
}
