package com.beldevex.mfs;

import com.beldevex.common.MfsResponse;

/**
 * Host callbacks of an MfsRunner flow. The last four have empty defaults, as older hosts do not
 * implement them.
 */
public interface IMfsAction {
    void onCompleted(MfsResponse response);

    void onFragmentShown(MfsResponse response);

    void onShowProgress();

    void onMobileNoEntered(String mobileNo);

    void onShowTermsAndConditions();

    void onCanceled();

    void onGetCardType(int cardType);

    default void onGetFirst6Digits(String first6Digits) {
    }

    default void onCancelInstallment() {
    }

    default void onCheckTermsChanged(boolean checked) {
    }

    default void onTimerFinish() {
    }
}
