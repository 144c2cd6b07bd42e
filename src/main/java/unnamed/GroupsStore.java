/*
 * Holds one observable list model, named "groups.model" and starting as null, exposed through a
 * getter.
 */
package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

import java.util.ArrayList;

public class GroupsStore
{
	public ValueModel<ArrayList<PendingMessage>> groupsModel=new ValueModel<ArrayList<PendingMessage>>("groups.model",null);

	public ValueModel<ArrayList<PendingMessage>> getGroupsModel()
	{
		return groupsModel;
	}
}
