package com.dorvano.core.feature.activation;

import com.dorvano.common.feature.base.BaseInteractorInput;

/*
 ************ INTERACTOR INPUT *************
*
*  Interactors are used to help presenter to perform tasks. The ideal responsibility
*  for interactors would be, to decide what to do with the data and what tasks to be performed,
*  where to navigate, what kind of service/manager calls to be performed. In a simple manner
*  Interactors are the ones who know what to do with data
*
*********************************************
*/

public interface ActivationInteractorInput extends BaseInteractorInput {

    /**
     * The interactor is built with the presenter as its output, so results of these calls reach
     * the view through ActivationInteractorOutput.
     */
    void updateActivationStatus(boolean isActivated);

    void requestActivationCode();

    void start();

    void checkActivationCode(String code);

    void submitActivationCode(String code);
}
