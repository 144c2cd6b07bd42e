/*
 * Password transformation that masks only part of the text: positions 2 to 6 show '*', and the
 * other characters show as typed. For example, "12345678" displays as "12*****8". Only charAt
 * masks; length and subSequence pass through to the source text.
 */
package app.starter;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    public class MaskedCharSequence implements CharSequence {

        public CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        // Masks the characters at positions 2 to 6
        @Override
        public char charAt(int index) {
            boolean atIndex2 = index == 2;
            boolean atIndex3 = index == 3;
            boolean atIndex4 = index == 4;
            boolean atIndex5 = index == 5;
            boolean atIndex6 = index == 6;
            return (atIndex2 | atIndex3 | atIndex4 | atIndex5 | atIndex6) ? '*' : source.charAt(index);
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }
    }
}
