/*
 * Lists the operations the profile payment options view can call on its interactor. Most members
 * re-declare BasePaymentOptionsInteractorInput methods with @Override. The rest are specific to
 * the profile screen: the screen event, the MasterPass link dialog, and the add card and cash
 * clicks.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorInput;
import com.dorvano.core.domain.model.business.PaymentOptionBO;

import java.util.ArrayList;

public interface ProfilePaymentOptionsInteractorInput extends BasePaymentOptionsInteractorInput {
    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    @Override
    ArrayList<PaymentOptionBO> filterPaymentOptions(long selectedPaymentId, ArrayList<PaymentOptionBO> paymentOptions);

    @Override
    void refreshPaymentOptions();

    @Override
    void clearSelection();

    @Override
    void saveSelection();

    @Override
    void confirmPayment();

    void loadPaymentOptions();

    @Override
    void dismiss();

    @Override
    void addCard(int cardType, int requestType, String cardNo, String cardAlias, boolean is3DModal);

    @Override
    void sendAnalyticsEvent(CommonEvents event, String btnName, String walletName, String walletStatus, String openMethod, String cardType, @Nullable String bankName);

    /**
     * Sends the payment methods screen event, tagged with the active service and this source.
     */
    void sendPaymentMethodsScreenEvent(String screenSource);

    @Override
    void trackScreen(String screenName);

    @Override
    void onDestroyed();

    @Override
    void loadCards();

    @Override
    void setLoading(boolean isLoading);

    @Override
    void setOptionSelected(int position, boolean isSelected);

    @Override
    void setDeleteListener(MultiNetPaymentDeleteListener multiNetPaymentDeleteListener);

    void showAddMasterPassLinkDialog();

    void onAddCardClicked();

    void onCashOptionClicked();

    @Override
    void setCardSaveEnabled(boolean isCardSaveEnabled);
}
