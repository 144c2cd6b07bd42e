package unnamed;

public class EnabledSetting extends TextContent2 {
    public boolean enabled = false;

    /**
     * The content must be an ActionMessage holding an EnabledChangedAction, or the casts throw
     * ClassCastException. A null enabled keeps the default false.
     */
    public EnabledSetting(ConfigSource configSource) {
        super(configSource);
        EnabledChangedAction configValue = (EnabledChangedAction) ((ActionMessage) configSource.getContent()).getAction();
        if (configValue.getEnabled() != null) {
            this.enabled = configValue.getEnabled();
        }
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
