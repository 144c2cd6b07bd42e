/*
 * Builds CardDeptPaymentViewModel from six dependencies, holding a Provider for each. On every
 * get() call, each provider is asked for a value, and the values are handed positionally to
 * newInstance, which runs the constructor. The empty scope metadata means the binding is unscoped,
 * so each get() yields a new view model. create() is the static hook used when wiring the graph,
 * and newInstance() serves callers that already hold the dependency values.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfcards.domain.mapper.carddebt.CardDebtSummaryStringMapper;
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel;
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel;
import com.dorvano.finance.gfcards.domain.usecase.CardDebtInfoUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardDebtPayUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDeptPaymentViewModel_Factory implements Factory<CardDeptPaymentViewModel> {
  /**
   * Supplies the SavedStateHandle that the view model component provides for this view model
   * instance.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CardDebtInfoUseCase> cardDebtInfoUseCaseProvider;

  public final Provider<CardDebtSummaryUseCase> cardDebtSummaryUseCaseProvider;

  public final Provider<CardDebtPayUseCase> cardDebtPayUseCaseProvider;

  public final Provider<CardDebtSummaryStringMapper> summaryStringMapperProvider;

  /**
   * Bound for exactly these two type arguments, summary model and pay model, so a binding with any
   * other pair will not satisfy it.
   */
  public final Provider<TransactionSignUseCase<CardDebtSummaryModel, CardDebtPayModel>> transactionSignUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get()
   * runs.
   */
  public CardDeptPaymentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardDebtInfoUseCase> cardDebtInfoUseCaseProvider,
      Provider<CardDebtSummaryUseCase> cardDebtSummaryUseCaseProvider,
      Provider<CardDebtPayUseCase> cardDebtPayUseCaseProvider,
      Provider<CardDebtSummaryStringMapper> summaryStringMapperProvider,
      Provider<TransactionSignUseCase<CardDebtSummaryModel, CardDebtPayModel>> transactionSignUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardDebtInfoUseCaseProvider = cardDebtInfoUseCaseProvider;
    this.cardDebtSummaryUseCaseProvider = cardDebtSummaryUseCaseProvider;
    this.cardDebtPayUseCaseProvider = cardDebtPayUseCaseProvider;
    this.summaryStringMapperProvider = summaryStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
  }

  /**
   * Each call resolves all six providers again; unscoped ones produce new objects and scoped ones
   * return their shared instance.
   */
  @Override
  public CardDeptPaymentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), cardDebtInfoUseCaseProvider.get(), cardDebtSummaryUseCaseProvider.get(), cardDebtPayUseCaseProvider.get(), summaryStringMapperProvider.get(), transactionSignUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the component wires this factory into the
   * graph.
   */
  public static CardDeptPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardDebtInfoUseCase> cardDebtInfoUseCaseProvider,
      Provider<CardDebtSummaryUseCase> cardDebtSummaryUseCaseProvider,
      Provider<CardDebtPayUseCase> cardDebtPayUseCaseProvider,
      Provider<CardDebtSummaryStringMapper> summaryStringMapperProvider,
      Provider<TransactionSignUseCase<CardDebtSummaryModel, CardDebtPayModel>> transactionSignUseCaseProvider) {
    return new CardDeptPaymentViewModel_Factory(savedStateHandleProvider, cardDebtInfoUseCaseProvider, cardDebtSummaryUseCaseProvider, cardDebtPayUseCaseProvider, summaryStringMapperProvider, transactionSignUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor's parameter order, because the values
   * are passed by position.
   */
  public static CardDeptPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      CardDebtInfoUseCase cardDebtInfoUseCase, CardDebtSummaryUseCase cardDebtSummaryUseCase,
      CardDebtPayUseCase cardDebtPayUseCase, CardDebtSummaryStringMapper summaryStringMapper,
      TransactionSignUseCase<CardDebtSummaryModel, CardDebtPayModel> transactionSignUseCase) {
    return new CardDeptPaymentViewModel(savedStateHandle, cardDebtInfoUseCase, cardDebtSummaryUseCase, cardDebtPayUseCase, summaryStringMapper, transactionSignUseCase);
  }
}
