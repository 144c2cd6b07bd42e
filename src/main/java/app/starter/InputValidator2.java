/*
 * Static checks for form text fields: each validate method reads an EditText, writes a localized
 * error into the TextInputLayout on failure and returns whether the input passed. A passing check
 * never clears an earlier error. Passwords go through getPasswordErrorCode, which picks a depth
 * from isAllDigits and then runs classifyPassword, which calls hasSequence and hasRepeatedBlocks.
 * validatePassword maps the resulting code to a message. Identity numbers are first matched
 * against an 11-digit pattern and then passed to the isValidTckn checksum.
 */
package app.starter;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator2 {

    /**
     * Depth is 3 for all-digit passwords and 4 otherwise. A length outside 6–20 returns 1 before
     * any content rule runs. The password must be non-null; an empty string counts as all digits
     * and gets code 1.
     */
    public static int getPasswordErrorCode(String password) {
        int depth = isAllDigits(password) ? 3 : 4;
        if (password.length() < 6 || password.length() > 20) {
            return 1;
        }
        return classifyPassword(password, depth);
    }

    /**
     * Only emptiness is tested; any non-empty text passes.
     */
    public static boolean validateCustomerNo(Context currentContext, EditText etCustomerNo, TextInputLayout layoutCustomerNo) {
        String extractedCustomerNo = StringUtils.emptyIfNull(etCustomerNo.getText().toString());
        boolean isValid = true;
        if (StringUtils.isEmpty(extractedCustomerNo)) {
            layoutCustomerNo.setError(currentContext.getString(R.string.bxsdk_validator_message_customer_no_non_valid));
            isValid = false;
        }
        return isValid;
    }

    public static boolean validatePassResetCode(Context currentContext, EditText etResetCode, TextInputLayout layoutResetCode, int codeLength) {
        String extractedResetCode = StringUtils.emptyIfNull(etResetCode.getText().toString());
        boolean isValid = true;
        // A codeLength of 0 turns off the length test, so any non-empty code passes. With 6,
        // "1234" fails.
        if (StringUtils.isEmpty(extractedResetCode) || (codeLength != 0 && extractedResetCode.length() != codeLength)) {
            layoutResetCode.setError(currentContext.getString(R.string.bxsdk_validator_message_pass_reset_code));
            isValid = false;
        }
        return isValid;
    }

    public static boolean validatePhone(Context currentContext, AppCompatEditText etPhone, TextInputLayout layoutPhone) {
        // Only spaces and parentheses are stripped, so "(532) 123 45 67" becomes "5321234567".
        String extractedPhone = etPhone.getText().toString().replaceAll(" ", "").replace("(", "").replace(")", "");
        boolean isValid = false;
        // The stripped text passes when it has exactly 10 characters and starts with '5'. The
        // other characters are not checked for being digits.
        if (!(StringUtils.isEmpty(extractedPhone) || extractedPhone.length() != 10 || extractedPhone.charAt(0) != '5'))
            isValid = true;
        else {
            layoutPhone.setError(currentContext.getString(R.string.bxsdk_validator_message_phone_empty));
        }
        return isValid;
    }

    // Checksum test of an 11-digit Turkish identity number
    public static boolean isValidTckn(Long tckn) {
        // A null argument or any parse error lands in the catch and yields false.
        try {
            String tcknStr = tckn.toString();
            if (tcknStr.length() != 11)
                return false;
            int sum = 0;
            int oddSum = 0;
            int evenSum = 0;
            // Digits at indexes 0, 2, 4, 6 and 8 go to evenSum and those at 1, 3, 5 and 7 go to
            // oddSum; all nine also go to sum.
            for (int i = 0; i < 9; i++) {
                int digit = Integer.valueOf(tcknStr.substring(i, i + 1));
                if (i % 2 == 0)
                    evenSum += digit;
                else
                    oddSum += digit;
                sum += digit;
            }
            int tenthDigit = Integer.valueOf(tcknStr.substring(9, 10));
            sum += tenthDigit;
            // The eleventh digit must equal the sum of the first ten digits mod 10.
            if (!tcknStr.substring(10).equals(String.valueOf(sum % 10)))
                return false;
            // Java's % keeps the sign, so the value is brought back into 0–9. With evenSum 5 and
            // oddSum 40: 35 − 40 = −5, −5 % 10 = −5, and (−5 + 10) % 10 = 5, which must match the
            // tenth digit.
            int check1 = (evenSum * 7 - oddSum) % 10;
            if (check1 < 0)
                check1 = (check1 + 10) % 10;
            return tcknStr.substring(9, 10).equals(String.valueOf(check1));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks for depth equal characters in a row, such as "ab111c" at depth 3. Only depths 3 and 4
     * are handled; any other depth returns false.
     */
    public static boolean hasRepeatedBlocks(String text, int depth) {
        int len = text.length();

        if (depth == 3) {
            // The bound len − depth keeps i + depth − 1 inside the string; a string shorter than
            // depth skips the loop.
            for (int i = 0; i <= len - depth; i++) {
                if (text.charAt(i) == text.charAt(i + 1) && text.charAt(i + 1) == text.charAt(i + 2)) {
                    return true;
                }
            }
        } else if (depth == 4) {
            for (int i = 0; i <= len - depth; i++) {
                if (text.charAt(i) == text.charAt(i + 1) && text.charAt(i + 1) == text.charAt(i + 2) && text.charAt(i + 2) == text.charAt(i + 3)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Empty input and malformed input get different messages. A match returns early without
     * setting any error.
     */
    public static boolean validateEmail(Context context, EditText etEmail, TextInputLayout layoutEmail) {
        String input = StringUtils.emptyIfNull(etEmail.getText().toString());
        // Accepts dot-separated runs of letters, digits, '_' or '-' before '@', and requires a
        // final label of at least two letters.
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9.-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(input);
        boolean valid;
        int message;
        if (StringUtils.isEmpty(input)) {
            message = R.string.bxsdk_warning_empty_mail_address;
            valid = false;
        } else {
            if (matcher.matches()) {
                valid = true;
                return valid;
            }
            message = R.string.bxsdk_warning_not_valid_mail_address;
            valid = false;
        }
        layoutEmail.setError(context.getString(message));
        return valid;
    }

    /**
     * An empty string returns true. Character.isDigit also accepts non-ASCII Unicode digits.
     */
    public static boolean isAllDigits(String password) {
        for (int i = 0; i < password.length(); i++) {
            if (!Character.isDigit(password.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * ascCount grows when a character is one above the next ('3','2'), and descCount when it is
     * one below ('1','2'). Reaching depth characters in one run returns true: "a123" at depth 3
     * takes descCount to 2 and then 3. Letters count too, e.g. "abcd".
     */
    public static boolean hasSequence(String text, int depth) {
        int len = text.length();
        int ascCount = 1;
        int descCount = 1;
        for (int i = 0; i < len - 1; i++) {
            if (text.charAt(i) - text.charAt(i + 1) == 1) {
                ascCount++;
                // Changing direction restarts the other count, so "210" after "1" still reaches 3
                // for ascCount. Any other difference resets both counts below.
                descCount = 1;

                if (ascCount == depth) {
                    return true;
                }
            } else if (text.charAt(i) - text.charAt(i + 1) == -1) {
                descCount++;
                ascCount = 1;
                if (descCount == depth) {
                    return true;
                }
            } else {
                ascCount = 1;
                descCount = 1;
            }
        }
        return false;
    }

    // 0 means acceptable; other codes select the warning shown by validatePassword
    public static int classifyPassword(String password, int depth) {
        // The order of checks decides which code wins: "0123456" returns 2, not 4.
        if (password.startsWith("0")) {
            return 2;
        }

        // Halves are compared only for even lengths, e.g. "abcabc" returns 3.
        if (password.length() % 2 == 0 &&
                password.substring(0, password.length() / 2).equals(
                        password.substring(password.length() / 2))) {
            return 3;
        }

        if (hasSequence(password, depth)) {
            return 4;
        }

        if (hasRepeatedBlocks(password, depth)) {
            // Non-digit passwords (depth 4) get 5 and all-digit ones (depth 3) get 6.
            return (depth == 4) ? 5 : 6;
        }

        // Spaces are checked last, so a spaced password that also breaks an earlier rule reports
        // the earlier code.
        if (password.contains(" ")) {
            return 7;
        }

        return 0;
    }

    /**
     * Either an email shape or an 11-digit number not starting with 0 passes. The number's
     * checksum is not run here.
     */
    public static boolean validateEmailOrTckn(Context context, EditText etEmail, TextInputLayout layoutEmail) {
        String input = StringUtils.emptyIfNull(etEmail.getText().toString());
        Pattern pattern1 = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9.-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Pattern pattern2 = Pattern.compile("[1-9]{1}[0-9]{10}");
        boolean valid;
        int message;
        Matcher matcher1 = pattern1.matcher(input);
        Matcher matcher2 = pattern2.matcher(input);
        if (StringUtils.isEmpty(input)) {
            message = R.string.bxsdk_warning_empty_mail_tckn;
            valid = false;
        } else {
            if (matcher1.matches() || matcher2.matches()) {
                valid = true;
                return valid;
            }
            message = R.string.bxsdk_warning_not_valid_mail_tckn;
            valid = false;
        }
        layoutEmail.setError(context.getString(message));
        return valid;
    }

    public static boolean isValidTcknText(String input) {
        Pattern pattern2 = Pattern.compile("[1-9]{1}[0-9]{10}");
        Matcher matcher2 = pattern2.matcher(input);
        // The pattern test runs first, so Long.valueOf only sees 11-digit strings, which always
        // fit in a long.
        return matcher2.matches() && isValidTckn(Long.valueOf(input));
    }

    public static boolean validatePassword(Context context, EditText etPassword, TextInputLayout layoutPassword) {
        String extractedPassword = StringUtils.emptyIfNull(etPassword.getText().toString());
        boolean isValid = false;
        // The code is computed even for empty text, where it is 1, but the empty branch below
        // takes priority. A code with no branch returns false without setting an error.
        int code = getPasswordErrorCode(extractedPassword);
        int message;

        if (StringUtils.isEmpty(extractedPassword)) {
            message = R.string.bxsdk_warning_empty_password;
        } else if (code == 0) {
            isValid = true;
            return isValid;
        } else if (code == 1) {
            message = R.string.bxsdk_warning_invalid_password;
        } else if (code == 2) {
            message = R.string.bxsdk_warning_start_zero_password;
        } else if (code == 3) {
            message = R.string.bxsdk_warning_has_equal_halves_password;
        } else if (code == 4) {
            message = R.string.bxsdk_warning_sequental_password;
        } else if (code == 5) {
            message = R.string.bxsdk_warning_duplicate_password;
        } else if (code == 6) {
            message = R.string.bxsdk_warning_4_duplicate_password;
        } else if (code == 7) {
            message = R.string.bxsdk_warning_invalid_char_blankspace_password;
        } else {
            return isValid;
        }
        layoutPassword.setError(context.getString(message));
        return isValid;
    }

    public static boolean validatePasswordNotEmpty(Context context, EditText etPassword, TextInputLayout layoutPassword) {
        String input = StringUtils.emptyIfNull(etPassword.getText().toString());
        boolean valid;

        if (StringUtils.isEmpty(input)) {
            layoutPassword.setError(context.getString(R.string.bxsdk_warning_empty_password));
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Two messages tell a badly shaped number apart from one whose checksum fails. Long.valueOf is
     * reached only after the 11-digit match.
     */
    public static boolean validateTckn(Context context, EditText etTckn, TextInputLayout layoutTckn) {
        String extractedTckn = StringUtils.emptyIfNull(etTckn.getText().toString());
        boolean isValid = true;
        Pattern pattern = Pattern.compile("[1-9]{1}[0-9]{10}");
        Matcher matcher = pattern.matcher(extractedTckn);
        if (StringUtils.isEmpty(extractedTckn) || !matcher.matches()) {
            layoutTckn.setError(context.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid));
            isValid = false;
        } else if (!isValidTckn(Long.valueOf(extractedTckn))) {
            layoutTckn.setError(context.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid2));
            isValid = false;
        }
        return isValid;
    }
}
