/*
 * Decides what to do with a deeplink action and tells the output how to present it. handleDeeplink
 * first checks that the action's owner service is among the configured services and may ask the
 * user to confirm through a popup. processDeeplink then switches on the action type, and for page
 * routes on the page id, to call an output method, raise a product count in the market order, or
 * store follow-up actions in the configuration repository. After processing, the action is added
 * to that repository; if the repository then returns an action, it is fed back into
 * handleDeeplink. Prompt callbacks continue the flow only for result code 0.
 */
package com.dorvano.common.feature.base.deeplink;

import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionData;
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import java.util.Iterator;

/**
 * The output and two repositories are passed to BaseInteractor, but this class also keeps its own
 * copies in output2, configurationRepository2 and clientRepository2. Its methods use only those
 * copies.
 */
public class DeeplinkInteractor extends BaseInteractor {
    public BaseInteractorOutput output2;
    public PaymentRepository paymentRepository;
    public AddressRepository addressRepository;
    public EnvironmentRepository environmentRepository;
    public ConfigurationRepository configurationRepository2;
    /**
     * There are two ways to reach a market order worker: a fixed worker, or a provider keyed by
     * service. getMarketOrderWorker needs at least one of them to be set.
     */
    public MarketOrderWorker marketOrderWorker;
    public MarketOrderWorkerProvider marketOrderWorkerProvider;
    /**
     * Set only through setProductCountCallback and passed on unchanged to increaseProductCount. It
     * stays null until that setter runs.
     */
    public MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback productCountCallback;
    public ClientRepository clientRepository2;

    /**
     * The four constructors differ only in which dependencies they store, and any field not passed
     * stays null. This one supplies a fixed marketOrderWorker that is used for every service.
     */
    public DeeplinkInteractor(BaseInteractorOutput output2, ConfigurationRepository configurationRepository2, AddressRepository addressRepository, ClientRepository clientRepository2, EnvironmentRepository environmentRepository2, PaymentRepository paymentRepository2, MarketOrderWorker marketOrderWorker2) {
        super(output2, configurationRepository2, clientRepository2);
        this.output2 = output2;
        this.paymentRepository = paymentRepository2;
        this.addressRepository = addressRepository;
        this.environmentRepository = environmentRepository2;
        this.configurationRepository2 = configurationRepository2;
        this.marketOrderWorker = marketOrderWorker2;
        this.clientRepository2 = clientRepository2;
    }

    /**
     * Leaves both marketOrderWorker and marketOrderWorkerProvider null. Type 11 actions therefore
     * need an instance built with the first or third constructor.
     */
    public DeeplinkInteractor(BaseInteractorOutput output2, ConfigurationRepository configurationRepository2, AddressRepository addressRepository, ClientRepository clientRepository2, EnvironmentRepository environmentRepository2, PaymentRepository paymentRepository2) {
        super(output2, configurationRepository2, clientRepository2);
        this.output2 = output2;
        this.paymentRepository = paymentRepository2;
        this.addressRepository = addressRepository;
        this.environmentRepository = environmentRepository2;
        this.configurationRepository2 = configurationRepository2;
        this.clientRepository2 = clientRepository2;
    }

    /**
     * Looks up the worker per call through the provider instead of fixing it. Note that
     * paymentRepository comes before clientRepository here, unlike in the first two constructors.
     */
    public DeeplinkInteractor(BaseInteractorOutput output2, ConfigurationRepository configurationRepository2, AddressRepository addressRepository, PaymentRepository paymentRepository2, ClientRepository clientRepository2, EnvironmentRepository environmentRepository2, MarketOrderWorkerProvider marketOrderWorkerProvider2) {
        super(output2, configurationRepository2, clientRepository2);
        this.output2 = output2;
        this.environmentRepository = environmentRepository2;
        this.paymentRepository = paymentRepository2;
        this.addressRepository = addressRepository;
        this.configurationRepository2 = configurationRepository2;
        this.marketOrderWorkerProvider = marketOrderWorkerProvider2;
        this.clientRepository2 = clientRepository2;
    }

    /**
     * Stores only the output and the two repositories shared with the base class. Page ids 1 and 6
     * and action types 10 and 11 use fields that only the fuller constructors set.
     */
    public DeeplinkInteractor(BaseInteractorOutput output2, ConfigurationRepository configurationRepository2, ClientRepository clientRepository2) {
        super(output2, configurationRepository2, clientRepository2);
        this.output2 = output2;
        this.configurationRepository2 = configurationRepository2;
        this.clientRepository2 = clientRepository2;
    }

    /**
     * Runs only after the missing-address prompt is answered with 0, and acts only when the source
     * name is non-empty. It sets the action's flow start page to 19. For banner, customCategory
     * and popup it stores the action itself. For promo and announcementDetail it stores two new
     * actions instead. Any other source name stores nothing.
     */
    private void routeSourceDeeplink(DeeplinkActionBO deeplinkActionBO) {
        if (deeplinkActionBO.getSource() != null && !TextUtils.isEmpty(deeplinkActionBO.getSource().getSourceName())) {
            deeplinkActionBO.setFlowStartPageId(19);
            if (deeplinkActionBO.getSource().getSourceName().equals("banner") || deeplinkActionBO.getSource().getSourceName().equals("customCategory") || deeplinkActionBO.getSource().getSourceName().equals("popup")) {
                this.configurationRepository2.setDeeplinkAction(deeplinkActionBO);
            } else if (!deeplinkActionBO.getSource().getSourceName().equals("promo") && !deeplinkActionBO.getSource().getSourceName().equals("announcementDetail")) {
            } else {
                // Reached only for promo and announcementDetail. Example: a promo source with id P
                // leaves two setDeeplinkAction calls. The first stores a type 3 action built for
                // the current active service. The second stores a type 15 action carrying promoId
                // P. Both are tagged with the source reRouting.
                this.configurationRepository2.setDeeplinkAction(new DeeplinkActionBO(3, configurationRepository2.getCurrentActiveService(), 5, new DeeplinkActionSource("", "reRouting"), 19));
                DeeplinkActionBO deeplinkActionBO2 = new DeeplinkActionBO();
                deeplinkActionBO2.setOwnerService(configurationRepository2.getCurrentActiveService());
                deeplinkActionBO2.setType(15);
                deeplinkActionBO2.setFlowStartPageId(19);
                DeeplinkActionData deeplinkActionData = new DeeplinkActionData();
                // The original source id becomes the promo id. When that id is non-empty, the type
                // 15 follow-up passes the promoId check in processDeeplink.
                deeplinkActionData.setPromoId(deeplinkActionBO.getSource().getSourceId());
                deeplinkActionBO2.setData(deeplinkActionData);
                deeplinkActionBO2.setSource(new DeeplinkActionSource("", "reRouting"));
                this.configurationRepository2.setDeeplinkAction(deeplinkActionBO2);
            }
        }
    }

    /**
     * Callback of the -272 prompt shown for type 2 actions that redirect to a browser. Result code
     * 0 passes the action's URL to showWarning; any other code does nothing, and payload is
     * ignored.
     */
    public final void onBrowserRedirectPromptResult(DeeplinkActionBO deeplinkActionBO, int resultCode, String payload) {
        if (resultCode == 0) {
            output2.showWarning(deeplinkActionBO.getData().getUrl());
        }
    }

    /**
     * Callback of the -256 prompt shown when page 1 or 6 is requested without a destination
     * address. Result code 0 hands the action to routeSourceDeeplink; any other code drops it.
     */
    public final void onMissingAddressPromptResult(DeeplinkActionBO deeplinkActionBO, int resultCode, String payload) {
        if (resultCode == 0) {
            routeSourceDeeplink(deeplinkActionBO);
        }
    }

    /**
     * Dispatches on the action type. Most branches first check that getData() is non-null and that
     * the string they need is non-empty, and skip silently otherwise. Every path except the
     * missing-address prompt for pages 1 and 6 then reaches the repository handling at the end.
     */
    private void processDeeplink(DeeplinkActionBO deeplinkActionBO) {
        switch (deeplinkActionBO.getType()) {
            case 2:
                if (deeplinkActionBO.getData() != null) {
                    // A browser redirect needs confirmation first; otherwise the URL is shown
                    // directly as an info message.
                    if (deeplinkActionBO.getData().getRedirectToBrowser()) {
                        this.output2.showErrorPromptWithCallback(-272, (resultCode, responsePayload) -> DeeplinkInteractor.this.onBrowserRedirectPromptResult(deeplinkActionBO, resultCode, responsePayload));
                    } else {
                        this.output2.showInfoMessage(deeplinkActionBO.getData().getUrl());
                    }
                }
                break;
            case 4:
                // If data is null, the snackbar is skipped and the type 3 check below then stops
                // on the same null.
                if (deeplinkActionBO.getData() != null) {
                    this.output2.showSnackbar(deeplinkActionBO.getData().getUrl());
                }
                // type 4 continues with the page routing of type 3
            case 3:
                // Null data or a page id of -1 skips routing, but the action still reaches the
                // repository handling after the switch.
                if (deeplinkActionBO.getData() == null || deeplinkActionBO.getData().getPageId() == -1) {
                    break;
                }
                // Listed page ids go straight to the output. Ids 1 and 6 require a destination
                // address. Ids 24 and 47 require a client that is not anonymous. Ids 107, 112, 120
                // and 1387 require any client. Every other id sets the badge count to the page id.
                switch (deeplinkActionBO.getData().getPageId()) {
                    case 3:
                    case 4:
                    case 5:
                    case 56:
                    case 57:
                    case 122:
                    case 123:
                    case 299:
                    case 300:
                    case 19:
                    case 29:
                    case 38:
                    case 45:
                    case 64:
                    case 100:
                    case 200:
                    case 600:
                    case 607:
                    case 612:
                    case 800:
                        output2.handleDeeplink(deeplinkActionBO);
                        break;
                    case 1:
                    case 6:
                        // When an address exists, the page id itself, 1 or 6, is passed to
                        // setBadgeCount.
                        if (addressRepository.getDestinationAddress() != null) {
                            this.output2.setBadgeCount(deeplinkActionBO.getData().getPageId());
                            break;
                        } else {
                            // Without an address the user is prompted, and the return skips
                            // addDeeplinkAction and the re-dispatch at the end. What happens next
                            // is decided by onMissingAddressPromptResult.
                            this.output2.showErrorPromptWithCallback(-256, (resultCode, responsePayload) -> DeeplinkInteractor.this.onMissingAddressPromptResult(deeplinkActionBO, resultCode, responsePayload));
                            return;
                        }
                    case 24:
                        if (clientRepository2.getClient() != null && !clientRepository2.getClient().isAnonymous()) {
                            this.output2.setBadgeCount(24);
                        }
                        break;
                    case 47:
                        if (clientRepository2.getClient() != null && !clientRepository2.getClient().isAnonymous()) {
                            this.output2.setBadgeCount(47);
                        }
                        break;
                    case 107:
                        if (clientRepository2.getClient() != null) {
                            this.output2.setBadgeCount(107);
                        }
                        break;
                    case 112:
                        if (clientRepository2.getClient() != null) {
                            this.output2.setBadgeCount(112);
                        }
                        break;
                    case 120:
                        if (clientRepository2.getClient() != null) {
                            this.output2.setBadgeCount(120);
                        }
                        break;
                    case 1387:
                        if (clientRepository2.getClient() != null) {
                            this.output2.setBadgeCount(1387);
                        }
                        break;
                    // Data is known to be non-null here, because the null case already broke out
                    // before this inner switch. For example, page id 250 calls setBadgeCount(250).
                    default:
                        if (deeplinkActionBO.getData() != null) {
                            this.output2.setBadgeCount(deeplinkActionBO.getData().getPageId());
                        }
                        break;
                }
                break;
            // These types have no data check here; the output receives the whole action.
            case 5:
            case 6:
            case 7:
            case 8:
            case 20:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
            case 44:
            case 55:
            case 56:
            case 60:
            case 61:
            case 64:
            case 66:
            case 67:
            case 69:
            case 70:
            case 80:
            case 81:
            case 82:
            case 83:
                this.output2.handleDeeplink(deeplinkActionBO);
                break;
            // Shows a dialog with the package name, its store URL, and whether
            // environmentRepository reports the package as installed.
            case 10:
                if (deeplinkActionBO.getData() != null && !TextUtils.isEmpty(deeplinkActionBO.getData().getPackageName())) {
                    this.output2.showDialog(deeplinkActionBO.getData().getPackageName(), deeplinkActionBO.getData().getPlayStoreUrl(), this.environmentRepository.isPackageInstalled(deeplinkActionBO.getData().getPackageName()));
                }
                break;
            // Asks the market order worker to increase the product's count. The source name is
            // copied into the model. For banner, the source id becomes the banner id; for promo or
            // announcementDetail, it becomes the promo id; for other names, no id is set.
            case 11:
                if (deeplinkActionBO.getData() != null && !TextUtils.isEmpty(deeplinkActionBO.getData().getProductId())) {
                    MarketProductCountChangeModel marketProductCountChangeModel = new MarketProductCountChangeModel();
                    if (deeplinkActionBO.getSource() != null) {
                        String sourceName = deeplinkActionBO.getSource().getSourceName();
                        if (!TextUtils.isEmpty(sourceName)) {
                            marketProductCountChangeModel.setSource(sourceName);
                            if (sourceName.equals("banner")) {
                                marketProductCountChangeModel.setBannerId(deeplinkActionBO.getSource().getSourceId());
                            }
                            if (sourceName.equals("promo") || sourceName.equals("announcementDetail")) {
                                marketProductCountChangeModel.setPromoId(deeplinkActionBO.getSource().getSourceId());
                            }
                        }
                    }
                    marketProductCountChangeModel.setProductId(deeplinkActionBO.getData().getProductId());
                    // finalSource is set to list whatever the action's source was.
                    marketProductCountChangeModel.setFinalSource("list");
                    // The worker is resolved at this moment, for the current active service when a
                    // provider is used. The second argument is passed as null, and
                    // productCountCallback stays null unless its setter has run.
                    getMarketOrderWorker().increaseProductCount(marketProductCountChangeModel, null, this.productCountCallback);
                }
                break;
            case 13:
                if (deeplinkActionBO.getData() != null && !TextUtils.isEmpty(deeplinkActionBO.getData().getGsm())) {
                    this.output2.showAlertMessage(deeplinkActionBO.getData().getGsm());
                }
                break;
            case 15:
                if (deeplinkActionBO.getData() != null && !TextUtils.isEmpty(deeplinkActionBO.getData().getPromoId())) {
                    this.output2.handleDeeplink(deeplinkActionBO);
                }
                break;
            case 17:
                if (deeplinkActionBO.getData() != null && !TextUtils.isEmpty(deeplinkActionBO.getData().getAnnouncementId())) {
                    this.output2.handleDeeplink(deeplinkActionBO);
                }
                break;
            case 57:
                // Only a non-empty promos collection in data lets the action through.
                if (deeplinkActionBO.getData() != null && !deeplinkActionBO.getData().getPromos().isEmpty()) {
                    this.output2.handleDeeplink(deeplinkActionBO);
                }
                break;
            case 1203:
                this.output2.setBadgeCount(1203);
                break;
            case 1215: {
                // The country code and gsm are joined with no separator; for example, country code
                // +44 and gsm 7000 give +447000. The client id and this number go to openDeeplink
                // together with the action.
                String phoneNumber = clientRepository2.getClient().getCountryCode() + clientRepository2.getClient().getGsm();
                this.output2.openDeeplink(deeplinkActionBO, clientRepository2.getClient().getId(), phoneNumber);
                break;
            }
            default:
                break;
        }
        // Reached after every handled type, including unknown types and actions whose data checks
        // failed. The action is added to the repository, then whatever action getDeeplinkAction
        // returns is dispatched again through handleDeeplink. Whether this repeats, and when it
        // ends, depends on what the repository returns after the add.
        this.configurationRepository2.addDeeplinkAction(deeplinkActionBO);
        DeeplinkActionBO headDeeplinkAction = this.configurationRepository2.getDeeplinkAction();
        if (headDeeplinkAction != null) {
            handleDeeplink(headDeeplinkAction);
        }
    }

    /**
     * Prefers the worker given to the constructor. Otherwise it asks the provider for the worker
     * of the service active at call time, so a change of active service is picked up on the next
     * call.
     */
    public MarketOrderWorker getMarketOrderWorker() {
        MarketOrderWorker marketOrderWorker2 = this.marketOrderWorker;
        return marketOrderWorker2 != null ? marketOrderWorker2 : this.marketOrderWorkerProvider.getWorkerForService(this.configurationRepository2.getCurrentActiveService());
    }

    /**
     * Callback of the -201 confirmation popup. Only result code 0 continues to processDeeplink;
     * any other code drops the action without adding it to the repository.
     */
    public final void onConfirmationPromptResult(final DeeplinkActionBO deeplinkActionBO, int resultCode, String payload) {
        if (resultCode == 0) {
            processDeeplink(deeplinkActionBO);
        }
    }

    public void setProductCountCallback(MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback productCountCallback2) {
        this.productCountCallback = productCountCallback2;
    }

    /**
     * Ignores a null action, an action with owner service 0, and an action whose owner service
     * matches no configured service's flow type. On the first matching service it either shows the
     * confirmation popup and defers to onConfirmationPromptResult, or processes the action at
     * once. Either way the loop stops at that first match.
     */
    public void handleDeeplink(DeeplinkActionBO deeplinkActionBO) {
        if (deeplinkActionBO != null && deeplinkActionBO.getOwnerService() != 0) {
            Iterator<GetirServiceBO> it = this.configurationRepository2.getServices().iterator();
            while (it.hasNext()) {
                if (it.next().getServiceFlowType() == deeplinkActionBO.getOwnerService()) {
                    // Both the flag and the popup object are required. An enabled flag with no
                    // popup skips confirmation and processes the action directly.
                    if (deeplinkActionBO.isConfirmationPopupEnabled() && deeplinkActionBO.getConfirmationPopup() != null) {
                        DialogBO dialogBO = new DialogBO();
                        dialogBO.setIconUrl(deeplinkActionBO.getConfirmationPopup().getIconUrl());
                        dialogBO.setImageUrl(deeplinkActionBO.getConfirmationPopup().getImageUrl());
                        dialogBO.setMessage(deeplinkActionBO.getConfirmationPopup().getMessage());
                        dialogBO.setPositiveButton(deeplinkActionBO.getConfirmationPopup().getPositiveButton());
                        dialogBO.setNegativeButton(deeplinkActionBO.getConfirmationPopup().getNegativeButton());
                        this.output2.showPromptWithClick(new PromptModel(-201, dialogBO, null), (resultCode, responsePayload) -> DeeplinkInteractor.this.onConfirmationPromptResult(deeplinkActionBO, resultCode, responsePayload));
                        return;
                    }
                    processDeeplink(deeplinkActionBO);
                    return;
                }
            }
        }
    }
}
