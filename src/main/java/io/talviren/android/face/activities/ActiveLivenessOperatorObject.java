/*
 * Talks to the liveness server through HttpService in two steps. getGestures posts the transaction
 * id to fetch gesture codes. checkGesturesAlternate uploads three video files with the transaction
 * and user ids and turns the reply into a FaceIDMessage. getGestures stores the fetched list in
 * gestures and reports to its GestureListener on the UI thread, while the check reports to the
 * ActiveLivenessOperator straight from the HTTP callback. gestureText maps each code to an
 * on-screen instruction, and credentials are read from the FaceRecognizer on every call.
 */
package io.talviren.android.face.activities;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TransactionResponse;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.model.ActiveLivenessResult;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Server side of the active liveness check: fetches the three gestures, names them for the user
 * and sends the three gesture videos for evaluation.
 */
public class ActiveLivenessOperatorObject {

    /**
     * Receives the outcome of checkGesturesAlternate.
     */
    public final ActiveLivenessOperator operator;
    /**
     * Supplies the transaction id, user id and server URL for both requests.
     */
    public final FaceRecognizer recognizer;
    /**
     * Builds each HttpService and runs the GestureListener callbacks on its UI thread.
     */
    public final Activity activity;
    /**
     * Codes from the last successful getGestures, or null before that and after clearGestures;
     * written inside the HTTP success callback.
     */
    public ArrayList<String> gestures;

    public ActiveLivenessOperatorObject(ActiveLivenessOperator operator, FaceRecognizer recognizer, Activity activity) {
        this.operator = operator;
        this.recognizer = recognizer;
        this.activity = activity;
    }

    /**
     * The gesture codes arrive as the "gestures" array of the reply's "response"; the listener is
     * called on the main thread.
     */
    public void getGestures(final GestureListener listener) {
        FaceRecognizerCredentials credentials = recognizer.getCredentials();
        TransactionRequest request = new TransactionRequest();
        // Only the transaction id is set; Gson leaves the null params out of the body by default.
        request.setTransactionId(credentials.getTransactionID());
        HttpService httpService = new HttpService(activity);
        httpService.postRequestAsync(credentials.getServerURL() + "/active-liveness/gestures", new Gson().toJson(request), new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                try {
                    // Body and status are taken first so the response can be closed before any
                    // JSON work; the body can be read only once.
                    String body = response.body().string();
                    int code = response.code();
                    response.close();
                    // The body is parsed before the status check, so a non-JSON error body throws
                    // and is reported as "Failed to get gestures" rather than as its own message.
                    JSONObject jsonObject = new JSONObject(body);
                    if (code != 200) {
                        // A non-200 reply passes on the server's "message", or ERROR_UNKNOWN when
                        // there is none.
                        error(listener, jsonObject.has("message") ? jsonObject.getString("message") : "ERROR_UNKNOWN");
                        return;
                    }
                    // A missing "response" object or "gestures" array throws into the catch below.
                    JSONArray array = jsonObject.getJSONObject("response").getJSONArray("gestures");
                    final ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    // The field is set before the callback is posted, so the listener can already
                    // read gestures.
                    gestures = list;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.successResponse(list);
                        }
                    });
                } catch (Exception e) {
                    // Logged under the pre-processing period; the listener gets a fixed message
                    // instead of the exception text.
                    LogHeader.shared.error(e, LogItem.LogPeriod.preProcess);
                    error(listener, "Failed to get gestures");
                }
            }

            @Override
            public void errorResponse(Throwable throwable) {
                // A transport failure passes on the throwable's own message.
                error(listener, throwable.getMessage());
            }
        });
    }

    private void error(final GestureListener listener, final String message) {
        // Success and failure both reach the listener through runOnUiThread, so GestureListener
        // runs only on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.errorResponse(message);
            }
        });
    }

    /**
     * Drops the stored codes; the next getGestures fills them again.
     */
    public void clearGestures() {
        gestures = null;
    }

    /**
     * The instruction shown for a gesture code, from the loaded language pack when it has one.
     */
    public String gestureText(String gesture) {
        // Codes "5" to "7" share the blink instruction, and an unknown code gives an empty string.
        // Each text comes from the settings provider's localizedString, with the English text as
        // fallback.
        switch (gesture) {
            case "1": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_turn_left", "Turn your head left");
            case "2": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_turn_right", "Turn your head right");
            case "3": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_turn_up", "Turn your head up");
            case "4": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_turn_down", "Turn your head down");
            case "5":
            case "6":
            case "7": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_blink", "Blink your eyes");
            case "8": return TalvirenSettingsProvider.localizedString("udentifyface_gesture_smile", "Smile");
            default: return "";
        }
    }

    /**
     * Sends the three videos; the reply's data (keyed by gesture) becomes the ActiveLivenessResult.
     * register selects the action type (1 enrols, 0 checks).
     */
    public void checkGesturesAlternate(final Method method, Boolean register, File firstVideo, File secondVideo, File thirdVideo) {
        final FaceRecognizerCredentials credentials = recognizer.getCredentials();
        // A null register counts as false: Boolean.TRUE.equals(null) is false, so actionType is 0,
        // and only TRUE gives 1.
        int actionType = Boolean.TRUE.equals(register) ? 1 : 0;
        HttpService httpService = new HttpService(activity);
        // Unlike getGestures, the operator callbacks below are called directly in the HTTP
        // callback and are not posted to the UI thread.
        httpService.postActiveLivenessRequestAsync(credentials.getTransactionID(), credentials.getUserID(),
                credentials.getServerURL() + "/active-liveness/check", actionType, "false",
                firstVideo, secondVideo, thirdVideo, new HttpResponseListener() {
                    @Override
                    public void successResponse(Response response) {
                        try {
                            String body = response.body().string();
                            int code = response.code();
                            response.close();
                            JSONObject jsonObject = new JSONObject(body);
                            if (code != 200) {
                                // Same error handling as getGestures, but reported to the operator
                                // instead of a listener.
                                operator.activeLivenessFailure(jsonObject.has("message") ? jsonObject.getString("message") : "ERROR_UNKNOWN");
                                return;
                            }
                            // The "response" value is read as a string and handed to Gson, which
                            // fills id and data.
                            TransactionResponse transactionResponse = new Gson().fromJson(jsonObject.getString("response"), TransactionResponse.class);
                            ActiveLivenessResult result = new ActiveLivenessResult();
                            // The same reply id goes into both the result and the message.
                            result.setTransactionID(transactionResponse.getId());
                            result.setGestureResult(transactionResponse.getData());
                            FaceIDMessage message = new FaceIDMessage();
                            message.setMethod(method);
                            message.setTransactionID(transactionResponse.getId());
                            message.setActiveLivenessResult(result);
                            FaceIDResult faceIDResult = new FaceIDResult();
                            // The outcome is fixed here: a reply that was 200 and parsed always
                            // gets the description "Success" and failed set to false.
                            faceIDResult.setDescription("Success");
                            message.setFaceIDResult(faceIDResult);
                            message.setFailed(false);
                            operator.activeLivenessResult(message);
                        } catch (Exception e) {
                            // Logged under the post-processing period; any parse failure reaches
                            // the operator as ERROR_UNKNOWN.
                            LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
                            operator.activeLivenessFailure("ERROR_UNKNOWN");
                        }
                    }

                    @Override
                    public void errorResponse(Throwable throwable) {
                        // A transport failure passes on the throwable's own message.
                        operator.activeLivenessFailure(throwable.getMessage());
                    }
                });
    }
}
