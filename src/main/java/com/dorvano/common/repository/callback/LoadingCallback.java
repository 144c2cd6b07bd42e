/*
 * Two no-argument hooks for showing and hiding loading state.
 */
package com.dorvano.common.repository.callback;

public interface LoadingCallback {
    void showLoading();
    void hideLoading();
}
