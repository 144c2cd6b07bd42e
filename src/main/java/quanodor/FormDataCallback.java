package quanodor;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the outcome of an asynchronous call to the listener: the response whatever its status, or
 * the failure.
 */
public class FormDataCallback implements Callback {
  public final HttpResponseListener listener;

  public FormDataCallback(BaseHttpService service, HttpResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    listener.errorResponse(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    listener.successResponse(response);
  }
}
