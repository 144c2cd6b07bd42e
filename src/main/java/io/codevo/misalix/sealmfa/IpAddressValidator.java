/*
 * Checks whether strings are IPv4 or IPv6 addresses, or CIDR forms of either, by splitting on '.',
 * ':' or '/' and checking each piece with parseBoundedNumber. The address checks build on one
 * another: a CIDR check runs the address check on the text before the slash, and an IPv6 check
 * runs the IPv4 check on an embedded dotted trailing group. Every method is static and shares no
 * state; a null argument throws NullPointerException, since each method reads the string's length
 * or searches it straight away.
 */
package io.codevo.misalix.sealmfa;

public class IpAddressValidator {
    public static boolean isIpv6Address(String address) {
        // Set to 1 once an empty group, meaning a "::" run, has been seen; an address may compress
        // zeros only once.
        int doubleColonSeen = 0;
        int length = address.length();
        if (length == 0)
            return false;
        char first = address.charAt(0);
        // The first character must be a colon or a hex digit, so a leading '.' or a letter such as
        // 'g' fails at once.
        if (first != ':' && Character.digit(first, 16) < 0)
            return false;
        // Appending a colon ends the last group with a delimiter as well, so every group is found
        // the same way by indexOf.
        address = address + ":";
        int start = 0;
        int groupCount = 0;
        while (start < address.length()) {
            int end = address.indexOf(':', start);
            // end is only less than start when indexOf returns -1, meaning no further colon.
            if (end < start)
                break;
            // Eight groups have already been counted, so any further group makes the address too
            // long.
            if (groupCount == 8)
                return false;
            if (start != end) {
                String group = address.substring(start, end);
                // A trailing group may be an embedded IPv4 address, which takes up two groups
                if (end == address.length() - 1 && group.indexOf('.') > 0) {
                    // The embedded IPv4 address counts as two groups, so one extra is added here
                    // and the normal increment below adds the other.
                    groupCount++;
                    if (groupCount == 8)
                        return false;
                    if (!isIpv4Address(group))
                        return false;
                } else if (!isIpv6HexGroup(address, start, end)) {
                    return false;
                }
            } else {
                // An empty group is allowed at the start (end 1, the second colon of a leading
                // "::") or at the end; anywhere else it must be the first one. Example "::1"
                // becomes "::1:": empty at 0, then empty at end 1, then group "1"; this gives 3
                // groups with the flag set, so the address is accepted.
                if (end != 1 && end != address.length() - 1 && doubleColonSeen != 0)
                    return false;
                doubleColonSeen = 1;
            }
            start = end + 1;
            groupCount++;
        }
        // An uncompressed address needs exactly eight groups; with "::" fewer are enough.
        return (groupCount == 8 || doubleColonSeen != 0);
    }

    public static boolean isIpv6PrefixLength(String value) {
        // A prefix of 1 to 128 with at most three decimal digits and no leading zero, so "0" and
        // "064" fail.
        return parseBoundedNumber(value, 0, value.length(), 10, 3, false, 1, 128);
    }

    public static boolean isIpCidr(String value) {
        return (isIpv4Cidr(value) || isIpv6Cidr(value));
    }

    public static boolean isIpv6Cidr(String value) {
        // A slash at index 0, or no slash (-1), leaves no address part and fails.
        int slash = value.indexOf("/");
        if (slash < 1)
            return false;
        String address = value.substring(0, slash);
        String suffix = value.substring(slash + 1);
        // The part after the slash may be either a full address used as a mask or a prefix length.
        return (isIpv6Address(address) && (isIpv6Address(suffix) || isIpv6PrefixLength(suffix)));
    }

    public static boolean isIpAddress(String value) {
        return (isIpv4Address(value) || isIpv6Address(value));
    }

    public static boolean isIpv4Address(String address) {
        int length = address.length();
        if (length < 7 || length > 15)
            return false;
        int start = 0;
        for (int octet = 0; octet < 3; octet++) {
            // A missing dot gives -1, so the octet's length is negative and the check fails.
            int dot = address.indexOf('.', start);
            if (!isIpv4Octet(address, start, dot))
                return false;
            start = dot + 1;
        }
        // The last octet runs to the end of the string; another dot there is not a digit, so it is
        // rejected.
        return isIpv4Octet(address, start, length);
    }

    public static boolean isIpv6HexGroup(String value, int start, int end) {
        // Up to four hex digits with leading zeros allowed, for example "00ff", in the range 0 to
        // 65535.
        return parseBoundedNumber(value, start, end, 16, 4, true, 0, 65535);
    }

    public static boolean isIpv4Cidr(String value) {
        int slash = value.indexOf("/");
        if (slash < 1)
            return false;
        String address = value.substring(0, slash);
        String suffix = value.substring(slash + 1);
        // Accepts either a dotted mask after the slash or a prefix of 0 to 32 with no leading
        // zero.
        return (isIpv4Address(address) && (isIpv4Address(suffix) || isIpv4PrefixLength(suffix)));
    }

    public static boolean isIpv4PrefixLength(String value) {
        return parseBoundedNumber(value, 0, value.length(), 10, 2, false, 0, 32);
    }

    public static boolean isIpv4Octet(String value, int start, int end) {
        // Leading zeros are allowed here, so "010" passes as 10.
        return parseBoundedNumber(value, start, end, 10, 3, true, 0, 255);
    }

    /**
     * Checks that value[start, end) is a number in the given radix with at most maxLength digits
     * and lies within [min, max]; a leading zero is rejected unless allowLeadingZeros is set.
     */
    public static boolean parseBoundedNumber(String value, int start, int end, int radix, int maxLength, boolean allowLeadingZeros, int min, int max) {
        boolean bool = false;
        int length = end - start;
        if ((length > maxLength) | (length < 1))
            return false;
        // & binds tighter than &&, so this applies only to multi-digit values without leading
        // zeros allowed; a first digit of 0 (or a non-digit) fails, as with "08".
        if (length > 1 & !allowLeadingZeros && Character.digit(value.charAt(start), radix) <= 0)
            return false;
        int number = 0;
        for (int index = start; index < end; index++) {
            int digit = Character.digit(value.charAt(index), radix);
            if (digit < 0)
                return false;
            // maxLength keeps this small (at most 999 in decimal or 0xFFFF in hex), so the int
            // cannot overflow.
            number = number * radix + digit;
        }
        if (number >= min & number <= max)
            bool = true;
        return bool;
    }
}
