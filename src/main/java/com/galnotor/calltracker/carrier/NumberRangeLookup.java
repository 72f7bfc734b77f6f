package com.galnotor.calltracker.carrier;

/**
 * Unified range-based prefix lookup.
 *
 * <p>For a given input number, searches the appropriate series table and
 * returns the first row whose prefix matches, as a
 * {@code [prefix, operatorCode, regionCode]} array.</p>
 */
public class NumberRangeLookup {

    /**
     * Returns the first matching range row for the given number, or
     * {@code null} if no prefix matches.
     *
     * @param number a cleaned local mobile number
     * @return {@code String[3]} = {rangePrefix, operatorCode, regionCode} or {@code null}
     */
    public static String[] findRange(String number) {
        // number must not be null, because startsWith throws on null. It must already be in local
        // form: a leading "+" or "0" selects no table, and a leading "91" is read as the 91
        // series.
        String[][] table = selectTable(number);
        if (table == null) return null;

        // This is a linear scan that returns the table's row for the first prefix the number
        // starts with. In the 8 series every prefix has four digits, so a number shorter than four
        // digits never matches there.
        for (int i = 0; i < table.length; i++) {
            String prefix = table[i][0];
            if (number.startsWith(prefix)) {
                return table[i];
            }
        }
        return null;
    }

    /**
     * Picks the series table by the first digit; numbers not starting
     * with 7, 8 or 9 have no table.
     */
    private static String[][] selectTable(String number) {
        // The first digit is tested before the second-digit helpers run, so each helper may assume
        // its leading digit.
        if (number.startsWith("9")) {
            return select9Table(number);
        } else if (number.startsWith("8")) {
            return select8Table(number);
        } else if (number.startsWith("7")) {
            return select7Table(number);
        }
        return null;
    }

    private static String[][] select9Table(String number) {
        if (number.startsWith("90"))  return MobilePrefixTable.getSeries9000Rows();
        if (number.startsWith("91"))  return MobilePrefixTable.getSeries9100Rows();
        if (number.startsWith("92"))  return MobilePrefixTable.getSeries9200Rows();
        if (number.startsWith("93"))  return MobilePrefixTable.getSeries9300Rows();
        if (number.startsWith("94"))  return MobilePrefixTable.getSeries9400Rows();
        if (number.startsWith("95"))  return MobilePrefixTable.getSeries9500Rows();
        if (number.startsWith("96"))  return MobilePrefixTable.getSeries9600Rows();
        if (number.startsWith("97"))  return MobilePrefixTable.getSeries9700Rows();
        if (number.startsWith("98"))  return MobilePrefixTable.getSeries9800Rows();
        return MobilePrefixTable.getSeries9900Rows();
    }

    private static String[][] select8Table(String number) {
        if (number.startsWith("80"))  return Prefix8Table.rows80();
        if (number.startsWith("81"))  return Prefix8Table.rows81();
        if (number.startsWith("82"))  return Prefix8Table.rows82();
        if (number.startsWith("83"))  return Prefix8Table.rows83();
        if (number.startsWith("84"))  return Prefix8Table.rows84();
        if (number.startsWith("85"))  return Prefix8Table.rows85();
        if (number.startsWith("86"))  return Prefix8Table.rows86();
        if (number.startsWith("87"))  return Prefix8Table.rows87();
        if (number.startsWith("88"))  return Prefix8Table.rows88();
        // This is a fall-through rather than an explicit "89" test, so every unmatched second
        // character lands on the 89 rows.
        return Prefix8Table.rows89();
    }

    private static String[][] select7Table(String number) {
        if (number.startsWith("70"))  return PrefixTable.getSeries7000();
        if (number.startsWith("71"))  return PrefixTable.getSeries7100();
        if (number.startsWith("72"))  return PrefixTable.getSeries7200();
        if (number.startsWith("73"))  return PrefixTable.getSeries7300();
        if (number.startsWith("74"))  return PrefixTable.getSeries7400();
        if (number.startsWith("75"))  return PrefixTable.getSeries7500();
        if (number.startsWith("76"))  return PrefixTable.getSeries7600();
        if (number.startsWith("77"))  return PrefixTable.getSeries7700();
        if (number.startsWith("78"))  return PrefixTable.getSeries7800();
        return PrefixTable.getSeries7900();
    }
}
