/*
 * Stateless singleton message whose string form is its name.
 */
package unnamed;

public final class StartActor
{
	public static final StartActor INSTANCE = new StartActor();

	@Override
	public String toString()
	{
		return "StartActor";
	}
}
