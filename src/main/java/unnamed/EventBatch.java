/*
 * Wraps an array of MessageText events; getEvents returns that same array without copying it.
 */
package unnamed;

public class EventBatch
{
    public final MessageText[] events;

    public EventBatch(MessageText[] events)
    {
        this.events = events;
    }

    public MessageText[] getEvents()
    {
        return events;
    }

}
