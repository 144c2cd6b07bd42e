/*
 * Contact kinds with fixed integer codes. fromCode maps 1 to 4 back to a kind, and any other code,
 * such as 0 or 7, gives UNSUPPORTED_VALUE.
 */
package unnamed;

public enum ContactType {
    PHONE(1), EMAIL(2), WEB(3), SOCIAL(4), UNSUPPORTED_VALUE(-1);
    public int code;

    ContactType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ContactType fromCode(int code) {
        switch(code) {
            case 1: return ContactType.PHONE;
            case 2: return ContactType.EMAIL;
            case 3: return ContactType.WEB;
            case 4: return ContactType.SOCIAL;
        }
        // A code of -1 also lands here, since it has no case of its own.
        return UNSUPPORTED_VALUE;
    }

    public static ContactType[] all() {
        return new ContactType[]{PHONE, EMAIL, WEB, SOCIAL, UNSUPPORTED_VALUE};
    }
}
