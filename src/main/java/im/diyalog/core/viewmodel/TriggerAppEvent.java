package im.diyalog.core.viewmodel;

/**
 * A command, with its data, that a chat asks the host app to carry out.
 */
public class TriggerAppEvent {
    private final String command;
    private final String data;

    public TriggerAppEvent(String command, String data) {
        this.command = command;
        this.data = data;
    }

    public String getCommand() {
        return command;
    }

    public String getData() {
        return data;
    }
}
