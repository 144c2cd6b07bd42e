package com.dorvano.core.feature.activation;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.commonfeatures.model.PromptModel;

/*
 ************ INTERACTOR OUT *************
*
*  Interactor out will route the data génerated from interactor to presenter
*
*
*********************************************
*/

public interface ActivationInteractorOutput extends BaseInteractorOutput {

    /**
     * Receives the unmasked number; ActivationPresenter masks it before passing it to the view.
     */
    void showMaskedPhoneNumber(String phoneNumber);

    void onActivationComplete();

    void showActivationPrompt(PromptModel promptModel);

    void closeScreen();
}
