/*
 * Shows and manages the payment options on the profile screen on top of the shared payment options
 * interactor, adding a screen analytics event, a MasterPass link confirmation dialog and a reload
 * when card saving is toggled. Calls arrive through ProfilePaymentOptionsInteractorInput, and
 * results go to the ProfilePaymentOptionsInteractorOutput given to the constructor, which is also
 * handed to the base class. The MasterPass flow runs in two steps: showAddMasterPassLinkDialog
 * builds the texts with ResourceHelper and shows a prompt, then the prompt's callback starts
 * progress if the user picks the positive button. Analytics go through the inherited
 * getAnalyticsHelper and use the active service from ConfigurationRepository.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import com.dorvano.R;
import com.dorvano.analytics.providers.google.enums.GAScreenNames;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import java.util.HashMap;

public class ProfilePaymentOptionsInteractor extends BasePaymentOptionsInteractor implements ProfilePaymentOptionsInteractorInput {

    //region Variables

    public ProfilePaymentOptionsInteractorOutput output;

    public ConfigurationRepository    configurationRepository;
    public PaymentHelper            paymentHelper;
    public ResourceHelper           resourceHelper;
    //endregion

    public ProfilePaymentOptionsInteractor(ProfilePaymentOptionsInteractorOutput output, MainThread mainThread,
                                           ConfigurationRepository configurationRepository, ClientRepository clientRepository, PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore,
                                           PaymentHelper paymentHelper, PaymentWorker paymentWorker, ResourceHelper resourceHelper, Logger logger) {
        // The base constructor gets the same collaborators except ResourceHelper, which only this
        // class uses for the dialog texts; mainThread and logger are not declared here, so the
        // assignments below set inherited fields.
        super(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger);
        this.output = output;
        this.mainThread = mainThread;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
        this.paymentHelper = paymentHelper;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public void sendPaymentMethodsScreenEvent(String source) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        // The service type is read from the configuration repository on every call, so the event
        // reports whichever service is active at that moment; source is stored as given, even if
        // it is null.
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, source);
        getAnalyticsHelper().sendScreenEvent(CommonScreens.PaymentMethods.INSTANCE, params);
    }

    @Override
    public void trackScreen(String screen) {
        super.trackScreen(screen);
        getAnalyticsHelper().setUserName(GAScreenNames.PAYMENT_OPTIONS.getValue());
    }


    @Override
    public void updateAddCardButton() {
        output.onLoadingChanged(false);
    }

    @Override
    public void showAddMasterPassLinkDialog() {

        DialogBO data = new DialogBO();
        data.setMessage(resourceHelper.getString(R.string.paymentoptions_itemAddLinkMasterPassDialogText));
        data.getPositiveButton()
                .setText(resourceHelper.getString(R.string.gadialog_buttonOK));
        data.getNegativeButton()
                .setText(resourceHelper.getString(R.string.gadialog_buttonCancel));

        // The method reference sends the user's button choice back to
        // onMasterPassLinkDialogResult; the third PromptModel argument is left null.
        output.showPromptWithClick(new PromptModel(-237, data, null), this::onMasterPassLinkDialogResult);
    }

    // Index 0 is the positive button of the prompt
    public final void onMasterPassLinkDialogResult(int result, String tag) {
        // Only the positive answer starts the progress indicator; any other index does nothing,
        // and the tag is never read.
        if (result == 0) {
            output.onProgressStart();
        }
    }

    @Override
    public void onCashOptionClicked() {
        clearSelection();
    }

    @Override
    public void setCardSaveEnabled(boolean isCardSaveEnabled) {
        // Reloads the options for the currently active service, so turning card saving on or off
        // refreshes the list; the last argument is passed as null.
        loadPaymentOptions(
                isCardSaveEnabled,
                configurationRepository.getCurrentActiveService(),
                null);
    }
}
