package my.com.calraren.icba10.kernel.util.db;

/**
 * DataAccessMode. Levels of access to Databases.
 * This can be used in session of DBs.
 *
 */
public enum DataAccessMode {

    INSERT("INSERT"),
    UPDATE("UPDATE"),
    DELETE("DELETE");

    String value;

    DataAccessMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive value. Null or unknown input returns null rather than
     * throwing.
     */
    public static DataAccessMode getEnum(String value) {

        DataAccessMode[] enumArray = DataAccessMode.values();
        for (DataAccessMode type : enumArray) {

            if (type.getValue().equals(value)) {
                return type;
            }

        }

        return null;
    }
}
