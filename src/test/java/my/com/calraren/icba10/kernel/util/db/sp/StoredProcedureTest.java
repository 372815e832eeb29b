/*
 * Runs the stored-procedure DAO against a real PostgreSQL database named by a system property.
 * Setup recreates USER_ARGUMENTS from the shipped schema, creates a function with an OUT
 * parameter, registers its three arguments in that table and binds the data source in the
 * container, where the DAO is expected to find it. The tests then call the function by name, call
 * a misspelt name, and check that the plain JDBC builder orders positional arguments numerically.
 */
package my.com.calraren.icba10.kernel.util.db.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.Container;
import my.com.calraren.icba10.kernel.util.db.sp.dao.StoredProcedureDaoImpl;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;
import my.com.calraren.icba10.kernel.util.db.sp.fac.JDBCStoredProcedure;
import my.com.calraren.icba10.kernel.util.db.sp.fac.OracleStoredProcedure;
import my.com.calraren.icba10.kernel.util.db.sp.fac.StoredProcedureDtoFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.postgresql.ds.PGSimpleDataSource;

/**
 * Stored procedures on PostgreSQL, which returns OUT values: the database that the system property
 * postgres.url names (.ci/run starts one), bound in JNDI under datasource.jndi as the container
 * would, with the USER_ARGUMENTS table of the kernel's schema.
 */
public class StoredProcedureTest {

    @BeforeClass
    public static void createTheProcedure() throws Exception {
        // The empty default makes an unset property fail this assertion with a clear message
        // instead of a connection error.
        String url = System.getProperty("postgres.url", "");
        assertFalse("postgres.url names the PostgreSQL database (see .ci/run)", url.isEmpty());
        PGSimpleDataSource dataSource = new PGSimpleDataSource();
        dataSource.setURL(url);
        String schema;
        try (InputStream in = StoredProcedureTest.class.getResourceAsStream("/my/com/calraren/icba10/kernel/util/db/schema.sql")) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        try (Connection connection = dataSource.getConnection()) {
            Statement statement = connection.createStatement();
            statement.execute("DROP TABLE IF EXISTS USER_ARGUMENTS");
            // Only the text from CREATE TABLE USER_ARGUMENTS up to the next semicolon is run; if
            // the script has no such statement, indexOf gives -1 and substring throws.
            int table = schema.indexOf("CREATE TABLE USER_ARGUMENTS");
            statement.execute(schema.substring(table, schema.indexOf(';', table)));
            // P_DATE plus P_DAYS days into P_RESULT
            statement.execute("DROP SCHEMA IF EXISTS KERN_TEST CASCADE");
            statement.execute("CREATE SCHEMA KERN_TEST");
            statement.execute("CREATE FUNCTION KERN_TEST.ADD_DAYS(P_DATE DATE, P_DAYS NUMERIC, OUT P_RESULT DATE)"
                    + " AS $$ BEGIN P_RESULT := P_DATE + P_DAYS::INTEGER; END $$ LANGUAGE plpgsql");
            // Each row takes owner, procedure and argument name, the 1-based position in both the
            // fourth and fifth columns, then type and direction.
            PreparedStatement argument = connection.prepareStatement("INSERT INTO USER_ARGUMENTS VALUES (?, ?, ?, ?, ?, ?, ?)");
            String[][] arguments = { { "P_DATE", "DATE", "IN" }, { "P_DAYS", "NUMBER", "IN" }, { "P_RESULT", "DATE", "OUT" } };
            for (int i = 0; i < arguments.length; i++) {
                argument.setString(1, "KERN_TEST");
                argument.setString(2, "ADD_DAYS");
                argument.setString(3, arguments[i][0]);
                argument.setInt(4, i + 1);
                argument.setInt(5, i + 1);
                argument.setString(6, arguments[i][1]);
                argument.setString(7, arguments[i][2]);
                argument.executeUpdate();
            }
        }
        Container.bind("jdbc/icba10", dataSource);
    }

    @Test
    public void theProcedureReturnsItsOutValueAndAMisspeltOneIsADatabaseError() throws Exception {
        // The factory is expected to give the Oracle builder even against PostgreSQL.
        assertTrue(StoredProcedureDtoFactory.getInstance().getStoredProcedure() instanceof OracleStoredProcedure);
        Map<String, Object> values = new HashMap<String, Object>();
        // Values are keyed by 1-based position as strings; an OUT slot holds its Java type, and
        // the result comes back under the same key.
        values.put("1", java.sql.Date.valueOf("2026-02-26"));
        values.put("2", 5);
        values.put("3", java.sql.Date.class);
        Map<?, ?> result = new StoredProcedureDaoImpl().executeStoredProcedure("KERN_TEST.ADD_DAYS", values);
        // The function adds five days, so the expected date falls past the end of the month.
        assertEquals(java.sql.Date.valueOf("2026-03-03"), result.get("3"));

        values.put("3", java.sql.Date.class);
        try {
            new StoredProcedureDaoImpl().executeStoredProcedure("KERN_TEST.ADD_DAYZ", values);
            fail("no such procedure");
        } catch (DatabaseException e) {
            // PostgreSQL folds unquoted names to lower case, so the error is expected to name
            // add_dayz.
            assertTrue(e.getMessage(), e.getMessage().contains("add_dayz"));
        }
    }

    @Test
    public void theJdbcBuilderBindsPositionalValuesInNumericOrder() {
        Map<String, Object> values = new HashMap<String, Object>();
        // Eleven keys make the order matter: sorted as strings, "10" and "11" would come between
        // "1" and "2", so position i must sit at index i-1.
        for (int i = 1; i <= 11; i++) {
            values.put(String.valueOf(i), "value " + i);
        }
        StoredProcedureDto procedure = new JDBCStoredProcedure().produceSPDto("KERN_TEST.ELEVEN", values);
        for (int i = 1; i <= 11; i++) {
            assertEquals(String.valueOf(i), procedure.getArguments().get(i - 1).getPosition());
        }
    }
}
