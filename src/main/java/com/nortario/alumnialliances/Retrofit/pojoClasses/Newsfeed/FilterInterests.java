/*
 * Wraps a list of UserInterest entries set from outside and reduces the selected ones to a single
 * id string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterInterests implements Serializable {

	private ArrayList<UserInterest> interest;

	public ArrayList<UserInterest> getInterest() {
		return interest;
	}

	public void setInterest(ArrayList<UserInterest> interest) {
		this.interest = interest;
	}

	// Joins the ids of the selected interest types, each followed by ", ", newest first
	public String getSelected() {
		// Prepending reverses the list order, so selected ids 3 then 7 give "7, 3, " with a
		// trailing separator. No selection gives "", and a null list throws NullPointerException
		// in the loop.
		String selectedIds = "";
		for (UserInterest interest : getInterest()) {
			if (interest.isIsSelectedInterestType()) {
				selectedIds = String.valueOf(interest.getInterestTypeId()) + ", " + selectedIds;
			}
		}
		return selectedIds;
	}
}
