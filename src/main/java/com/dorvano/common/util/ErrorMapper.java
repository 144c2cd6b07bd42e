/*
 * Turns an integer prompt code into a PromptModel that the caller can show either as a dialog or
 * as a list of toasts. mapErrorCodeToPrompt switches on the code. It builds either one DialogBO or
 * one ToastBO, looking up texts and icons by resource name through the injected ResourceHelper,
 * and returns the result wrapped together with the original code. The two private builders
 * assemble the same objects from values that are already resolved, and skip any argument that is
 * null. Nothing is stored between calls apart from the helper, so one instance can map any number
 * of codes, in any order, and every call returns freshly created objects.
 */
package com.dorvano.common.util;

import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Holds no mutable state. Each mapping call creates new DialogBO, ToastBO and list objects, so
 * results from separate calls never share instances and a caller may freely modify the model it
 * receives.
 */
public class ErrorMapper {
    /**
     * Resolver for every text and icon in this class. Lookups happen inside each call rather than
     * in the constructor, so nothing resolved is cached here.
     */
    private final ResourceHelper mResourceHelper;

    /**
     * These are resource names, not display texts: each is passed to getStringByName when a case
     * needs a standard button label. Several cases spell out other names inline, such as the
     * cancel-negative, add, later and continue labels, so renaming a resource means searching for
     * string literals as well as these constants.
     */
    private static final String DIALOG_OK_BUTTON_RESOURCE_ID = "gadialog_buttonOK";
    private static final String DIALOG_YES_BUTTON_RESOURCE_ID = "gadialog_buttonYES";
    private static final String DIALOG_NO_BUTTON_RESOURCE_ID = "gadialog_buttonNO";
    private static final String DIALOG_CANCEL_BUTTON_RESOURCE_ID = "gadialog_buttonCancel";
    private static final String DIALOG_GO_TO_SETTING_RESOURCE_ID = "gadialog_goToSettingsPositive";

    /**
     * Drawable names resolved through getDrawableId to give toasts their warning, info or success
     * icon. The info name is also used once as the small icon of a dialog, in the -209 case.
     */
    private static final String TOAST_WARNING_RESOURCE_ID = "toast_warning";
    private static final String TOAST_INFO_RESOURCE_ID = "toast_info";
    private static final String TOAST_SUCCESS_RESOURCE_ID = "toast_success";

    @Inject
    public ErrorMapper(ResourceHelper resourceHelper) {
        // Every listed case dereferences this field, so a null helper goes unnoticed until a known
        // code is mapped; an unlisted code such as 0 returns without touching it.
        mResourceHelper = resourceHelper;
    }

    /**
     * The annotation silences the IDE inspection that flags parameters receiving the same value at
     * every call site. The method builds a DialogBO from values already resolved and applies each
     * one only when it is non-null, so unset parts keep whatever a fresh DialogBO starts with. For
     * example, the -274 case passes null for the icon, the title and the negative text, so only
     * the message, the positive label and the bordered-button label are written.
     */
    @SuppressWarnings("SameParameterValue")
    private DialogBO createDialogMessage(Integer iconId, String title, String message, String positiveButtonText
            , String negativeButtonText, String buttonWithBorderText) {
        // A new object for each call. The button lines below call setText on getPositiveButton,
        // getNegativeButton and getButtonWithBorder without creating any button, so they rely on a
        // new DialogBO already holding those button objects.
        DialogBO dialogBO = new DialogBO();
        // iconId is a boxed Integer so that null can mean "leave the icon as it is"; a plain int
        // could not express that.
        if (iconId != null) {
            dialogBO.setIconId(iconId);
        }
        if (title != null) {
            dialogBO.setTitle(title);
        }
        if (message != null) {
            dialogBO.setMessage(message);
        }
        if (positiveButtonText != null) {
            dialogBO.getPositiveButton().setText(positiveButtonText);
        }
        if (negativeButtonText != null) {
            dialogBO.getNegativeButton().setText(negativeButtonText);
        }
        // Only this builder writes the bordered button. No inline case in mapErrorCodeToPrompt
        // sets it, so a code that needs that third button label has to come through here or add
        // the call itself.
        if (buttonWithBorderText != null) {
            dialogBO.getButtonWithBorder().setText(buttonWithBorderText);
        }
        return dialogBO;
    }

    /**
     * Follows the same null-skipping pattern as createDialogMessage, but for a toast. It always
     * returns a new list holding exactly one ToastBO, even when every argument is null, so callers
     * never get an empty list from it. The -406 case is its only caller, and it passes priority 5
     * like the inline toast cases.
     */
    @SuppressWarnings("SameParameterValue")
    private ArrayList<ToastBO> createToastMessage(Integer drawableId, String message, Integer priority) {
        ToastBO toastBO = new ToastBO();
        // Building the list here, rather than filling one supplied by the caller, means each call
        // yields its own list, and the caller's original list is simply replaced.
        ArrayList<ToastBO> toastList = new ArrayList<>();
        if (drawableId != null) {
            toastBO.setIconId(drawableId);
        }
        if (message != null) {
            toastBO.setMessage(message);
        }
        // priority is boxed for the same reason as the icon: when it is null, the toast keeps
        // whatever priority a new ToastBO starts with.
        if (priority != null) {
            toastBO.setPriority(priority);
        }
        // The toast is added unconditionally, so even an all-null call produces a list of size one
        // holding a bare ToastBO.
        toastList.add(toastBO);
        return toastList;
    }

    /**
     * Maps one code to a PromptModel. Every listed case fills exactly one of the two outputs:
     * either dialogBO, or a toastList holding one element. Unlisted codes reach default and
     * produce a model with a null dialog and an empty toast list, so callers must check both
     * before showing anything. Toasts set inline here all receive priority 5, as does the one
     * built by the helper, so no toast from this mapper outranks another.
     */
    public PromptModel mapErrorCodeToPrompt(int errorCode) {
        // Starts as null and stays null for every toast case and for unlisted codes; PromptModel
        // receives that null unchanged.
        DialogBO dialogBO = null;
        // Created up front so the result never carries a null list. Toast cases add to it, and the
        // -406 case replaces it with the builder's own one-element list.
        ArrayList<ToastBO> toastList = new ArrayList<>();

        // Cases are grouped by message, not by numeric order, and stacked labels fall through to a
        // shared body. Duplicate case values do not compile, so before adding a code, check every
        // label, including the two positive ones, 578 and 1453.
        switch (errorCode) {
            // A single-button dialog with an OK label and no title or icon. The same shape recurs
            // for -235, -567, -222, -234, -257 and -203 below; only the message key differs.
            case -204:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_googlePlayServices"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -500:
                // toastBO1, declared here, stays in scope for the later case labels of this switch
                // block, which is why the following cases assign it without a type. Each of those
                // cases must assign it before use, because Java treats it as unassigned whenever
                // control jumps straight to a later label.
                ToastBO toastBO1 = new ToastBO();
                toastBO1.setMessage(mResourceHelper.getStringByName("gadialog_masterPassPaymentTermsError"));
                toastBO1.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                // 5 is the priority every toast in this method receives. Changing it here alone
                // would make this one toast rank differently from all the others.
                toastBO1.setPriority(5);
                toastList.add(toastBO1);
                break;
            case -518:
                toastBO1 = new ToastBO();
                toastBO1.setMessage(mResourceHelper.getStringByName("gadialog_tipPaymentOptionWarning"));
                toastBO1.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO1.setPriority(5);
                toastList.add(toastBO1);
                break;
            case -517:
                toastBO1 = new ToastBO();
                toastBO1.setMessage(mResourceHelper.getStringByName("signup_minPasswordToastText"));
                toastBO1.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO1.setPriority(5);
                toastList.add(toastBO1);
                break;
            case -522:
                toastBO1 = new ToastBO();
                toastBO1.setMessage(mResourceHelper.getStringByName("forgotpassword_minPasswordToastText"));
                toastBO1.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO1.setPriority(5);
                toastList.add(toastBO1);
                break;
            // Six codes share one empty-field toast. For example, -501 and -521 produce models
            // that differ only in the errorCode stored in PromptModel.
            case -505:
            case -504:
            case -502:
            case -501:
            case -521:
            case -520:
                toastBO1 = new ToastBO();
                toastBO1.setMessage(mResourceHelper.getStringByName("gadialog_paymentEmptyFieldError"));
                toastBO1.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO1.setPriority(5);
                toastList.add(toastBO1);
                break;
            case -508:
                // A second local, toastBO, starts here and is reused in the same way by every
                // later toast case. It is interchangeable with toastBO1; the two names only mark
                // where each was first declared.
                ToastBO toastBO = new ToastBO();

                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_deleteCardFailMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -503:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_paymentInvalidCardNoError"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -506:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_masterPassMPinRepeatError"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -507:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_masterPassMPinLengthError"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // Uses the info icon instead of the warning one. -5101 further down builds the same
            // shape with a different message key, so the two codes must be kept in step if the
            // layout changes.
            case -510:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("foodproduct_restaurantClosedInfo"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -513:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_addDeliveryOptionWarning"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -514:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("checkout_dontRingToastText"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -511:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_addPaymentOptionWarning"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -512:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("toasterror_couldntChangeLanguage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;

            // The -400 to -406 group and -577 use the success icon. Apart from the message key,
            // the choice among the warning, info and success icons is the only thing that differs
            // between these otherwise identical toast bodies.
            case -400:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_addCardSuccessMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -401:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_moveCardSuccessMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -402:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_unblockSuccessMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -403:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_forgotPasswordSuccessMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -404:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("masterpass_linkAccountSuccessMessage"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -405:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("foodorderdetail_invoiceSaveSuccess"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -406:
                // -406 goes through createToastMessage, which returns a new list, so the empty
                // list created at the top is dropped. The outcome is one toast with the success
                // icon and priority 5, the same as an inline case would give.
                toastList = createToastMessage(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID)
                        , mResourceHelper.getStringByName("gadialog_addressAddSuccessMessage"), 5);
                break;
            case -577:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("checkout_addNoteSuccessToastText"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -576:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("foodorderdetail_invoiceSaveError"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case 578:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("checkout_savedNoteSuccessToastText"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_SUCCESS_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // -568 shows the connection message as a toast, while -202 further down shows the same
            // message key and network icon as a dialog; the code chosen decides which presentation
            // appears.
            case -568:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_internetConnectionRequired"));
                toastBO.setIconId(mResourceHelper.getDrawableId("toast_network"));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -5101:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("artisanproduct_restaurantClosedInfo"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // From here on most cases build dialogs. Any field a case does not set keeps the new
            // DialogBO's starting value, so a dialog gets a title only where setTitle or
            // setSpannableTitle is called.
            case -235:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("masterpass_info"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -567:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_masterPassDebitCardAdditionFail"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -222:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_masterPassDebitCardError"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -223:
            // Three codes fall through to one OK dialog. For example, -221 and -217 yield the same
            // content and differ only in the errorCode carried by the model.
            case -221:
            case -217:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_masterPassHasNoCardError"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            // A two-button dialog with the YES label on the positive button and the NO label on
            // the negative one, the most common pairing in this method.
            case -219:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_promptMasterPassLinkRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_NO_BUTTON_RESOURCE_ID));
                break;

            // The positive label comes from the inline resource name "delete" rather than from one
            // of the shared constants, while the negative one uses the shared cancel label.
            case -247:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_addressDeletionWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName("delete"));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            case -210:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_phoneCallPermissionFromSettingRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("gadialog_buttonNO"));
                break;
            case -225:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_recordAudioSettingChangeRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            // Sets both a title and a message, and pairs the go-to-settings label with the
            // separate "gadialog_cancelNegative" resource; -253 uses the same button pair.
            case -208:
                dialogBO = new DialogBO();
                dialogBO.setTitle(mResourceHelper.getStringByName("gadialog_addressLocationPermissionTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_addressLocationPermissionRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_GO_TO_SETTING_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("gadialog_cancelNegative"));
                break;
            case -234:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_drawOverPermission"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -213:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_setAddressWarning"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName("gadialog_buttonAdd"));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            // -256 and -257 both start from an address warning, but -256 offers OK and Cancel,
            // while -257 offers only OK.
            case -256:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_setAddressWarningForPayment"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            case -257:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_setAddressWarningForAddCard"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            // Three codes share the generic deletion warning with YES and NO; -247 above uses its
            // own address-specific message and a delete label instead.
            case -241:
            case -212:
            case -211:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_deletionWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            // Reuses the toast info drawable as the dialog's small icon through setIconId, unlike
            // the setBigIconId calls further down, which write a separate field.
            case -209:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_phoneCallPermissionRequired"));
                dialogBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -224:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_recordAudioPermissionRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -207:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_locationPermissionRequired"));
                dialogBO.setIconId(mResourceHelper.getDrawableId("toast_location"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            // -205 and -206 share a location dialog with an icon and a single OK button. -259
            // reuses the same message key, but with YES and NO buttons and no icon.
            case -206:
            case -205:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_locationServicesRequired"));
                dialogBO.setIconId(mResourceHelper.getDrawableId("toast_location"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -203:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_temporaryServerError"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -202:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_internetConnectionRequired"));
                dialogBO.setIconId(mResourceHelper.getDrawableId("toast_network"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -232:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_needLogin"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName("gadialog_login"));
                break;
            // Sets only a message. No button label is written, so the buttons keep whatever text a
            // new DialogBO starts with.
            case -233:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_needActivation"));
                break;
            case -230:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_askForStoreRating"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("gadialog_buttonLater"));
                break;
            case -236:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_clearPreviousSearchesWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -231:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_removeOrderWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -226:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_logOutWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -227:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_clearBasketWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            // -240 and -263 differ only in their message key. Both set the big icon, not the small
            // one, and both offer YES and NO.
            case -240:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("ic_pin_required"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_pinMatchWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -263:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("ic_pin_required"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_taxiPinMatchWarning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            case -259:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_locationServicesRequired"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName(
                        DIALOG_YES_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName(
                        DIALOG_NO_BUTTON_RESOURCE_ID));
                break;
            // Goes through createDialogMessage with a message, a positive label and a
            // bordered-button label, and no icon, title or negative label. It is the only case in
            // this method that labels the bordered button.
            case -274:
                dialogBO = createDialogMessage(null, null,
                        mResourceHelper.getStringByName("gadialog_askGetirFinansNavigation"),
                        mResourceHelper.getStringByName("gadialog_tryAgain"), null,
                        mResourceHelper.getStringByName("go_getirfinans"));
                break;
            // All three strings come from dedicated resources instead of the shared button
            // constants, so this dialog's labels can change without affecting other dialogs.
            case -268:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("artisan_gifting_shop_menu_warning"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName("artisan_gifting_shop_menu_warning_positive_button"));
                dialogBO.getNegativeButton().setText(mResourceHelper.getStringByName("artisan_gifting_shop_menu_warning_negative_button"));
                break;
            case -570:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_gifting_short_sender_name_message"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -571:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_gifting_short_receiver_name_message"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -572:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("gadialog_gifting_wrong_receiver_phone_format_message"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // 1453 is the only positive code that yields a dialog. It sets a title, a message and
            // a single custom positive label.
            case 1453:
                dialogBO = new DialogBO();
                dialogBO.setTitle(mResourceHelper.getStringByName("bnpl_error_title"));
                dialogBO.setMessage(mResourceHelper.getStringByName("bnpl_error_body"));
                dialogBO.getPositiveButton().setText(mResourceHelper.getStringByName("bnpl_error_button"));
                break;
            // -266 and -265 set a big icon as well as a title. -266 has only OK, while -265 uses
            // its own continue and back labels.
            case -266:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("ic_circle_info"));
                dialogBO.setTitle(mResourceHelper.getStringByName("gadialog_add_payment_for_campaign_title"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_add_payment_for_campaign_message"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                break;
            case -265:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("ic_select_promo_change_dialog"));
                dialogBO.setTitle(mResourceHelper.getStringByName("selectpromopopup_choose_one_promo_title"));
                dialogBO.setMessage(mResourceHelper.getStringByName("selectpromopopup_choose_one_promo_message"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName("selectpromo_popup_button_continue"));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("selectpromo_popup_button_back"));
                break;
            // Goes through createDialogMessage with an icon and a title and no bordered button.
            // The icon lands in setIconId, the small icon, unlike the inline cases below that use
            // setBigIconId. The Cancel label goes on the positive button and Yes on the negative
            // one, the same placement as -249, -248, -244 and -243.
            case -258:
                dialogBO = createDialogMessage(mResourceHelper.getDrawableId("dialog_disable_recommendationconsent"),
                        mResourceHelper.getStringByName("gadialog_disableRecommendationConsentTitle"),
                        mResourceHelper.getStringByName("gadialog_disableRecommendationConsentDesc"),
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID),
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID), null);
                break;
            case -253:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("ic_istcard_fail"));
                dialogBO.setTitle(mResourceHelper.getStringByName("gadialog_istcardDefaultTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_nfcRequired"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_GO_TO_SETTING_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("gadialog_cancelNegative"));
                break;
            // -249, -248, -244 and -243 share one layout: a big icon, a spannable title, a
            // message, Cancel on the positive button and Yes on the negative one. Only the
            // resource names differ, so a layout change must be applied to all four.
            case -249:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("dialog_disable_phonecall"));
                dialogBO.setSpannableTitle(mResourceHelper.getStringByName("gadialog_disablePhoneCallsTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_disablePhoneCallsDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                break;
            case -248:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("dialog_disable_sms"));
                dialogBO.setSpannableTitle(mResourceHelper.getStringByName("gadialog_disableSMSTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_disableSMSDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                break;
            // -246 has no icon or title and offers OK and Cancel. -245, next to it, adds a big
            // icon and a spannable title, and replaces OK with the go-to-settings label.
            case -246:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_showNotifSettingsNoImageDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_OK_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            case -245:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("dialog_open_notif_phone_settings"));
                dialogBO.setSpannableTitle(mResourceHelper.getStringByName("gadialog_showNotifSettingsTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_showNotifSettingsDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_GO_TO_SETTING_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            case -244:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("dialog_disable_notifications"));
                dialogBO.setSpannableTitle(mResourceHelper.getStringByName("gadialog_disableNotificationsTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_disableNotificationDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                break;
            case -243:
                dialogBO = new DialogBO();
                dialogBO.setBigIconId(mResourceHelper.getDrawableId("dialog_disable_mails"));
                dialogBO.setSpannableTitle(mResourceHelper.getStringByName("gadialog_disableMailsTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_disableMailDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_YES_BUTTON_RESOURCE_ID));
                break;
            // The toast cases resume here with the same structure as above: a warning or info icon
            // chosen per code, and priority 5.
            case -574:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("foodrate_emptyRateStar"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_WARNING_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            case -573:
                toastBO = new ToastBO();
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setMessage(mResourceHelper.getStringByName("gatoast_market_campaign_eligibility_message"));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // An info-icon toast with the same structure as -514, but with its own message key.
            case -566:
                toastBO = new ToastBO();
                toastBO.setMessage(mResourceHelper.getStringByName("water_mp_checkout_dont_ring_toast_text"));
                toastBO.setIconId(mResourceHelper.getDrawableId(TOAST_INFO_RESOURCE_ID));
                toastBO.setPriority(5);
                toastList.add(toastBO);
                break;
            // Continue and Cancel labels; the continue label is named inline rather than through a
            // constant.
            case -272:
                dialogBO = new DialogBO();
                dialogBO.setMessage(mResourceHelper.getStringByName("gadialog_confirmExternalBrowser"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName("gadialog_buttonContinue"));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName(DIALOG_CANCEL_BUTTON_RESOURCE_ID));
                break;
            // -271 and -270 set the same small icon through setIconId, and each reads four
            // screen-specific strings for its title, message and both buttons.
            case -271:
                dialogBO = new DialogBO();
                dialogBO.setIconId(mResourceHelper.getDrawableId("ic_no_address_info"));
                dialogBO.setTitle(mResourceHelper.getStringByName("foodFilter_notFetchedTitle"));
                dialogBO.setMessage(mResourceHelper.getStringByName("foodFilter_notFetchedDesc"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName("foodFilter_notFetchedPositiveButton"));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("foodFilter_notFetchedNegativeButton"));
                break;
            case -270:
                dialogBO = new DialogBO();
                dialogBO.setIconId(mResourceHelper.getDrawableId("ic_no_address_info"));
                dialogBO.setTitle(mResourceHelper.getStringByName("reorder_no_address_title"));
                dialogBO.setMessage(mResourceHelper.getStringByName("reorder_no_address_message"));
                dialogBO.getPositiveButton().setText(
                        mResourceHelper.getStringByName("reorder_no_address_positive_button"));
                dialogBO.getNegativeButton().setText(
                        mResourceHelper.getStringByName("reorder_no_address_negative_button"));
                break;
            // Any code not listed lands here, including 0, and produces no dialog and an empty
            // toast list.
            default:
                break;
        }
        // The original code travels with the prompt, so callers can tell apart codes that share
        // identical content, such as the fall-through groups above.
        return new PromptModel(errorCode, dialogBO, toastList);
    }
}
