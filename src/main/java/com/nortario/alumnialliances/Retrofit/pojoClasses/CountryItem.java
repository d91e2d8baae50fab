/*
 * Country record read by Gson from the name, id and twoLetterIsoCode keys, plus an isSelected flag
 * that clone copies along with the rest.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class CountryItem implements Cloneable {

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	private boolean isSelected;

	@SerializedName("twoLetterIsoCode")
	private String twoLetterIsoCode;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTwoLetterIsoCode(String twoLetterIsoCode){
		this.twoLetterIsoCode = twoLetterIsoCode;
	}

	public String getTwoLetterIsoCode(){
		return twoLetterIsoCode;
	}

	@Override
	public String toString(){
		return 
			"CountryItem{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",twoLetterIsoCode = '" + twoLetterIsoCode + '\'' + 
			"}";
		}

    /**
     * Builds a new instance and copies all four fields instead of calling super.clone, so no
     * CloneNotSupportedException can arise; the String references are shared, which is harmless
     * because Strings are immutable.
     */
    @Override
	public CountryItem clone() {
		CountryItem clone = new CountryItem();
		clone.name = name;
		clone.id = id;
		clone.twoLetterIsoCode = twoLetterIsoCode;
		clone.isSelected = isSelected;
		return clone;
	}

}
