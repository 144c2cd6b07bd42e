package unnamed;

public class UserKickedException extends TextContent2 {

    public int code;

    /**
     * The content must be an ActionMessage whose action is a UserKickedAction, or the casts throw
     * ClassCastException.
     */
    public UserKickedException(ConfigSource content) {
        super(content);
        ActionMessage config =
                (ActionMessage) content.getContent();
        this.code = ((UserKickedAction) config.getAction()).getValue();
    }

    public static UserKickedException create(int code) {
        return new UserKickedException(new ConfigSource(new ActionMessage("User kicked", new UserKickedAction(code))));
    }

    public int getCode() {
        return code;
    }
}
