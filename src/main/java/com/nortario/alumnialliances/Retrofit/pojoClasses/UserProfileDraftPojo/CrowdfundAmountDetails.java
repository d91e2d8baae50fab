/*
 * Holds four money figures as doubles mapped by Gson: goal, amount raised, and maximum and minimum
 * offering. It has plain accessors and a debug string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are primitive doubles, so a missing key reads as 0.0. Nothing here ties minOffering
 * to maxOffering or amountRaised to goal.
 */
public class CrowdfundAmountDetails {
    @SerializedName("goal")
    private double goal;

    @SerializedName("amountRaised")
    private double amountRaised;

    @SerializedName("maxOffering")
    private double maxOffering;

    @SerializedName("minOffering")
    private double minOffering;

    public void setGoal(double goal) {
        this.goal = goal;
    }

    public double getGoal() {
        return goal;
    }

    public void setAmountRaised(double amountRaised) {
        this.amountRaised = amountRaised;
    }

    public double getAmountRaised() {
        return amountRaised;
    }

    public void setMaxOffering(double maxOffering) {
        this.maxOffering = maxOffering;
    }

    public double getMaxOffering() {
        return maxOffering;
    }

    public void setMinOffering(double minOffering) {
        this.minOffering = minOffering;
    }

    public double getMinOffering() {
        return minOffering;
    }

    @Override
    public String toString() {
        // Values use Double's own string form. A goal of 5000 prints as goal = '5000.0', and
        // values of ten million or more switch to exponent form, such as 1.0E7.
        return
                "CrowdfundAmountDetails{" +
                        "goal = '" + goal + '\'' +
                        ",amountRaised = '" + amountRaised + '\'' +
                        ",maxOffering = '" + maxOffering + '\'' +
                        ",minOffering = '" + minOffering + '\'' +
                        "}";
    }
}
