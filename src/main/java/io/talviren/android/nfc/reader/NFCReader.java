package io.talviren.android.nfc.reader;

import android.app.Activity;

import io.talviren.android.nfc.ApiCredentials;
import io.talviren.android.nfc.CardData;

/**
 * What a screen that reads a chip gives the reader (its activity and credentials) and the
 * callbacks it gets back: adapter state, progress in percent, the card data or the failure.
 */
public interface NFCReader {

    Activity getCallerActivity();

    ApiCredentials getApiCredentials();

    void onState(NFCState state);

    void onProgress(int progress);

    void onSuccess(CardData cardData);

    void onFailure(Throwable error);
}
