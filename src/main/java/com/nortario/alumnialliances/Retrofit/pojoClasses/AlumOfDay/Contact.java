/*
 * Maps a contact JSON object through the Gson keys phone, twitterHandle, id and email, with plain
 * accessors and no validation. The int id defaults to 0 when absent. toString quotes every value,
 * so an empty object gives Contact{phone = 'null',twitterHandle = 'null',id = '0',email = 'null'}.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

import com.google.gson.annotations.SerializedName;

public class Contact
{
	@SerializedName("phone")
	private String phone;

	@SerializedName("twitterHandle")
	private String twitterHandle;

	@SerializedName("id")
	private int id;

	@SerializedName("email")
	private String email;

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setTwitterHandle(String twitterHandle){
		this.twitterHandle = twitterHandle;
	}

	public String getTwitterHandle(){
		return twitterHandle;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	@Override
 	public String toString(){
		return 
			"Contact{" +
			"phone = '" + phone + '\'' + 
			",twitterHandle = '" + twitterHandle + '\'' + 
			",id = '" + id + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
