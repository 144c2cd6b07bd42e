/*
 * Invisible relay between the SDK and the card.io scanner: it starts one scan, reads its result in
 * onActivityResult, passes it to the static MfsRunner.callback and then finishes in every case.
 */
package com.beldevex.mastercard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/**
 * Started by MfsRunner.scanCard: runs the card.io camera scan and hands the number and expiry to
 * MfsRunner.callback, then closes.
 */
public class MfsCardIOActivity extends Activity {

    private static final int REQUEST_SCAN = 4711;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity, as after rotation, has saved state and launches no second scan; it
        // still receives the first scan's result.
        if (savedInstanceState == null) {
            Intent scanIntent = new Intent(this, CardIOActivity.class);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
            startActivityForResult(scanIntent, REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ICardIOCallback callback = MfsRunner.callback;
        // The callback is read when the result arrives; if it is null the result is dropped and
        // only finish runs.
        if (requestCode == REQUEST_SCAN && callback != null) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // The month is zero-padded, so 3 becomes "03"; the year is passed as is, so 2027
                // becomes "2027"; a value of 0 or less becomes "".
                String month = card.expiryMonth > 0 ? String.format(Locale.US, "%02d", card.expiryMonth) : "";
                String year = card.expiryYear > 0 ? String.valueOf(card.expiryYear) : "";
                callback.onCardScanned(card.cardNumber, month, year);
            } else {
                // A result without scan data, as when the user backs out of the scanner, counts as
                // a cancel.
                callback.onScanCanceled();
            }
        }
        finish();
    }
}
