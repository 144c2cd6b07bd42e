/*
 * Wraps a LoanUrlListener and forwards each of its five callbacks, with the same argument, to the
 * wrapped listener, with no filtering, transformation or thread change of its own. The constructor
 * does not check for null, so a null listener fails with a NullPointerException only at the first
 * callback.
 */
package com.mirovia;

import com.mirovia.turkiye.listener.LoanUrlListener;
import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

public final class LoanUrlListenerDelegate implements LoanUrlListener {
 public final LoanUrlListener delegate;
 
 public LoanUrlListenerDelegate(LoanUrlListener listener) {
     this.delegate = listener;
 }

 @Override
 public final void onInternalError(String error) {
     this.delegate.onInternalError(error);
 }

 @Override
 public final void onPost() {
     this.delegate.onPost();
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
 public final void onSuccess(Status3D result) {
     this.delegate.onSuccess(result);
 }
}
