package com.smaato.soma;

/**
 * Stand-in for the resource ids of the Smaato SDK (Smaato SOMA SDK, not served by any registry): they name the app's own resources
 * (res/values/strings_ads.xml, res/layout/report_ad_radios.xml, res/drawable/ic_report_ad_20dp.xml).
 */
public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int ic_report_ad_20dp = eu.ralravik.RalraVik_cz.R.drawable.ic_report_ad_20dp;
    }

    public static final class layout {
        public static final int report_ad_radios = eu.ralravik.RalraVik_cz.R.layout.report_ad_radios;
    }

    public static final class string {
        public static final int report_ad_message = eu.ralravik.RalraVik_cz.R.string.report_ad_message;
        public static final int report_ad_title_reason = eu.ralravik.RalraVik_cz.R.string.report_ad_title_reason;
        public static final int report_ad_reason_not_specified = eu.ralravik.RalraVik_cz.R.string.report_ad_reason_not_specified;
        public static final int yes = eu.ralravik.RalraVik_cz.R.string.report_ad_yes;
        public static final int no = eu.ralravik.RalraVik_cz.R.string.report_ad_no;
    }
}
