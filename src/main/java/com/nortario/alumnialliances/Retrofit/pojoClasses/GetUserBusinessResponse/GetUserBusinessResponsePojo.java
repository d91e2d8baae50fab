/*
 * Gson-mapped record of one advertise entry: budget figures, settings, a list of MediasItem, a
 * nested Campaign and a loose blockUsers list. It implements Serializable so the object can go
 * through Java serialization. That succeeds only if every referenced non-null object, including
 * list elements and the Campaign, is serializable too. The class computes nothing: remainBudget,
 * spentAmount and estimatedCost are taken as the server sends them, and nothing here keeps them
 * consistent with totalBudget or dailyBudget.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetUserBusinessResponsePojo implements Serializable {

	@SerializedName("remainBudget")
	private double remainBudget;

	/**
	 * totalBudget and dailyBudget are ints, so the JSON must hold whole numbers there. Gson
	 * rejects a value such as 10.5 for an int field with a JsonSyntaxException, while the double
	 * fields accept both forms.
	 */
	@SerializedName("totalBudget")
	private int totalBudget;

	@SerializedName("estimatedCost")
	private double estimatedCost;

	@SerializedName("title")
	private String title;

	/**
	 * Gson matches by the annotated key, so the getter's name isIsFilterApply has no effect on
	 * parsing; the flag is false when the key is absent.
	 */
	@SerializedName("isFilterApply")
	private boolean isFilterApply;

	@SerializedName("advertiseId")
	private int advertiseId;

	@SerializedName("frequency")
	private int frequency;

	@SerializedName("universityId")
	private int universityId;

	@SerializedName("medias")
	private List<MediasItem> medias;

	@SerializedName("dailyBudget")
	private int dailyBudget;

	@SerializedName("spentAmount")
	private double spentAmount;

	@SerializedName("campaign")
	private Campaign campaign;

	/**
	 * Because the element type is Object, Gson builds generic values: a JSON object becomes a map,
	 * and a number becomes a Double by default, so an element 7 comes back as 7.0.
	 */
	@SerializedName("blockUsers")
	private List<Object> blockUsers;

	@SerializedName("id")
	private String id;

	public void setRemainBudget(double remainBudget){
		this.remainBudget = remainBudget;
	}

	public double getRemainBudget(){
		return remainBudget;
	}

	public void setTotalBudget(int totalBudget){
		this.totalBudget = totalBudget;
	}

	public int getTotalBudget(){
		return totalBudget;
	}

	public void setEstimatedCost(double estimatedCost){
		this.estimatedCost = estimatedCost;
	}

	public double getEstimatedCost(){
		return estimatedCost;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsFilterApply(boolean isFilterApply){
		this.isFilterApply = isFilterApply;
	}

	public boolean isIsFilterApply(){
		return isFilterApply;
	}

	public void setAdvertiseId(int advertiseId){
		this.advertiseId = advertiseId;
	}

	public int getAdvertiseId(){
		return advertiseId;
	}

	public void setFrequency(int frequency){
		this.frequency = frequency;
	}

	public int getFrequency(){
		return frequency;
	}

	public void setUniversityId(int universityId){
		this.universityId = universityId;
	}

	public int getUniversityId(){
		return universityId;
	}

	public void setMedias(List<MediasItem> medias){
		this.medias = medias;
	}

	public List<MediasItem> getMedias(){
		return medias;
	}

	public void setDailyBudget(int dailyBudget){
		this.dailyBudget = dailyBudget;
	}

	public int getDailyBudget(){
		return dailyBudget;
	}

	public void setSpentAmount(double spentAmount){
		this.spentAmount = spentAmount;
	}

	public double getSpentAmount(){
		return spentAmount;
	}

	public void setCampaign(Campaign campaign){
		this.campaign = campaign;
	}

	public Campaign getCampaign(){
		return campaign;
	}

	public void setBlockUsers(List<Object> blockUsers){
		this.blockUsers = blockUsers;
	}

	public List<Object> getBlockUsers(){
		return blockUsers;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	@Override
 	public String toString(){
		// Doubles print in Java's default form, so a remainBudget of 100 shows as '100.0'. medias
		// and campaign print through their own toString, and a null list or campaign prints as
		// 'null'.
		return 
			"GetUserBusinessResponsePojo{" +
			"remainBudget = '" + remainBudget + '\'' + 
			",totalBudget = '" + totalBudget + '\'' + 
			",estimatedCost = '" + estimatedCost + '\'' + 
			",title = '" + title + '\'' + 
			",isFilterApply = '" + isFilterApply + '\'' + 
			",advertiseId = '" + advertiseId + '\'' + 
			",frequency = '" + frequency + '\'' + 
			",universityId = '" + universityId + '\'' + 
			",medias = '" + medias + '\'' + 
			",dailyBudget = '" + dailyBudget + '\'' + 
			",spentAmount = '" + spentAmount + '\'' + 
			",campaign = '" + campaign + '\'' + 
			",blockUsers = '" + blockUsers + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
