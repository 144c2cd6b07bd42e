package unnamed;

public class ActionWrapperE extends TextContent2 {
    public ActionWrapperE(ConfigSource source) {
        super(source);
    }
}
