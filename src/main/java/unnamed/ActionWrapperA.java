package unnamed;

public class ActionWrapperA extends TextContent2 {
    public ActionWrapperA(ConfigSource source) {
        super(source);
    }
}
