/*
 * Drives card-wallet flows on Android by placing one fragment at a time into the host activity's
 * container and turning each MfsManager reply into either the next screen or a final IMfsAction
 * callback. Public entry points either show an input fragment (register, direct purchase, purchase
 * and register, number change, forgot password, complete registration) or call MfsManager
 * directly, many of them optionally on a new thread. Most replies pass through the same code
 * switch: 5001, 5002, 5015 and 5007/5008 open PinFragmentRegister with pin types 1, 2, 3 and 4,
 * 5010 opens the PinFragment3D web view, and any other code ends in onCompleted. The created
 * fragments and the card-scan callback live in static fields, which setToken updates and destroy
 * clears. Layouts and views are looked up by resource name at run time, so the host app has to
 * ship layouts and ids with the names used here.
 */
package com.beldevex.mastercard.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beldevex.common.MfsResponse;
import com.beldevex.mastercard.db.Utils;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsActionQR;
import com.beldevex.mfs.IMfsGetCardsResponse;
import com.beldevex.mfs.MfsManager;

/**
 * Each instance owns one MfsManager, but the fragment fields and the scan callback are static, so
 * two runners in one process read and overwrite the same screens and the same callback.
 */
public class MfsRunner {

    /**
     * Passed by reference into every fragment this runner creates, so those fragments make their
     * server calls through this same manager.
     */
    public MfsManager mfsManager;
    /**
     * Holds only the thread started by the most recent isAsync entry point that stores one; each
     * such call overwrites it, while GetCards, VerifyPin, CompleteRegistration and the internal
     * thread starters keep no reference to theirs.
     */
    Thread newThread;

    /**
     * Typed as RegisterFragment so setToken can call setToken4 without a cast; the other fields
     * are plain Fragment and setToken casts them to their concrete classes.
     */
    static RegisterFragment fragmentRegister;
    static Fragment fragmentSelectCard;
    static Fragment fragmentPinEnter;
    static Fragment fragmentPinEnter3D;
    static Fragment fragmentDirectPurchase;
    static Fragment fragmentChangeMsisdn;
    static Fragment fragmentPurchaseAndRegister;
    static Fragment forgotPasswordFragment;
    static Fragment fragmentCompleteRegistration;
    /**
     * Assigned by scanCard each time a scan is started and set back to null by both of its
     * handlers, so it is non-null only while a scan is pending; static, so it is reachable without
     * a runner instance.
     */
    public static ICardIOCallback callback;

    /**
     * Creates the manager with a built-in base URL that setUrl can replace later, and wraps the
     * given context in MfsContextProvider before handing it to the manager.
     */
    public MfsRunner(Context context) {
        mfsManager = new MfsManager("https://www.masterpassturkiye.com:8084/v2", new MfsContextProvider(context), "+01");
    }

    /**
     * Removes a single trailing slash before storing the URL: a value ending in "/v2/" is stored
     * ending in "/v2", one ending in "//" keeps one slash, an empty string passes through
     * unchanged, and null throws from endsWith.
     */
    public void setUrl(String url) {
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        mfsManager.setUrl(url);
    }

    /**
     * Drops the static references to every created fragment and to the pending scan callback; it
     * neither pops fragments nor stops threads, and after it setToken finds no fragment to update
     * until a new flow creates one.
     */
    public void destroy() {
        fragmentRegister = null;
        fragmentSelectCard = null;
        fragmentPinEnter = null;
        fragmentPinEnter3D = null;
        fragmentDirectPurchase = null;
        fragmentChangeMsisdn = null;
        fragmentPurchaseAndRegister = null;
        forgotPasswordFragment = null;
        fragmentCompleteRegistration = null;
        callback = null;
    }

    /**
     * Shape shared by the isAsync entry points: true runs the inner method on a fresh thread
     * stored in newThread, false runs it on the caller's thread; here the inner method builds a
     * DirectPurchaseFragment and commits it to the container.
     */
    public void directPurchase(final FragmentActivity activity, final String token, final String amount, final String order, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    directPurchaseInner(activity, token, action, order, amount);
                }
            });
            newThread.start();
        } else {
            directPurchaseInner(activity, token, action, order, amount);
        }
    }

    /**
     * The expiry text is read on the calling thread before any thread is started, so the worker
     * only receives a String; the check compares exact class names, so a subclass of MfsEditText
     * also throws, and a null view passes a null expiry on to ForgotPasswordFragment.
     */
    public void ForgotPassword(final FragmentActivity activity, final String token, final String msisdn, final MfsEditText cardExpiryMonthView, final IMfsAction action, boolean isAsync) {
        String expDate=null;
    
        if (cardExpiryMonthView != null) {
            if (!cardExpiryMonthView.getClass().getName().equals(MfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
                expDate = cardExpiryMonthView.getText().toString();

            }
        }
        final String forgotPasswordexpDate = expDate;
        if (isAsync) {
        	newThread = new Thread(new Runnable() {
        		@Override
        		public void run() {
        			forgotPasswordInner(activity, action, token, msisdn, forgotPasswordexpDate);
        		}
        	});
        	newThread.start();
        } else {
        	forgotPasswordInner(activity, action, token, msisdn, forgotPasswordexpDate);
        }
    }

    /**
     * Same threading shape as directPurchase; customerRef travels into PurchaseAndRegisterFragment
     * and is sent with the purchase when the user submits the form.
     */
    public void purchaseAndRegister(final FragmentActivity activity, final String token, final String customerRef, final String amount, final String order, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    purchaseAndRegisterInner(activity, token, action, order, amount, customerRef);
                }
            });
            newThread.start();
        } else {
            purchaseAndRegisterInner(activity, token, action, order, amount, customerRef);
        }
    }

    /**
     * Calls the server straight away with the six digits and the mobile number; the reply can
     * still open a PIN or 3D screen through linkCardToMasterPassInner's code switch.
     */
    public void LinkCardToMasterPass(final FragmentActivity activity, final String msisdn, final String digits6, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    linkCardToMasterPassInner(activity, action, msisdn, digits6);
                }
            });
            newThread.start();
        } else {
            linkCardToMasterPassInner(activity, action, msisdn, digits6);
        }
    }

    /**
     * Delegates exactly as the four-argument overload does, sending only the mobile number and the
     * six digits to linkCardToMasterPassInner.
     */
    @Deprecated
    public void LinkCardToMasterPass(final FragmentActivity activity, final String msisdn, final String unused, final String digits6, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    linkCardToMasterPassInner(activity, action, msisdn, digits6);
                }
            });
            newThread.start();
        } else {
            linkCardToMasterPassInner(activity, action, msisdn, digits6);
        }
    }
    
    /**
     * Like LinkCardToMasterPass but also sends expDate; the reply switch in
     * addCardToMasterPassInner decides between a PIN screen, the 3D screen and onCompleted.
     */
    public void AddCardToMasterPass(final FragmentActivity activity, final String msisdn, final String expDate, final String digits6, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    addCardToMasterPassInner(activity, action, msisdn, digits6, expDate);
                }
            });
            newThread.start();
        } else {
            addCardToMasterPassInner(activity, action, msisdn, digits6, expDate);
        }
    }

    /**
     * Shows no form of its own; the server reply alone decides whether a PIN or 3D screen appears
     * or the result goes straight to onCompleted.
     */
    public void CheckMasterPassEndUser(final FragmentActivity activity, final String msisdn, final String token, final IMfsAction action, boolean isAsync) {
        if (isAsync){
             newThread = new Thread(new Runnable() {
                 @Override
                 public void run() {
                     checkMasterPassEndUserInner(activity, msisdn, token, action);
                 }
             });
             newThread.start();
        } else {
             checkMasterPassEndUserInner(activity, msisdn, token, action);
        }
    }

    /**
     * Opens ChangeMsisdnFragment; the token given here is the one its submit later sends with the
     * number change.
     */
    public void ChangeMsisdn(final FragmentActivity activity, final String token, final IMfsAction action, boolean isAsync) {
        if (isAsync){
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    changeMsisdnInner(activity, token, action);
                }
            });
            newThread.start();
        } else {
            changeMsisdnInner(activity, token, action);
        }
    }

    /**
     * Sends a delete request for the named card; the other two card fields go out as empty strings
     * and the reason text is fixed inside deleteInner.
     */
    public void DeleteCard(final FragmentActivity activity, final String msisdn, final String cardName, final String token, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    deleteInner(activity, msisdn, cardName, token, action);
                }
            });
            newThread.start();
        } else {
            deleteInner(activity, msisdn, cardName, token, action);
        }
    }

    /**
     * Needs no activity because no screen can follow: the parsed reply goes directly to
     * IMfsActionQR.onCompleted without any code switch.
     */
    public void ParseQrCode(final String data, final String mcc, final IMfsActionQR action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    parseQrCodeInner(data, mcc, action);
                }
            });
            newThread.start();
        } else {
            parseQrCodeInner(data, mcc, action);
        }
    }

    /**
     * Opens RegisterFragment for the given mobile number; the token can later be replaced through
     * setToken while the form is still open.
     */
    public void Register(final FragmentActivity activity, final String token, final String msisdn, final IMfsAction action, boolean isAsync) {
        if (isAsync) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    registerInner(activity, token, action, msisdn);
                }
            });
            newThread.start();
        }else{
               registerInner(activity, token, action, msisdn);
        }
    }

    /**
     * Fetches the card list and hands it to the listener; in the async branch the thread is not
     * stored in newThread and the listener is called on that worker thread.
     */
    public void GetCards(final String msisdn, final String token, final IMfsGetCardsResponse listener, boolean isAsync) {
        if (isAsync) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    listener.onCardsFetched(this, mfsManager.getCards(msisdn, token));
                }
            }).start();
        } else {
            listener.onCardsFetched(this, mfsManager.getCards(msisdn, token));
        }
    }

    /**
     * Both Purchase overloads always run on their own worker thread inside purchaseWithParameters,
     * regardless of the caller's thread.
     */
    public void Purchase(FragmentActivity activity, String msisdn, IMfsAction action, String token, String amount, String order, String customerRef, MfsEditText cvcView) {
        purchaseWithParameters(activity, msisdn, action, token, amount, order, customerRef, cvcView);
    }

    /**
     * Sends an empty customerRef; otherwise identical to the overload above.
     */
    public void Purchase(FragmentActivity activity, String msisdn, IMfsAction action, String token, String amount, String order, MfsEditText cvcView) {
        purchaseWithParameters(activity, msisdn, action, token, amount, order, "", cvcView);
    }

    /**
     * Shows CompleteRegistrationFragment so the user can type the card name; the overload below
     * takes the name as an argument and skips that screen.
     */
    public void CompleteRegistration(FragmentActivity activity, String msisdn, String refId, String lastSuffix, IMfsAction action) {
        showCompleteRegistration(activity, mfsManager, action, msisdn, refId, lastSuffix);
    }

    /**
     * onShowProgress runs on the caller's thread, then the name check, the server call and any
     * follow-up screen all happen on a new thread that is not stored anywhere.
     */
    public void CompleteRegistration(final FragmentActivity activity, final String msisdn, final String cardRef, final String cardSuffix, final String cardName, final IMfsAction action) {
        action.onShowProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Names shorter than two characters never reach the server: "A" gives
                // E_CARD_NAME_EMPTY tagged with the msisdn, while "AB" is sent.
                if (cardName.length() < 2) {
                    MfsResponse response = new MfsResponse();
                    response.setResponseCode("E_CARD_NAME_EMPTY");
                    response.setResponseDescription("Card name should be at least 2 chars length");
                    response.setResult(false);
                    response.setMsisdn(msisdn);
                    action.onCompleted(response);
                    return;
                }
                MfsResponse response = mfsManager.completeRegistration(msisdn, cardRef, cardSuffix, cardName);
                response.setMsisdn(msisdn);
                // Codes 5007 and 5008 both lead to pin type 4; the chosen PIN screen continues the
                // flow with the reply's token, not the msisdn.
                if (response.getResponseCode().equals("5001")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
                } else if (response.getResponseCode().equals("5002")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
                } else if (response.getResponseCode().equals("5007")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5008")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5015")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 3);
                } else if (response.getResponseCode().equals("5010")) {
                    showPinDialog3D(activity, mfsManager, response, action);
                } else {
                    // Reached for every other code; the transaction begun here is never committed,
                    // and only the back-stack pop has an effect.
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // On a successful result, unless fragment clearing is disabled, every
                    // back-stack entry is popped before the caller hears about it, leaving the
                    // container as it was before the flow began.
                    if (response.getResult() && !Utils.getDisableFragmentClear()) {
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    action.onCompleted(response);
                }
            }
        }).start();
    }

    /**
     * Runs on whichever thread VerifyPin chose, so in the synchronous case the server call blocks
     * the caller until verifyPin returns.
     */
    private void doVerifyPin(final IMfsAction action, final String msisdn, final String pin, final FragmentActivity activity) {
        action.onShowProgress();
        final MfsResponse response = mfsManager.verifyPin(msisdn, pin);
        if (response.getResponseCode().equals("5001")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
        } else if (response.getResponseCode().equals("5002")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
        } else if (response.getResponseCode().equals("5007")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5008")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5015")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 3);
        } else if (response.getResponseCode().equals("5010")) {
            showPinDialog3D(activity, mfsManager, response, action);
        } else {
            action.onCompleted(response);
        }
    }

    /**
     * Unlike most entry points, the async branch keeps no reference to its thread in newThread.
     */
    public void VerifyPin(final FragmentActivity activity, final String msisdn, final IMfsAction action, final String pin, boolean isAsync) {
        if (isAsync) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    doVerifyPin(action, msisdn, pin, activity);
                }
            }).start();
        } else {
            doVerifyPin(action, msisdn, pin, activity);
        }
    }

    /**
     * Always runs on a new thread, so onShowProgress and all callbacks arrive on that worker; an
     * empty amount is replaced by Utils.getAmount(), while a null amount is sent as null because
     * "".equals(null) is false.
     */
    private void innerRecurringPayment(final FragmentActivity activity, final String merchantId, final String orderId, final String msisdn, final String amount, final String refId, final String orderDescription, final String customerIdentifier, final IMfsAction action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                action.onShowProgress();
                String finalAmount = amount;
                if ("".equals(amount)) {
                    finalAmount = Utils.getAmount();
                }
                final MfsResponse response = mfsManager.initiateRecurringPayment(merchantId, orderId, finalAmount, msisdn, refId, orderDescription, customerIdentifier);
                if (response.getResponseCode().equals("5001")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
                } else if (response.getResponseCode().equals("5002")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
                } else if (response.getResponseCode().equals("5007")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5008")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5015")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 3);
                } else if (response.getResponseCode().equals("5010")) {
                    showPinDialog3D(activity, mfsManager, response, action);
                } else {
                    action.onCompleted(response);
                }

            }
        }).start();
    }

    /**
     * Public wrapper with no isAsync flag; the work is always asynchronous.
     */
    public void InitiateRecurringPayment(final FragmentActivity activity, final String merchantId, final String orderId, final String msisdn, final String amount, final String refId, final String orderDescription, final String customerIdentifier, final IMfsAction action) {
        innerRecurringPayment(activity, merchantId, orderId, msisdn, amount, refId, orderDescription, customerIdentifier, action);
    }

    /**
     * Pushes a new token into whichever of the three token-holding fragments currently exist;
     * their submit code reads the token field when it runs, so the new value is used by the next
     * submit, and fragments already released by destroy are skipped.
     */
    public void setToken(String token) {
        if (fragmentRegister != null) {
            fragmentRegister.setToken4(token);
        }

        if (fragmentDirectPurchase != null) {
            ((DirectPurchaseFragment) fragmentDirectPurchase).setToken2(token);
        }

        if (fragmentPurchaseAndRegister != null) {
            ((PurchaseAndRegisterFragment) fragmentPurchaseAndRegister).setToken3(token);
        }
    }

    // Luhn checksum over the card number digits
    private static boolean validateCardNo(String cardNo) {
        // Digits are mapped with Character.getNumericValue, so any other character adds its own
        // value (for instance -1 for a space); trace for "059": [0,5,9], position 1 doubles 5 to
        // 10, which becomes 1, and the sum 0+1+9=10 is a multiple of ten, so the number passes.
        char[] ca = cardNo.toCharArray();
        int[] ia = new int[ca.length];
        boolean result = false;

        for (int i = 0; i < ca.length; i++) {
            ia[i] = Character.getNumericValue(ca[i]);
        }

        // Starts at the second-to-last digit and steps two places to the left, so the check digit
        // at the end is never doubled, whatever the length of the number.
        for (int x = ia.length - 2; x > -1; x-=2) {
            ia[x] *= 2;

            // Subtracting 9 equals adding the two digits of the product: 8 doubled is 16, and
            // 16-9=7=1+6.
            if (ia[x] > 9) {
                ia[x] -= 9;
            }
        }

        int sum = 0;
        for (int x = 0; x < ia.length; x++) {
            sum += ia[x];
        }

        // An empty string sums to 0 and would pass, which is why each caller rejects an empty
        // number before calling this method.
        if (sum % 10 == 0) {
            result = true;
        }

        return result;
    }

    /**
     * Starts MfsCardIOActivity and then installs the static callback that fills this form; a
     * second scan started before the first finishes replaces the earlier callback.
     */
    public static void scanCard(final FragmentActivity activity, final MaskedMfsEditText cardNumberView, final MfsSpinner expMonthSpinner, final MfsSpinner expYearSpinner, final IMfsAction action) {
        Intent intent = new Intent(activity, MfsCardIOActivity.class);
        activity.startActivity(intent);
        callback = new ICardIOCallback() {
            @Override
            public void onCardScanned(String cardNumber, String expMonth, String expYear) {
                cardNumberView.setText(cardNumber);

                // The leading digit selects the type code passed to onGetCardType: 4→1, 5→2, 3→3,
                // 6→4, anything else 5; an empty card number throws from substring.
                if (cardNumber.substring(0,1).equalsIgnoreCase("4")) {
                    action.onGetCardType(1);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("5")) {
                    action.onGetCardType(2);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("3")) {
                    action.onGetCardType(3);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("6")) {
                    action.onGetCardType(4);
                } else {
                    action.onGetCardType(5);
                }

                // Each spinner is moved to the adapter position holding the scanned text, which
                // needs an ArrayAdapter<String> adapter; a value missing from the list gives
                // position -1; an empty value or a null spinner leaves the selection as it is.
                if (!expMonth.isEmpty() && expMonthSpinner != null) {
                    expMonthSpinner.setSelection(((ArrayAdapter<String>) expMonthSpinner.getAdapter()).getPosition(expMonth));

                }
                if (!expYear.isEmpty() && expYearSpinner != null) {
                    expYearSpinner.setSelection(((ArrayAdapter<String>) expYearSpinner.getAdapter()).getPosition(expYear));
                }
                // Clearing the callback here and in onScanCanceled means only one outcome is
                // handled per started scan.
                callback = null;
            }

            @Override
            public void onScanCanceled() {
                callback = null;
            }
        };
    }

    /**
     * Same behaviour as the overload above, for the card-number field that also shows an icon.
     */
    public static void scanCard(final FragmentActivity activity, final MaskedMfsIconEditText cardNumberView, final MfsSpinner expMonthSpinner, final MfsSpinner expYearSpinner, final IMfsAction action) {
        Intent intent = new Intent(activity, MfsCardIOActivity.class);
        activity.startActivity(intent);
        callback = new ICardIOCallback() {
            @Override
            public void onCardScanned(String cardNumber, String expMonth, String expYear) {
                cardNumberView.setText(cardNumber);

                if (cardNumber.substring(0,1).equalsIgnoreCase("4")) {
                    action.onGetCardType(1);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("5")) {
                    action.onGetCardType(2);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("3")) {
                    action.onGetCardType(3);
                } else if (cardNumber.substring(0,1).equalsIgnoreCase("6")) {
                    action.onGetCardType(4);
                } else {
                    action.onGetCardType(5);
                }

                if (!expMonth.isEmpty() && expMonthSpinner != null) {
                    expMonthSpinner.setSelection(((ArrayAdapter<String>) expMonthSpinner.getAdapter()).getPosition(expMonth));

                }
                if (!expYear.isEmpty() && expYearSpinner != null) {
                    expYearSpinner.setSelection(((ArrayAdapter<String>) expYearSpinner.getAdapter()).getPosition(expYear));
                }
                callback = null;
            }

            @Override
            public void onScanCanceled() {
                callback = null;
            }
        };
    }

    /**
     * Starts its own thread, so the public updateUser with isAsync true creates a thread whose
     * only task is to start this second one.
     */
    private void updateUser(final FragmentActivity activity, final String token, final String msisdn, final String oldValue, final String newValue, final String valueType, final IMfsAction action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Old value, new value and value type describe the change; msisdn and token
                // identify the user making it.
                final MfsResponse response = mfsManager.updateUser(oldValue, newValue, valueType, msisdn, token);
                if (response.getResponseCode().equals("5001")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
                } else if (response.getResponseCode().equals("5002")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
                } else if (response.getResponseCode().equals("5007")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5015")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 3);
                } else if (response.getResponseCode().equals("5008")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5010")) {
                    showPinDialog3D(activity, mfsManager, response, action);
                } else {
                    action.onCompleted(response);
                }

            }
        }).start();
    }

    /**
     * Whichever isAsync branch runs, the server call ends up on the inner worker thread started by
     * the private overload.
     */
    public void updateUser(final FragmentActivity activity, final String token, final String msisdn, final String oldValue, final String newValue, final String valueType, final IMfsAction action, boolean isAsync) {
		if (isAsync) {
			newThread = new Thread(new Runnable() {
		        @Override
		        public void run() {
		            updateUser(activity, token, msisdn, oldValue, newValue, valueType, action);
		        }
		    });
		    newThread.start();
		} else {
			updateUser(activity, token, msisdn, oldValue, newValue, valueType, action);
		}
    }

    /**
     * Form with old and new mobile-number fields; on submit it validates both numbers on the UI
     * thread, then asks the server to replace the old number with the new one through updateUser
     * with value type "MSISDN".
     */
    public static class ChangeMsisdnFragment extends Fragment {

        MfsManager mfsManager;

        MaskedMfsEditText oldMsisdnView;
        MaskedMfsEditText newMsisdnView;
        String token;
        IMfsAction action;
        FragmentActivity activity;
        Button submitButton;
        Button cancelButton;

        public String msisdn;
        public String newMsisdn;
        public String previousMsisdn;

        /**
         * Static, so all instances of this class share it; create sets it to true and nothing in
         * this code resets it, so an instance made any other way in a process where create never
         * ran shows no view.
         */
        static boolean initialized;

        private ChangeMsisdnFragment(FragmentActivity activity, MfsManager mfsManager, String token, IMfsAction action) {
            this.mfsManager = mfsManager;
            this.action = action;
            this.activity = activity;
            this.token = token;
            this.previousMsisdn = previousMsisdn;
        }

        static ChangeMsisdnFragment create(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String token) {
            initialized = true;
            return new ChangeMsisdnFragment(activity, mfsManager, token, action);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Returning null here leaves an empty fragment instead of inflating a layout whose
            // fields were never set.
            if(!initialized) {
                return null;
            }
            // Layouts and ids are looked up by name in the host app's package, so the app has to
            // define "change_msisdn" with the ids used below.
            View v = inflater.inflate(activity.getResources().getIdentifier("change_msisdn", "layout", activity.getPackageName()), container, false);

            submitButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnSubmit", "id", activity.getPackageName()));

            int identifierNumberOld = 0;
            try {
                identifierNumberOld = activity.getResources().getIdentifier("mobileNoOld", "id", activity.getPackageName());
            } catch (Exception exception) {}

            // Exact class name match: the field has to be a MaskedMfsEditText itself, not a
            // subclass or a plain EditText, or a RuntimeException is thrown.
            if (!v.findViewById(identifierNumberOld).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
 	            oldMsisdnView = null;
    	        if (identifierNumberOld != 0) {
        	        oldMsisdnView = ((MaskedMfsEditText) v.findViewById(identifierNumberOld));
            	}
            }

            int identifierNumberNew = 0;
            try {
                identifierNumberNew = activity.getResources().getIdentifier("mobileNoNew", "id", activity.getPackageName());
            } catch (Exception exception) {}

            if (!v.findViewById(identifierNumberNew).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
 	            newMsisdnView = null;
    	        if (identifierNumberNew != 0) {
        	        newMsisdnView = ((MaskedMfsEditText) v.findViewById(identifierNumberNew));
            	}
            }

            // The cancel button is optional: a missing id gives 0 and the lookup is skipped, and a
            // click only reports onCanceled without popping anything.
            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }
            final MfsResponse response = new MfsResponse();
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Validation runs on the UI thread and returns early with an error response;
                    // only input that passes all checks reaches the worker thread.
                    final MfsResponse response = new MfsResponse();
                    action.onShowProgress();
                    if (oldMsisdnView != null) {
                        // The stored msisdn is the country code from Utils followed by the raw
                        // digits without the mask; the phone pattern below is checked against the
                        // raw digits alone.
                        String oldTempMsisdn = Utils.getCountryCode() + oldMsisdnView.getRawText();
                        if (!oldTempMsisdn.equals("")) {
                            msisdn = oldTempMsisdn;
                        }
                        // Empty input fails Patterns.PHONE, so an empty field gives
                        // E_MOBILE_NO_INVALID here before the empty check below is reached.
                        if (!isValidPhoneNumber(oldMsisdnView.getRawText())) {
                            response.setResponseCode("E_MOBILE_NO_INVALID");
                            response.setResponseDescription("Mobile no is invalid");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                     }
                     // A value equal to the bare country code means no digits were appended, which
                     // counts as an empty number.
                     if (msisdn.equals(Utils.getCountryCode())) {
                         response.setResponseCode("E_MOBILE_NO_EMPTY");
                         response.setResponseDescription("Mobile no is empty");
                         response.setResult(false);
                         action.onCompleted(response);
                         return;
                     }
                     
               		 if (newMsisdnView != null) {
                        String newTempMsisdn = Utils.getCountryCode() + newMsisdnView.getRawText();
                        if (!newTempMsisdn.equals("")) {
                            newMsisdn = newTempMsisdn;
                        }
                        if (!isValidPhoneNumber(newMsisdnView.getRawText())) {
                            response.setResponseCode("E_MOBILE_NO_INVALID");
                            response.setResponseDescription("Mobile no is invalid");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                     }
                     if (newMsisdn.equals(Utils.getCountryCode())) {
                         response.setResponseCode("E_MOBILE_NO_EMPTY");
                         response.setResponseDescription("Mobile no is empty");
                         response.setResult(false);
                         action.onCompleted(response);
                         return;
                     }
                    
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The old number is sent twice, as the value being replaced and as the
                            // user's msisdn.
                            MfsResponse response = mfsManager.updateUser(msisdn, newMsisdn, "MSISDN", msisdn, token);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else {
                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });

            return v;
        }
    }

    /**
     * Asks for a card name and completes registration of the card given by cardRef and cardSuffix,
     * following the same reply switch as the six-argument CompleteRegistration.
     */
    public static class CompleteRegistrationFragment extends Fragment {

        MfsManager mfsManager;
        IMfsAction action;
        FragmentActivity activity;
        Button completeButton;

        TextView cardNameView;
        public String msisdn;
        String cardRef;
        String cardSuffix;

        Button cancelButton;
        static boolean initialized;

        private CompleteRegistrationFragment(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String msisdn, String cardRef, String cardSuffix) {
            this.mfsManager = mfsManager;
            this.msisdn = msisdn;
            this.action = action;
            this.activity = activity;
            this.cardRef = cardRef;
            this.cardSuffix = cardSuffix;
        }

        static CompleteRegistrationFragment create(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String msisdn, String cardRef, String cardSuffix) {
            initialized = true;
            return new CompleteRegistrationFragment(activity, mfsManager, action, msisdn, cardRef, cardSuffix);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if(!initialized) {
                return null;
            }

            View v = inflater.inflate(activity.getResources().getIdentifier("complete_registration", "layout", activity.getPackageName()), container, false);
            // The cardName view is cast to MfsEditText, so a view of another type in the layout
            // throws ClassCastException here.
            cardNameView = (MfsEditText) v.findViewById(activity.getResources().getIdentifier("cardName", "id", activity.getPackageName()));
            completeButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnComplete", "id", activity.getPackageName()));

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }

            completeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Progress is shown on the UI thread before the worker starts; the worker
                    // reads the name and runs the check and the server call.
                    action.onShowProgress();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String cardName = cardNameView.getText().toString();
                            // Same two-character minimum as CompleteRegistration: "X" is rejected
                            // without a server call.
                            if (cardName.length() < 2) {
                                MfsResponse response = new MfsResponse();
                                response.setResponseCode("E_CARD_NAME_EMPTY");
                                response.setResponseDescription("Card name should be at least 2 chars length");
                                response.setResult(false);
                                response.setMsisdn(msisdn);
                                action.onCompleted(response);
                                return;
                            }
                            MfsResponse response = mfsManager.completeRegistration(msisdn, cardRef, cardSuffix, cardName);
                            response.setMsisdn(msisdn);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else {
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                                // On success the whole back stack is popped unless Utils disables
                                // fragment clearing; either way onCompleted is called afterwards.
                                if (response.getResult() && !Utils.getDisableFragmentClear()) {
                                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                }

                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });
            return v;
        }
    }

    /**
     * Hosts MfsWebView for replies with code 5010; the stored reply and action are handed to the
     * web view, which carries the 3D step forward.
     */
    public static class PinFragment3D extends Fragment {

        private MfsWebView webView;
        private final IMfsAction action;
        private final MfsResponse response;
        private FragmentActivity activity;
        private MfsManager mfsManager;
        /**
         * Set by create like the other fragments' flags, but onCreateView here does not check it.
         */
        private static boolean initialized;

        public PinFragment3D(FragmentActivity activity, MfsManager mfsManager, MfsResponse response, IMfsAction action) {
            this.activity = activity;
            this.mfsManager = mfsManager;
            this.response = response;
            this.action = action;
        }

        static PinFragment3D create(FragmentActivity activity, MfsManager mfsManager, MfsResponse response, IMfsAction action) {
            initialized = true;
            return new PinFragment3D(activity, mfsManager, response, action);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Resets the shared pop flag so that a later onDetach, before anyone sets the flag, is
            // treated as the user leaving the screen.
            Utils.setIsFragmentPop(false);
            View v = inflater.inflate(activity.getResources().getIdentifier("pin_enter_3d", "layout", activity.getPackageName()), container, false);
            webView = ((MfsWebView) v.findViewById(activity.getResources().getIdentifier("webView", "id", activity.getPackageName())));
            // loadUrl is MfsWebView's own overload taking the reply, action, manager and activity;
            // what it shows comes from that reply.
            webView.loadUrl(response, action, mfsManager, activity);
            return v;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Counts as a cancel only when Utils disables fragment clearing and the pop flag is
            // still false since the view was created.
            if (Utils.getDisableFragmentClear() && Utils.getIsFragmentPop() == false) {
                action.onCanceled();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MfsResponse response = new MfsResponse();
            response.setResult(true);
            action.onFragmentShown(response);
        }
    }

    /**
     * One class for all PIN-style screens: pinType picks the layout, submit sends the PIN with the
     * token, and a further PIN reply replaces this screen with a new instance through
     * showPinFragment.
     */
    public static class PinFragmentRegister extends Fragment {

        public String msisdn;
        IMfsAction action;
        MfsManager mfsManager;
        MfsEditText pinEditText;
        MfsEditText confirmPinEditText;
        Button submitButton;
        FragmentActivity activity;
        /**
         * Set by the cancel button so that onDetach does not report onCanceled a second time for
         * the same screen.
         */
        boolean canceled = false;
        String token;
        int pinType;
        String extraInfo;
        TextView resendTimerView;
        TextView titleView;
        Button cancelButton;
        static boolean initialized;

        private PinFragmentRegister(String msisdn, FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String token, int pinType, String extraInfo) {
            this.mfsManager = mfsManager;
            this.msisdn = msisdn;
            this.action = action;
            this.activity = activity;
            this.token = token;
            this.pinType = pinType;
            this.extraInfo = extraInfo;
        }

        static PinFragmentRegister create(String msisdn, FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String token, int pinType, String extraInfo) {
            initialized = true;
            return new PinFragmentRegister(msisdn, activity, mfsManager, action, token, pinType, extraInfo);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Utils.setIsFragmentPop(false);
            if(!initialized) {
                return null;
            }
            // pinType maps 1→"pin_enter_sms", 2→"pin_enter", 3→"pin_set", 4→"pin_enter_sms_mpass";
            // any other value keeps the default "pin_enter".
            String layoutName = "pin_enter";
            switch (pinType) {
                case 1:
                    layoutName = "pin_enter_sms";
                    break;
                case 2:
                    layoutName = "pin_enter";
                    break;
                case 3:
                    layoutName = "pin_set";
                    break;
                case 4:
                    layoutName = "pin_enter_sms_mpass";
                    break;
            }
            View v = inflater.inflate(activity.getResources().getIdentifier(layoutName, "layout", activity.getPackageName()), container, false);

            int identifierPin = activity.getResources().getIdentifier("pin", "id", activity.getPackageName());
            int identifierConfirmPin = activity.getResources().getIdentifier("confirmPin", "id", activity.getPackageName());

            // The pin field has to be exactly MfsEditText; the confirm field is looked up and
            // checked only for pin type 3, so other layouts need not contain it.
            if (!v.findViewById(identifierPin).getClass().getName().equals(MfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }
            if (pinType == 3) {
                if (!v.findViewById(identifierConfirmPin).getClass().getName().equals(MfsEditText.class.getName())) {
                    throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
                }
                confirmPinEditText = ((MfsEditText) v.findViewById(identifierConfirmPin));
            }
            pinEditText = ((MfsEditText) v.findViewById(identifierPin));

            submitButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnPurchase", "id", activity.getPackageName()));
            titleView = (TextView) v.findViewById(activity.getResources().getIdentifier("title", "id", activity.getPackageName()));

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            canceled = true;
                            action.onCanceled();
                        }
                    });
                }
            }

            // The resend button is optional; its countdown starts as soon as the view is built,
            // and without a timer view the button's state is left as inflated and clicks do
            // nothing.
            int identifierResendButton = activity.getResources().getIdentifier("btnResend", "id", activity.getPackageName());
            resendTimerView = (TextView) v.findViewById(activity.getResources().getIdentifier("resendTimer", "id", activity.getPackageName()));

            if (identifierResendButton != 0 ) {
                final Button resendBtn = ((Button) v.findViewById(identifierResendButton));
                if (resendBtn != null) {
                    if (resendTimerView != null) {
                        MfsRunner.startTimer(resendTimerView, resendBtn, action);
                    }
                    resendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Lock the resend button again until the countdown runs out
                            if (resendTimerView != null) {
                                MfsRunner.startTimer(resendTimerView, resendBtn, action);
                            }
                        }
                    });
                }
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onShowProgress();

                    // Only pin type 3 has a confirm field; a mismatch is reported on the UI thread
                    // after progress has already been shown, and no thread is started.
                    if (pinType == 3 && !pinEditText.getText().toString().equals(confirmPinEditText.getText().toString())) {
                        MfsResponse response = new MfsResponse();
                        response.setResponseCode("E_PINS_DONT_MATCH");
                        response.setResponseDescription("Pins don't match");
                        response.setResult(false);
                        response.setMsisdn(msisdn);
                        action.onCompleted(response);
                        return;
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String pin = pinEditText.getText().toString();
                            // Accepted lengths are 4 and 6 characters, so "12345" is rejected
                            // without a server call.
                            if (pin.length() != 4 && pin.length() != 6) {
                                MfsResponse response = new MfsResponse();
                                response.setResponseCode("E_PINS_LENGTH");
                                response.setResponseDescription("Pin length should be 6");
                                response.setResult(false);
                                response.setMsisdn(msisdn);
                                action.onCompleted(response);
                                return;
                            }

                            // The reply is tagged with this screen's msisdn, which is empty when
                            // the screen came from showPinDialog.
                            MfsResponse response = mfsManager.submitPin(msisdn, token, pin);
                            response.setMsisdn(msisdn);
                            // Follow-up screens go through showPinFragment, which keeps this
                            // fragment's msisdn and manager; the code-to-type mapping matches the
                            // rest of the class.
                            if (response.getResponseCode().equals("5001")) {
                                showPinFragment(msisdn, activity, response.getToken(), action, 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinFragment(msisdn, activity, response.getToken(), action, 2);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinFragment(msisdn, activity, response.getToken(), action, 3);
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinFragment(msisdn, activity, response.getToken(), action, 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinFragment(msisdn, activity, response.getToken(), action, 4);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else if (response.getResponseCode().equals("1422") || response.getResponseCode().equals("1402") || response.getResponseCode().equals("1403") ) {
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
                                    int fragId = fragmentManager.getBackStackEntryAt(i).getId();
                                    if (!Utils.getDisableFragmentClear()) {
                                        fragmentManager.popBackStack(fragId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    }
                                }
                                response.setPinTryCountExceeded(true);
                                action.onCompleted(response);
                            } else {
                                // Same success handling as elsewhere: a true result pops the whole
                                // back stack unless clearing is disabled.
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                if (response.getResult() && !Utils.getDisableFragmentClear()) {
                                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                }
                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });

            return v;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // A detach after the cancel button, or after the pop flag is set, is not reported
            // again.
            if (Utils.getDisableFragmentClear() && canceled == false && Utils.getIsFragmentPop() == false) {
                action.onCanceled();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MfsResponse response = new MfsResponse();
            response.setResult(true);
            // Screen numbers reported by pin type: 1→2, 2→3, 3→4, 4→6; any other type leaves
            // lastScreen unset.
            switch(pinType) {
                case 1:
                    response.setLastScreen(2);
                    break;
                case 2:
                    response.setLastScreen(3);
                    break;
                case 3:
                    response.setLastScreen(4);
                    break;
                case 4:
                    response.setLastScreen(6);
                    break;
            }
            action.onFragmentShown(response);
        }

        /**
         * Replaces the container's content, pushes a "showpin" back-stack entry and overwrites the
         * static fragmentPinEnter, like showPinDialog but keeping the msisdn.
         */
        private void showPinFragment(String msisdn, FragmentActivity activity, String token, IMfsAction action, int pinType ) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentPinEnter = create(msisdn, activity, mfsManager, action, token, pinType, "");
            fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentPinEnter);
            fragmentTransaction.addToBackStack("showpin");
            fragmentTransaction.commit();
        }
    }

    /**
     * Card form that buys and saves the card in one request; it validates the number with the
     * checksum, builds the expiry as YYMM and sends everything through purchaseAndRegister on a
     * worker thread.
     */
    public static class PurchaseAndRegisterFragment extends Fragment {

        MfsManager mfsManager;
        IMfsAction action;
        FragmentActivity activity;
        String token;
        String orderNo;
        String customerRef;
        Button submitButton;
        Button scanCardButton;
        MaskedMfsEditText cardNumberView;
        EditText cardHolderView;
        EditText cardNameView;
        EditText cvcView;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        MaskedMfsEditText mobileNoView;
        CheckBox termsCheckBox;
        TextView termsLinkView;
        String amount;
        Button cancelButton;
        static boolean initialized;

        /**
         * Public constructor with no arguments, so the framework can instantiate the class; such
         * an instance has no activity or manager, and only the static initialized flag decides
         * whether a view is built.
         */
        public PurchaseAndRegisterFragment() {

        }

        static PurchaseAndRegisterFragment create(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String amount, String orderNo, String token, String customerRef) {
            initialized = true;
            return new PurchaseAndRegisterFragment(activity, mfsManager, amount, action, orderNo, token, customerRef);
        }

        private PurchaseAndRegisterFragment(FragmentActivity activity, MfsManager mfsManager, String amount, IMfsAction action, String orderNo, String token, String customerRef) {
            this.mfsManager = mfsManager;
            this.action = action;
            this.activity = activity;
            this.token = token;
            this.amount = amount;
            this.orderNo = orderNo;
            this.customerRef = customerRef;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            if(!initialized) {
                return null;
            }
            View v = inflater.inflate(activity.getResources().getIdentifier("purchase_and_register", "layout", activity.getPackageName()), container, false);
            submitButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnPurchase", "id", activity.getPackageName()));
            // A non-empty label from Utils replaces the button text from the layout.
            if (Utils.getSubmitButtonName() != null && !Utils.getSubmitButtonName().equalsIgnoreCase("")) {
                submitButton.setText(Utils.getSubmitButtonName());
            }
            submitButton.setClickable(false);
            termsCheckBox = (CheckBox) v.findViewById(activity.getResources().getIdentifier("checkTerms", "id", activity.getPackageName()));

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }

            termsLinkView = ((TextView) v.findViewById(activity.getResources().getIdentifier("checkTermsLink", "id", activity.getPackageName())));
            termsLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onShowTermsAndConditions();
                }
            });

            // Both expiry spinners have to be exactly MfsSpinner, otherwise a RuntimeException is
            // thrown before any other field is read.
            int identifierExpMonth = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int identifierExpYear = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());
            if (!v.findViewById(identifierExpMonth).getClass().getName().equals(MfsSpinner.class.getName()) ||
                    !v.findViewById(identifierExpYear).getClass().getName().equals(MfsSpinner.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            int identifierNumber = activity.getResources().getIdentifier("number", "id", activity.getPackageName());

            // The mobile-number field is optional; when it loses focus holding a number that
            // matches the phone pattern, the action receives the country code followed by the raw
            // digits.
            int identifierNumberPhone = 0;
            try {
                identifierNumberPhone = activity.getResources().getIdentifier("mobileNo", "id", activity.getPackageName());
            } catch(Exception e){}
            mobileNoView = null;

            if (identifierNumberPhone != 0) {
                mobileNoView = ((MaskedMfsEditText) v.findViewById(identifierNumberPhone));
                if (mobileNoView != null ) {
                    mobileNoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                if (isValidPhoneNumber(mobileNoView.getRawText())) {
                                    action.onMobileNoEntered(Utils.getCountryCode() + mobileNoView.getRawText());
                                }
                            }
                        }
                    });
                }
            }
            // Each optional field is read inside a try, so a missing id leaves it null and a view
            // of another type is swallowed rather than crashing the screen.
            try {
                cardHolderView = ((EditText) v.findViewById(activity.getResources().getIdentifier("cardHolderName", "id", activity.getPackageName())));
            } catch(Exception e){}

            try {
                cardNameView = ((EditText) v.findViewById(activity.getResources().getIdentifier("cardName", "id", activity.getPackageName())));
            } catch(Exception e){}

            try {
                cvcView = ((EditText) v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName())));
            } catch (Exception e) {}

            if (!v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
                expMonthSpinner = (MfsSpinner) v.findViewById(identifierExpMonth);
                expYearSpinner = (MfsSpinner) v.findViewById(identifierExpYear);
            }

            final MfsResponse response = new MfsResponse();
            cardNumberView = ((MaskedMfsEditText)v.findViewById(identifierNumber));

            // The field reports its first character, mapped as ' '→0, 4→1, 5→2, 3→3, 6→4, anything
            // else 5, and forwards its first six characters to onGetFirst6Digits.
            cardNumberView.setCardTypeCallback(new ICardTypeCallback() {
                @Override
                public void cancelInstallment() {
                    action.onCancelInstallment();
                }

                @Override
                public void getFirstChar(char c) {
                    if (c==' ') {
                        action.onGetCardType(0);
                    } else if (c == '4') {
                        action.onGetCardType(1);
                    } else if (c == '5') {
                        action.onGetCardType(2);
                    } else if (c == '3') {
                        action.onGetCardType(3);
                    } else if (c == '6') {
                        action.onGetCardType(4);
                    } else {
                        action.onGetCardType(5);
                    }
                }

                @Override
                public void getFirst6Chars(String cardNo) {
                    action.onGetFirst6Digits(cardNo);
                }
            });
            // The submit button's enabled state mirrors the terms checkbox from the start and on
            // every later change.
            submitButton.setEnabled(termsCheckBox.isChecked());
            submitButton.setClickable(termsCheckBox.isChecked());

            termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    submitButton.setEnabled(b);
                    submitButton.setClickable(b);
                }
            });
            // The cvc value sent is read from this TextView lookup, separate from the optional
            // cvcView field.
            final TextView cvc = (TextView)v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName()));

            int identifierScanCard = activity.getResources().getIdentifier("btnScanCard", "id", activity.getPackageName());
            if (identifierScanCard != 0) {
                scanCardButton = ((Button) v.findViewById(identifierScanCard));
                if (scanCardButton != null) {
                    scanCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            scanCard(activity, cardNumberView, expMonthSpinner, expYearSpinner, action);
                        }
                    });
                }
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MfsResponse response = new MfsResponse();
                    // An unchecked box is rejected before onShowProgress, so this error arrives
                    // without a progress indicator.
                    if (!termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CHECK_TERMS_REQUIRED");
                        response.setResponseDescription("Please check Terms&Conditions");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }
                    action.onShowProgress();

                    // Raw text is the number without mask characters; it is checked for emptiness
                    // first and then with the checksum.
                    final String cardNumber = cardNumberView.getRawText();

                    if (cardNumber.equals("")) {
                        response.setResponseCode("E_CARD_NUMBER_EMPTY");
                        response.setResponseDescription("Card number is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    } else if (!validateCardNo(cardNumber)) {
                        response.setResponseCode("E_CARD_NUMBER_INVALID");
                        response.setResponseDescription("Card number is invalid");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    String cardHolder = "";
                    if (cardHolderView != null) {
                        cardHolder = cardHolderView.getText().toString();
                    }

                    String cardName = "";
                    if (cardNameView != null) {
                        cardName = cardNameView.getText().toString();
                    }

                    if (cardHolderView != null && cardHolder.equals("") && !termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CARD_HOLDER_NAME_EMPTY");
                        response.setResponseDescription("Cardholder name is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // An unchecked box has already returned above, so an empty card name is always
                    // rejected here.
                    if (cardName.equals("") && termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CARD_NAME_EMPTY");
                        response.setResponseDescription("Card name is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    final String year = expYearSpinner.getSelectedItem().toString();
                    final String month = expMonthSpinner.getSelectedItem().toString();

                    // A selected item id of 0, which with an ArrayAdapter is the first row, counts
                    // as no month chosen, the same as an empty string.
                    if (month.equals("") || expMonthSpinner.getSelectedItemId()==0) {
                        response.setResponseCode("E_MONTH_EMPTY");
                        response.setResponseDescription("Expire month is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    if (year.equals("") || expYearSpinner.getSelectedItemId()==0) {
                        response.setResponseCode("E_YEAR_EMPTY");
                        response.setResponseDescription("Expire year is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // A four-character year keeps its last two characters and the month is
                    // zero-padded: year "1234" with month "7" gives "34"+"07" = "3407"; a month
                    // that is not an integer throws NumberFormatException.
                    final String expiry = (year.length() == 4 ? year.substring(2,4) : year) + String.format("%02d", Integer.parseInt(month));
                    String cvc2 = "";

                    // When a cvc view exists its text is sent as read; without one an empty string
                    // is sent.
                    if (cvc != null) {
                        cvc2 = cvc.getText().toString();
                        if (!termsCheckBox.isChecked() && (cvc2.length() < 3 || cvc2.length() > 4)) {
                            response.setResponseCode("CVV_IS_EMPTY");
                            response.setResponseDescription("CVV/CVC2 is empty");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                    }
                    final String finalCvc2 = cvc2;
                    // An empty amount given at creation is replaced on each submit by the value
                    // Utils returns at that moment.
                    String finalAmount = amount;
                    if ("".equals(amount)) {
                        finalAmount = Utils.getAmount();
                    }

                    final String finalCardHolder = cardHolder;
                    final String finalCardName = cardName;
                    final String finalAmount1 = finalAmount;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the worker thread; the merchant id comes from Utils at call
                            // time, while token, order and customerRef are the fragment's fields,
                            // so a token set through setToken3 is used.
                            final MfsResponse response = mfsManager.purchaseAndRegister(token, finalAmount1, Utils.getMacroMerchantId(), orderNo, customerRef, finalCvc2, cardNumber, expiry, finalCardName, finalCardHolder);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else {
                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });
            return v;
        }

        /**
         * Called by MfsRunner.setToken; affects submits that start after the call.
         */
        public void setToken3(String token) {
            this.token = token;
        }
    }

    /**
     * Card form for a one-off payment without saving the card; the submit button, terms checkbox
     * and terms link may come from Utils instead of the layout, and the expiry may come from Utils
     * when no spinners exist.
     */
    public static class DirectPurchaseFragment extends Fragment {

        MfsManager mfsManager;
        IMfsAction action;
        FragmentActivity activity;
        String token;
        String reference;
        String orderNo;
        Button submitButton;
        Button scanCardButton;
        MaskedMfsEditText cardNumberView;
        MaskedMfsIconEditText cardNumberIconView;
        EditText cardHolderView;
        EditText cvcView;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        CheckBox termsCheckBox;
        TextView termsLinkView;
        String amount;
        Button cancelButton;
        static boolean initialized;

        public DirectPurchaseFragment() {
        }

        static DirectPurchaseFragment create(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String amount, String orderNo, String token) {
            initialized = true;
            return new DirectPurchaseFragment(activity, mfsManager, amount, action, orderNo, token);
        }

        private DirectPurchaseFragment(FragmentActivity activity, MfsManager mfsManager, String amount, IMfsAction action, String orderNo, String token) {
            this.mfsManager = mfsManager;
            this.action = action;
            this.activity = activity;
            this.token = token;
            this.reference = reference;
            this.amount = amount;
            this.orderNo = orderNo;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
            // The pop flag is reset before the initialized check, so even an instance that builds
            // no view resets it.
            Utils.setIsFragmentPop(false);
            if (!initialized) {
                return null;
            }
            View v = inflater.inflate(activity.getResources().getIdentifier("direct_purchase", "layout", activity.getPackageName()), container, false);

            int identifier = activity.getResources().getIdentifier("btnPurchase", "id", activity.getPackageName());

            // A button supplied through Utils takes the place of the layout's button, so the
            // listeners below are attached to that external view.
            if (Utils.getSubmitButton() == null) {
                submitButton = (Button) v.findViewById(identifier);
            } else {
                submitButton = Utils.getSubmitButton();
            }

            // The button starts disabled and is later set to the checkbox state.
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            int identifier2 = activity.getResources().getIdentifier("checkTerms", "id", activity.getPackageName());

            if (Utils.getAcceptTermsCheckBox() == null) {
                termsCheckBox = (CheckBox) v.findViewById(identifier2);
            } else {
                termsCheckBox = Utils.getAcceptTermsCheckBox();
            }

            if (termsCheckBox != null) {
                termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        action.onCheckTermsChanged(b);
                    }
                });
            }

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }

            int identifier3 = activity.getResources().getIdentifier("checkTermsLink", "id", activity.getPackageName());

            if (Utils.getAcceptTermsLink() == null) {
                termsLinkView = ((TextView) v.findViewById(identifier3));
            } else {
                termsLinkView = Utils.getAcceptTermsLink();
            }

            termsLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onShowTermsAndConditions();
                }
            });

            int identifierExpMonth = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int identifierExpYear = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());
            int identifierNumber = activity.getResources().getIdentifier("number", "id", activity.getPackageName());

            try {
                cardHolderView = ((EditText) v.findViewById(activity.getResources().getIdentifier("cardHolderName", "id", activity.getPackageName())));
            } catch (Exception e) {
            }

            try {
                cvcView = ((EditText) v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName())));
            } catch (Exception e) {
            }

            // The number field may be either masked class; the exact class decides which of the
            // two fields is filled, and the other stays null.
            if (!v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName()) && !v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsIconEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
                // Spinners are optional here: a missing id or a view of another type leaves them
                // null, and submit then falls back to the expiry values from Utils.
                try {
                    expMonthSpinner = (MfsSpinner) v.findViewById(identifierExpMonth);
                    expYearSpinner = (MfsSpinner) v.findViewById(identifierExpYear);
                } catch (Exception e) {
                }
                if (v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                    cardNumberView = ((MaskedMfsEditText) v.findViewById(identifierNumber));
                }
                if (cardNumberView == null) {
                    cardNumberIconView = ((MaskedMfsIconEditText) v.findViewById(identifierNumber));
                }
            }

            if (cardNumberView != null) {
                cardNumberView.setCardTypeCallback(new ICardTypeCallback() {
                    @Override
                    public void cancelInstallment() {
                        action.onCancelInstallment();
                    }

                    @Override
                    public void getFirstChar(char c) {
                        if (c == ' ') {
                            action.onGetCardType(0);
                        } else if (c == '4') {
                            action.onGetCardType(1);
                        } else if (c == '5') {
                            action.onGetCardType(2);
                        } else if (c == '3') {
                            action.onGetCardType(3);
                        } else if (c == '6') {
                            action.onGetCardType(4);
                        } else {
                            action.onGetCardType(5);
                        }
                    }

                    @Override
                    public void getFirst6Chars(String cardNo) {
                        action.onGetFirst6Digits(cardNo);
                    }
                });
            } else if (cardNumberIconView != null) {
                cardNumberIconView.setCardTypeCallback(new ICardTypeCallback() {
                    @Override
                    public void cancelInstallment() {
                        action.onCancelInstallment();
                    }

                    @Override
                    public void getFirstChar(char c) {
                        if (c == ' ') {
                            action.onGetCardType(0);
                        } else if (c == '4') {
                            action.onGetCardType(1);
                        } else if (c == '5') {
                            action.onGetCardType(2);
                        } else if (c == '3') {
                            action.onGetCardType(3);
                        } else if (c == '6') {
                            action.onGetCardType(4);
                        } else {
                            action.onGetCardType(5);
                        }
                    }

                    @Override
                    public void getFirst6Chars(String cardNo) {
                        action.onGetFirst6Digits(cardNo);
                    }
                });
            }

            // From here on the button's enabled state follows the checkbox.
            submitButton.setEnabled(termsCheckBox.isChecked());
            submitButton.setClickable(termsCheckBox.isChecked());

            termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    submitButton.setEnabled(b);
                    submitButton.setClickable(b);
                }
            });
            final TextView cvc = (TextView) v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName()));

            int identifierScanCard = activity.getResources().getIdentifier("btnScanCard", "id", activity.getPackageName());
            if (identifierScanCard != 0) {
                scanCardButton = ((Button) v.findViewById(identifierScanCard));
                if (scanCardButton != null) {
                    scanCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            scanCard(activity, cardNumberView, expMonthSpinner, expYearSpinner, action);
                        }
                    });
                }
            }

            // The icon opens the scanner only when Utils provides a camera icon and the number
            // field is the icon variant.
            if (Utils.getCameraIcon() != null && cardNumberIconView != null) {
                cardNumberIconView.setIconListener(new MaskedMfsIconEditText.IconListener() {
                    @Override
                    public void onIconClick() {
                        scanCard(activity, cardNumberIconView, expMonthSpinner, expYearSpinner, action);
                    }
                });
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An external submit listener from Utils runs on every click first, even when
                    // validation below then fails.
                    if (Utils.getSubmitButtonListener() != null) {
                        Utils.getSubmitButtonListener().onClick();
                    }

                    final MfsResponse response = new MfsResponse();
                    if (!termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CHECK_TERMS_REQUIRED");
                        response.setResponseDescription("Please check Terms&Conditions");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }
                    action.onShowProgress();

                    // Reads whichever number field exists; with neither the number is empty and is
                    // rejected as E_CARD_NUMBER_EMPTY.
                    final String cardNumber = (cardNumberView != null ? cardNumberView.getRawText() : (cardNumberIconView != null ? cardNumberIconView.getRawText() : ""));

                    if (cardNumber.equals("")) {
                        response.setResponseCode("E_CARD_NUMBER_EMPTY");
                        response.setResponseDescription("Card number is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    } else if (!validateCardNo(cardNumber)) {
                        response.setResponseCode("E_CARD_NUMBER_INVALID");
                        response.setResponseDescription("Card number is invalid");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // Expiry starts from the Utils month and year and is overwritten by the
                    // spinners' selections when the spinners exist.
                    String name = "";
                    if (Utils.getExpiryMonth() != "") {
                        name = Utils.getExpiryMonth();
                    }

                    String value = "";
                    if (Utils.getExpiryYear() != "") {
                        value = Utils.getExpiryYear();
                    }

                    if (expYearSpinner != null) {
                        value = expYearSpinner.getSelectedItem().toString();
                    }

                    if (expMonthSpinner != null) {
                        name = expMonthSpinner.getSelectedItem().toString();
                    }

                    // With a spinner, its first row (id 0) counts as no month; without one, only
                    // an empty Utils value is rejected.
                    if (name.equals("") || (expMonthSpinner != null && expMonthSpinner.getSelectedItemId() == 0)) {
                        response.setResponseCode("E_MONTH_EMPTY");
                        response.setResponseDescription("Expire month is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    if (value.equals("") || (expYearSpinner != null && expYearSpinner.getSelectedItemId() == 0)) {
                        response.setResponseCode("E_YEAR_EMPTY");
                        response.setResponseDescription("Expire year is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // Same expiry rule as the other forms: a four-character year is cut to its
                    // last two characters and the month padded to two digits, so "1234" and "7"
                    // give "3407".
                    final String expiry = (value.length() == 4 ? value.substring(2, 4) : value) + String.format("%02d", Integer.parseInt(name));
                    String cvc2 = "";

                    if (cvc != null) {
                        cvc2 = cvc.getText().toString();
                        if (!termsCheckBox.isChecked() && (cvc2.length() < 3 || cvc2.length() > 4)) {
                            response.setResponseCode("CVV_IS_EMPTY");
                            response.setResponseDescription("CVV/CVC2 is empty");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                    }

                    String cardHolder = "";
                    if (cardHolderView != null) {
                        cardHolder = cardHolderView.getText().toString();
                    }

                    if (cardHolderView != null && cardHolder.equals("") && !termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CARD_HOLDER_NAME_EMPTY");
                        response.setResponseDescription("Cardholder name is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    final String finalCvc2 = cvc2;
                    final String finalCardHolder = cardHolder;

                    final String finalAmount1 = "".equals(amount) ? Utils.getAmount() : amount;

                    // The order number from Utils is written back into the field, so later submits
                    // reuse it instead of asking Utils again.
                    if (orderNo == null || orderNo.isEmpty())
                        orderNo = Utils.getOrderNo();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the worker thread with the current token field, so a token
                            // set through setToken2 before the click is sent.
                            final MfsResponse response = mfsManager.directPurchase(finalAmount1, expiry, cardNumber, finalCardHolder, finalCvc2, orderNo, token);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else {
                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });

            return v;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Same cancel-on-detach rule as the other screens: only with fragment clearing
            // disabled and the pop flag still false.
            if (Utils.getDisableFragmentClear() && Utils.getIsFragmentPop() == false) {
                action.onCanceled();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MfsResponse response = new MfsResponse();
            response.setResult(true);
            // This screen reports lastScreen 8 once its view exists; directPurchaseInner reports
            // nothing itself.
            response.setLastScreen(8);
            action.onFragmentShown(response);
        }

        /**
         * Called by MfsRunner.setToken; the new token is read by the next submit.
         */
        public void setToken2(String token) {
            this.token = token;
        }
    }

    /**
     * Card form that saves a card to the user's wallet: it checks terms, number, name and expiry,
     * then sends register with the msisdn given at creation and follows the standard reply switch.
     */
    public static class RegisterFragment extends Fragment {

        MfsManager mfsManager;
        IMfsAction action;
        FragmentActivity activity;
        String token;
        String msisdn;
        Button registerButton;
        Button scanCardButton;
        MaskedMfsEditText cardNumberView;
        MaskedMfsIconEditText cardNumberIconView;
        MfsEditText cardHolderView;
        MfsEditText cardNameView;
        MaskedMfsEditText cvcView;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        MaskedMfsEditText mobileNoView;
        CheckBox termsCheckBox;
        TextView termsLinkView;
        Button cancelButton;
        static boolean initialized;

        public RegisterFragment() {
        }

        static RegisterFragment create(FragmentActivity activity, MfsManager mfsManager, String msisdn, IMfsAction action, String token) {
            initialized = true;
            return new RegisterFragment(activity, mfsManager, msisdn, action, token);
        }

        private RegisterFragment(FragmentActivity activity, MfsManager mfsManager, String msisdn, IMfsAction action, String token) {
            this.mfsManager = mfsManager;
            this.msisdn = msisdn;
            this.action = action;
            this.activity = activity;
            this.token = token;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
            // Resets the shared pop flag so onDetach can tell a user leaving from a programmatic
            // pop.
            Utils.setIsFragmentPop(false);
            if (!initialized) {
                return null;
            }
            View v = inflater.inflate(activity.getResources().getIdentifier("register_dialog", "layout", activity.getPackageName()), container, false);

            registerButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnRegister", "id", activity.getPackageName()));
            // Starts disabled; the checkbox state decides below whether it becomes usable.
            registerButton.setEnabled(false);
            registerButton.setClickable(false);
            termsCheckBox = (CheckBox) v.findViewById(activity.getResources().getIdentifier("checkTerms", "id", activity.getPackageName()));

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }

            termsLinkView = ((TextView) v.findViewById(activity.getResources().getIdentifier("checkTermsLink", "id", activity.getPackageName())));
            termsLinkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onShowTermsAndConditions();
                }
            });

            int identifierExpMonth = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int identifierExpYear = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());
            int identifierNumber = activity.getResources().getIdentifier("number", "id", activity.getPackageName());

            int identifierNumberPhone = 0;
            try {
                identifierNumberPhone = activity.getResources().getIdentifier("mobileNo", "id", activity.getPackageName());
            } catch (Exception e) {
            }
            mobileNoView = null;

            // When the optional mobile field loses focus with a number matching the phone pattern,
            // the action receives the country code plus raw digits.
            if (identifierNumberPhone != 0) {
                mobileNoView = ((MaskedMfsEditText) v.findViewById(identifierNumberPhone));
                if (mobileNoView != null) {
                    mobileNoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                if (isValidPhoneNumber(mobileNoView.getRawText())) {
                                    action.onMobileNoEntered(Utils.getCountryCode() + mobileNoView.getRawText());
                                }
                            }
                        }
                    });
                }
            }

            try {
                cardHolderView = ((MfsEditText) v.findViewById(activity.getResources().getIdentifier("cardHolderName", "id", activity.getPackageName())));
            } catch (Exception e) {
            }

            try {
                cardNameView = ((MfsEditText) v.findViewById(activity.getResources().getIdentifier("cardName", "id", activity.getPackageName())));
            } catch (Exception e) {
            }

            try {
                cvcView = ((MaskedMfsEditText) v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName())));
            } catch (Exception e) {
            }

            // Either masked class is accepted for the number field; any other class throws before
            // the spinners are read.
            if (!v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName()) && !v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsIconEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
                try {
                    expMonthSpinner = (MfsSpinner) v.findViewById(identifierExpMonth);
                    expYearSpinner = (MfsSpinner) v.findViewById(identifierExpYear);
                } catch (Exception e) {
                }
                if (v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                    cardNumberView = ((MaskedMfsEditText) v.findViewById(identifierNumber));
                }
                if (cardNumberView == null) {
                    cardNumberIconView = ((MaskedMfsIconEditText) v.findViewById(identifierNumber));
                }
            }

            if (cardNumberView != null) {
                cardNumberView.setCardTypeCallback(new ICardTypeCallback() {
                    @Override
                    public void cancelInstallment() {
                        action.onCancelInstallment();
                    }

                    @Override
                    public void getFirstChar(char c) {
                        if (c == ' ') {
                            action.onGetCardType(0);
                        } else if (c == '4') {
                            action.onGetCardType(1);
                        } else if (c == '5') {
                            action.onGetCardType(2);
                        } else if (c == '3') {
                            action.onGetCardType(3);
                        } else if (c == '6') {
                            action.onGetCardType(4);
                        } else {
                            action.onGetCardType(5);
                        }
                    }

                    @Override
                    public void getFirst6Chars(String cardNo) {
                        action.onGetFirst6Digits(cardNo);
                    }
                });
            } else if (cardNumberIconView != null) {
                cardNumberIconView.setCardTypeCallback(new ICardTypeCallback() {
                    @Override
                    public void cancelInstallment() {
                        action.onCancelInstallment();
                    }

                    @Override
                    public void getFirstChar(char c) {
                        if (c == ' ') {
                            action.onGetCardType(0);
                        } else if (c == '4') {
                            action.onGetCardType(1);
                        } else if (c == '5') {
                            action.onGetCardType(2);
                        } else if (c == '3') {
                            action.onGetCardType(3);
                        } else if (c == '6') {
                            action.onGetCardType(4);
                        } else {
                            action.onGetCardType(5);
                        }
                    }

                    @Override
                    public void getFirst6Chars(String cardNo) {
                        action.onGetFirst6Digits(cardNo);
                    }
                });
            }

            // Button availability mirrors the terms checkbox from the start and after every
            // change.
            registerButton.setEnabled(termsCheckBox.isChecked());
            registerButton.setClickable(termsCheckBox.isChecked());

            termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    registerButton.setEnabled(b);
                    registerButton.setClickable(b);
                }
            });
            final TextView cvc = (TextView) v.findViewById(activity.getResources().getIdentifier("cvc", "id", activity.getPackageName()));

            int identifierScanCard = activity.getResources().getIdentifier("btnScanCard", "id", activity.getPackageName());
            if (identifierScanCard != 0) {
                scanCardButton = ((Button) v.findViewById(identifierScanCard));
                if (scanCardButton != null) {
                    scanCardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            scanCard(activity, cardNumberView, expMonthSpinner, expYearSpinner, action);
                        }
                    });
                }
            }

            if (Utils.getCameraIcon() != null && cardNumberIconView != null) {
                cardNumberIconView.setIconListener(new MaskedMfsIconEditText.IconListener() {
                    @Override
                    public void onIconClick() {
                        scanCard(activity, cardNumberIconView, expMonthSpinner, expYearSpinner, action);
                    }
                });
            }

            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MfsResponse response = new MfsResponse();
                    if (!termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CHECK_TERMS_REQUIRED");
                        response.setResponseDescription("Please check Terms&Conditions");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }
                    action.onShowProgress();

                    // Reads whichever number field was found; neither present means an empty
                    // number and E_CARD_NUMBER_EMPTY.
                    final String cardNumber = (cardNumberView != null ? cardNumberView.getRawText() : (cardNumberIconView != null ? cardNumberIconView.getRawText() : ""));

                    if (cardNumber.equals("")) {
                        response.setResponseCode("E_CARD_NUMBER_EMPTY");
                        response.setResponseDescription("Card number is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    } else if (!validateCardNo(cardNumber)) {
                        response.setResponseCode("E_CARD_NUMBER_INVALID");
                        response.setResponseDescription("Card number is invalid");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    String cardHolder = "";
                    if (cardHolderView != null) {
                        cardHolder = cardHolderView.getText().toString();
                    }

                    String cardName = "";
                    if (cardNameView != null) {
                        cardName = cardNameView.getText().toString();
                    }

                    if (cardHolderView != null && cardHolder.equals("") && !termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CARD_HOLDER_NAME_EMPTY");
                        response.setResponseDescription("Cardholder name is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // An unchecked box has already returned above, so an empty card name is always
                    // rejected here.
                    if (cardName.equals("") && termsCheckBox.isChecked()) {
                        response.setResponseCode("E_CARD_NAME_EMPTY");
                        response.setResponseDescription("Card name is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // Utils expiry values are only the starting point; spinners, when present,
                    // replace them.
                    String name = "";
                    if (Utils.getExpiryMonth() != "") {
                        name = Utils.getExpiryMonth();
                    }

                    String value = "";
                    if (Utils.getExpiryYear() != "") {
                        value = Utils.getExpiryYear();
                    }

                    if (expYearSpinner != null) {
                        value = expYearSpinner.getSelectedItem().toString();
                    }

                    if (expMonthSpinner != null) {
                        name = expMonthSpinner.getSelectedItem().toString();
                    }

                    if (name.equals("") || (expMonthSpinner != null && expMonthSpinner.getSelectedItemId() == 0)) {
                        response.setResponseCode("E_MONTH_EMPTY");
                        response.setResponseDescription("Expire month is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    if (value.equals("") || (expYearSpinner != null && expYearSpinner.getSelectedItemId() == 0)) {
                        response.setResponseCode("E_YEAR_EMPTY");
                        response.setResponseDescription("Expire year is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    // Expiry is built as two-digit year then two-digit month, for example year
                    // "1234" and month "7" give "3407".
                    final String expiry = (value.length() == 4 ? value.substring(2, 4) : value) + String.format("%02d", Integer.parseInt(name));
                    String cvc2 = "";

                    if (cvc != null) {
                        // Unlike the other forms, the cvc text is trimmed before it is sent.
                        cvc2 = cvc.getText().toString().trim();
                        if (!termsCheckBox.isChecked() && (cvc2.length() < 3 || cvc2.length() > 4)) {
                            response.setResponseCode("CVV_IS_EMPTY");
                            response.setResponseDescription("CVV/CVC2 is empty");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                    }
                    final String finalCardHolder = cardHolder;
                    final String finalCardName = cardName;
                    final String finalCvc = cvc2;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Sends the msisdn fixed at creation and the current token field; the
                            // fourth argument always goes out as an empty string.
                            final MfsResponse response = mfsManager.register(token, msisdn, finalCardHolder, "", cardNumber, expiry, finalCvc, finalCardName);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action);
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "", cardNumber, action, expiry, response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
                            } else {
                                action.onCompleted(response);
                            }

                        }
                    }).start();
                }
            });

            return v;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            if (Utils.getDisableFragmentClear() && Utils.getIsFragmentPop() == false) {
                action.onCanceled();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MfsResponse response = new MfsResponse();
            response.setResult(true);
            // This screen reports lastScreen 1 once its view exists, since registerInner reports
            // nothing itself.
            response.setLastScreen(1);
            action.onFragmentShown(response);
        }

        /**
         * Called by MfsRunner.setToken; the new token is read by the next register click.
         */
        public void setToken4(String token) {
            this.token = token;
        }
        
    }

    /**
     * commit only schedules the transaction, so onFragmentShown with lastScreen 10 is called
     * before the fragment's view exists; the static field is replaced by the new fragment.
     */
    public static void showCompleteRegistration(FragmentActivity activity, MfsManager mfsManager, IMfsAction action, String msisdn, String cardRef, String lastSuffix) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentCompleteRegistration = CompleteRegistrationFragment.create(activity, mfsManager, action, msisdn, cardRef, lastSuffix);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentCompleteRegistration);
        fragmentTransaction.addToBackStack("completeRegistration");
        fragmentTransaction.commit();
        MfsResponse response = new MfsResponse();
        response.setResult(true);
        response.setLastScreen(10);
        action.onFragmentShown(response);
    }

    // pinType picks the layout: 1 SMS code, 2 PIN, 3 set PIN, 4 MasterPass SMS code
    public static void showPinDialog(FragmentActivity activity, MfsManager mfsManager, String msisdn, String cardNumber, IMfsAction action, String extraInfo, String token, int pinType) {
        // The new fragment receives an empty msisdn and extraInfo, so its submitPin calls and any
        // PIN screens it chains send an empty msisdn; the msisdn, cardNumber and extraInfo
        // arguments are not passed on.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentPinEnter = PinFragmentRegister.create("", activity, mfsManager, action, token, pinType, "");
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentPinEnter);
        fragmentTransaction.addToBackStack("showpin");
        fragmentTransaction.commit();
    }

    public static void showPinDialog3D(final FragmentActivity activity, final MfsManager mfsManager, final MfsResponse response, final IMfsAction action) {
        // Posts the transaction through runOnUiThread, which runs it at once when the caller is
        // already on the UI thread and otherwise queues it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentPinEnter3D = PinFragment3D.create(activity, mfsManager, response, action);
                fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentPinEnter3D);
                fragmentTransaction.addToBackStack("pin3d");
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Locks the resend button for 180000 ms with a tick every 1000 ms; each tick shows whole
     * seconds left by integer division, so 179400 ms displays "179"; on finish the text is "0",
     * the button is re-enabled and onTimerFinish is called; both callers run on the UI thread,
     * where CountDownTimer delivers its callbacks.
     */
    public static void startTimer(final TextView secondsTxt, final Button resendBtn, final IMfsAction action) {

        resendBtn.setClickable(false);
        resendBtn.setEnabled(false);
        new CountDownTimer(180000, 1000) {

            public void onTick(long millisUntilFinished) {
                secondsTxt.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                secondsTxt.setText("0");
                resendBtn.setClickable(true);
                resendBtn.setEnabled(true);
                action.onTimerFinish();
            }
        }.start();
    }

    /**
     * Reports no screen itself; RegisterFragment sends lastScreen 1 from onViewCreated once its
     * view exists.
     */
    private void registerInner(final FragmentActivity activity, final String token, final IMfsAction action, final String msisdn) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentRegister = RegisterFragment.create(activity, mfsManager, msisdn, action, token);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentRegister);
        fragmentTransaction.addToBackStack("register");
        fragmentTransaction.commit();
    }

    /**
     * Reports lastScreen 9 right after the commit is scheduled, before the fragment's view is
     * built.
     */
    private void purchaseAndRegisterInner(final FragmentActivity activity, final String token, final IMfsAction action, final String orderNo, final String amount, final String customerRef) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentPurchaseAndRegister = PurchaseAndRegisterFragment.create(activity, mfsManager, action, amount, orderNo, token, customerRef);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentPurchaseAndRegister);
        fragmentTransaction.addToBackStack("purchaseAndRegister");
        fragmentTransaction.commit();
        MfsResponse response = new MfsResponse();
        response.setResult(true);
        response.setLastScreen(9);
        action.onFragmentShown(response);
    }

    /**
     * Like registerInner, leaves the shown report to the fragment, which sends lastScreen 8.
     */
    private void directPurchaseInner(final FragmentActivity activity, final String token, final IMfsAction action, final String orderNo, final String amount) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentDirectPurchase = DirectPurchaseFragment.create(activity, mfsManager, action, amount, orderNo, token);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentDirectPurchase);
        fragmentTransaction.addToBackStack("directPurchase");
        fragmentTransaction.commit();
    }

    /**
     * Requires the whole string to match the platform phone pattern, so an empty string fails and
     * null throws.
     */
    public static final boolean isValidPhoneNumber(CharSequence str) {
        return Patterns.PHONE.matcher(str).matches();
    }

    /**
     * Reports lastScreen 7 right after scheduling the commit.
     */
    private void changeMsisdnInner(final FragmentActivity activity, final String token, final IMfsAction action) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentChangeMsisdn = ChangeMsisdnFragment.create(activity, mfsManager, action, token);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), fragmentChangeMsisdn);
        fragmentTransaction.addToBackStack("changeMsisdn");
        fragmentTransaction.commit();
        MfsResponse response = new MfsResponse();
        response.setResult(true);
        response.setLastScreen(7);
        action.onFragmentShown(response);
    }

    /**
     * Runs on whichever thread CheckMasterPassEndUser chose; this switch has no 5015 branch, so
     * that code reaches onCompleted.
     */
    private void checkMasterPassEndUserInner(final FragmentActivity activity, final String msisdn, final String token, final IMfsAction action) {
        final MfsResponse response = mfsManager.checkMasterPassEndUser(token, msisdn);
        if (response.getResponseCode().equals("5001")) {
            showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 1);
        } else if (response.getResponseCode().equals("5002")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
        } else if (response.getResponseCode().equals("5007")) {
            showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5008")) {
            showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5010")) {
            showPinDialog3D(activity, mfsManager, response, action );
        } else {
            action.onCompleted(response);
        }
    }

    /**
     * Sends the six digits with the msisdn; like the check above there is no 5015 branch, so that
     * code ends in onCompleted.
     */
    private void linkCardToMasterPassInner(final FragmentActivity activity, final IMfsAction action, final String msisdn, final String digits6) {
        final MfsResponse response = mfsManager.linkCardToMasterPass(digits6, msisdn);
        if (response.getResponseCode().equals("5001")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
        } else if (response.getResponseCode().equals("5002")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
        } else if (response.getResponseCode().equals("5007")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5008")) {
            showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5010")) {
            showPinDialog3D(activity, mfsManager, response, action );
        } else {
            action.onCompleted(response);
        }
    }

    /**
     * Same switch as the link call; the expiry passed to the entry point goes to the server
     * unchanged.
     */
    private void addCardToMasterPassInner(final FragmentActivity activity, final IMfsAction action, final String msisdn, final String digits6, final String expDate) {
        final MfsResponse response = mfsManager.addCardToMasterPass(digits6, msisdn, expDate);

        if (response.getResponseCode().equals("5001")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
        } else if (response.getResponseCode().equals("5002")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
        } else if (response.getResponseCode().equals("5007")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5008")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5010")) {
            showPinDialog3D(activity, mfsManager, response, action );
        } else {
            action.onCompleted(response);
        }
    }

    /**
     * No switch at all: every reply, success or error, goes straight to the QR action.
     */
    private void parseQrCodeInner(final String data, final String mcc, final IMfsActionQR action) {
        MfsResponse response = mfsManager.parseQrCode(mcc, data);
        action.onCompleted(response);
    }

    /**
     * Two card fields are sent empty and the reason is the fixed text "manually deleted"; the card
     * is identified only by its name, msisdn and token.
     */
    private void deleteInner(final FragmentActivity activity, final String msisdn, final String cardName, final String token, final IMfsAction action) {

        final MfsResponse response = mfsManager.deleteCard(msisdn, token, "", "", cardName, "manually deleted");
        if (response.getResponseCode().equals("5001")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
        } else if (response.getResponseCode().equals("5002")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
        } else if (response.getResponseCode().equals("5007")) {
            showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5008")) {
            showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
        } else if (response.getResponseCode().equals("5010")) {
            showPinDialog3D(activity, mfsManager, response, action );
        } else {
            action.onCompleted(response);
        }
    }

    /**
     * Everything, including the view class check, runs on the new thread, so a wrong cvc view type
     * throws on that worker rather than to the caller; a null cvc view sends a null cvc, and any
     * other length than 3 or 4 gives CVV_IS_INVALID.
     */
    private void purchaseWithParameters(final FragmentActivity activity, final String msisdn, final IMfsAction action, final String token, final String amount, final String order, final String customerRef, final MfsEditText cvcView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                action.onShowProgress();
                String cvc = null;
                if (cvcView != null) {
                    if (!cvcView.getClass().getName().equals(MfsEditText.class.getName())) {
                        throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
                    } else {
                        cvc = cvcView.getText().toString();
                        if (cvc.length() != 3 && cvc.length() != 4) {
                            MfsResponse response = new MfsResponse();
                            response.setResult(false);
                            response.setResponseCode("CVV_IS_INVALID");
                            response.setResponseDescription("CVV/CVC2 is invalid");
                            action.onCompleted(response);
                            return;
                        }
                    }
                }
                // An empty amount is replaced by Utils.getAmount() at the moment the worker runs.
                String finalAmount = amount;
                if ("".equals(amount)) {
                    finalAmount = Utils.getAmount();
                }

                final MfsResponse response = mfsManager.purchase(msisdn, order, finalAmount, token, customerRef, cvc);
                if (response.getResponseCode().equals("5001")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 1);
                } else if (response.getResponseCode().equals("5002")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 2);
                } else if (response.getResponseCode().equals("5007")) {
                    showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5008")) {
                    showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                } else if (response.getResponseCode().equals("5015")) {
                    showPinDialog(activity, mfsManager, "", "", action, "", response.getToken(), 3);
                } else if (response.getResponseCode().equals("5010")) {
                    showPinDialog3D(activity, mfsManager, response, action );
                } else {
                    action.onCompleted(response);
                }

            }
        }).start();
    }

    /**
     * Reports lastScreen 5 right after scheduling the commit; the expiry passed in is stored for
     * the fragment's later submit.
     */
    private void forgotPasswordInner(final FragmentActivity activity, final IMfsAction action, final String token, final String msisdn, final String expDate) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        forgotPasswordFragment = ForgotPasswordFragment.create(activity, mfsManager, msisdn, expDate, token, action);
        fragmentTransaction.replace(activity.getResources().getIdentifier(Utils.getFragmentContainerLayoutName(), "id", activity.getPackageName()), forgotPasswordFragment);
        fragmentTransaction.addToBackStack("forgotPassword");
        fragmentTransaction.commit();
        MfsResponse response = new MfsResponse();
        response.setResult(true);
        response.setLastScreen(5);
        action.onFragmentShown(response);
    }

    /**
     * Asks for the mobile number and the last digits of a card, then sends forgotPassword with the
     * expiry and token given at creation and follows the usual reply switch.
     */
    public static class ForgotPasswordFragment extends Fragment {

        MfsManager mfsManager;
        MaskedMfsEditText msisdnView;
        MaskedMfsEditText cardNumberView;
        String token;
        String expDate;
        IMfsAction action;
        FragmentActivity activity;
        Button submitButton;
        Button cancelButton;
        public String msisdn;

        static boolean initialized;

        private ForgotPasswordFragment(FragmentActivity activity, MfsManager mfsManager, String msisdn, String expDate, String token, IMfsAction action) {
            this.mfsManager = mfsManager;
            this.msisdn = msisdn;
            this.action = action;
            this.activity = activity;
            this.token = token;
            this.expDate = expDate;
        }

        static ForgotPasswordFragment create(FragmentActivity activity, MfsManager mfsManager, String msisdn, String expDate, String token, IMfsAction action) {
            initialized = true;
            return new ForgotPasswordFragment(activity, mfsManager, msisdn, expDate, token, action);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(true);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (!initialized) {
                return null;
            }
            View v = inflater.inflate(activity.getResources().getIdentifier("forgot_password", "layout", activity.getPackageName()), container, false);
            submitButton = (Button) v.findViewById(activity.getResources().getIdentifier("btnSubmit", "id", activity.getPackageName()));

            int identifierNumber = activity.getResources().getIdentifier("number", "id", activity.getPackageName());

            int identifierNumberMsisdn = 0;
            try {
                identifierNumberMsisdn = activity.getResources().getIdentifier("mobileNo", "id", activity.getPackageName());
            } catch (Exception exception) {}

            // The "number" field has to be exactly MaskedMfsEditText; the mobile field is optional
            // and stays null when its id is missing.
            if (!v.findViewById(identifierNumber).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            } else {
                msisdnView = null;
                if (identifierNumberMsisdn != 0) {
                    msisdnView = ((MaskedMfsEditText) v.findViewById(identifierNumberMsisdn));
                }
            }

            int identifierCancelButton = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (identifierCancelButton != 0) {
                cancelButton = ((Button) v.findViewById(identifierCancelButton));
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCanceled();
                        }
                    });
                }
            }

            final MfsResponse response = new MfsResponse();
            cardNumberView = ((MaskedMfsEditText)v.findViewById(identifierNumber));

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MfsResponse response = new MfsResponse();
                    action.onShowProgress();
                    // When a mobile field exists, its country-code-prefixed value replaces the
                    // msisdn given at creation before the checks run.
                    if (msisdnView != null) {
                        String tempMsisdn = Utils.getCountryCode() + msisdnView.getRawText();
                        if (!tempMsisdn.equals("")) {
                            msisdn = tempMsisdn;
                        }
                        if (!isValidPhoneNumber(msisdnView.getRawText())) {
                            response.setResponseCode("E_MOBILE_NO_INVALID");
                            response.setResponseDescription("Mobile no is invalid");
                            response.setResult(false);
                            action.onCompleted(response);
                            return;
                        }
                     }
                     if (msisdn.equals(Utils.getCountryCode())) {
                         response.setResponseCode("E_MOBILE_NO_EMPTY");
                         response.setResponseDescription("Mobile no is empty");
                         response.setResult(false);
                         action.onCompleted(response);
                         return;
                     }
                     // Only the tail of the card is asked for, so there is no checksum: "1234" and
                     // "123456" pass, "12345" gives E_CARD_NUMBER_INVALID.
                     final String cardNumber = cardNumberView.getRawText();
                    if (cardNumber.equals("")) {
                        response.setResponseCode("E_CARD_NUMBER_EMPTY");
                        response.setResponseDescription("Card number is empty");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    } else if (cardNumber.length() != 4 && cardNumber.length() != 6) {
                        response.setResponseCode("E_CARD_NUMBER_INVALID");
                        response.setResponseDescription("Enter last 4 or 6 digits of card number");
                        response.setResult(false);
                        action.onCompleted(response);
                        return;
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the msisdn chosen at submit, the digits entered and the expiry
                            // captured when ForgotPassword was called, which is null if no expiry
                            // view was given.
                            MfsResponse response = mfsManager.forgotPassword(msisdn, cardNumber, expDate, token);
                            if (response.getResponseCode().equals("5001")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 1);
                            } else if (response.getResponseCode().equals("5002")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 2);
                            } else if (response.getResponseCode().equals("5007")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5008")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 4);
                            } else if (response.getResponseCode().equals("5015")) {
                                showPinDialog(activity, mfsManager, "","", action, "", response.getToken(), 3);
                            } else if (response.getResponseCode().equals("5010")) {
                                showPinDialog3D(activity, mfsManager, response, action );
                            } else {
                                action.onCompleted(response);
                            }
                        }
                    }).start();
                }
            });

            return v;
        }
    }

}
