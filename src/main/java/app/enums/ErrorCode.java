package app.enums;

public enum ErrorCode {
    INVALID_TOKEN(1, "Invalid token"),
    SESSION_EXPIRED(2, "Session expired"),
    INTERNAL_SYSTEM_ERROR(3, "Internal system error");

    private final int code;
    private final String description;

    ErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
