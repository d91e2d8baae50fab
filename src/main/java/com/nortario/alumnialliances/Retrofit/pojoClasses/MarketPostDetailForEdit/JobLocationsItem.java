/*
 * Job location whose "address" object maps onto the full LocationsItem record from the parent
 * pojoClasses package, null if absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.io.Serializable;

public class JobLocationsItem implements Serializable {

    @SerializedName("address")
    private LocationsItem address;

    public LocationsItem getAddress() {
        return address;
    }
}
