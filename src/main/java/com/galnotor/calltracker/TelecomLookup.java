/*
 * Turns a phone number into its network name, network type and location: lookupNumber keeps the
 * digits, takes the last ten, gets a carrier code and an optional circle code from
 * NumberRangeLookup, and resolves them through the two tables here, matching the first column
 * without regard to case.
 */
package com.galnotor.calltracker;

import com.galnotor.calltracker.carrier.NumberRangeLookup;

/**
 * Names for the operator and circle codes that the {@code carrier/} tables hold.
 */
public class TelecomLookup {

    /** Rows of {code, operator name, second line, network type}. */
    private static final String[][] CARRIERS = {
            {"AT", "Airtel", "Bharti Airtel Ltd", "GSM"},
            {"VF", "Vodafone", "Vodafone Idea Ltd", "GSM"},
            {"ID", "Idea", "Vodafone Idea Ltd", "GSM"},
            {"RG", "Reliance GSM", "Reliance Communications Ltd", "GSM"},
            {"CG", "BSNL CellOne", "Bharat Sanchar Nigam Ltd", "GSM"},
            {"AC", "Aircel", "Aircel Ltd", "GSM"},
            {"RC", "Reliance CDMA", "Reliance Communications Ltd", "CDMA"},
            {"TI", "Tata Indicom", "Tata Teleservices Ltd", "CDMA"},
            {"TD", "Tata Docomo", "Tata Teleservices Ltd", "GSM"},
            {"UN", "Uninor", "Telenor India", "GSM"},
            {"MT", "MTS", "Sistema Shyam TeleServices Ltd", "CDMA"},
            {"DC", "Tata Docomo CDMA", "Tata Teleservices Ltd", "CDMA"},
            {"LM", "Loop Mobile", "Loop Telecom Ltd", "GSM"},
            {"RJ", "Jio", "Reliance Jio Infocomm Ltd", "4G LTE"},
            {"CC", "BSNL CDMA", "Bharat Sanchar Nigam Ltd", "CDMA"},
            {"ET", "Etisalat", "Etisalat DB Telecom", "GSM"},
            {"ST", "S Tel", "S Tel Pvt Ltd", "GSM"},
            {"VD", "Videocon", "Videocon Telecommunications Ltd", "GSM"},
            {"DP", "MTNL Dolphin", "Mahanagar Telephone Nigam Ltd", "GSM"},
            {"T24", "T24 Mobile", "Tata Teleservices Ltd", "GSM"},
            {"MS", "MTS GSM", "Sistema Shyam TeleServices Ltd", "GSM"},
            {"BG", "BSNL 3G", "Bharat Sanchar Nigam Ltd", "3G"},
            {"VG", "Virgin Mobile", "Tata Teleservices Ltd", "GSM"},
            {"SP", "Spice", "Spice Communications Ltd", "GSM"},
            {"R", "Reliance", "Reliance Communications Ltd", "CDMA"},
            {"PG", "Ping", "HFCL Infotel Ltd", "CDMA"},
    };

    /** Rows of {code, circle name, state}. */
    private static final String[][] CIRCLES = {
            {"MH", "Maharashtra & Goa", "Maharashtra"},
            {"AP", "Andhra Pradesh & Telangana", "Andhra Pradesh"},
            {"UE", "UP East", "Uttar Pradesh"},
            {"GJ", "Gujarat", "Gujarat"},
            {"TN", "Tamil Nadu", "Tamil Nadu"},
            {"BR", "Bihar & Jharkhand", "Bihar"},
            {"BR/UE", "Bihar & Jharkhand / UP East", "Bihar / Uttar Pradesh"},
            {"MP", "Madhya Pradesh & Chhattisgarh", "Madhya Pradesh"},
            {"KA", "Karnataka", "Karnataka"},
            {"DL", "Delhi NCR", "Delhi"},
            {"UW", "UP West & Uttarakhand", "Uttar Pradesh"},
            {"RJ", "Rajasthan", "Rajasthan"},
            {"WB", "West Bengal", "West Bengal"},
            {"PB", "Punjab", "Punjab"},
            {"KL", "Kerala", "Kerala"},
            {"MU", "Mumbai", "Maharashtra"},
            {"HR", "Haryana", "Haryana"},
            {"KO", "Kolkata", "West Bengal"},
            {"OR", "Odisha", "Odisha"},
            {"CH", "Chennai", "Tamil Nadu"},
            {"AS", "Assam", "Assam"},
            {"JK", "Jammu & Kashmir", "Jammu & Kashmir"},
            {"HP", "Himachal Pradesh", "Himachal Pradesh"},
            {"NE", "North East", "North Eastern States"},
            {"TC", "Tamil Nadu & Chennai", "Tamil Nadu"},
            {"NU", "North East", "North Eastern States"},
    };

    /**
     * Returns a copy of the matching carrier row, or a four-field row of Unknown headed by the
     * trimmed code.
     */
    public static String[] findCarrier(String code) {
        return find(CARRIERS, code);
    }

    /**
     * Returns a copy of the matching circle row, or a three-field Unknown row; index 2, the state,
     * is what lookupNumber uses as location.
     */
    public static String[] findCircle(String code) {
        return find(CIRCLES, code);
    }

    /**
     * Looks a number up by its last ten digits, as the call log screen does:
     * {network name, network type, location}, or null when the tables do not hold it.
     */
    public static String[] lookupNumber(String number) {
        // Strips every non-digit, so +91 98765 43210 becomes 919876543210; null is treated as no
        // digits.
        String digits = number == null ? "" : number.replaceAll("[^\\d]", "");
        // Fewer than ten digits give no ten-digit key, so such numbers count as not found.
        if (digits.length() < 10) {
            return null;
        }
        // The last ten digits drop a country prefix: 919876543210 is looked up as 9876543210.
        String[] range = NumberRangeLookup.findRange(digits.substring(digits.length() - 10));
        // Without a carrier code at index 1 the number counts as not held.
        if (range == null || range.length < 2) {
            return null;
        }
        // An unmatched code still returns a row, so carrier[1] and carrier[3] then read Unknown
        // rather than failing.
        String[] carrier = findCarrier(range[1]);
        // A range without a circle code gives Unknown; an unmatched circle code gives Unknown too,
        // from the fallback row.
        String location = range.length > 2 ? findCircle(range[2])[2] : "Unknown";
        return new String[]{carrier[1], carrier[3], location};
    }

    // An unknown, empty or blank code gives a row of the same length that says Unknown.
    private static String[] find(String[][] table, String code) {
        String key = code == null ? "" : code.trim();
        for (String[] row : table) {
            if (row[0].equalsIgnoreCase(key)) {
                // A copy, so callers that change the result leave the shared table intact.
                return row.clone();
            }
        }
        // Sized from the first row so the fallback has that table's width: four for carriers,
        // three for circles.
        String[] unknown = new String[table[0].length];
        java.util.Arrays.fill(unknown, "Unknown");
        // The first field holds the trimmed code, e.g. {XX, Unknown, Unknown, Unknown} for carrier
        // code XX.
        unknown[0] = key;
        return unknown;
    }
}
