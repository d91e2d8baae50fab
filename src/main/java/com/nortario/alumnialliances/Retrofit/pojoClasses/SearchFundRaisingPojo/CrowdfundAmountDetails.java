/*
 * Holds four fundraising amounts that Gson reads from a JSON object into doubles. Each value is
 * stored as received, and nothing here relates the values to one another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo;

import com.google.gson.annotations.SerializedName;

public class CrowdfundAmountDetails {

    /**
     * The doubles accept whole or fractional JSON numbers, and an absent key gives 0.0, which
     * cannot be told apart from a real zero.
     */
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
        // The doubles print through Double.toString, so a goal of 1500 appears as goal = '1500.0'.
        return
                "CrowdfundAmountDetails{" +
                        "goal = '" + goal + '\'' +
                        ",amountRaised = '" + amountRaised + '\'' +
                        ",maxOffering = '" + maxOffering + '\'' +
                        ",minOffering = '" + minOffering + '\'' +
                        "}";
    }
}
