/*
 * Text content whose factory builds a fixed "Group created" body with new default text attributes.
 */
package unnamed;

public class GroupCreatedFixture extends TextContent2 {
    public static GroupCreatedFixture createFixture() {
        return new GroupCreatedFixture(new ConfigSource(new TextBody("Group created", new TextAttributes())));
    }

    public GroupCreatedFixture(ConfigSource configSource) {
        super(configSource);
    }
}
