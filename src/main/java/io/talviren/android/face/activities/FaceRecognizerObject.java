/*
 * Posts one base64 selfie to the face server and hands the outcome to the host's FaceRecognizer.
 * Each public method calls send with its own path and its own listener. send builds a
 * TransactionRequest from the callback's credentials and posts it asynchronously through
 * HttpService. Register and authenticate replies are parsed by FaceResponseListener into a
 * FaceIDMessage tagged with the method, while photo upload replies go to PhotoUploadListener,
 * which is given this whole object. Results reach the host through the callback.
 */
package io.talviren.android.face.activities;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TransactionResponse;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;
import io.talviren.android.face.model.LivenessResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

import app.nfc.CardField;
import zalmera.PhotoUploadListener;

/**
 * Sends one selfie (base64) to the face server for the chosen method and reports the outcome to
 * callback. Values travel keyed by their CardField tag, as in the NFC calls.
 */
public class FaceRecognizerObject {

    /**
     * These are public and final, so a listener handed this object, such as PhotoUploadListener,
     * can read the host, the activity and the photo but cannot replace them.
     */
    public final FaceRecognizer callback;
    public final Activity context;
    public final String base64;

    public FaceRecognizerObject(FaceRecognizer callback, Activity context, String base64) {
        this.callback = callback;
        this.context = context;
        this.base64 = base64;
    }

    public void registerUser() {
        send("/face/register", new FaceResponseListener(Method.Register));
    }

    public void authenticateUser() {
        send("/face/authenticate", new FaceResponseListener(Method.Authentication));
    }

    public void uploadPhoto() {
        send("/face/photo-upload", new PhotoUploadListener(this));
    }

    /**
     * The request carries the transaction, the user and the photo; the timeout comes from the
     * credentials in seconds.
     */
    private void send(String path, HttpResponseListener listener) {
        // The credentials are read at send time, not at construction, so each call uses the host's
        // values as they are at that moment.
        FaceRecognizerCredentials credentials = callback.getCredentials();
        Map<Integer, String> params = new HashMap<>();
        params.put(CardField.IMAGE_FILE.getTag(), base64);
        params.put(CardField.USER_ID.getTag(), credentials.getUserID());
        params.put(CardField.OS.getTag(), "ANDROID");
        TransactionRequest request = new TransactionRequest();
        request.setTransactionId(credentials.getTransactionID());
        request.setParams(params);

        LogHeader.shared.info("Sending photo to " + path, LogItem.LogPeriod.onProcess);
        HttpService httpService = new HttpService(context);
        // The credentials give seconds and the service takes milliseconds: a timeout of 30 becomes
        // 30000.
        httpService.setServerTimeout(credentials.getRequestTimeout() * 1000);
        // Each path already starts with "/", and the server URL is joined to it exactly as given,
        // with no separator handling.
        httpService.postRequestAsync(credentials.getServerURL() + path, new Gson().toJson(request), listener);
    }

    /**
     * Turns the register or authentication reply into a FaceIDMessage (on HTTP 200) or a failure
     * text.
     */
    private class FaceResponseListener implements HttpResponseListener {
        private final Method method;

        FaceResponseListener(Method method) {
            this.method = method;
        }

        @Override
        public void successResponse(Response response) {
            try {
                // The body can be read only once, so the body and the status code are both taken
                // before the response is closed.
                String body = response.body().string();
                int code = response.code();
                response.close();
                // The body is parsed before the status check, so a non-200 reply whose body is not
                // JSON ends in the catch and reports ERROR_UNKNOWN rather than a server message.
                JSONObject jsonObject = new JSONObject(body);
                if (code != 200) {
                    callback.onFailure(jsonObject.has("message") ? jsonObject.getString("message") : "ERROR_UNKNOWN");
                    return;
                }
                // The "response" field holds the transaction as a JSON string nested inside the
                // outer object, so Gson parses it a second time.
                TransactionResponse transactionResponse = new Gson().fromJson(jsonObject.getString("response"), TransactionResponse.class);
                // With no data map every lookup below yields null: verified becomes false and
                // every score is null.
                Map<Integer, String> data = transactionResponse.getData() != null ? transactionResponse.getData() : new HashMap<Integer, String>();

                FaceIDResult faceIDResult = new FaceIDResult();
                // parseBoolean is true only for "true", ignoring case; a missing or other value
                // counts as not verified, which also marks the message as failed.
                faceIDResult.setVerified(Boolean.parseBoolean(data.get(CardField.FACE_VERIFIED.getTag())));
                faceIDResult.setMatchScore(toDouble(data.get(CardField.MATCH_SCORE.getTag())));
                faceIDResult.setUserID(data.get(CardField.USER_ID.getTag()));
                faceIDResult.setDescription(faceIDResult.isVerified() ? "Verified" : "Not verified");

                LivenessResult livenessResult = new LivenessResult();
                livenessResult.setLivenessScore(toDouble(data.get(CardField.LIVENESS_SCORE.getTag())));
                livenessResult.setQuality(toDouble(data.get(CardField.LIVENESS_QUALITY.getTag())));
                livenessResult.setProbability(toDouble(data.get(CardField.LIVENESS_PROBABILITY.getTag())));

                FaceIDMessage message = new FaceIDMessage();
                message.setMethod(method);
                message.setTransactionID(transactionResponse.getId());
                message.setFaceIDResult(faceIDResult);
                message.setLivenessResult(livenessResult);
                // failed is just the inverse of verified; the liveness scores do not affect it.
                message.setFailed(!faceIDResult.isVerified());
                callback.onResult(message);
            } catch (Exception e) {
                LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
                callback.onFailure("ERROR_UNKNOWN");
            }
        }

        @Override
        public void errorResponse(Throwable throwable) {
            callback.onFailure(throwable.getMessage());
        }
    }

    /**
     * Returns null when the value is absent or unparsable, so callers never see a
     * NumberFormatException: "0.87" gives 0.87, "n/a" gives null.
     */
    private static Double toDouble(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
