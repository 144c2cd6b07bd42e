/*
 * Value model fixed to ProfilePhotos and built from a name and an initial value; get() simply
 * delegates to the parent.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

public class NamedValueModel extends ValueModel<ProfilePhotos>
{
	public NamedValueModel(String name, ProfilePhotos value)
	{
		super(name,value);
	}

	@Override
	public ProfilePhotos get()
	{
		return super.get();
	}
}
