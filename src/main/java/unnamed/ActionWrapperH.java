package unnamed;

public class ActionWrapperH extends TextContent2 {
    public ActionWrapperH(ConfigSource source) {
        super(source);
    }
}
