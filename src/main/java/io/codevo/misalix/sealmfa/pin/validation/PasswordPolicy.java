/*
 * Collects PIN validation rules as static nested classes, each implementing
 * PasswordValidationPolicy: validate takes the PIN as a char array and returns false at the first
 * breach, and getName returns a fixed label. The rules keep only final constructor settings and
 * share no state, so any set of them can be run in any order on the same PIN.
 */
package io.codevo.misalix.sealmfa.pin.validation;

import io.codevo.misalix.sealmfa.Internal;

@Internal
public abstract class PasswordPolicy
{
    /**
     * Fails a PIN holding a run of equal characters as long as maxRepeats: with 3, "1123" passes
     * but "1112" fails at the third 1.
     */
    @Internal
    public static class NoRepetition implements PasswordValidationPolicy
    {
        private final int maxRepeats;

        public NoRepetition(int maxRepeats)
        {
            this.maxRepeats = maxRepeats;
        }

        @Override
        public boolean validate(char[] password)
        {
            // A zero limit rejects every PIN.
            if (maxRepeats == 0)
                return false;

            // count is the current run length, starting at 1 for password[0], which is read
            // without a length check, so the PIN must not be empty.
            int count = 1;
            char prev = password[0];

            for (int i = 1; i < password.length; i++)
            {
                char next = password[i];

                if (next == prev)
                {
                    // Counting before comparing means a limit of 1 fails any two equal neighbours.
                    if (++count >= maxRepeats)
                        return false;
                }
                else
                    count = 1;

                prev = next;
            }

            return true;
        }

        @Override
        public String getName()
        {
            return "NO_REPETITION";
        }
    }

    /**
     * Fails a PIN holding maxRun characters in a row whose codes step by exactly one in the same
     * direction.
     */
    @Internal
    public static class NoConsecutive implements PasswordValidationPolicy
    {
        private final int maxRun;

        public NoConsecutive(int maxRun)
        {
            this.maxRun = maxRun;
        }

        @Override
        public boolean validate(char[] password)
        {
            // Zero rejects any PIN before it is read.
            if (maxRun == 0)
                return false;

            // Both runs start at 1 for password[0], so the PIN must not be empty.
            int ascendingCount = 1;
            int descendingCount = 1;
            char prev = password[0];

            for (int i = 1; i < password.length; i++)
            {
                // Character.compare returns the difference, so 1 or -1 means adjacent characters
                int comparison = Character.compare(prev, password[i]);

                // comparison is prev minus the next char, so 1 is a step down, as in '5' then '4';
                // with maxRun 3, "543" fails on '3'. Any other step resets ascendingCount.
                if (comparison == 1)
                {
                    if (++ascendingCount >= maxRun)
                        return false;
                }
                else
                    ascendingCount = 1;

                // -1 is a step up: with maxRun 3, "123" fails on '3'. A step in one direction
                // always resets the other run.
                if (comparison == -1)
                {
                    if (++descendingCount >= maxRun)
                        return false;
                }
                else
                    descendingCount = 1;

                prev = password[i];
            }

            return true;
        }

        @Override
        public String getName()
        {
            return "NO_CONSECUTIVE";
        }
    }

    /**
     * Fails a PIN containing the decimal form of any year from fromYear to toYear inclusive: with
     * 1990 to 2000, "819954" fails because it holds "1995". If fromYear exceeds toYear, no year is
     * checked and every PIN passes.
     */
    @Internal
    public static class NoYear implements PasswordValidationPolicy
    {
        private final int fromYear;
        private final int toYear;

        public NoYear(int fromYear, int toYear)
        {
            this.fromYear = fromYear;
            this.toYear = toYear;
        }

        /**
         * Naive substring search that tries every start offset where sequence still fits and
         * compares char by char, stopping at the first mismatch.
         */
        private boolean containsSequence(char[] array, char[] sequence)
        {
            if (sequence.length == 0)
                return true;

            if (sequence.length > array.length)
                return false;

            for (int i = 0; i <= array.length - sequence.length; i++)
            {
                boolean match = true;

                for (int j = 0; j < sequence.length; j++)
                {
                    if (array[i + j] != sequence[j])
                    {
                        match = false;
                        break;
                    }
                }

                if (match)
                    return true;
            }

            return false;
        }

        @Override
        public boolean validate(char[] password)
        {
            // Each year costs one full search of the PIN, so the work grows with the width of the
            // range.
            for (int year = fromYear; year <= toYear; year++)
            {
                char[] yearChars = Integer.toString(year).toCharArray();
                if (containsSequence(password, yearChars))
                    return false;
            }

            return true;
        }

        @Override
        public String getName()
        {
            return "NO_YEAR";
        }
    }

    @Internal
    public static class NumericOnly implements PasswordValidationPolicy
    {
        @Override
        public boolean validate(char[] password)
        {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9; an empty
            // PIN passes because the loop never runs.
            for (char c : password)
            {
                if (!Character.isDigit(c))
                    return false;
            }

            return true;
        }

        @Override
        public String getName()
        {
            return "NUMERIC_ONLY";
        }
    }

    @Internal
    public static class MaxLength implements PasswordValidationPolicy
    {
        private final int maxLength;
        private final boolean inclusive;

        public MaxLength(int maxLength, boolean inclusive)
        {
            this.maxLength = maxLength;
            this.inclusive = inclusive;
        }

        public MaxLength(int maxLength)
        {
            this(maxLength, false);
        }

        @Override
        public boolean validate(char[] password)
        {
            // With maxLength 6, inclusive true accepts at most 5 characters, while false, the
            // one-argument default, accepts 6.
            return inclusive ? (password.length < maxLength) : (password.length <= maxLength);
        }

        @Override
        public String getName()
        {
            return "MAX_LEN";
        }
    }

    @Internal
    public static class MinLength implements PasswordValidationPolicy
    {
        private final int minLength;
        private final boolean inclusive;

        public MinLength(int minLength, boolean inclusive)
        {
            this.minLength = minLength;
            this.inclusive = inclusive;
        }

        public MinLength(int minLength)
        {
            this(minLength, false);
        }

        @Override
        public boolean validate(char[] password)
        {
            // With minLength 4, inclusive true needs at least 5 characters, while false, the
            // one-argument default, needs 4.
            return inclusive ? (password.length > minLength) : (password.length >= minLength);
        }

        @Override
        public String getName()
        {
            return "MIN_LEN";
        }
    }

    @Internal
    public static class ExactLength implements PasswordValidationPolicy
    {
        private final int length;

        public ExactLength(int length)
        {
            this.length = length;
        }

        @Override
        public boolean validate(char[] password)
        {
            return password.length == length;
        }

        @Override
        public String getName()
        {
            return "EXACT_LEN";
        }
    }
}
