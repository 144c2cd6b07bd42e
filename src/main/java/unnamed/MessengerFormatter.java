package unnamed;

import java.util.Locale;

/**
 * Texts the messenger's screens and notifications show for its values.
 */
public class MessengerFormatter {

    /**
     * A duration in whole seconds as minutes and seconds, two digits each: 0 gives "00:00" (the
     * text the voice recorder starts from), 95 gives "01:35".
     */
    public String formatDuration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The presence text as the server gave it; nothing while unknown.
     */
    public String formatPresence(String presence, String sex) {
        return presence == null ? "" : presence;
    }

    public String formatMembersCount(int count) {
        return count + " members";
    }

    public String formatOnlineCount(int count) {
        return count + " online";
    }
}
