/*
 * Switches an edit text between hidden and visible password text and updates the eye icon to
 * match. A non-null transformation is taken to mean the text is hidden, so the next press reveals
 * it. The cursor is then moved to the end of the text.
 */
package app.starter;

import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;

public class PasswordVisibilityToggle {
    public static void toggleVisibility(AppCompatImageButton button, AppCompatEditText editText) {
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            button.setImageResource(R.drawable.bxsdk_ic_eye_close);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            button.setImageResource(R.drawable.bxsdk_ic_eye_open);
        }
        editText.setSelection(editText.getText().length());
    }
}
