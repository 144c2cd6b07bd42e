/*
 * A fixed-length code entry field whose text always holds exactly as many characters as the
 * placeholder. The TextWatcher turns each insertion into an overwrite of the slot at the cursor
 * and each deletion into a reset to the placeholder's first character. codeFilled tracks which
 * slots hold user input, and once every slot is filled, CodeEnterCallback receives the text.
 * Selection menus, long press and paste are blocked so the text can only change one character at a
 * time. setOtpCode bypasses the watcher to set a whole code at once.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorvano.R;
import com.zaltario.extensions.ExceptionExtensionKt;

public class GAOTPEditText extends AppCompatEditText {
    /**
     * Current text as the watcher last wrote it. Comparing against it lets the watcher ignore its
     * own setText calls.
     */
    public String code;
    public boolean[] codeFilled;
    public CodeEnterCallback codeEnterCallback;
    /**
     * Equals the placeholder length at init time. Used to clamp the cursor and as the end position
     * in setOtpCode.
     */
    public int codeLength;
    /**
     * Can be replaced by the XML attribute or setPlaceHolder before init runs. Its length fixes
     * the code length, and its first character fills cleared slots.
     */
    public String placeholder = "0000";

    public GAOTPEditText(Context context) {
        super(context);
        init();
    }

    public GAOTPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public GAOTPEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    /**
     * Resets the text, the filled flags and the cursor from the current placeholder. It runs again
     * from setPlaceHolder, so it must stay safe to repeat.
     */
    private void init() {
        code = placeholder;
        codeFilled = new boolean[code.length()];
        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setText(code);
        this.setSelection(0);
        codeLength = code.length();
        for (int i = 0; i < codeFilled.length; i++) {
            codeFilled[i] = false;
        }
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no copy or cut menu appears.
        this.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        this.setLongClickable(false);
        this.setTextIsSelectable(false);
        // The tag marks that the watcher is attached. On a repeat call from setPlaceHolder the
        // watcher is not added a second time, since that would run the rewrite logic twice per
        // edit.
        if (getTag() == null) {
            this.addTextChangedListener(textWatcher);
            setTag(textWatcher);
        }
    }

    /**
     * Clears the code only when enabling. The setText call equals code, so the watcher returns
     * early without touching the flags.
     */
    public void resetAndSetEnabled(boolean enabled) {
        if (enabled) {
            code = placeholder;
            this.setText(code);
            for (int i = 0; i < codeFilled.length; i++) {
                codeFilled[i] = false;
            }
        }
        this.setEnabled(enabled);
    }

    /**
     * True only when every slot was filled by typing. With an empty array it is true.
     */
    public final boolean allFilled() {
        boolean result = true;
        for (int i = 0; i < codeFilled.length; i++) {
            result = result && codeFilled[i];
        }
        return result;
    }

    /**
     * Posting the cursor move lets it run after the focus change has been handled.
     */
    public void focusAtStart() {
        super.requestFocus();
        post(this::moveCursorToStart);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        private int cursorPos = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int oldCursorPos, int replaceCount, int addCount) {
            String newCode = charSequence.toString();
            // The watcher's own setText produces text equal to code, so this check ends the
            // recursion.
            if (newCode.equals(code)) return;
            CharSequence newCodeChar = new StringBuilder();

            // A longer text means a character was typed at oldCursorPos. For example, typing 5 at
            // position 0 of 0000 gives 50000. Slot 0 takes the 5, the rest keep 0000's characters,
            // the result is 5000, and the cursor moves to 1.
            if (newCode.length() > code.length()) {
                //Add
                for (int i = 0; i < code.length(); i++) {
                    if (i < oldCursorPos || i >= oldCursorPos + 1) {
                        newCodeChar = TextUtils.concat(newCodeChar, code.charAt(i) + "");
                    } else {
                        newCodeChar = TextUtils.concat(newCodeChar, newCode.charAt(i) + "");
                        codeFilled[i] = true;
                    }
                }
                cursorPos = oldCursorPos + 1;
            } else {
                //Remove
                for (int i = 0; i < code.length(); i++) {
                    if (i > oldCursorPos || i <= oldCursorPos - 1) {
                        newCodeChar = TextUtils.concat(newCodeChar, code.charAt(i) + "");
                    } else {
                        newCodeChar = TextUtils.concat(newCodeChar, placeholder.charAt(0) + "");
                        codeFilled[i] = false;
                    }
                }
                cursorPos = oldCursorPos;
            }

            // Code must be updated before setText so the re-entrant callback sees equal text and
            // returns.
            code = newCodeChar.toString();
            GAOTPEditText.this.setText(newCodeChar);
            GAOTPEditText.this.setSelection(0);
            // Clamps the cursor to 0..codeLength, so typing in the last slot cannot push the
            // selection past the end.
            if (cursorPos < 0)
                cursorPos = 0;
            else if (cursorPos > codeLength) {
                cursorPos = codeLength;
            }
            GAOTPEditText.this.setSelection(cursorPos);
            // Reports on every edit that leaves all slots filled, not just the first time.
            if (allFilled() && codeEnterCallback != null) {

                codeEnterCallback.onCodeEntered(GAOTPEditText.this.getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public final void moveCursorToStart() {
        setSelection(0);
    }

    /**
     * Paste is refused, so multi-character text cannot skip the per-slot logic.
     */
    @Override
    public boolean onTextContextMenuItem(int i) {
        if (i == android.R.id.paste || i == android.R.id.pasteAsPlainText)
            return false;
        else return super.onTextContextMenuItem(i);
    }

    /**
     * Runs before init in the attribute constructors, so an XML placeholder decides the code
     * length. Empty values keep "0000".
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAOTPEditText);
            String placeholder = typedArray.getString(R.styleable.GAOTPEditText_placeholder);
            if (!TextUtils.isEmpty(placeholder)) {
                this.placeholder = placeholder;
            }
            typedArray.recycle();
        }
    }
    public void setCodeEnterCallback(CodeEnterCallback codeEnterCallback) {
        this.codeEnterCallback = codeEnterCallback;
    }

    /**
     * The watcher is detached so the whole code is written directly without the per-slot rewrite.
     */
    public void setOtpCode(String text) {
        StringBuilder sb = new StringBuilder(text);
        try {
            //remove listener from editText
            this.removeTextChangedListener(textWatcher);

            //set code then move the cursor to end
            this.setText(sb);
            // If the text is shorter than codeLength this throws, and the exception is ignored
            // below.
            this.setSelection(codeLength);

        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        } finally {
            //add last value and listener back to editText
            if (codeEnterCallback != null) {
                // In finally, the callback gets the given text and the watcher is re-attached even
                // if setting the text failed.
                codeEnterCallback.onCodeEntered(sb.toString());
            }
            this.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Empty values are ignored. Otherwise the field is rebuilt for the new length.
     */
    public void setPlaceHolder(String placeHolder) {
        if (!TextUtils.isEmpty(placeHolder)) {
            this.placeholder = placeHolder;
            init();
        }
    }

    public interface CodeEnterCallback {
        void onCodeEntered(String code);
    }
}
