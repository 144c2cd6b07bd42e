/*
 * Error content holding an integer code. create wraps the code in an ErrorContent with the message
 * "User kicked", and the constructor casts the data back to read it.
 */
package unnamed;

public class UserKickedException extends TextContent2 {

    public int code;

    public UserKickedException(ConfigSource content) {
        super(content);
        ErrorContent config =
                (ErrorContent) content.getContent();
        this.code = ((IntValue) config.getData()).getValue();
    }

    public static UserKickedException create(int code) {
        return new UserKickedException(new ConfigSource(new ErrorContent("User kicked", new IntValue(code))));
    }

    public int getCode() {
        return code;
    }
}
