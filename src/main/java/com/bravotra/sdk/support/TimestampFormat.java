/*
 * Formats times as second-precision date-time strings with no zone or offset. The device's default
 * time zone is used, since none is set on the formatter, and a new formatter is made on each call.
 */
package com.bravotra.sdk.support;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampFormat {


    public static String now(){

        String utcTimeStamp = "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = sdf.format(new Date().getTime());
        utcTimeStamp = formattedDate;

        return utcTimeStamp;
    }

    public static String formatTime(long ts){

        String utcTimeStamp = "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = sdf.format(ts);
        utcTimeStamp = formattedDate;

        return utcTimeStamp;
    }
}
