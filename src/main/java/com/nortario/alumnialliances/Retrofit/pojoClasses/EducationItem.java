/*
 * Education entry whose ids, year and fieldOfStudy are all held as Strings, each starting null and
 * changed only through its setter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class EducationItem {
    /**
     * The explicit null initializers match Java's default; an unset field stays null, not 0, and
     * toString then prints it as 'null'.
     */
    private String semesterId = null;
    private String degreeId = null;
    /**
     * Year is text, so nothing here checks that it is a number or within any range.
     */
    private String year = null;
    private String schoolId = null;
    private String id = null;
    private String fieldOfStudy = null;

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public String getDegreeId() {
        return degreeId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    /**
     * Prints all six fields in declaration order and quotes each value, e.g. year = 'null' when no
     * year was set.
     */
    @Override
    public String toString() {
        return
                "EducationItem{" +
                        "semesterId = '" + semesterId + '\'' +
                        ",degreeId = '" + degreeId + '\'' +
                        ",year = '" + year + '\'' +
                        ",schoolId = '" + schoolId + '\'' +
                        ",id = '" + id + '\'' +
                        ",fieldOfStudy = '" + fieldOfStudy + '\'' +
                        "}";
    }
}
