/*
 * Holds a total connection count and a list of connection profile URLs. It has no Gson
 * annotations, so under Gson's default naming the keys must equal the field names.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.util.List;

public class ProfileCount{
	/**
	 * The count is stored separately and need not equal the list's size.
	 */
	private int totalConnectionCount;
	private List<String> connectionProfileUrl;

	public void setTotalConnectionCount(int totalConnectionCount){
		this.totalConnectionCount = totalConnectionCount;
	}

	public int getTotalConnectionCount(){
		return totalConnectionCount;
	}

	public void setConnectionProfileUrl(List<String> connectionProfileUrl){
		this.connectionProfileUrl = connectionProfileUrl;
	}

	public List<String> getConnectionProfileUrl(){
		return connectionProfileUrl;
	}

	@Override
 	public String toString(){
		return 
			"ProfileCount{" + 
			"totalConnectionCount = '" + totalConnectionCount + '\'' + 
			",connectionProfileUrl = '" + connectionProfileUrl + '\'' + 
			"}";
		}
}
