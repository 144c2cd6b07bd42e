/*
 * Retrofit callback that routes a call's result either to a success handler or to a repository
 * error code, and drives a loading indicator. Under the five-argument constructor with a loading
 * callback, the loader is shown and the request URL is registered in BaseAPIDataStoreGenerator's
 * shared pending map. When the call ends, the URL is removed from the map, and the loader is
 * hidden only if no pending request is left. A failure reports -202, and an unsuccessful response
 * or an empty body reports -203.
 */
package com.dorvano.common.api.util;

import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.zaltario.extensions.ExceptionExtensionKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GACallback<T> implements Callback<T> {

	public ResponseCallback responseCallback;
	public BaseRepositoryCallback repositoryCallback;
	public LoadingCallback loadingCallback;

	public GACallback(ResponseCallback<T> responseCallback, BaseRepositoryCallback repositoryCallback) {
		this.responseCallback = responseCallback;
		this.repositoryCallback = repositoryCallback;
	}

	public GACallback(ResponseCallback<T> responseCallback, BaseRepositoryCallback repositoryCallback, LoadingCallback loadingCallback,
					  Call<T> call, boolean setAsPending) {
		this.responseCallback = responseCallback;
		this.repositoryCallback = repositoryCallback;
		this.loadingCallback = loadingCallback;
		if (this.loadingCallback != null) {
			this.loadingCallback.showLoading();
			// The URL is the key, so concurrent calls to the same URL share one entry, and
			// registerPending keeps the first blocking flag.
			BaseAPIDataStoreGenerator.registerPending(call.request().url().toString(), setAsPending);
		}
	}

	public interface ResponseCallback<T> {
		void onSuccess(Response<T> response);
	}

	@Override
	public void onFailure(@NotNull Call<T> call, Throwable t) {
		ExceptionExtensionKt.ignoreThrowable(t);
		if (this.loadingCallback != null) {
			if (BaseAPIDataStoreGenerator.removePending(call.request().url().toString()))
				this.loadingCallback.hideLoading();
		}
		if (this.repositoryCallback != null) {
			// network failure
			this.repositoryCallback.onError(-202);
		}
	}

	@Override
	public void onResponse(@NotNull Call<T> call, Response<T> response) {
		if (response.isSuccessful() && response.body() != null) {
			if (this.loadingCallback != null) {
				// completePending returns false for a URL that was registered as blocking, so
				// after such a request succeeds the loader stays shown.
				if (BaseAPIDataStoreGenerator.completePending(call.request().url().toString())) {
					this.loadingCallback.hideLoading();
				}
			}
			if (this.responseCallback != null) {
				this.responseCallback.onSuccess(response);
			}
		} else {
			if (this.loadingCallback != null) {
				if (BaseAPIDataStoreGenerator.removePending(call.request().url().toString()))
					this.loadingCallback.hideLoading();
			}
			if (this.repositoryCallback != null) {
				// unsuccessful response or empty body
				this.repositoryCallback.onError(-203);
			}
		}
	}
}
