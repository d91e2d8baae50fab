package com.nortario.alumnialliances.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The current date and time as the app shows and sends it.
 */
public class DateUtils {

    /**
     * Now, as "MM-dd-yyyy hh:mm:ss a", for example 03-05-2024 02:07:09 PM.
     */
    public static String getDateTime() {
        // hh is the 12-hour clock, so the AM/PM marker a is needed. The default locale and time
        // zone apply.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
        return format.format(new Date());
    }
}
