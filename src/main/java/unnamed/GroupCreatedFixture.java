package unnamed;

public class GroupCreatedFixture extends TextContent2 {
    /**
     * Service content reading "Group created" with a group-created action.
     */
    public static GroupCreatedFixture createFixture() {
        return new GroupCreatedFixture(new ConfigSource(new ActionMessage("Group created", new GroupCreatedAction())));
    }

    public GroupCreatedFixture(ConfigSource configSource) {
        super(configSource);
    }
}
