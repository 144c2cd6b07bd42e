/*
 * Contract the activity uses to hand a typed product name to the interactor.
 */
package com.dorvano.market.feature.suggestproduct;

import com.dorvano.common.feature.base.BaseInteractorInput;

public interface SuggestProductPopUpInteractorInput extends BaseInteractorInput {
    void suggestProduct(String productName);
}
