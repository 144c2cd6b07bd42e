/*
 * Callback contract the interactor uses to report a suggestion result back to the presenter.
 */
package com.dorvano.market.feature.suggestproduct;

import com.dorvano.common.feature.base.BaseInteractorOutput;

public interface SuggestProductPopUpInteractorOutput extends BaseInteractorOutput {
    void onSuggestionSucceeded(String productName);
}
