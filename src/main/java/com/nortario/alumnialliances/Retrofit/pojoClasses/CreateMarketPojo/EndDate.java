package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import java.io.Serializable;

/**
 * Empty type: no fields, so it maps any JSON object to an instance with no data.
 */
public class EndDate implements Serializable {

}
