/*
 * Builds DynamicCardViewModel objects for dependency injection from four event use cases:
 * displayed, result, clicked and scrolled. The constructor or create stores one Provider per use
 * case. Each get call resolves all four providers and passes the results to newInstance, which
 * calls the view model constructor. The factory keeps no instance of its own, so whether repeated
 * get calls share use cases depends only on how the supplied providers are scoped.
 */
package com.dorvano.common.feature.dynamiccard;

import com.dorvano.common.feature.dynamiccard.event.DynamicCardClickedEventUseCase;
import com.dorvano.common.feature.dynamiccard.event.DynamicCardDisplayedEventUseCase;
import com.dorvano.common.feature.dynamiccard.event.DynamicCardResultEventUseCase;
import com.dorvano.common.feature.dynamiccard.event.DynamicCardScrolledEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicCardViewModel_Factory implements Factory<DynamicCardViewModel> {
  /**
   * The four provider fields are final and set once in the constructor. They are not null-checked
   * here, so a null provider fails only when get first dereferences it.
   */
  public final Provider<DynamicCardDisplayedEventUseCase> displayedEventUseCaseProvider;

  public final Provider<DynamicCardResultEventUseCase> resultEventUseCaseProvider;

  public final Provider<DynamicCardClickedEventUseCase> clickedEventUseCaseProvider;

  public final Provider<DynamicCardScrolledEventUseCase> scrolledEventUseCaseProvider;

  public DynamicCardViewModel_Factory(
      Provider<DynamicCardDisplayedEventUseCase> displayedEventUseCaseProvider,
      Provider<DynamicCardResultEventUseCase> resultEventUseCaseProvider,
      Provider<DynamicCardClickedEventUseCase> clickedEventUseCaseProvider,
      Provider<DynamicCardScrolledEventUseCase> scrolledEventUseCaseProvider) {
    this.displayedEventUseCaseProvider = displayedEventUseCaseProvider;
    this.resultEventUseCaseProvider = resultEventUseCaseProvider;
    this.clickedEventUseCaseProvider = clickedEventUseCaseProvider;
    this.scrolledEventUseCaseProvider = scrolledEventUseCaseProvider;
  }

  @Override
  public DynamicCardViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // displayed, result, clicked, scrolled. If one throws, the later providers are not called and
    // no view model is built.
    return newInstance(displayedEventUseCaseProvider.get(), resultEventUseCaseProvider.get(), clickedEventUseCaseProvider.get(), scrolledEventUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static DynamicCardViewModel_Factory create(
      Provider<DynamicCardDisplayedEventUseCase> displayedEventUseCaseProvider,
      Provider<DynamicCardResultEventUseCase> resultEventUseCaseProvider,
      Provider<DynamicCardClickedEventUseCase> clickedEventUseCaseProvider,
      Provider<DynamicCardScrolledEventUseCase> scrolledEventUseCaseProvider) {
    return new DynamicCardViewModel_Factory(displayedEventUseCaseProvider, resultEventUseCaseProvider, clickedEventUseCaseProvider, scrolledEventUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model without any
   * providers. Each call returns a new object.
   */
  public static DynamicCardViewModel newInstance(DynamicCardDisplayedEventUseCase displayedEventUseCase, DynamicCardResultEventUseCase resultEventUseCase, DynamicCardClickedEventUseCase clickedEventUseCase, DynamicCardScrolledEventUseCase scrolledEventUseCase) {
    return new DynamicCardViewModel(displayedEventUseCase, resultEventUseCase, clickedEventUseCase, scrolledEventUseCase);
  }
}
