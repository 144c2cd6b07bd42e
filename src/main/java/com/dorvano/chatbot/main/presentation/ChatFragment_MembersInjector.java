/*
 * Fills the headerProvider field of a ChatFragment. injectMembers fetches one
 * ChatBotHeaderProvider from the provider and passes it to injectHeaderProvider, which writes the
 * field directly.
 */
package com.dorvano.chatbot.main.presentation;

import com.dorvano.chatbot.main.di.ChatBotHeaderProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  public final Provider<ChatBotHeaderProvider> headerProviderProvider;

  public ChatFragment_MembersInjector(Provider<ChatBotHeaderProvider> headerProviderProvider) {
    this.headerProviderProvider = headerProviderProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatBotHeaderProvider> headerProviderProvider) {
    return new ChatFragment_MembersInjector(headerProviderProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Calls the provider on every injection, so two injections of one fragment may store different
    // header providers, depending on how the provider is bound.
    injectHeaderProvider(instance, headerProviderProvider.get());
  }

  /**
   * The signature string ties this method to the field it writes.
   */
  @InjectedFieldSignature("com.dorvano.chatbot.main.presentation.ChatFragment.headerProvider")
  public static void injectHeaderProvider(ChatFragment instance,
      ChatBotHeaderProvider headerProvider) {
    instance.headerProvider = headerProvider;
  }
}
