/*
 * Sets the four fields a ReplyTaxiMessageBroadcastReceiver needs: a message-sending use case, a
 * client-location use case, the messaging notification helper and a coroutine scope. Providers are
 * captured once and reused. Each injectMembers call fetches one value from each provider and
 * passes it to a static setter that writes the receiver's field directly. The coroutine scope is
 * the only qualified dependency and must come from the IOCoroutineScope binding.
 */
package com.dorvano.getirtaxi.common.notification;

import com.dorvano.getirtaxi.di.IOCoroutineScope;
import com.dorvano.getirtaxi.domain.usecase.chat.GetClientLocationUseCase;
import com.dorvano.getirtaxi.domain.usecase.chat.SendConversationMessageUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "com.dorvano.getirtaxi.di.IOCoroutineScope"
})
@DaggerGenerated
public final class ReplyTaxiMessageBroadcastReceiver_MembersInjector implements MembersInjector<ReplyTaxiMessageBroadcastReceiver> {
  private final Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider;

  private final Provider<GetClientLocationUseCase> getClientLocationUseCaseProvider;

  private final Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider;

  // Supplies the scope bound under the IOCoroutineScope qualifier, as listed in the class's
  // QualifierMetadata. A provider for an unqualified CoroutineScope has the same Java type, so
  // passing one here still compiles; only the qualifier tells the two apart.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ReplyTaxiMessageBroadcastReceiver_MembersInjector(
      Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider,
      Provider<GetClientLocationUseCase> getClientLocationUseCaseProvider,
      Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.sendConversationMessageUseCaseProvider = sendConversationMessageUseCaseProvider;
    this.getClientLocationUseCaseProvider = getClientLocationUseCaseProvider;
    this.taxiMessagingNotificationHelperProvider = taxiMessagingNotificationHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<ReplyTaxiMessageBroadcastReceiver> create(
      Provider<SendConversationMessageUseCase> sendConversationMessageUseCaseProvider,
      Provider<GetClientLocationUseCase> getClientLocationUseCaseProvider,
      Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ReplyTaxiMessageBroadcastReceiver_MembersInjector(sendConversationMessageUseCaseProvider, getClientLocationUseCaseProvider, taxiMessagingNotificationHelperProvider, coroutineScopeProvider);
  }

  // Calls get() on each provider once per call, in the order shown. If the location use case
  // provider throws, the send use case is already assigned, but neither the notification helper
  // nor the coroutine scope is.
  @Override
  public void injectMembers(ReplyTaxiMessageBroadcastReceiver instance) {
    injectSendConversationMessageUseCase(instance, sendConversationMessageUseCaseProvider.get());
    injectGetClientLocationUseCase(instance, getClientLocationUseCaseProvider.get());
    injectTaxiMessagingNotificationHelper(instance, taxiMessagingNotificationHelperProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver.sendConversationMessageUseCase")
  public static void injectSendConversationMessageUseCase(
      ReplyTaxiMessageBroadcastReceiver instance,
      SendConversationMessageUseCase sendConversationMessageUseCase) {
    instance.sendConversationMessageUseCase = sendConversationMessageUseCase;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver.getClientLocationUseCase")
  public static void injectGetClientLocationUseCase(ReplyTaxiMessageBroadcastReceiver instance,
      GetClientLocationUseCase getClientLocationUseCase) {
    instance.getClientLocationUseCase = getClientLocationUseCase;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver.taxiMessagingNotificationHelper")
  public static void injectTaxiMessagingNotificationHelper(
      ReplyTaxiMessageBroadcastReceiver instance,
      TaxiMessagingNotificationHelper taxiMessagingNotificationHelper) {
    instance.taxiMessagingNotificationHelper = taxiMessagingNotificationHelper;
  }

  // The qualifier on this setter marks which CoroutineScope binding it expects. The assignment
  // itself does not check it, so calling the setter directly accepts any scope.
  @IOCoroutineScope
  @InjectedFieldSignature("com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver.coroutineScope")
  public static void injectCoroutineScope(ReplyTaxiMessageBroadcastReceiver instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
