/*
 * Converts amount text to numbers and builds display strings for amounts, installment counts and
 * masked card numbers, all as static helpers. Amounts are formatted with Turkish separators ('.'
 * for thousands, ',' for decimals), and the currency label from resources can be appended.
 */
package app.starter;

import android.content.Context;

import com.lantefen.bexandroidsdk.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AmountFormatter {

    /**
     * Both '.' and ',' are removed before parsing, so with minorUnit "1.234,56" becomes 123456 /
     * 100 = 1234.56, and without it "12,50" becomes 1250. Null or non-numeric text falls through
     * to the 0.0 return.
     */
    public static double parseAmount(String text, boolean minorUnit) {
        try {
            return minorUnit ? Double.parseDouble(text.replaceAll("[,.]", ""))/100 : Double.parseDouble(text.replaceAll("[,.]", ""));
        } catch (Exception e) {
        }
        return 0.0d;
    }

    public static String getCurrencyLabel(Context context) {
        return context.getString(R.string.bxsdk_tl);
    }

    public static String formatAmount(Context context, double amount, boolean decimals, boolean format) {
        String text;
        try {
            DecimalFormatSymbols sepSymbols = new DecimalFormatSymbols(new Locale("tr", "TR"));
            // The tr-TR symbols make 1234.5 with decimals come out as "1.234,50"; the fallback
            // strings below use the same comma decimal separator.
            text = new DecimalFormat(decimals ? "#,###,##0.00" : "#,###,##0", sepSymbols).format(amount);
        } catch (Exception e) {
            text = decimals ? "0,00" : "0";
        }

        text += format ? (" " + getCurrencyLabel(context)) : "";

        return text;
    }

    public static String formatInstallment(Context context, int installment, String installmentText, boolean format) {
        // Zero and one are both shown with the single-payment text resource rather than a number.
        if (installment == 0 || installment == 1) {
            return context.getString(R.string.bxsdk_installment_1_exp);
        }
        // installmentText is used only when format is set and the text is non-empty; in every
        // other case the bare count is shown.
        return format ? (StringUtils.isEmpty(installmentText) ? String.valueOf(installment) : installmentText) : String.valueOf(installment);
    }

    /**
     * bin may have at most 6 characters and last4 at most 4, since the padding substrings throw
     * when the input is longer. Missing characters are padded with 'X'. Example: "454360" and
     * "1234" give "4543  60**  ****  1234". A bin starting with '3' uses a shorter star block, so
     * "378282" gives "3782  82****  *1234".
     */
    public static String maskCardNumber(String bin, String last4) {
        String b = StringUtils.defaultIfEmpty(bin, "");
        String l = StringUtils.defaultIfEmpty(last4, "");
        b = b + "XXXXXX".substring(b.length(), 6);
        l = l + "XXXX".substring(l.length(), 4);
        String result = b.substring(0, 4);
        result += "  ";
        result += b.substring(4, 6);
        result += b.charAt(0) == '3' ? "****  *" : "**  ****  ";
        result += l;
        return result;
    }
}
