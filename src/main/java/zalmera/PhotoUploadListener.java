/*
 * Handles the HTTP outcome of a photo upload for a FaceRecognizerObject and reports it through
 * recognizer.callback. On status 200 the body's "response" field, itself a JSON string, is parsed
 * into a TransactionResponse, and its id goes out in a PhotoUpload FaceIDMessage via onResult.
 * Other statuses report the server's message via onFailure. Any exception while reading or
 * parsing, and any connection error, becomes onFailure with a localized string.
 */
package zalmera;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TransactionResponse;
import io.talviren.android.face.R;
import io.talviren.android.face.activities.FaceRecognizerObject;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;

import java.net.SocketTimeoutException;

import okhttp3.Response;

import org.json.JSONObject;

public class PhotoUploadListener implements HttpResponseListener {

    public final FaceRecognizerObject recognizer;

    public PhotoUploadListener(FaceRecognizerObject recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public void successResponse(Response response){
        try {
            // The body can be consumed only once, so it is kept as a string before the response is
            // closed.
            String serverResponse = response.body().string();
            LogHeader.shared.info("Photo Upload: Response received from server.", LogItem.LogPeriod.postProcess);
            LogHeader.shared.info("Photo Upload: Server Response body is: "+serverResponse, LogItem.LogPeriod.postProcess);
            // The status code is read before closing so it stays available for the branch below.
            int serverResponseCode = response.code();
            // Closing before parsing releases the connection even when the JSON handling below
            // throws.
            response.body().close();
            response.close();
            if (serverResponseCode == 200) {
                LogHeader.shared.info("Photo Upload: Server Response status code is 200.", LogItem.LogPeriod.postProcess);
                // A missing "response" key or a non-JSON body throws JSONException, which the
                // catch turns into ERR_UNKNOWN.
                JSONObject jsonObject = new JSONObject(serverResponse);
                String parsedResponse = jsonObject.getString("response");
                LogHeader.shared.info("Photo Upload: Server Response is: "+parsedResponse, LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Photo Upload: Trying to parse server response.", LogItem.LogPeriod.onProcess);
                Gson gson = new Gson();
                // The inner string is parsed again with Gson, so "response" must itself hold a
                // JSON document.
                TransactionResponse transactionResponse = gson.fromJson(parsedResponse, TransactionResponse.class);
                FaceIDMessage message = new FaceIDMessage();
                message.setMethod(Method.PhotoUpload);
                message.setTransactionID(transactionResponse.getId());
                message.setFailed(false);
                LogHeader.shared.info("Photo Upload: Server response parsing is successful. Returning result now.", LogItem.LogPeriod.postProcess);
                recognizer.callback.onResult(message);
            } else {
                LogHeader.shared.info("Photo Upload: Server Response status code is "+serverResponseCode, LogItem.LogPeriod.postProcess);
                JSONObject jsonObject = new JSONObject(serverResponse);
                String msg;
                // "message" wins over "error". If neither exists, the literal ERROR_UNKNOWN is
                // passed to onFailure rather than a localized string.
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                } else if (jsonObject.has("error")) {
                    msg = jsonObject.getString("error");
                } else {
                    msg = "ERROR_UNKNOWN";
                }
                LogHeader.shared.error("Photo Upload: Error message is "+msg, LogItem.LogPeriod.postProcess);
                recognizer.callback.onFailure(msg);
            }
        } catch (Exception e) {
            LogHeader.shared.error("Photo Upload: Error occurred while parsing server response: "+e, LogItem.LogPeriod.postProcess);
            // Only a SocketTimeoutException, for example while reading the body, gets the timeout
            // text. Every other exception gets ERR_UNKNOWN.
            if(e instanceof SocketTimeoutException){
                recognizer.callback.onFailure(recognizer.context.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
            }else{
                recognizer.callback.onFailure(recognizer.context.getResources().getString(R.string.ERR_UNKNOWN));
            }
        }
    }
    @Override
    public void errorResponse(Throwable t) {
        LogHeader.shared.error("Photo Upload: Error occurred while connecting to server"+t, LogItem.LogPeriod.postProcess);
        recognizer.callback.onFailure(recognizer.context.getResources().getString(R.string.ERR_UNKNOWN));
    }


}
