/*
 * Sends the device's brand and model as a JSON POST to the given URL with OkHttp and reports the
 * integer "location" found under the reply's "response" object. The call is queued with enqueue,
 * so the listener is invoked on OkHttp's callback thread, not on the caller's thread. Transport
 * errors and JSON errors reach onFailed, while a non-2xx reply returns without calling the
 * listener.
 */
package io.talviren.android.nfc.reader;

import android.os.Build;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NFCLocation 
{
	/**
	 * Static, so the last location parsed by any instance is visible to all of them.
	 */
	public static int location;
	public final OkHttpClient httpClient = new OkHttpClient();
	public final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
	public NfcLocationListener listener;
	public String url;
	
	public NFCLocation(NfcLocationListener listener, String url)
	{
		this.listener = listener;
		this.url = url;
	}
	
	public void getNfcLocation()
	{
		// creating request payload and creating post request
		String data = "{ "
				+ "\"brand\":" + "\"" + Build.BRAND + "\"" + ","
				+ "\"model\":" + "\"" + Build.MODEL + "\"" +
				" }";
		
		RequestBody body = RequestBody.create(jsonMediaType, data);
		Request request = new Request.Builder()
				.url(this.url)
				.addHeader("Content-Type", "application/json")
				.post(body)
				.build();
		
		// executing http request
		httpClient.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(Call call, IOException e)
			{
				listener.onFailed("Talviren nfc " + e.getMessage());
			}
			@Override
			public void onResponse(Call call, Response response) throws IOException
			{
				if (!response.isSuccessful())
				{
					return ;
				}
				else
				{
					try
					{
						JSONObject responseJSON = new JSONObject(response.body().string());
						JSONObject deviceInfoJSON = responseJSON.getJSONObject("response");
						if (deviceInfoJSON == null)
						{
							location = 0;
						}
						else
						{
							// Stores the value in the shared static field and passes the same
							// number to onSuccess.
							int newLocation = location = deviceInfoJSON.getInt("location");
							listener.onSuccess(newLocation);
						}
					}
					catch (JSONException e)
					{
						listener.onFailed(e.getMessage());
					}
				}
			}
		});
	}
}
