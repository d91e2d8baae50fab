package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

/**
 * Empty type: no fields, so it maps any JSON object to an instance with no data. It is not
 * Serializable.
 */
public class EndDate {

}
