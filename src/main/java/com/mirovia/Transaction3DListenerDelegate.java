/*
 * Wraps a Transaction3DListener and forwards each of its four callbacks unchanged to the wrapped
 * listener, adding no logic of its own. Because the constructor does not check for null, a null
 * listener throws a NullPointerException only when the first callback arrives.
 */
package com.mirovia;

import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

public final class Transaction3DListenerDelegate implements Transaction3DListener {
 public final Transaction3DListener delegate;
 
 public Transaction3DListenerDelegate(Transaction3DListener listener) {
     this.delegate = listener;
 }

 @Override
 public final void onInternalError(String error) {
     this.delegate.onInternalError(error);
 }

 @Override
 public final void onServiceError(ServiceError error) {
    this.delegate.onServiceError(error);
 }

 @Override
 public final void onServiceResponse(ServiceResponse response) {
     this.delegate.onServiceResponse(response);
 }

 @Override
 public final void onSuccess(ValidateTransaction3DResult result) {
     this.delegate.onSuccess(result);
 }
}
