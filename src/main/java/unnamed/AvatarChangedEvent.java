/*
 * Wraps a service message reporting an avatar change and exposes the new avatar as ProfilePhotos;
 * create builds the full message and action chain from an AvatarInfo.
 */
package unnamed;

public class AvatarChangedEvent extends TextContent2
{
	public ProfilePhotos avatar;

	public AvatarChangedEvent(ConfigSource s)
	{
		super(s);
		// The casts require the content to be an ActionMessage whose action is
		// ServiceExChangedAvatar; anything else throws ClassCastException.
		ServiceExChangedAvatar changedAvatar = (ServiceExChangedAvatar) ((ActionMessage) s.getContent()).getAction();
		// A missing avatar stays null rather than being wrapped.
		avatar = (changedAvatar.getAvatar() != null ? new ProfilePhotos(changedAvatar.getAvatar()) : null);
	}

	public static AvatarChangedEvent create(AvatarInfo avatar)
	{
		return new AvatarChangedEvent(new ConfigSource(new ActionMessage("Avatar changed", new ServiceExChangedAvatar(avatar))));
	}

	public ProfilePhotos getAvatar()
	{
		return avatar;
	}
}
