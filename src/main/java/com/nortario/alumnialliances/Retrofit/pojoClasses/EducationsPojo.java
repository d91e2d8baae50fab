/*
 * Same eight fields, types and accessors as EducationsItem under a different type name, so a value
 * of one cannot be passed where the other is expected without copying field by field.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class EducationsPojo {
    /**
     * Ints start at 0 and Strings at null; nothing marks whether a field was ever set.
     */
    private int degreeId;
    private int year;
    private int schoolId;
    private String degreeName;
    private int id;
    private String schoolName;
    /**
     * A String, unlike the int ids beside it, so it can hold any text or null.
     */
    private String userId;
    private String fieldOfStudy;

    public void setDegreeId(int degreeId) {
        this.degreeId = degreeId;
    }

    public int getDegreeId() {
        return degreeId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    /**
     * Starts with EducationsPojo{ and lists all eight fields in declaration order, quoting numbers
     * as well as text, e.g. degreeId = '0' before any set.
     */
    @Override
    public String toString() {
        return
                "EducationsPojo{" +
                        "degreeId = '" + degreeId + '\'' +
                        ",year = '" + year + '\'' +
                        ",schoolId = '" + schoolId + '\'' +
                        ",degreeName = '" + degreeName + '\'' +
                        ",id = '" + id + '\'' +
                        ",schoolName = '" + schoolName + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",fieldOfStudy = '" + fieldOfStudy + '\'' +
                        "}";
    }
}
