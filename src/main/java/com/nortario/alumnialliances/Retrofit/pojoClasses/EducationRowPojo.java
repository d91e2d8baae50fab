/*
 * Pairs a list of Schools with a list of Degrees under the two annotated keys. The getters return
 * the stored ArrayList itself, so changes made through it show up in this object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EducationRowPojo implements Serializable {

    @SerializedName("schoolsArrayList")
    private ArrayList<Schools> schoolsArrayList;

    @SerializedName("degreesArrayList")
    private ArrayList<Degrees> degreesArrayList;

    public ArrayList<Schools> getSchoolsArrayList() {
        return schoolsArrayList;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted.
     */
    public void setSchoolsArrayList(ArrayList<Schools> schoolsArrayList) {
        this.schoolsArrayList = schoolsArrayList;
    }

    public ArrayList<Degrees> getDegreesArrayList() {
        return degreesArrayList;
    }

    public void setDegreesArrayList(ArrayList<Degrees> degreesArrayList) {
        this.degreesArrayList = degreesArrayList;
    }
}
