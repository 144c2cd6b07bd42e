package unnamed;

public class ActionWrapperG extends TextContent2 {
    public ActionWrapperG(ConfigSource source) {
        super(source);
    }
}
