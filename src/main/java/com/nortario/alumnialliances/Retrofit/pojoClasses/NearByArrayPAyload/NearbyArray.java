/*
 * Wraps a list of user id strings under the JSON key usersIds; the list stays null when the key is
 * absent, and toString then shows 'null'.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyArray {

	@SerializedName("usersIds")
	private List<String> usersIds;

	public void setUsersIds(List<String> usersIds){
		this.usersIds = usersIds;
	}

	public List<String> getUsersIds(){
		return usersIds;
	}

	@Override
 	public String toString(){
		return 
			"NearbyArray{" + 
			"usersIds = '" + usersIds + '\'' + 
			"}";
		}
}
