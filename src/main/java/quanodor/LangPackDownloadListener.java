/*
 * Turns the outcome of a language-pack HTTP request into a call on a LangPackResponseListener. A
 * transport failure, a non-200 reply or a malformed reply arrives as a null result with a
 * Throwable, and a 200 reply arrives as the text of its response field.
 */
package quanodor;

import android.util.Log;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.interfaces.LangPackResponseListener;

import okhttp3.Response;

import org.json.JSONObject;

public class LangPackDownloadListener implements HttpResponseListener {
  public final LangPackResponseListener listener;

  public LangPackDownloadListener(
    LocalizationSource localizationSource,
    LangPackResponseListener listener
  ) {
    this.listener = listener;
  }

  /**
   * Forwards the download failure to the listener.
   */
  @Override
  public void errorResponse(Throwable throwable) {
    Log.e("TalvirenCommons", "Failed downloading Localization file from backend: " + throwable.getMessage());
    listener.onResponse(null, throwable);
  }

  /**
   * Passes the "response" field to the listener on HTTP 200, otherwise reports the server message as an error.
   */
  @Override
  public void successResponse(Response response) {
    try {
      // Body and status are captured before closing, because the body cannot be read once the
      // response is closed.
      String body = response.body().string();
      int statusCode = response.code();
      response.body().close();
      response.close();
      JSONObject jsonObject = new JSONObject(body);

      // getString throws when message is absent, so even a 200 reply without it ends in the catch
      // below.
      String serverText = jsonObject.getString("message");
      if (statusCode == 200) {
        String messageJson = jsonObject.getString("response");
        listener.onResponse(messageJson, null);
      } else {
        Log.e("TalvirenCommons", "Localization: http status is fail!");
        Log.e("TalvirenCommons", "Failed downloading Localization file from backend: " + serverText);
        listener.onResponse(null, serverText == null ? new Exception("ERR_UNKNOWN") : new Exception(serverText));
      }
    } catch (Exception e) {
      // Anything thrown in the try, the listener's own call included, reaches the listener here
      // with a null result.
      e.printStackTrace();
      listener.onResponse(null, e);
    }
  }
}
