/*
 * Supplies the four-digit prefix rows for mobile numbers that begin with 8, with one static method
 * per second digit, each returning {prefix, operatorCode, regionCode} triples.
 * NumberRangeLookup.select8Table picks the method whose two-digit series the number starts with,
 * falling back to rows89 for anything not matching 80 to 88. findRange then scans the returned
 * rows in order and hands back the first row whose prefix the number starts with. No state is
 * shared, because each call builds a new array, so a caller that edits a returned row changes only
 * its own copy. A prefix with no row here makes findRange return null.
 */
package com.galnotor.calltracker.carrier;

/**
 * 8XXX series prefix table for mobile carrier identification.
 *
 * <p>Columns: prefix (4 digits), operator code, region/circle code.</p>
 */
public class Prefix8Table {

    /** Rows for the 80XX prefixes. */
    public static String[][] rows80() {
        // Each prefix here is four digits starting with 80, and no prefix is listed twice, so
        // findRange's startsWith test compares the number's first four digits and at most one row
        // can match. Example: "8055123456" is sent to this table by select8Table, passes the 25
        // rows before it and returns {"8055", "RG", "MH"}. The gaps 8020 to 8049, 8060 to 8066 and
        // 8068 to 8079 have no row, so a number such as "8030123456" gets null from findRange.
        return new String[][] {
                {"8000", "VF", "GJ"}, {"8001", "VF", "WB"}, {"8002", "AT", "BR"},
                {"8003", "AT", "RJ"}, {"8004", "CG", "UE"}, {"8005", "CG", "UE"},
                {"8006", "VF", "UW"}, {"8007", "VF", "MH"}, {"8008", "AT", "AP"},
                {"8009", "AT", "UE"}, {"8010", "RG", "DL"}, {"8011", "AT", "AS"},
                {"8012", "AC", "TN"}, {"8013", "AC", "KO"}, {"8014", "AC", "NE"},
                {"8015", "TD", "TN"}, {"8016", "AT", "WB"}, {"8017", "VF", "KO"},
                {"8018", "AT", "OR"}, {"8019", "TD", "AP"}, {"8050", "TD", "KA"},
                {"8051", "VF", "BR"}, {"8052", "VF", "UE"}, {"8053", "VF", "HR"},
                {"8054", "VF", "PB"}, {"8055", "RG", "MH"}, {"8056", "AT", "TN"},
                {"8057", "ID", "UW"}, {"8058", "ID", "RJ"}, {"8059", "ID", "HR"},
                {"8067", "TI", "KA"}, {"8080", "RG", "MU"}, {"8081", "RG", "UE"},
                {"8082", "LM", "MU"}, {"8083", "AC", "BR"}, {"8084", "AT", "BR"},
                {"8085", "AT", "MP"}, {"8086", "VF", "KL"}, {"8087", "TD", "MH"},
                {"8088", "RG", "KA"}, {"8089", "TD", "KL"}, {"8090", "TD", "UE"},
                {"8091", "TD", "HP"}, {"8092", "TD", "BR"}, {"8093", "TD", "OR"},
                {"8094", "VF", "RJ"}, {"8095", "VF", "KA"}, {"8096", "ID", "AP"},
                {"8097", "TD", "MU"}, {"8098", "VF", "TN"}, {"8099", "RG", "AP"}
        };
    }

    /** Rows for the 81XX prefixes. */
    public static String[][] rows81() {
        // Rows follow ascending prefix order. Neighbouring prefixes with identical codes, such as
        // 8194, 8195 and 8196 (all ID and PB), still each need their own row, because lookup
        // matches one exact four-digit prefix and does not test numeric ranges. A number shorter
        // than four digits, such as "81", starts with none of these prefixes and gets null.
        // Unlisted prefixes such as 8111 to 8114 also give null.
        return new String[][] {
                {"8100", "RG", "KO"}, {"8101", "RG", "WB"}, {"8102", "RG", "BR"},
                {"8103", "RG", "MP"}, {"8104", "MT", "RJ"}, {"8105", "AT", "KA"},
                {"8106", "AT", "AP"}, {"8107", "AT", "RJ"}, {"8108", "ID", "MU"},
                {"8109", "TD", "MP"}, {"8110", "VF", "TN"}, {"8115", "UN", "UE"},
                {"8116", "AT", "WB"}, {"8119", "AT", "NE"}, {"8120", "ID", "MP"},
                {"8121", "ID", "HR"}, {"8122", "TD", "TN"}, {"8123", "TD", "KA"},
                {"8124", "ID", "TN"}, {"8125", "TD", "AP"}, {"8126", "AT", "UW"},
                {"8127", "AT", "UE"}, {"8128", "AT", "GJ"}, {"8129", "AT", "KL"},
                {"8130", "AT", "DL"}, {"8140", "ID", "GJ"}, {"8141", "VF", "GJ"},
                {"8142", "VF", "AP"}, {"8143", "TD", "AP"}, {"8144", "RG", "CH"},
                {"8145", "VF", "WB"}, {"8146", "AT", "PB"}, {"8147", "TD", "KA"},
                {"8148", "TD", "TN"}, {"8149", "TD", "MH"}, {"8151", "ID", "KA"},
                {"8152", "ID", "KA"}, {"8157", "ID", "KL"}, {"8158", "AT", "WB"},
                {"8159", "AT", "WB"}, {"8170", "AT", " "}, {"8171", "AT", "UW"},
                {"8177", "UN", "MH"}, {"8179", "AT", "AP"}, {"8180", "UN", "MH"},
                {"8181", "AC", "UE"}, {"8185", "ID", "AP"}, {"8191", "ID", "UW"},
                {"8194", "ID", "PB"}, {"8195", "ID", "PB"}, {"8196", "ID", "PB"},
                {"8197", "AT", "KA"}, {"8198", "ID", "PB"}
        };
    }

    /** Rows for the 82XX prefixes. */
    public static String[][] rows82() {
        // This table begins at 8220, so any number from 8200 to 8219 is routed here by
        // select8Table and then finds no row. Example: "8264987654" matches {"8264", "DC", "GJ"}.
        // findRange returns that same inner array, so index 1 holds the operator code and index 2
        // the region code, with no further copying.
        return new String[][] {
                {"8220", "AT", "TN"}, {"8221", "ID", "HR"}, {"8222", "ID", "HR"},
                {"8223", "ID", "MP"}, {"8224", "ID", "MP"}, {"8225", "ID", "MP"},
                {"8226", "ID", "MP"}, {"8227", "TD", "RJ"}, {"8228", "ID", "BR"},
                {"8230", "RG", "KL"}, {"8231", "RG", "KL"}, {"8232", "RG", "KL"},
                {"8233", "TD", "RJ"}, {"8234", "RG", "MP"}, {"8235", "TD", "BR"},
                {"8236", "RG", "MP"}, {"8237", "TD", "MH"}, {"8238", "VF", "GJ"},
                {"8239", "VF", "RJ"}, {"8252", "RG", "BR"}, {"8260", "RG", "OR"},
                {"8261", "RG", "HP"}, {"8262", "RG", "HP"}, {"8263", "RG", "HP"},
                {"8264", "DC", "GJ"}, {"8265", "TD", "UW"}, {"8266", "TD", "UW"},
                {"8267", "TD", "UW"}, {"8268", "DC", "MU"}, {"8269", "DC", "MP"},
                {"8270", "UN", "OR"}, {"8271", "UN", "BR"}, {"8273", "UN", "UW"},
                {"8275", "CG", "MH"}, {"8277", "CG", "KA"}, {"8280", "CG", "OR"},
                {"8281", "CG", "KL"}, {"8283", "AT", "PB"}, {"8284", "AT", "PB"},
                {"8285", "AC", "DL"}, {"8286", "AC", "MU"}, {"8287", "RG", "DL"},
                {"8288", "AT", "PB"}, {"8289", "AT", "PB"}, {"8290", "AT", "RJ"},
                {"8291", "UN", "MU"}, {"8292", "AT", "BR"}, {"8293", "TD", "WB"},
                {"8294", "AT", "BR"}, {"8295", "AT", "HR"}, {"8296", "TI", "KO"},
                {"8297", "VF", "AP"}, {"8298", "VF", "BR"}
        };
    }

    /** Rows for the 83XX prefixes. */
    public static String[][] rows83() {
        // findRange searches linearly, not by bisection, even though the rows are in ascending
        // order. A number starting 8390 matches only the last row, so it is compared against every
        // earlier prefix first. Adding rows makes lookups in this series longer but does not
        // change their results, provided each prefix still appears only once.
        return new String[][] {
                {"8300", "CG", "TN"}, {"8301", "BG", "KL"}, {"8302", "RG", "RJ"},
                {"8303", "RG", "UE"}, {"8304", "BG", "KL"}, {"8305", "RG", "MP"},
                {"8306", "RG", "GJ"}, {"8307", "RG", "UW"}, {"8308", "ID", "MH"},
                {"8317", "VF", "UW"}, {"8330", "CG", "AP"}, {"8333", "TD", "RJ"},
                {"8334", "VF", "KO"}, {"8335", "VF", "KO"}, {"8336", "VF", "KO"},
                {"8337", "VF", "WB"}, {"8338", "VF", "OR"}, {"8339", "VF", "OR"},
                {"8341", "UN", "AP"}, {"8344", "AC", "TN"}, {"8345", "", "WB"},
                {"8347", "ID", "GJ"}, {"8348", "VF", "KO"}, {"8349", "AT", "MP"},
                {"8357", "VF", "MP"}, {"8358", "VF", "MP"}, {"8359", "VF", "MP"},
                {"8370", "VF", "MP"}, {"8374", "AT", "AP"}, {"8375", "VF", "DL"},
                {"8376", "VF", "DL"}, {"8377", "VF", "DL"}, {"8378", "ID", "MH"},
                {"8379", "ID", "MH"}, {"8383", "UN", "MU"}, {"8386", "AC", "RJ"},
                {"8390", "VF", "MH"}
        };
    }

    /** Rows for the 84XX prefixes. */
    public static String[][] rows84() {
        // Example: "8459012345" starts with "84", so select8Table returns this table. The scan
        // stops at {"8459", "MT", "DL"}, giving operator "MT" and region "DL". Since a fresh array
        // is built on every call, changing that result does not affect the next lookup of the same
        // number.
        return new String[][] {
                {"8400", "AT", "UE"}, {"8401", "TD", "GJ"}, {"8402", "VF", "AS"},
                {"8403", "VF", "AS"}, {"8404", "VF", "AS"}, {"8405", "VF", "BR"},
                {"8406", "VF", "BR"}, {"8407", "VF", "MH"}, {"8408", "VF", "MH"},
                {"8409", "UN", "BR"}, {"8410", "AC", "UW"}, {"8411", "VF", "MH"},
                {"8412", "VF", "MH"}, {"8414", "AT", "NE"}, {"8420", "AT", "KO"},
                {"8421", "UN", "MH"}, {"8423", "UN", "UE"}, {"8426", "ID", "RJ"},
                {"8427", "AT", "PB"}, {"8428", "AT", "TN"}, {"8430", "RG", "UW"},
                {"8431", "RG", "KA"}, {"8432", "MT", "RJ"}, {"8433", "MT", "RJ"},
                {"8434", "UN", "BR"}, {"8435", "ID", "MP"}, {"8436", "UN", "WB"},
                {"8437", "ID", "PB"}, {"8438", "TD", "TN"}, {"8439", "TD", "UW"},
                {"8445", "UN", "UW"}, {"8446", "TD", "MH"}, {"8447", "VF", "DL"},
                {"8449", "ID", "UW"}, {"8451", "AT", "MU"}, {"8453", "MT", "KA"},
                {"8454", "AT", "MU"}, {"8457", "CG", "KL"}, {"8459", "MT", "DL"},
                {"8460", "TD", "GJ"}, {"8465", "ID", "AP"}, {"8467", "RG", "DL"},
                {"8468", "RG", "DL"}, {"8469", "VF", "GJ"}, {"8470", "RG", "DL"},
                {"8471", "RG", "DL"}, {"8476", "ID", "UW"}, {"8483", "UN", "MH"},
                {"8484", "UN", "MH"}, {"8485", "UN", "MH"}, {"8486", "VF", "AS"},
                {"8487", "UN", "GJ"}, {"8489", "VF", "TN"}, {"8492", "AT", "JK"}
        };
    }

    /** Rows for the 85XX prefixes. */
    public static String[][] rows85() {
        // The code columns are returned exactly as stored, including less common values such as
        // "VD" and "RC". Any interpretation of these strings happens elsewhere. Example:
        // "8595123456" yields {"8595", "RC", "DL"}, and "8599123456" reaches the last row,
        // {"8599", "VF", "OR"}.
        return new String[][] {
                {"8500", "CG", "AP"}, {"8501", "ID", "AP"}, {"8502", "ID", "RJ"},
                {"8503", "ID", "RJ"}, {"8504", "ID", "RJ"}, {"8505", "ID", "DL"},
                {"8506", "ID", "DL"}, {"8507", "AC", "BR"}, {"8508", "AC", "TN"},
                {"8509", "RG", "WB"}, {"8510", "ID", "DL"}, {"8511", "AT", "GJ"},
                {"8512", "ID", "DL"}, {"8513", "ID", "WB"}, {"8514", "ID", "WB"},
                {"8515", "ID", "WB"}, {"8516", "VF", "MP"}, {"8517", "VF", "MP"},
                {"8518", "VF", "MP"}, {"8520", "UN", "AP"}, {"8521", "AT", "BR"},
                {"8522", "UN", "AP"}, {"8526", "AC", "TN"}, {"8527", "AT", "DL"},
                {"8528", "VD", "PB"}, {"8529", "VD", "HR"}, {"8530", "VD", "GJ"},
                {"8538", "UN", "BR"}, {"8539", "UN", "BR"}, {"8540", "UN", "BR"},
                {"8543", "UN", "UE"}, {"8544", "CG", "BR"}, {"8547", "CG", "KL"},
                {"8551", "VF", "MH"}, {"8552", "VF", "MH"}, {"8553", "AC", "KA"},
                {"8557", "VF", "PB"}, {"8558", "VF", "PB"}, {"8560", "AC", "RJ"},
                {"8561", "AC", "RJ"}, {"8565", "AC", "UE"}, {"8566", "AC", "PB"},
                {"8567", "AC", "PB"}, {"8568", "AC", "PB"}, {"8569", "AC", "PB"},
                {"8574", "AC", "UE"}, {"8575", "AC", "NE"}, {"8577", "ID", "UW"},
                {"8582", "AT", "KO"}, {"8583", "AT", "KO"}, {"8584", "AT", "KO"},
                {"8585", "VF", "DL"}, {"8586", "VF", "DL"}, {"8587", "VF", "DL"},
                {"8588", "VF", "DL"}, {"8590", "RG", "KL"}, {"8591", "RG", "PB"},
                {"8595", "RC", "DL"}, {"8599", "VF", "OR"}
        };
    }

    /** Rows for the 86XX prefixes. */
    public static String[][] rows86() {
        // Coverage is sparse after the 8600 to 8609 block: prefixes such as 8610 to 8620 and 8623
        // to 8641 have no row, so numbers in them produce null rather than a nearby row's codes.
        // Example: "8642000000" matches {"8642", "MT", "WB"}.
        return new String[][] {
                {"8600", "AT", "MH"}, {"8601", "VF", "UE"}, {"8602", "TD", "MP"},
                {"8603", "TD", "BR"}, {"8604", "TD", "UE"}, {"8605", "ID", "MH"},
                {"8606", "ID", "KL"}, {"8607", "ID", "HR"}, {"8608", "ID", "TN"},
                {"8609", "ID", "WB"}, {"8621", "AC", "KO"}, {"8622", "AC", "KO"},
                {"8642", "MT", "WB"}, {"8650", "VF", "UW"}, {"8651", "ID", "BR"},
                {"8652", "ID", "MH"}, {"8653", "AT", "WB"}, {"8655", "TD", "MU"},
                {"8657", "RG", "MH"}, {"8658", "AT", "OR"}, {"8670", "AT", "WB"},
                {"8675", "AC", "TN"}, {"8679", "AC", "HP"}, {"8680", "ID", "TN"},
                {"8681", "ID", "TN"}, {"8682", "ID", "TN"}, {"8683", "ID", "HR"},
                {"8685", "VF", "DL"}, {"8686", "AC", "AP"}, {"8687", "RG", "UE"},
                {"8688", "RG", "AP"}, {"8690", "RG", "GJ"}, {"8695", "RG", "TN"},
                {"8696", "VF", "RJ"}, {"8697", "VF", "KO"}, {"8698", "VF", "MH"},
                {"8699", "TD", "PB"}
        };
    }

    /** Rows for the 87XX prefixes. */
    public static String[][] rows87() {
        // The operator column is not fixed-width here: 8712 and 8792 carry the three-character
        // code "T24", so callers should not assume operator codes are two letters. The table
        // starts at 8710, so numbers from 8700 to 8709 find no row. Example: "8792111111" returns
        // {"8792", "T24", "KA"}.
        return new String[][] {
                {"8710", "MS", "KA"}, {"8711", "MS", "KA"}, {"8712", "T24", "AP"},
                {"8713", "VF", "JK"}, {"8714", "TD", "KL"}, {"8715", "VF", "JK"},
                {"8716", "VF", "JK"}, {"8722", "ID", "KA"}, {"8724", "VF", "AS"},
                {"8726", "ID", "UE"}, {"8728", "ID", "PB"}, {"8737", "UN", "UE"},
                {"8742", "ID", "DL"}, {"8743", "ID", "DL"}, {"8744", "ID", "DL"},
                {"8745", "ID", "DL"}, {"8746", "SP", "KA"}, {"8747", "ID", "KA"},
                {"8750", "ID", "DL"}, {"8752", "CG", "AP"}, {"8754", "AT", "TN"},
                {"8755", "AT", "UW"}, {"8756", "AT", "UE"}, {"8757", "AT", "BR"},
                {"8758", "VF", "GJ"}, {"8759", "AC", "WB"}, {"8760", "AC", "TN"},
                {"8762", "CC", "KA"}, {"8763", "CG", "OR"}, {"8764", "CG", "RJ"},
                {"8765", "CG", "UE"}, {"8766", "RC", "RJ"}, {"8767", "RG", "MU"},
                {"8768", "VF", "WB"}, {"8769", "AT", "RJ"}, {"8790", "AT", "AP"},
                {"8791", "TD", "UW"}, {"8792", "T24", "KA"}, {"8793", "TD", "MH"},
                {"8794", "VF", "NE"}, {"8795", "VF", "UE"}, {"8796", "AC", "MH"},
                {"8797", "TD", "BR"}, {"8798", "RC", "WB"}, {"8799", "RC", "UE"}
        };
    }

    /** Rows for the 88XX prefixes. */
    public static String[][] rows88() {
        // Even within the dense 8880 to 8899 block, 8887 is not listed, so "8887123456" gets null
        // from findRange while "8888123456" yields {"8888", "ID", "MH"}. A row must be present for
        // each four-digit prefix that should resolve.
        return new String[][] {
                {"8800", "AT", "DL"}, {"8801", "AC", "AP"}, {"8802", "AC", "DL"},
                {"8803", "AC", "JK"}, {"8804", "AC", "BR"}, {"8805", "ID", "MH"},
                {"8806", "VF", "MH"}, {"8807", "TD", "TN"}, {"8808", "ID", "UE"},
                {"8809", "AT", "BR"}, {"8810", "RG", "UW"}, {"8811", "AT", "AS"},
                {"8812", "AT", "AS"}, {"8813", "VF", "HR"}, {"8814", "VF", "HR"},
                {"8815", "R", "MP"}, {"8816", "VF", "HR"}, {"8817", "RG", "MP"},
                {"8820", "RG", "KO"}, {"8822", "RG", "AS"}, {"8823", "VF", "MP"},
                {"8824", "RG", "RJ"}, {"8825", "DC", "TN"}, {"8826", "AT", "DL"},
                {"8827", "AT", "MP"}, {"8828", "DC", "MU"}, {"8844", "LM", "MU"},
                {"8853", "AT", "UE"}, {"8855", "UN", "MH"}, {"8858", "UN", "UE"},
                {"8859", "VF", "UW"}, {"8860", "VF", "DL"}, {"8861", "AT", "KA"},
                {"8862", "UN", "MH"}, {"8863", "UN", "BR"}, {"8866", "TD", "GJ"},
                {"8867", "TD", "KA"}, {"8870", "AT", "TN"}, {"8871", "TD", "MP"},
                {"8872", "ID", "PB"}, {"8873", "ID", "BR"}, {"8874", "VF", "UE"},
                {"8875", "VF", "RJ"}, {"8876", "VF", "AS"}, {"8877", "VF", "BR"},
                {"8878", "VF", "MP"}, {"8879", "VF", "MU"}, {"8880", "RG", "KA"},
                {"8881", "RG", "UW"}, {"8882", "RG", "DL"}, {"8883", "AC", "TN"},
                {"8884", "VF", "KA"}, {"8885", "TD", "AP"}, {"8886", "VF", "AP"},
                {"8888", "ID", "MH"}, {"8889", "ID", "MP"}, {"8890", "AT", "RJ"},
                {"8891", "TD", "KL"}, {"8892", "AC", "KA"}, {"8893", "RG", "KL"},
                {"8894", "AT", "HP"}, {"8895", "CG", "OR"}, {"8896", "AC", "UE"},
                {"8897", "AT", "AP"}, {"8898", "AC", "MU"}, {"8899", "RG", "UW"}
        };
    }

    /** Rows for the 89XX prefixes. */
    public static String[][] rows89() {
        // select8Table also returns this table when the second character is anything other than
        // the digits 0 to 8, for example "8" alone or "8A12". Such inputs start with none of these
        // 89 prefixes, so findRange returns null. Example: "8997555555" passes every earlier row
        // and returns the last one, {"8997", "AT", "RJ"}.
        return new String[][] {
                {"8900", "CG", "WB"}, {"8901", "CG", "HR"}, {"8902", "CG", "KO"},
                {"8903", "CG", "TN"}, {"8904", "TD", "KA"}, {"8905", "RG", "GJ"},
                {"8906", "AC", "WB"}, {"8907", "AC", "KL"}, {"8908", "AC", "OR"},
                {"8909", "AC", "UW"}, {"8923", "UN", "UW"}, {"8925", "MT", "CH"},
                {"8926", "MT", "WB"}, {"8927", "RG", "WB"}, {"8928", "RG", "MH"},
                {"8929", "RG", "HR"}, {"8930", "VF", "HR"}, {"8933", "ID", "UE"},
                {"8938", "ID", "UW"}, {"8939", "VF", "CH"}, {"8940", "VF", "TN"},
                {"8943", "VF", "KL"}, {"8948", "VF", "UE"}, {"8950", "TD", "HR"},
                {"8951", "TD", "KA"}, {"8952", "AT", "NE"}, {"8953", "AT", "UE"},
                {"8954", "VF", "UE"}, {"8955", "RG", "RJ"}, {"8956", "RG", "MH"},
                {"8957", "RG", "UE"}, {"8958", "ID", "UW"}, {"8959", "ID", "MP"},
                {"8960", "TD", "UE"}, {"8961", "TD", "KO"}, {"8962", "TD", "MP"},
                {"8965", "ID", "MP"}, {"8967", "AT", "WB"}, {"8968", "AT", "PB"},
                {"8969", "AT", "BR"}, {"8970", "ID", "KA"}, {"8971", "AT", "KA"},
                {"8972", "AT", "WB"}, {"8973", "AC", "TN"}, {"8974", "AT", "NE"},
                {"8975", "ID", "MH"}, {"8976", "TD", "MH"}, {"8977", "TD", "AP"},
                {"8978", "AT", "AP"}, {"8979", "AT", "UW"}, {"8980", "VF", "GJ"},
                {"8981", "TD", "KO"}, {"8982", "TD", "MP"}, {"8983", "TD", "MH"},
                {"8984", "TD", "OR"}, {"8985", "CG", "AP"}, {"8986", "CG", "BR"},
                {"8987", "CG", "BR"}, {"8988", "CG", "HP"}, {"8989", "CG", "MP"},
                {"8990", "CG", "MP"}, {"8991", "CG", "MH"}, {"8992", "CG", "PB"},
                {"8993", "CG", "RJ"}, {"8994", "CG", "TN"}, {"8995", "CG", "UW"},
                {"8996", "CG", "UW"}, {"8997", "AT", "RJ"}
        };
    }
}
