/*
 * Edit field that strips mask characters on read and, once an ICardTypeCallback is set, reports
 * the first character after every change. Each constructor adds one TextWatcher that notes the
 * unmasked length before a change and compares it after, so the six-digit events fire only when
 * the length crosses six, not on every keystroke.
 */
package com.beldevex.mastercard.android;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Field whose shown text may carry mask characters (spaces, dashes, brackets); getRawText gives
 * the text without them. A card number field reports its first character and first six digits
 * to the ICardTypeCallback.
 */
public class MaskedMfsEditText extends MfsEditText {

    private ICardTypeCallback cardTypeCallback;

    public MaskedMfsEditText(Context context) {
        super(context);
        init();
    }

    public MaskedMfsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedMfsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = getRawText().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cardTypeCallback == null) {
                    return;
                }
                String raw = getRawText();
                cardTypeCallback.getFirstChar(raw.isEmpty() ? ' ' : raw.charAt(0));
                // E.g. going from "54561" to "545616" calls getFirst6Chars("545616") once, a
                // seventh digit does not call it again, and a paste from empty to a full number
                // also calls it once. Changing one of the first six digits while the length stays
                // at six or more sends no new BIN.
                if (raw.length() >= 6 && previousLength < 6) {
                    cardTypeCallback.getFirst6Chars(raw.substring(0, 6));
                } else if (raw.length() < 6 && previousLength >= 6) {
                    // Deleting from six digits to five calls cancelInstallment once.
                    cardTypeCallback.cancelInstallment();
                }
            }
        });
    }

    public void setCardTypeCallback(ICardTypeCallback callback) {
        this.cardTypeCallback = callback;
    }

    public String getRawText() {
        CharSequence text = getText();
        if (text == null) {
            return "";
        }
        // Removes whitespace, hyphens, parentheses and slashes, so "5456 16-(78)" gives
        // "54561678"; other characters stay.
        return text.toString().replaceAll("[\\s\\-()/]", "");
    }
}
