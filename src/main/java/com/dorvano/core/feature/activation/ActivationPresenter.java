package com.dorvano.core.feature.activation;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;

/*
 ************ PRESENTER *************
*
*  Presenters are used to perform the in-depth processing of view data. After receiving data from View
*  through Input, Presenter is supposed to manipulate and transfer decisions or data as required by the
*  View. Ideally, Presenter does have an internal reference for View and there is no need to
*  require Presenter in your activities/fragments
*
*************************************
*/

public class ActivationPresenter extends BasePresenter implements ActivationInteractorOutput {

    /**
     * Typed view for activation callbacks. It is weak so the presenter never keeps a finished
     * activity alive, and every method does nothing once it is cleared.
     */
    public final WeakReference<ActivationPresenterOutput> viewReference;
    public final CommonHelper commonHelper;

    /**
     * The base class keeps its own generic reference; this class reads only outputReference.
     */
    public ActivationPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> viewReference, WeakReference<ActivationPresenterOutput> outputReference,
                        PromptFactory promptFactory, ResourceHelper resourceHelper, CommonHelper commonHelper, Logger logger) {
        super(mainThread, viewReference, promptFactory, resourceHelper, logger);
        this.viewReference = outputReference;
        this.commonHelper = commonHelper;
    }

    @Override
    public void showMaskedPhoneNumber(String phoneNumber) {
        if (viewReference.get() != null) {
            try {
                // Example: "555 123 4567" has length 12, so only indices 4 to 8 qualify. The first
                // three digits there are starred, and the view sees "555 *** 4567".
                StringBuilder formattedPhone = new StringBuilder(commonHelper.getFormattedNumber(phoneNumber));
                int starred = 0;
                // Masks at most three digits in the middle half of the formatted number
                for (int i = 0; i < formattedPhone.length(); i++) {
                    if (!TextUtils.isNumber(Character.toString(formattedPhone.charAt(i))) || i >= formattedPhone.length() * 3 / 4 || i <= formattedPhone.length() / 4 || starred >= 3) {
                        continue;
                    }
                    formattedPhone.setCharAt(i, '*');
                    starred++;
                }
                // A formatter result reading "null" is never shown; the raw number is used
                // instead.
                if (formattedPhone.toString().equals("null")) {
                    viewReference.get().showMaskedPhoneNumber(phoneNumber);
                } else {
                    viewReference.get().showMaskedPhoneNumber(formattedPhone.toString());
                }
            } catch (Exception e) {
                // Any failure while formatting or masking falls back to the unmasked number.
                viewReference.get().showMaskedPhoneNumber(phoneNumber);
            }
        }
    }

    @Override
    public void onActivationComplete() {
        if (viewReference.get() != null) {
            viewReference.get().onActivationComplete();
        }
    }

    @Override
    public void showActivationPrompt(PromptModel promptModel) {
        if (viewReference.get() != null) {
            // Both trailing arguments are passed as null. The view is told only after the prompt
            // has been created.
            promptFactory.createPrompt(promptModel, null, null);
            viewReference.get().onPromptShown();
        }
    }

    @Override
    public void closeScreen() {
        if (viewReference.get() != null) {
            viewReference.get().closeScreen();
        }
    }
}
