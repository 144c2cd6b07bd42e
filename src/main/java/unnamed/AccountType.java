/*
 * Maps account kinds to integer codes in both directions: each constant stores its code, getCode
 * returns it and fromCode turns a code back into a constant. Codes 1 to 7 and 99 map to their own
 * constants, and any other code, including -1 itself, yields UNSUPPORTED_VALUE.
 */
package unnamed;

public enum AccountType {
    PERSONAL(1),
    BUSINESS(2),
    ENTERPRISE(3),
    DOMAINUSER(4),
    DOMAINCUSTOMER(5),
    BOT(6),
    ANONYMOUS(7),
    UNKNOWN(99),
    UNSUPPORTED_VALUE(-1);
    
    public int code;

    /**
     * Builds a new array on each call, holding all nine constants in declaration order,
     * UNSUPPORTED_VALUE included.
     */
    public static AccountType[] allValues() {
        AccountType[] values = new AccountType[]{PERSONAL, BUSINESS, ENTERPRISE, DOMAINUSER, DOMAINCUSTOMER, BOT, ANONYMOUS, UNKNOWN, UNSUPPORTED_VALUE};
        return values;
    }

    /**
     * Example: 99 is caught by the outer switch and gives UNKNOWN, 4 falls through to the inner
     * switch and gives DOMAINUSER, and 8 gives UNSUPPORTED_VALUE.
     */
    public static AccountType fromCode(int code) {
        switch (code) {
            case 99:
                return UNKNOWN;
            default:
                switch (code) {
                    case 1:
                        return PERSONAL;
                    case 2:
                        return BUSINESS;
                    case 3:
                        return ENTERPRISE;
                    case 4:
                        return DOMAINUSER;
                    case 5:
                        return DOMAINCUSTOMER;
                    case 6:
                        return BOT;
                    case 7:
                        return ANONYMOUS;
                    default:
                        return UNSUPPORTED_VALUE;
                }
        }
    }

    private AccountType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
