/*
 * Builds ChatBotViewModel instances for Dagger from ten providers of chat use cases, one for each
 * constructor argument. create wraps the providers in a factory. get pulls one value from each
 * provider in constructor order and hands them to newInstance. newInstance calls the
 * ChatBotViewModel constructor directly, so a caller that already holds the use cases can skip the
 * providers. The factory keeps only the providers, so each get call builds a new view model, while
 * whether use case instances are shared depends on how each provider is bound.
 */
package com.dorvano.chatbot.main.presentation;

import com.dorvano.chatbot.main.domain.usecase.ChatInitUseCase;
import com.dorvano.chatbot.main.domain.usecase.ChatSocketUseCase;
import com.dorvano.chatbot.main.domain.usecase.GetChatSurveyUseCase;
import com.dorvano.chatbot.main.domain.usecase.GetConnectionStateUseCase;
import com.dorvano.chatbot.main.domain.usecase.HandleSocketEventUseCase;
import com.dorvano.chatbot.main.domain.usecase.HandleSocketIncomingMessageUseCase;
import com.dorvano.chatbot.main.domain.usecase.RetryConnectionUseCase;
import com.dorvano.chatbot.main.domain.usecase.SendChatEventUseCase;
import com.dorvano.chatbot.main.domain.usecase.SendChatSurveyAnsersUseCase;
import com.dorvano.chatbot.main.domain.usecase.SendMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so Dagger does not cache the view model
 * this factory returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched at get time
   * rather than when the factory is built.
   */
  public final Provider<ChatInitUseCase> chatInitUseCaseProvider;

  public final Provider<GetConnectionStateUseCase> getConnectionStateUseCaseProvider;

  public final Provider<RetryConnectionUseCase> retryConnectionUseCaseProvider;

  public final Provider<ChatSocketUseCase> chatSocketUseCaseProvider;

  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<HandleSocketIncomingMessageUseCase> handleSocketIncomingMessageUseCaseProvider;

  public final Provider<HandleSocketEventUseCase> handleSocketEventUseCaseProvider;

  public final Provider<GetChatSurveyUseCase> getChatSurveyUseCaseProvider;

  public final Provider<SendChatSurveyAnsersUseCase> sendChatSurveyAnswersUseCaseProvider;

  public final Provider<SendChatEventUseCase> sendChatEventUseCaseProvider;

  /**
   * Stores the ten providers unchanged and does not check them for null, so a null provider only
   * fails when get calls it.
   */
  public ChatBotViewModel_Factory(Provider<ChatInitUseCase> chatInitUseCaseProvider,
      Provider<GetConnectionStateUseCase> getConnectionStateUseCaseProvider,
      Provider<RetryConnectionUseCase> retryConnectionUseCaseProvider,
      Provider<ChatSocketUseCase> chatSocketUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<HandleSocketIncomingMessageUseCase> handleSocketIncomingMessageUseCaseProvider,
      Provider<HandleSocketEventUseCase> handleSocketEventUseCaseProvider,
      Provider<GetChatSurveyUseCase> getChatSurveyUseCaseProvider,
      Provider<SendChatSurveyAnsersUseCase> sendChatSurveyAnswersUseCaseProvider,
      Provider<SendChatEventUseCase> sendChatEventUseCaseProvider) {
    // Assignments follow parameter order, and all ten provider types differ, so a mismatched
    // assignment would not compile.
    this.chatInitUseCaseProvider = chatInitUseCaseProvider;
    this.getConnectionStateUseCaseProvider = getConnectionStateUseCaseProvider;
    this.retryConnectionUseCaseProvider = retryConnectionUseCaseProvider;
    this.chatSocketUseCaseProvider = chatSocketUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.handleSocketIncomingMessageUseCaseProvider = handleSocketIncomingMessageUseCaseProvider;
    this.handleSocketEventUseCaseProvider = handleSocketEventUseCaseProvider;
    this.getChatSurveyUseCaseProvider = getChatSurveyUseCaseProvider;
    this.sendChatSurveyAnswersUseCaseProvider = sendChatSurveyAnswersUseCaseProvider;
    this.sendChatEventUseCaseProvider = sendChatEventUseCaseProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // Argument order must match the ChatBotViewModel constructor: init, connection state, retry,
    // socket, send message, incoming message, socket event, survey fetch, survey answers, chat
    // event. Each get calls every provider once, in that order, before the view model exists.
    return newInstance(chatInitUseCaseProvider.get(), getConnectionStateUseCaseProvider.get(), retryConnectionUseCaseProvider.get(), chatSocketUseCaseProvider.get(), sendMessageUseCaseProvider.get(), handleSocketIncomingMessageUseCaseProvider.get(), handleSocketEventUseCaseProvider.get(), getChatSurveyUseCaseProvider.get(), sendChatSurveyAnswersUseCaseProvider.get(), sendChatEventUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static ChatBotViewModel_Factory create(
      Provider<ChatInitUseCase> chatInitUseCaseProvider,
      Provider<GetConnectionStateUseCase> getConnectionStateUseCaseProvider,
      Provider<RetryConnectionUseCase> retryConnectionUseCaseProvider,
      Provider<ChatSocketUseCase> chatSocketUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<HandleSocketIncomingMessageUseCase> handleSocketIncomingMessageUseCaseProvider,
      Provider<HandleSocketEventUseCase> handleSocketEventUseCaseProvider,
      Provider<GetChatSurveyUseCase> getChatSurveyUseCaseProvider,
      Provider<SendChatSurveyAnsersUseCase> sendChatSurveyAnswersUseCaseProvider,
      Provider<SendChatEventUseCase> sendChatEventUseCaseProvider) {
    return new ChatBotViewModel_Factory(chatInitUseCaseProvider, getConnectionStateUseCaseProvider, retryConnectionUseCaseProvider, chatSocketUseCaseProvider, sendMessageUseCaseProvider, handleSocketIncomingMessageUseCaseProvider, handleSocketEventUseCaseProvider, getChatSurveyUseCaseProvider, sendChatSurveyAnswersUseCaseProvider, sendChatEventUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, bypassing the providers, which
   * is what get does after resolving them.
   */
  public static ChatBotViewModel newInstance(ChatInitUseCase chatInitUseCase,
      GetConnectionStateUseCase getConnectionStateUseCase,
      RetryConnectionUseCase retryConnectionUseCase, ChatSocketUseCase chatSocketUseCase,
      SendMessageUseCase sendMessageUseCase,
      HandleSocketIncomingMessageUseCase handleSocketIncomingMessageUseCase,
      HandleSocketEventUseCase handleSocketEventUseCase, GetChatSurveyUseCase getChatSurveyUseCase,
      SendChatSurveyAnsersUseCase sendChatSurveyAnsersUseCase,
      SendChatEventUseCase sendChatEventUseCase) {
    return new ChatBotViewModel(chatInitUseCase, getConnectionStateUseCase, retryConnectionUseCase, chatSocketUseCase, sendMessageUseCase, handleSocketIncomingMessageUseCase, handleSocketEventUseCase, getChatSurveyUseCase, sendChatSurveyAnsersUseCase, sendChatEventUseCase);
  }
}
