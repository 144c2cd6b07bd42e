package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringChecks {
    /**
     * Case-insensitive equality. Two nulls count as equal; exactly one null gives false.
     */
    public static boolean equalsIgnoreCase3(@Nullable CharSequence charSequence, @Nullable CharSequence otherCharSequence) {
        if (charSequence != null) {
            if (otherCharSequence != null) {
                String string = charSequence.toString();
                String otherString = otherCharSequence.toString();
                return string.equalsIgnoreCase(otherString);
            } else {
                return false;
            }
        } else {
            return otherCharSequence == null;
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * A null text never contains anything; a null search sequence throws NullPointerException.
     */
    public static boolean containsText(@Nullable CharSequence charSequence, @NonNull CharSequence searchSequence) {
        if (charSequence != null) {
            String fullText = charSequence.toString();
            String searchText = searchSequence.toString();
            return fullText.contains(searchText);
        } else {
            return false;
        }
    }

    /**
     * Despite the name, this tests whole-value equality with any candidate, not substrings. A null
     * array gives false, and a null candidate matches only a null input.
     */
    public static boolean containsAny(@Nullable CharSequence charSequence, @Nullable CharSequence... searchSequences) {
        if (searchSequences != null) {
            CharSequence[] targets = searchSequences;
            int total = searchSequences.length;

            for (int i = 0; i < total; ++i) {
                CharSequence candidate = targets[i];
                if (equalsNullSafe(charSequence, candidate)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public static boolean equalsOrContains(@Nullable CharSequence charSequence, @NonNull CharSequence searchSequence) {
        return equalsNullSafe(charSequence, searchSequence) || containsText(charSequence, searchSequence);
    }

    /**
     * A null input counts as a match. Otherwise contents must be exactly equal, case-sensitive.
     */
    public static boolean equalsOrNull(@Nullable CharSequence charSequence, @NonNull CharSequence otherCharSequence) {
        if (charSequence != null) {
            return otherCharSequence.toString().equals(charSequence.toString());
        } else {
            return true;
        }
    }

    public static boolean startsWithText(@Nullable CharSequence charSequence, @NonNull CharSequence targetSequence) {
        if (charSequence != null) {
            String text = charSequence.toString();
            String target = targetSequence.toString();
            return text.startsWith(target);
        } else {
            return false;
        }
    }

    /**
     * Null counts as length 0.
     */
    public static int length(CharSequence charSequence) {
        return isEmpty(charSequence) ? 0 : charSequence.length();
    }

    /**
     * Compares contents via toString, so a StringBuilder and a String with the same characters are
     * equal. Two nulls are equal.
     */
    public static boolean equalsNullSafe(@Nullable CharSequence charSequence, @Nullable CharSequence otherCharSequence) {
        if (charSequence != null && otherCharSequence != null) {
            String first = charSequence.toString();
            String second = otherCharSequence.toString();
            return first.equals(second);
        } else {
            return charSequence == otherCharSequence;
        }
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return charSequence != null && charSequence.length() > 0;
    }

    public static boolean endsWithText(@Nullable CharSequence charSequence, @NonNull CharSequence targetSequence) {
        if (charSequence != null) {
            String full = charSequence.toString();
            String segment = targetSequence.toString();
            return full.endsWith(segment);
        } else {
            return false;
        }
    }

    /**
     * Whole-input match per String.matches, so "abc" does not match "b". An invalid pattern throws
     * PatternSyntaxException.
     */
    public static boolean matchesRegex(@Nullable CharSequence charSequence, @NonNull CharSequence patternSequence) {
        if (charSequence != null) {
            String input = charSequence.toString();
            String pattern = patternSequence.toString();
            return input.matches(pattern);
        } else {
            return false;
        }
    }
}
