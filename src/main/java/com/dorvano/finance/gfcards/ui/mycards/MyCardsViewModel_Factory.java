/*
 * Builds MyCardsViewModel instances from nine providers: seven use cases, the auto-refresh manager
 * and a SavedStateHandle. The constructor and the static create only store the providers. get
 * reads each provider once and passes the values to newInstance, which calls the view model's
 * constructor. newInstance also lets a caller that already holds the nine dependencies build a
 * view model without any providers.
 */
package com.dorvano.finance.gfcards.ui.mycards;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfcards.domain.usecase.CardsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.StatementSummaryPdfUseCase;
import com.dorvano.finance.gfcards.domain.usecase.StatementsLastUseCase;
import com.dorvano.finance.gfcards.domain.usecase.StatementsWithPeriodUseCase;
import com.dorvano.finance.gfcards.domain.usecase.TransactionsPreviousPeriodUseCase;
import com.dorvano.finance.gfcards.domain.usecase.TransactionsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.UnmaskedCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get runs; each field feeds
   * the constructor argument in the same position.
   */
  public final Provider<CardsUseCase> cardsUseCaseProvider;

  public final Provider<TransactionsUseCase> transactionsUseCaseProvider;

  public final Provider<StatementsLastUseCase> statementsLastUseCaseProvider;

  public final Provider<StatementsWithPeriodUseCase> statementsWithPeriodUseCaseProvider;

  public final Provider<TransactionsPreviousPeriodUseCase> transactionsPreviousPeriodUseCaseProvider;

  public final Provider<StatementSummaryPdfUseCase> statementSummaryPdfUseCaseProvider;

  public final Provider<UnmaskedCardsUseCase> unmaskedCardsUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public MyCardsViewModel_Factory(Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<TransactionsUseCase> transactionsUseCaseProvider,
      Provider<StatementsLastUseCase> statementsLastUseCaseProvider,
      Provider<StatementsWithPeriodUseCase> statementsWithPeriodUseCaseProvider,
      Provider<TransactionsPreviousPeriodUseCase> transactionsPreviousPeriodUseCaseProvider,
      Provider<StatementSummaryPdfUseCase> statementSummaryPdfUseCaseProvider,
      Provider<UnmaskedCardsUseCase> unmaskedCardsUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stored as given with no null check, so a null provider shows up only as a
    // NullPointerException when get calls it.
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.transactionsUseCaseProvider = transactionsUseCaseProvider;
    this.statementsLastUseCaseProvider = statementsLastUseCaseProvider;
    this.statementsWithPeriodUseCaseProvider = statementsWithPeriodUseCaseProvider;
    this.transactionsPreviousPeriodUseCaseProvider = transactionsPreviousPeriodUseCaseProvider;
    this.statementSummaryPdfUseCaseProvider = statementSummaryPdfUseCaseProvider;
    this.unmaskedCardsUseCaseProvider = unmaskedCardsUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, the
    // cards use case first and the saved state handle last. Every call builds a new
    // MyCardsViewModel, even when the providers return the same dependency objects.
    return newInstance(cardsUseCaseProvider.get(), transactionsUseCaseProvider.get(), statementsLastUseCaseProvider.get(), statementsWithPeriodUseCaseProvider.get(), transactionsPreviousPeriodUseCaseProvider.get(), statementSummaryPdfUseCaseProvider.get(), unmaskedCardsUseCaseProvider.get(), autoRefreshManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor: no provider is read here, so a provider that cannot supply a
   * value fails only later, inside get.
   */
  public static MyCardsViewModel_Factory create(Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<TransactionsUseCase> transactionsUseCaseProvider,
      Provider<StatementsLastUseCase> statementsLastUseCaseProvider,
      Provider<StatementsWithPeriodUseCase> statementsWithPeriodUseCaseProvider,
      Provider<TransactionsPreviousPeriodUseCase> transactionsPreviousPeriodUseCaseProvider,
      Provider<StatementSummaryPdfUseCase> statementSummaryPdfUseCaseProvider,
      Provider<UnmaskedCardsUseCase> unmaskedCardsUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyCardsViewModel_Factory(cardsUseCaseProvider, transactionsUseCaseProvider, statementsLastUseCaseProvider, statementsWithPeriodUseCaseProvider, transactionsPreviousPeriodUseCaseProvider, statementSummaryPdfUseCaseProvider, unmaskedCardsUseCaseProvider, autoRefreshManagerProvider, savedStateHandleProvider);
  }

  /**
   * Values pass straight through by position, so adding or reordering a MyCardsViewModel
   * constructor parameter needs the same change here, in create, in the fields, in the constructor
   * and in get.
   */
  public static MyCardsViewModel newInstance(CardsUseCase cardsUseCase,
      TransactionsUseCase transactionsUseCase, StatementsLastUseCase statementsLastUseCase,
      StatementsWithPeriodUseCase statementsWithPeriodUseCase,
      TransactionsPreviousPeriodUseCase transactionsPreviousPeriodUseCase,
      StatementSummaryPdfUseCase statementSummaryPdfUseCase,
      UnmaskedCardsUseCase unmaskedCardsUseCase, AutoRefreshManager autoRefreshManager,
      SavedStateHandle savedStateHandle) {
    return new MyCardsViewModel(cardsUseCase, transactionsUseCase, statementsLastUseCase, statementsWithPeriodUseCase, transactionsPreviousPeriodUseCase, statementSummaryPdfUseCase, unmaskedCardsUseCase, autoRefreshManager, savedStateHandle);
  }
}
