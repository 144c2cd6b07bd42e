/*
 * Every public call builds a JSON body from its named arguments with params, and post adds the
 * shared settings from Utils plus the time zone and app package, sends one POST and reads the
 * answer whatever the HTTP status. parse copies the known keys into a fresh MfsResponse. I/O and
 * network failures come back as a response with E_INTERNET_CONNECTION and malformed JSON as one
 * with -100, rather than as exceptions. getCards is the only call that rewrites the parsed result,
 * and setUrl changes the address the next post uses.
 */
package com.beldevex.mfs;

import com.beldevex.common.Card;
import com.beldevex.common.MfsResponse;
import com.beldevex.mastercard.android.MfsContextProvider;
import com.beldevex.mastercard.db.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Blocking client of the card-wallet server. Each call posts its arguments and the program
 * settings of Utils as one JSON object to baseUrl + "/" + operation and turns the answer into an
 * MfsResponse. Callers run it off the UI thread (MfsRunner starts the threads).
 */
public class MfsManager {

    /**
     * Applied separately to connecting and to each wait for data, 30 seconds each, so a slow
     * server can hold a call for a minute or more before it fails with E_INTERNET_CONNECTION.
     */
    private static final int TIMEOUT_MS = 30000;

    /**
     * Not final: setUrl replaces it and post reads it each time it builds an address, with no
     * synchronization between threads.
     */
    private String baseUrl;
    private final MfsContextProvider contextProvider;
    /**
     * Sent unchanged as "timeZone" with every request.
     */
    private final String timeZone;

    public MfsManager(String baseUrl, MfsContextProvider contextProvider, String timeZone) {
        this.baseUrl = baseUrl;
        this.contextProvider = contextProvider;
        this.timeZone = timeZone;
    }

    public void setUrl(String url) {
        this.baseUrl = url;
    }

    /**
     * Only a successful answer with an empty list is rewritten; a failed answer keeps the server's
     * code. E.g. {"responseCode":"0000","cards":[]} comes back with result false and code
     * E_NO_CARD_FOUND.
     */
    public MfsResponse getCards(String msisdn, String token) {
        MfsResponse response = post("getCards", params("msisdn", msisdn, "token", token));
        // An account without cards is reported with the local code the hosts check for.
        if (response.getResult() && response.getCards().isEmpty()) {
            response.setResult(false);
            response.setResponseCode("E_NO_CARD_FOUND");
            response.setResponseDescription("No card found");
        }
        return response;
    }

    /**
     * The wrappers below pass their arguments to params as pairs, each JSON key written before its
     * value; the keys are the field names the server reads.
     */
    public MfsResponse completeRegistration(String msisdn, String cardRef, String cardSuffix, String cardName) {
        return post("completeRegistration", params("msisdn", msisdn, "cardRef", cardRef, "cardSuffix", cardSuffix, "cardName", cardName));
    }

    public MfsResponse verifyPin(String msisdn, String pin) {
        return post("verifyPin", params("msisdn", msisdn, "pin", pin));
    }

    public MfsResponse initiateRecurringPayment(String merchantId, String orderId, String amount, String msisdn, String refId, String orderDescription, String customerIdentifier) {
        return post("initiateRecurringPayment", params("merchantId", merchantId, "orderId", orderId, "amount", amount, "msisdn", msisdn, "refId", refId, "orderDescription", orderDescription, "customerIdentifier", customerIdentifier));
    }

    public MfsResponse updateUser(String oldValue, String newValue, String valueType, String msisdn, String token) {
        return post("updateUser", params("oldValue", oldValue, "newValue", newValue, "valueType", valueType, "msisdn", msisdn, "token", token));
    }

    public MfsResponse submitPin(String msisdn, String token, String pin) {
        return post("submitPin", params("msisdn", msisdn, "token", token, "pin", pin));
    }

    public MfsResponse purchaseAndRegister(String token, String amount, String macroMerchantId, String orderNo, String customerRef, String cvc, String cardNumber, String expiry, String cardName, String cardHolder) {
        return post("purchaseAndRegister", params("token", token, "amount", amount, "macroMerchantId", macroMerchantId, "orderNo", orderNo, "customerRef", customerRef, "cvc", cvc, "cardNumber", cardNumber, "expiry", expiry, "cardName", cardName, "cardHolder", cardHolder));
    }

    public MfsResponse directPurchase(String amount, String expiry, String cardNumber, String cardHolder, String cvc, String orderNo, String token) {
        return post("directPurchase", params("amount", amount, "expiry", expiry, "cardNumber", cardNumber, "cardHolder", cardHolder, "cvc", cvc, "orderNo", orderNo, "token", token));
    }

    public MfsResponse register(String token, String msisdn, String cardHolder, String referenceNo, String cardNumber, String expiry, String cvc, String cardName) {
        return post("register", params("token", token, "msisdn", msisdn, "cardHolder", cardHolder, "referenceNo", referenceNo, "cardNumber", cardNumber, "expiry", expiry, "cvc", cvc, "cardName", cardName));
    }

    public MfsResponse checkMasterPassEndUser(String token, String msisdn) {
        return post("checkMasterPassEndUser", params("token", token, "msisdn", msisdn));
    }

    public MfsResponse linkCardToMasterPass(String digits6, String msisdn) {
        return post("linkCardToMasterPass", params("digits6", digits6, "msisdn", msisdn));
    }

    public MfsResponse addCardToMasterPass(String digits6, String msisdn, String expDate) {
        return post("addCardToMasterPass", params("digits6", digits6, "msisdn", msisdn, "expDate", expDate));
    }

    public MfsResponse parseQrCode(String mcc, String data) {
        return post("parseQrCode", params("mcc", mcc, "data", data));
    }

    public MfsResponse deleteCard(String msisdn, String token, String referenceNo, String cardId, String cardName, String reason) {
        return post("deleteCard", params("msisdn", msisdn, "token", token, "referenceNo", referenceNo, "cardId", cardId, "cardName", cardName, "reason", reason));
    }

    public MfsResponse purchase(String msisdn, String orderNo, String amount, String token, String customerRef, String cvc) {
        return post("purchase", params("msisdn", msisdn, "orderNo", orderNo, "amount", amount, "token", token, "customerRef", customerRef, "cvc", cvc));
    }

    public MfsResponse forgotPassword(String msisdn, String cardNumber, String expDate, String token) {
        return post("forgotPassword", params("msisdn", msisdn, "cardNumber", cardNumber, "expDate", expDate, "token", token));
    }

    /**
     * Reads the arguments two at a time as key then value; with an odd count the last key is
     * dropped, so ("a","1","b") gives {"a":"1"}. A null value is stored as JSONObject.NULL, so the
     * key is still sent as JSON null, and a repeated key keeps its last value. A JSONException
     * ends the loop and returns the pairs put so far.
     */
    private static JSONObject params(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1] == null ? JSONObject.NULL : keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    private MfsResponse post(String operation, JSONObject body) {
        MfsResponse response = new MfsResponse();
        HttpURLConnection connection = null;
        try {
            // The shared settings go in after the call's own pairs, so a call's key with the same
            // name is overwritten; this is how initiateRecurringPayment's merchantId argument is
            // replaced by Utils.getMerchantId().
            body.put("clientId", Utils.getClientID());
            body.put("merchantId", Utils.getMerchantId());
            body.put("programOwnerName", Utils.getProgramOwnerName());
            body.put("programOwnerNumber", Utils.getProgramOwnerNumber());
            body.put("programSponsorName", Utils.getProgramSponsorName());
            body.put("programSponsorNumber", Utils.getProgramSponsorNumber());
            body.put("programParticipantName", Utils.getProgramParticipantName());
            body.put("programParticipantNumber", Utils.getProgramParticipantNumber());
            body.put("mno", Utils.getMno());
            body.put("language", Utils.getLanguage());
            body.put("timeZone", timeZone);
            body.put("appId", contextProvider.getPackageName());

            // The operation name is appended after a slash. A malformed address throws
            // MalformedURLException, which is an IOException, so it is reported as
            // E_INTERNET_CONNECTION.
            connection = (HttpURLConnection) new URL(baseUrl + "/" + operation).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Getting and writing the output stream connects and sends the request;
            // getResponseCode then waits for the status.
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();

            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, so a server error body
            // with its own responseCode and description is parsed like any other answer.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            // A missing stream or an empty body becomes an empty JSON object, which parse reads as
            // no code, no cards and a result of true.
            String text = in == null ? "" : readAll(in);
            parse(text.isEmpty() ? new JSONObject() : new JSONObject(text), response);
        } catch (IOException e) {
            response.setResult(false);
            response.setResponseCode("E_INTERNET_CONNECTION");
            response.setResponseDescription("Internet connection error");
        } catch (JSONException e) {
            response.setResult(false);
            response.setResponseCode("-100");
            response.setResponseDescription("Invalid server response");
        } finally {
            // Runs on every outcome so the connection is released.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * "0000" (or no code) is success unless the server sends an explicit result.
     */
    private static void parse(JSONObject json, MfsResponse response) throws JSONException {
        String code = json.optString("responseCode", "");
        response.setResponseCode(code);
        response.setResponseDescription(json.optString("responseDescription", ""));
        // E.g. {"responseCode":"5001"} gives result false with code 5001, while
        // {"responseCode":"5001","result":true} gives true.
        response.setResult(json.optBoolean("result", code.isEmpty() || "0000".equals(code)));
        response.setToken(json.optString("token", ""));
        response.setMsisdn(json.optString("msisdn", ""));
        response.setCardStatus(json.optString("cardStatus", ""));
        response.setUrl3D(json.optString("url3D", ""));
        response.setUrl3DSuccess(json.optString("url3DSuccess", ""));
        response.setUrl3DError(json.optString("url3DError", ""));
        // A missing or non-array "cards" value leaves an empty list, never null, which getCards
        // checks.
        JSONArray array = json.optJSONArray("cards");
        List<Card> cards = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws for an element that is not an object, which fails the whole
                // answer with -100.
                JSONObject item = array.getJSONObject(i);
                Card card = new Card();
                card.setCardName(item.optString("cardName", ""));
                card.setCardNo(item.optString("cardNo", ""));
                card.setCardId(item.optString("cardId", ""));
                card.setCardStatus(item.optString("cardStatus", ""));
                card.setBankIca(item.optString("bankIca", ""));
                card.setLoyaltyCode(item.optString("loyaltyCode", ""));
                card.setProductName(item.optString("productName", ""));
                card.setMasterPass(item.optBoolean("isMasterPass", false));
                card.setEftCode(item.optString("eftCode", ""));
                cards.add(card);
            }
        }
        response.setCards(cards);
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, closes it, then decodes all
     * bytes as UTF-8 at once, so a multi-byte character split across two chunks still decodes
     * correctly.
     */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
