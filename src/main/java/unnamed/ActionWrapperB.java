package unnamed;

public class ActionWrapperB extends TextContent2 {
    public ActionWrapperB(ConfigSource source) {
        super(source);
    }
}
