package unnamed;

public class ActionWrapperI extends TextContent2 {
    public ActionWrapperI(ConfigSource source) {
        super(source);
    }
}
