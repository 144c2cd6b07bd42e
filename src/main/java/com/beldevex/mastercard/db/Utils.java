/*
 * Keeps SDK state in static fields shared by the whole process: request settings that
 * MfsManager.post copies into every request body, and view references and flags that the screens
 * read. Nothing here is synchronized, and each value stays until it is set again, across flows.
 */
package com.beldevex.mastercard.db;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Process-wide SDK settings. The host sets the program and merchant values once
 * (Commons.initializeMasterPass); MfsManager sends them with each request and the MfsRunner
 * screens read the view and flow settings.
 */
public class Utils {

    /**
     * Called when the host's own submit button is pressed on the direct purchase screen.
     */
    public interface SubmitButtonListener {
        void onClick();
    }

    /**
     * Sent as "clientId"; like most string fields here it starts as "", so an unset value goes out
     * as an empty string, while a null stored through a setter makes JSONObject.put drop the key
     * from the request.
     */
    private static String clientID = "";
    /**
     * Put after a call's own parameters in MfsManager.post, so it replaces any merchantId a call
     * passes, such as the argument of initiateRecurringPayment.
     */
    private static String merchantId = "";
    /**
     * Not added by MfsManager.post; purchaseAndRegister receives its macroMerchantId as an
     * argument from the caller.
     */
    private static String macroMerchantId = "";
    /**
     * The six program fields are sent under their own names with every request.
     */
    private static String programOwnerName = "";
    private static String programOwnerNumber = "";
    private static String programSponsorName = "";
    private static String programSponsorNumber = "";
    private static String programParticipantName = "";
    private static String programParticipantNumber = "";
    /**
     * Sent as "mno" with every request.
     */
    private static String mno = "";
    /**
     * Defaults to "tur" and is sent as "language" with every request until the host changes it.
     */
    private static String language = "tur";
    /**
     * Defaults to "90"; MfsManager does not add it to requests.
     */
    private static String countryCode = "90";
    /**
     * amount, orderNo and the expiry values start empty and are not part of the common request
     * body; MfsManager takes such values as method arguments.
     */
    private static String amount = "";
    private static String orderNo = "";
    private static String expiryMonth = "";
    private static String expiryYear = "";
    /**
     * Defaults to "fragmentContainer" when the host sets no other name.
     */
    private static String fragmentContainerLayoutName = "fragmentContainer";
    private static String submitButtonName = "";
    private static boolean disableFragmentClear;
    /**
     * Set to true by MfsWebView just before it pops the 3D screen, so that screen's onDetach can
     * tell a finished payment from a cancel; being static, it keeps its value for later flows
     * until set again.
     */
    private static boolean isFragmentPop;
    private static Button submitButton;
    private static CheckBox acceptTermsCheckBox;
    private static TextView acceptTermsLink;
    /**
     * Read by MaskedMfsIconEditText.setIconListener at the moment it runs; null there means no
     * icon and no icon taps, and a field set up before the icon is stored stays without one.
     */
    private static Drawable cameraIcon;
    private static SubmitButtonListener submitButtonListener;

    public static String getClientID() { return clientID; }
    public static void setClientID(String value) { clientID = value; }

    public static String getMerchantId() { return merchantId; }
    public static void setMerchantId(String value) { merchantId = value; }

    public static String getMacroMerchantId() { return macroMerchantId; }
    public static void setMacroMerchantId(String value) { macroMerchantId = value; }

    public static String getProgramOwnerName() { return programOwnerName; }
    public static void setProgramOwnerName(String value) { programOwnerName = value; }

    public static String getProgramOwnerNumber() { return programOwnerNumber; }
    public static void setProgramOwnerNumber(String value) { programOwnerNumber = value; }

    public static String getProgramSponsorName() { return programSponsorName; }
    public static void setProgramSponsorName(String value) { programSponsorName = value; }

    public static String getProgramSponsorNumber() { return programSponsorNumber; }
    public static void setProgramSponsorNumber(String value) { programSponsorNumber = value; }

    public static String getProgramParticipantName() { return programParticipantName; }
    public static void setProgramParticipantName(String value) { programParticipantName = value; }

    public static String getProgramParticipantNumber() { return programParticipantNumber; }
    public static void setProgramParticipantNumber(String value) { programParticipantNumber = value; }

    public static String getMno() { return mno; }
    public static void setMno(String value) { mno = value; }

    public static String getLanguage() { return language; }
    public static void setLanguage(String value) { language = value; }

    public static String getCountryCode() { return countryCode; }
    public static void setCountryCode(String value) { countryCode = value; }

    public static String getAmount() { return amount; }
    public static void setAmount(String value) { amount = value; }

    public static String getOrderNo() { return orderNo; }
    public static void setOrderNo(String value) { orderNo = value; }

    public static String getExpiryMonth() { return expiryMonth; }
    public static void setExpiryMonth(String value) { expiryMonth = value; }

    public static String getExpiryYear() { return expiryYear; }
    public static void setExpiryYear(String value) { expiryYear = value; }

    public static String getFragmentContainerLayoutName() { return fragmentContainerLayoutName; }
    public static void setFragmentContainerLayoutName(String value) { fragmentContainerLayoutName = value; }

    public static String getSubmitButtonName() { return submitButtonName; }
    public static void setSubmitButtonName(String value) { submitButtonName = value; }

    public static boolean getDisableFragmentClear() { return disableFragmentClear; }
    public static void setDisableFragmentClear(boolean value) { disableFragmentClear = value; }

    public static boolean getIsFragmentPop() { return isFragmentPop; }
    public static void setIsFragmentPop(boolean value) { isFragmentPop = value; }

    public static Button getSubmitButton() { return submitButton; }
    public static void setSubmitButton(Button value) { submitButton = value; }

    public static CheckBox getAcceptTermsCheckBox() { return acceptTermsCheckBox; }
    public static void setAcceptTermsCheckBox(CheckBox value) { acceptTermsCheckBox = value; }

    public static TextView getAcceptTermsLink() { return acceptTermsLink; }
    public static void setAcceptTermsLink(TextView value) { acceptTermsLink = value; }

    public static Drawable getCameraIcon() { return cameraIcon; }
    public static void setCameraIcon(Drawable value) { cameraIcon = value; }

    public static SubmitButtonListener getSubmitButtonListener() { return submitButtonListener; }
    public static void setSubmitButtonListener(SubmitButtonListener value) { submitButtonListener = value; }
}
