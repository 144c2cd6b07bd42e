/*
 * Sets the userComGatewayScenario field on a LiveUpdatesNotificationUseCase that has already been
 * constructed. injectMembers() reads one value from the stored provider and hands it to the static
 * injectUserComGatewayScenario(). The factory for this use case calls that static method directly,
 * with a value it fetched itself.
 */
package com.dorvano.common.order_success;

import com.dorvano.core.ab.scenario.UserComGatewayScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveUpdatesNotificationUseCase_MembersInjector implements MembersInjector<LiveUpdatesNotificationUseCase> {
  public final Provider<UserComGatewayScenario> userComGatewayScenarioProvider;

  public LiveUpdatesNotificationUseCase_MembersInjector(
      Provider<UserComGatewayScenario> userComGatewayScenarioProvider) {
    this.userComGatewayScenarioProvider = userComGatewayScenarioProvider;
  }

  public static MembersInjector<LiveUpdatesNotificationUseCase> create(
      Provider<UserComGatewayScenario> userComGatewayScenarioProvider) {
    return new LiveUpdatesNotificationUseCase_MembersInjector(userComGatewayScenarioProvider);
  }

  @Override
  public void injectMembers(LiveUpdatesNotificationUseCase instance) {
    // Each call pulls a new value from the provider. Injecting the same object twice can therefore
    // replace the field with a different scenario if the provider does not return a shared one.
    injectUserComGatewayScenario(instance, userComGatewayScenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.common.order_success.LiveUpdatesNotificationUseCase.userComGatewayScenario")
  public static void injectUserComGatewayScenario(LiveUpdatesNotificationUseCase instance,
      UserComGatewayScenario userComGatewayScenario) {
    instance.userComGatewayScenario = userComGatewayScenario;
  }
}
