package com.dorvano.core.feature.activation;

import com.dorvano.common.feature.base.BasePresenterOutput;

/*
 ************ PRESENTER OUT *************
*
*  For avoiding references between the presenter and activities, this interface is used
*
*
*********************************************
*/

public interface ActivationPresenterOutput extends BasePresenterOutput {

    void showMaskedPhoneNumber(String phoneNumber);

    void onActivationComplete();

    void onPromptShown();

    void closeScreen();
}
