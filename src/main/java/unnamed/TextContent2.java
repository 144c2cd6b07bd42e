/*
 * Keeps the text of the source's ActionMessage content, and any other content type fails the cast.
 */
package unnamed;

public class TextContent2 extends MessageWrapper {

    public String text;

    public TextContent2(ConfigSource source) {
        super(source);

        text = ((ActionMessage) source.getContent()).getText();
    }

    public String getText4() {
        return text;
    }
}
