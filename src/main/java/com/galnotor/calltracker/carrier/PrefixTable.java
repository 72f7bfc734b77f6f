/*
 * Supplies fixed lookup rows that pair a four-digit mobile prefix with two short codes, one static
 * method for each hundred-block of prefixes from 7000 to 7999. Each method builds a new
 * two-dimensional array on every call, so there is no shared state and no required call order, and
 * a caller that edits the rows it got does not change what later calls return. Every row holds
 * three strings: prefix, operator code, circle code. Only the 7000 block lists every prefix, so
 * lookups in the other blocks must match on column 0 rather than on position.
 */
package com.galnotor.calltracker.carrier;

/**
 * Lookup rows for mobile number prefixes, grouped by series.
 * Each row holds the four-digit prefix, an operator code and a circle code.
 */
public class PrefixTable {

    /**
     * Returns the one complete block, with exactly 100 rows for prefixes 7000 through 7099 in
     * ascending order, so a row can be found by position as well as by scanning; for example, 7025
     * minus 7000 gives index 25, which holds {"7025","ID","KL"}.
     */
    public static String[][] getSeries7000(){
        // No cell is null, but some code cells are empty or a single space, as in 7007 and 7099,
        // so code that displays or compares these columns receives those strings exactly as
        // written here.
        return new String[][]{
                { "7000", "RJ", "GJ" }, { "7001", "RJ", "WB" }, { "7002", "RJ", "AS" }, { "7003", "RJ", "KO" }, { "7004", "RJ", "BR" }, { "7005", "RJ", "NU" },
                { "7006", "RJ", "JK" }, { "7007", "", "GJ" }, { "7008", "RJ", "OR" }, { "7009", "RJ", "PB" }, { "7010", "RJ", "TN" }, { "7011", "RJ", "DL" },
                { "7012", "RJ", "KL" }, { "7013", "RJ", "AP" }, { "7014", "RJ", "RJ" }, { "7015", "RJ", "HR" }, { "7016", "RJ", "MP" }, { "7017", "RJ", "UW" },
                { "7018", "RJ", "HP" }, { "7019", "RJ", "KA" }, { "7020", "RJ", "MH" }, { "7021", "RJ", "MU" }, { "7022", "AT", "KA" }, { "7023", "AT", "RJ" },
                { "7024", "AT", "MP" }, { "7025", "ID", "KL" }, { "7026", "ID", "KA" }, { "7027", "VF", "HR" }, { "7028", "AT", "MH" }, { "7029", "RG", "WB" },
                { "7030", "VF", "MH" }, { "7031", "AC", "WB" }, { "7032", "AT", "AP" }, { "7033", "AT", "BR" }, { "7034", "VF", "KL" }, { "7035", "AC", "AS" },
                { "7036", "ID", "AP" }, { "7037", "UN", "UW" }, { "7038", "ID", "MH" }, { "7039", "ID", "MU" }, { "7040", "AC", "MH" }, { "7041", "UN", "GJ" },
                { "7042", "AT", "DL" }, { "7043", "AT", "GJ" }, { "7044", "AT", "KO" }, { "7045", "VF", "MU" }, { "7046", "ID", "GJ" }, { "7047", "VD", "MP" },
                { "7048", "TI", "GJ" }, { "7049", "ID", "MP" }, { "7050", "UN", "BR" }, { "7051", "AT", "JK" }, { "7052", "ID", "UE" }, { "7053", "AC", "DL" },
                { "7054", "AT", "UE" }, { "7055", "ID", "UW" }, { "7056", "ID", "HR" }, { "7057", "ID", "MH" }, { "7058", "UN", "MH" }, { "7059", "AC", "KO" },
                { "7060", "AT", "UW" }, { "7061", "RG", "BR" }, { "7062", "AC", "RJ" }, { "7063", "AT", "WB" }, { "7064", "VF", "OR" }, { "7065", "ID", "DL" },
                { "7066", "VF", "MH" }, { "7067", "RG", "MP" }, { "7068", "UN", "UE" }, { "7069", "VF", "GJ" }, { "7070", "AT", "BR" }, { "7071", "AC", "UE" },
                { "7072", "VF", "GJ" }, { "7073", "AT", "RJ" }, { "7074", "ID", "WB" }, { "7075", "UN", "AP" }, { "7076", "VF", "WB" }, { "7077", "AT", "OR" },
                { "7078", "UN", "UW" }, { "7079", "ID", "BR" }, { "7080", "AT", "UE" }, { "7081", "VF", "UE" }, { "7082", "AT", "HR" }, { "7083", "ID", "MH" },
                { "7084", "ID", "UE" }, { "7085", "AT", "NE" }, { "7086", "AT", "AS" }, { "7087", "AT", "PB" }, { "7088", "ID", "UW" }, { "7089", "ID", "MP" },
                { "7090", "ID", "KA" }, { "7091", "AT", "BR" }, { "7092", "ID", "TN" }, { "7093", "AT", "AP" }, { "7094", "VF", "TN" }, { "7095", "ID", "AP" },
                { "7096", "ID", "GJ" }, { "7097", "AC", "AP" }, { "7098", "AC", "WB" }, { "7099", " ", " " }

        };
    }


    /**
     * A sparse block of four rows: a prefix such as 7101 has no row, so a scan of column 0 finds
     * no match and the caller has to handle that case.
     */
    public static String[][] getSeries7100(){
        // Two of the four rows, 7111 and 7171, have an empty operator code but still carry a
        // circle code.
        return new String[][]{
                { "7100", "VF", "GJ" }, { "7103", "RG", "MH" }, { "7111", "", "GJ" }, { "7171", "", "GJ" }
        };
    }

    /**
     * Eighteen rows. Positions do not follow the prefix digits: a scan for "7250" matches the
     * ninth row, {"7250","AT","BR"}, not index 50.
     */
    public static String[][] getSeries7200(){
        // Rows 7204 to 7209 share one operator code and differ only in circle code, so the
        // operator column alone does not identify a prefix.
        return new String[][]{
                { "7204", "TD", "KA" }, { "7206", "TD", "HR" }, { "7207", "TD", "AP" }, { "7208", "TD", "MU" }, { "7209", "TD", "BR" }, { "7210", "AC", "DL" },
                { "7219", "AT", "MH" }, { "7222", "", "GJ" }, { "7250", "AT", "BR" }, { "7259", "AT", "KA" }, { "7272", "", "GJ" }, { "7275", "TD", "UE" },
                { "7276", "TD", "MH" }, { "7277", "AC", "BR" }, { "7278", "AC", "KO" }, { "7293", "AC", "KL" }, { "7298", "AC", "JK" }, { "7299", "AC", "CH" }
        };
    }

    /**
     * Thirty-four rows. Different prefixes can carry the same pair of codes, as 7303 and 7304 both
     * give RG and MH, so mapping a code pair back to a prefix can yield more than one answer.
     */
    public static String[][] getSeries7300(){
        // The row for 7333 has an empty operator code, so a caller reading column 1 gets an empty
        // string there.
        return new String[][]{
                { "7301", "ST", "BR" }, { "7303", "RG", "MH" }, { "7304", "RG", "MH" }, { "7305", "RG", "TN" }, { "7306", "RG", "AP" }, { "7307", "RG", "PB" },
                { "7308", "RG", "NE" }, { "7309", "ID", "UE" }, { "7333", "", "GJ" }, { "7350", "ID", "MH" }, { "7351", "ID", "UW" }, { "7352", "ID", "BR" },
                { "7353", "ID", "KA" }, { "7354", "ID", "MP" }, { "7355", "VD", "PB" }, { "7356", "AT", "KL" }, { "7357", "VD", "HR" }, { "7359", "ID", "GJ" },
                { "7373", "AC", "TN" }, { "7376", "CG", "UE" }, { "7377", "ID", "OR" }, { "7379", "VF", "UE" }, { "7381", "VF", "OR" }, { "7382", "CG", "AP" },
                { "7383", "UN", "GJ" }, { "7384", "UN", "WB" }, { "7385", "UN", "MH" }, { "7386", "UN", "AP" }, { "7387", "AT", "MH" }, { "7388", "AT", "UE" },
                { "7389", "AT", "MP" }, { "7396", "UN", "AP" }, { "7398", "UN", "UE" }, { "7399", "AC", "AS" }
        };
    }
    /**
     * Twenty-two rows. The 7446 row has a single-space circle code, so only the operator column
     * holds a usable value for that prefix.
     */
    public static String[][] getSeries7400(){
        return new String[][]{
                { "7401", "AC", "TN" }, { "7404", "TI", "HR" }, { "7406", "VF", "KA" }, { "7407", "VF", "WB" }, { "7408", "VF", "UE" }, { "7409", "VF", "UW" },
                { "7411", "TD", "KA" }, { "7415", "TI", "MP" }, { "7416", "TD", "AP" }, { "7417", "TD", "UW" }, { "7418", "TI", "CH" }, { "7419", "RC", "MH" },
                { "7428", "RC", "DL" }, { "7429", "RC", "KL" }, { "7439", "RC", "KO" }, { "7446", "VF", " " }, { "7474", "VF", "GJ" }, { "7483", "RC", "KA" },
                { "7488", "RC", "BR" }, { "7489", "RC", "MP" }, { "7498", "RC", "MU" }, { "7499", "RC", "UE" }
        };
    }

    /**
     * Thirty rows. The four consecutive prefixes 7530 to 7533 all map to AC and DL, while the gap
     * between 7509 and 7520 has no rows, so prefixes in that gap find no match.
     */
    public static String[][] getSeries7500(){
        return new String[][]{
                { "7500", "ID", "UW" }, { "7501", "TD", "WB" }, { "7505", "RG", "UE" }, { "7506", "VF", "MU" }, { "7507", "VF", "MH" }, { "7508", "VF", "PB" },
                { "7509", "ID", "AP" }, { "7520", "RC", "UW" }, { "7530", "AC", "DL" }, { "7531", "AC", "DL" }, { "7532", "AC", "DL" }, { "7533", "AC", "DL" },
                { "7543", "AT", "BR" }, { "7549", "VF", "BR" }, { "7562", "ID", "BR" }, { "7566", "VF", "MP" }, { "7567", "VF", "GJ" }, { "7568", "AT", "RJ" },
                { "7569", "RG", "AP" }, { "7570", "VF", "UE" }, { "7575", "VF", "GJ" }, { "7577", "VF", "AS" }, { "7579", "CG", "UW" }, { "7585", "AT", "WB" },
                { "7587", "CG", "MP" }, { "7588", "CG", "MH" }, { "7589", "CG", "PB" }, { "7597", "CG", "RJ" }, { "7598", "CG", "TN" }, { "7599", "CG", "UW" }
        };
    }

    /**
     * Twenty-six rows. The 7612 row has an empty operator code and a filled circle code, so code
     * that reads only column 1 would get nothing useful for that prefix.
     */
    public static String[][] getSeries7600(){
        return new String[][]{
                { "7600", "AT", "GJ" }, { "7602", "AT", "WB" }, { "7607", "AT", "UE" }, { "7609", "VF", "UW" }, { "7612", "", "MP" }, { "7617", "ID", "MP" },
                { "7620", "RG", "MH" }, { "7631", "VF", "BR" }, { "7639", "VF", "TN" }, { "7654", "ID", "BR" }, { "7659", "ID", "AP" }, { "7665", "VF", "RJ" },
                { "7666", "RG", "MU" }, { "7667", "RG", "CH" }, { "7668", "RG", "UE" }, { "7669", "RG", "UW" }, { "7670", "RG", "AP" }, { "7676", "RG", "KA" },
                { "7677", "RG", "BR" }, { "7678", "ID", "UE" }, { "7679", "RG", "WB" }, { "7687", "AC", "KO" }, { "7696", "TD", "PB" }, { "7697", "ID", "MP" },
                { "7698", "ID", "GJ" }, { "7699", "ID", "WB" }
        };
    }

    /**
     * Forty-two rows, the densest block after 7000, yet still sparse: a scan for "7701" finds no
     * row, while "7702" matches the second row, {"7702","AT","AP"}.
     */
    public static String[][] getSeries7700(){
        // Many rows here have an empty operator code with circle GJ, such as 7770 to 7773. The
        // 7727 row has a single-space circle code.
        return new String[][]{
                { "7700", "", "GJ" }, { "7702", "AT", "AP" }, { "7708", "AT", "TN" }, { "7709", "AT", "MH" }, { "7710", "AT", "MU" }, { "7711", "", "GJ" },
                { "7719", "ID", "MH" }, { "7722", "", "GJ" }, { "7727", "RJ", " " }, { "7733", "", "GJ" }, { "7735", "RG", "OR" }, { "7736", "TD", "KL" },
                { "7737", "TD", "RJ" }, { "7738", "AT", "MU" }, { "7739", "AT", "BR" }, { "7741", "ID", "MH" }, { "7742", "AT", "RJ" }, { "7745", "ID", "MH" },
                { "7755", "AT", "UE" }, { "7756", "AT", "MH" }, { "7760", "AT", "KA" }, { "7762", "AT", "BR" }, { "7768", "VF", "MH" }, { "7770", "", "GJ" },
                { "7771", "", "GJ" }, { "7772", "", "GJ" }, { "7773", "", "GJ" }, { "7774", "ID", "MH" }, { "7775", "ID", "MH" }, { "7776", "", "GJ" },
                { "7777", "VF", "GJ" }, { "7778", "UN", "GJ" }, { "7779", "UN", "GJ" }, { "7784", "AC", "UE" }, { "7786", "AC", "UE" }, { "7788", "", "GJ" },
                { "7790", "AC", "RJ" }, { "7794", "UN", "AP" }, { "7795", "TD", "KA" }, { "7797", "VF", "WB" }, { "7798", "VF", "MH" }, { "7799", "VF", "AP" }
        };
    }

    /**
     * A sparse block that needs a scan of column 0. For a number starting with 7899, the scan
     * reaches the final row, {"7899","AT","KA"}.
     */
    public static String[][] getSeries7800(){
        // The rows for 7834, 7835 and 7836 share identical codes, as do 7861 to 7863, so the same
        // code pair can be returned for several neighbouring prefixes.
        return new String[][]{
                { "7800", "VF", "UE" }, { "7807", "AT", "HP" }, { "7808", "ST", "BR" }, { "7809", "AC", "OR" }, { "7810", "AC", "TN" },{"7721","","ap" }, { "7813", "RG", "KA" }, { "7814", "RG", "PB" }, { "7817", "RG", "GJ" },
                { "7827", "RG", "DL" }, { "7828", "RG", "MP" }, { "7829", "VF", "KA" }, { "7830", "VF", "UW" }, { "7833", "VF", "HP" }, { "7834", "ID", "DL" },
                { "7835", "ID", "DL" }, { "7836", "ID", "DL" }, { "7837", "VF", "PB" }, { "7838", "VF", "DL" }, { "7839", "CG", "UE" }, { "7840", "ID", "DL" },
                { "7842", "VG", "AP" }, { "7843", "AC", "UE" }, { "7844", "AC", "UE" }, { "7845", "TD", "TN" }, { "7846", "RG", "KA" }, { "7849", "RG", "KA" },
                { "7859", "RG", "DL" }, { "7860", "ID", "UE" }, { "7861", "RG", "DL" }, { "7862", "RG", "DL" }, { "7863", "RG", "DL" }, { "7869", "AT", "MP" },
                { "7870", "UN", "BR" }, { "7871", "UN", "TN" }, { "7872", "VF", "WB" }, { "7873", "VF", "OR" }, { "7874", "VF", "GJ" }, { "7875", "VF", "MH" },
                { "7876", "RG", "HR" }, { "7877", "RG", "RJ" }, { "7878", "RG", "GJ" }, { "7879", "RG", "MP" }, { "7890", "ID", "KO" }, { "7891", "ID", "RJ" },
                { "7893", "AT", "AP" }, { "7894", "AT", "OR" }, { "7895", "AT", "UW" }, { "7896", "AT", "AS" }, { "7897", "AT", "UE" }, { "7898", "AT", "MP" },
                { "7899", "AT", "KA" }
        };
    }

    /**
     * The smallest pattern of use: four rows, with large gaps between prefixes, so most numbers in
     * the 7900 block find no match here.
     */
    public static String[][] getSeries7900(){
        // The 7961 row has a single-space circle code, and the 7979 row has an empty operator
        // code, so each of these rows has one usable code column.
        return new String[][]{
                { "7907", "AT", "MP" }, { "7930", "RC", "MH" }, { "7961", "TD", " " }, { "7979", "", "GJ" }
        };
    }
}
