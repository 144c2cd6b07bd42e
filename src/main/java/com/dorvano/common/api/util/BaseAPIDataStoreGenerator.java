package com.dorvano.common.api.util;

import com.dorvano.commonfeatures.utils.DateDeserializer;
import com.dorvano.commonfeatures.utils.DateSerializer;
import com.dorvano.devtools.DevTools;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class BaseAPIDataStoreGenerator {

	/**
	 * This hash map is mainly for loading UI blocking back end operations.
	 * Key is request url as string, value is isBlocking boolean.
	 * You can call registerPending when calling your API methods via Retrofit.
	 */
	public static HashMap<String, Boolean> pendingRequests = new HashMap<>();

	public static HttpLoggingInterceptor loggingInterceptor;

	public static Interceptor devToolsInterceptor;

	/**
	 * One shared client with 60 s connect and read timeouts; cancelAllRequests cancels every call
	 * on its dispatcher.
	 */
	public static OkHttpClient httpClient = new OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.build();

	/**
	 * For Date fields the registered deserializer and serializer take precedence over the format
	 * pattern.
	 */
	public static Gson gson = new GsonBuilder()
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
			.registerTypeAdapter(Date.class, new DateDeserializer())
			.registerTypeAdapter(Date.class, new DateSerializer())
			.create();

	/**
	 * The first registration of a URL wins; a repeat call keeps the original isBlocking flag.
	 */
	public static void registerPending(String key, boolean isBlocking) {
		if (!pendingRequests.containsKey(key)) {
			pendingRequests.put(key, isBlocking);
		}
	}

	/**
	 * Removes the url from the pending requests and returns whether none are left.
	 */
	public static boolean removePending(String key) {
		// Unlike completePending, this ignores the blocking flag.
		pendingRequests.remove(key);
		return pendingRequests.isEmpty();
	}

	/**
	 * Returns true only for a non-blocking key when nothing else is pending. With {a:true},
	 * completePending("a") returns false even though the map is then empty.
	 */
	public static boolean completePending(String key) {
		boolean isBlocking = pendingRequests.containsKey(key) ? pendingRequests.get(key) : false;
		pendingRequests.remove(key);
		if (isBlocking) {
			return false;
		} else {
			return pendingRequests.isEmpty();
		}
	}

	public static void cancelAllRequests() {
		httpClient.dispatcher().cancelAll();
	}

	/**
	 * Created once and reused; logs full request and response bodies.
	 */
	public static HttpLoggingInterceptor getLoggingInterceptor() {
		if (loggingInterceptor == null) {
			loggingInterceptor = new HttpLoggingInterceptor();
			loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		}

		return loggingInterceptor;
	}

	public static Interceptor getDevToolsInterceptor() {
		if (devToolsInterceptor == null)
			devToolsInterceptor = DevTools.INSTANCE.createInterceptor();
		return devToolsInterceptor;
	}
}
