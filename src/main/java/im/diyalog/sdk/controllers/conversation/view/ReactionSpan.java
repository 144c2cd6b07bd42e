package im.diyalog.sdk.controllers.conversation.view;

/**
 * Marks a reaction in a message's text; highlighted when the reaction is the user's own.
 */
public class ReactionSpan {
    private final boolean highlighted;

    public ReactionSpan(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
