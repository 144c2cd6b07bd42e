/*
 * Maps integer codes 0 to 5 to recording statuses. UNSUPPORTED_VALUE, with code -1, stands for
 * every other code.
 */
package unnamed;

public enum RecordingStatus {

    DEFAULT(0),
    SUCCESS(1),
    FAILED(2),
    NOT_STARTED(3),
    STARTED_BUT_NOT_FINISHED(4),
    RECORDING_NOT_ENABLED(5),

    UNSUPPORTED_VALUE(-1);

    public int code;

    /**
     * Each call returns a new array in declaration order, with UNSUPPORTED_VALUE last.
     */
    public static RecordingStatus[] all(){
        return new RecordingStatus[]{
                DEFAULT,
                SUCCESS,
                FAILED,
                NOT_STARTED,
                STARTED_BUT_NOT_FINISHED,
                RECORDING_NOT_ENABLED,
                UNSUPPORTED_VALUE,
        };
    }
    /**
     * Codes 0 to 5 map one to one. Anything else falls to default: fromCode(7) gives
     * UNSUPPORTED_VALUE, and so does fromCode(-1), since -1 has no case of its own.
     */
    public static RecordingStatus fromCode(int code){
        switch(code){
            case 0:
                return DEFAULT;
            case 1:
                return SUCCESS;
            case 2:
                return FAILED;
            case 3:
                return NOT_STARTED;
            case 4:
                return STARTED_BUT_NOT_FINISHED;
            case 5:
                return RECORDING_NOT_ENABLED;
            default:
                return UNSUPPORTED_VALUE;
        }
    }

    RecordingStatus(int code){
        this.code = code;
    }

    public int getCode(){
        return code;
    }
}
