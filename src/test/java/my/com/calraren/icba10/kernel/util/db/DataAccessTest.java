/*
 * Exercises the kernel's data-access layer against in-memory stores: the exception DAO and generic
 * DAO over JPA on H2, SQL paging and the generic JDBC DAO on the same H2 database, and the Mongo
 * DAO on an in-process server. The one-time setup builds the H2 database and binds it in the
 * container, where the paging test expects PagingUtil without a template and the JDBC DAO to find
 * it. All tests share that database for the whole run, so rows one test writes stay visible to the
 * others.
 */
package my.com.calraren.icba10.kernel.util.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Id;
import javax.persistence.OptimisticLockException;
import javax.persistence.Persistence;
import javax.persistence.Table;
import javax.persistence.Version;

import my.com.calraren.icba10.kernel.audittrail.framework.AuditTrailInfo;
import my.com.calraren.icba10.kernel.audittrail.framework.ThreadRepository;
import my.com.calraren.icba10.kernel.base.domain.BaseEntity;
import my.com.calraren.icba10.kernel.exceptionhandling.DataDeletedException;
import my.com.calraren.icba10.kernel.exceptionhandling.dao.ExceptionDao;
import my.com.calraren.icba10.kernel.exceptionhandling.dao.ExceptionDaoImpl;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.UncaughtException;
import my.com.calraren.icba10.kernel.util.Container;
import my.com.calraren.icba10.kernel.util.db.pagination.PageListHolder;
import my.com.calraren.icba10.kernel.util.db.pagination.PagingUtil;
import my.com.calraren.icba10.kernel.util.db.pagination.PagingUtilParam;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import com.mongodb.client.model.Filters;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The DAOs on H2 in Oracle mode with the shipped schema, its data source bound in JNDI under
 * datasource.jndi as the container would; MongoDB on mongo-java-server.
 */
public class DataAccessTest {

    /**
     * The schema-qualified source that is bound in the container and that the paging test also
     * uses directly for its inserts and template.
     */
    private static JdbcDataSource dataSource;

    @BeforeClass
    public static void createTheDatabase() throws Exception {
        // This setup source has no SCHEMA setting so the script runs as written; DB_CLOSE_DELAY=-1
        // keeps the named in-memory database alive after this connection closes, so later
        // connections open the same data rather than a new empty database.
        JdbcDataSource setup = new JdbcDataSource();
        setup.setURL("jdbc:h2:mem:icba10;MODE=Oracle;DB_CLOSE_DELAY=-1");
        try (Connection connection = setup.getConnection()) {
            RunScript.execute(connection, new InputStreamReader(DataAccessTest.class.getResourceAsStream("/my/com/calraren/icba10/kernel/util/db/schema.sql")));
            Statement statement = connection.createStatement();
            // TELLER backs the nested Teller entity, and its VERSION column carries that entity's
            // optimistic-lock number.
            statement.execute("CREATE TABLE TELLER (TELLER_ID VARCHAR(10) PRIMARY KEY, NAME VARCHAR(40), VERSION INT)");
        }
        dataSource = new JdbcDataSource();
        // SCHEMA=ICBA10 makes unqualified names resolve in the ICBA10 schema on every connection
        // from this source.
        dataSource.setURL("jdbc:h2:mem:icba10;MODE=Oracle;DB_CLOSE_DELAY=-1;SCHEMA=ICBA10");
        Container.bind("jdbc/icba10", dataSource);
    }

    @Entity
    @Table(name = "TELLER")
    @javax.persistence.Access(javax.persistence.AccessType.PROPERTY)
    public static class Teller extends BaseEntity {
        private static final long serialVersionUID = 1L;
        private String tellerId;
        private String name;
        private Integer version;

        @Id
        @Column(name = "TELLER_ID")
        public String getTellerId() { return tellerId; }
        public void setTellerId(String tellerId) { this.tellerId = tellerId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * Hibernate bumps this number on each committed change, so a copy read earlier carries an
         * older value than the row.
         */
        @Version
        public Integer getVersion() { return version; }
        public void setVersion(Integer version) { this.version = version; }
    }

    /**
     * Each call builds a new factory from the "entityManager" unit; classes passed in go through
     * hibernate.loaded_classes, which lets a test add Teller without listing it in the unit.
     */
    private static EntityManagerFactory entityManagers(Class<?>... more) {
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("hibernate.loaded_classes", Arrays.asList(more));
        return Persistence.createEntityManagerFactory("entityManager", settings);
    }

    @Test
    public void exceptionDaoStoresListsAndFindsNotices() {
        // The DAO is bound to this entity manager, so the JPQL query that follows reads through
        // the same persistence context the DAO wrote to.
        EntityManager em = entityManagers().createEntityManager();
        ExceptionDao dao = DaoFactory.getInstance().create(ExceptionDao.class, em);

        UncaughtException uncaught = new UncaughtException();
        uncaught.setFuncCd("DEP01");
        uncaught.setUsrId("teller1");
        Date created = new Date();
        uncaught.setCreatedDateTime(created);
        uncaught.setStackTrace("java.lang.IllegalStateException: bug");
        dao.insertNewUncaughtException(uncaught);
        // getSingleResult throws unless exactly one row matches, so this also checks that the
        // insert wrote a single row.
        UncaughtException stored = em.createQuery("select u from UncaughtException u", UncaughtException.class).getSingleResult();
        assertEquals("java.lang.IllegalStateException: bug", stored.getStackTrace());
        assertEquals("teller1", stored.getUsrId());
        // the time of day is stored with the date
        assertEquals(created.getTime(), stored.getCreatedDateTime().getTime());

        // the notice's file log goes in as an Oracle CLOB: H2 has none
        ExceptionNotify notice = new ExceptionNotify();
        notice.setExceptionId("E1");
        notice.setFileData("log");
        // Any RuntimeException passes as long as its text names Oracle.
        try {
            dao.insertNew(notice);
            fail("OracleLobHandler needs an Oracle connection");
        } catch (RuntimeException e) {
            assertTrue(e.toString(), e.toString().contains("Oracle"));
        }

        // notices written by another channel are listed and found
        em.getTransaction().begin();
        // Persisting through the entity manager skips the DAO's insert, so the listing and lookup
        // can still be checked after the failed insert above.
        ExceptionNotify other = new ExceptionNotify();
        other.setExceptionId("E2");
        other.setErrorCode("0000060");
        other.setFileLog("trace");
        em.persist(other);
        em.getTransaction().commit();
        // Only E2 is expected, which also shows the failed insert of E1 left no row.
        assertEquals(1, dao.findAllExceptionNotify().size());
        // findByPK is reached through a cast, so this line needs the factory to hand back an
        // ExceptionDaoImpl.
        assertEquals("trace", ((ExceptionDaoImpl) dao).findByPK("E2").getFileLog());
    }

    @Test
    public void genericDaoCreatesReadsUpdatesDeletesAndQueries() {
        EntityManager em = entityManagers(Teller.class).createEntityManager();
        // Built directly and given the entity manager; each write below is wrapped in a
        // transaction by the test itself.
        GenericDaoImpl<Teller, String> dao = new GenericDaoImpl<Teller, String>();
        dao.setEntityManager(em);

        Teller teller = new Teller();
        teller.setTellerId("T1");
        teller.setName("Aminah");
        em.getTransaction().begin();
        dao.create(teller);
        em.getTransaction().commit();
        // Clearing detaches everything, so the next read goes to the database instead of returning
        // the cached instance, and read stays a detached copy for the stale-update steps.
        em.clear();

        Teller read = dao.read(Teller.class, "T1");
        assertEquals("Aminah", read.getName());
        em.clear();

        // an update from a stale copy is refused, unless the audit info says to take the stored version
        em.getTransaction().begin();
        // Committing a change through a fresh read bumps the stored version, leaving read one
        // version behind the row.
        Teller first = dao.read(Teller.class, "T1");
        first.setName("Aminah binti Ali");
        em.getTransaction().commit();
        em.clear();
        read.setName("Stale");
        em.getTransaction().begin();
        try {
            // The flush forces the versioned UPDATE; the test expects an OptimisticLockException
            // and expects the DAO to have set the entity's optimistic-lock flag by the time it
            // arrives.
            dao.update(read, "T1");
            em.flush();
            fail("stale version");
        } catch (OptimisticLockException e) {
            assertTrue(read.isOptimisticLockFlag());
        }
        // Rolling back and clearing throw away the failed merge, so the retry starts from an empty
        // context.
        em.getTransaction().rollback();
        em.clear();
        AuditTrailInfo audit = new AuditTrailInfo();
        audit.setOptimisticLockFlag(true);
        // With the audit info's optimistic-lock flag set, the same stale update is expected to
        // succeed; the finally clears it so later steps and tests on this thread do not see the
        // flag.
        ThreadRepository.getInstance().set(audit);
        try {
            em.getTransaction().begin();
            dao.update(read, "T1");
            em.getTransaction().commit();
        } finally {
            ThreadRepository.getInstance().set(null);
        }
        em.clear();
        assertEquals("Stale", dao.read(Teller.class, "T1").getName());
        // the copy is stale again; updateWithSynchronizedVersion takes the stored version itself
        read.setName("Synchronized");
        em.getTransaction().begin();
        dao.updateWithSynchronizedVersion(read, "T1");
        em.getTransaction().commit();
        em.clear();
        assertEquals("Synchronized", dao.read(Teller.class, "T1").getName());

        Teller missing = new Teller();
        // There is no row for T9, so update is expected to throw DataDeletedException rather than
        // insert one.
        missing.setTellerId("T9");
        try {
            dao.update(missing, "T9");
            fail("no such teller");
        } catch (DataDeletedException e) {
            // the row is gone
        }

        // The entity is named DataAccessTest$Teller, the unqualified binary name of this nested
        // class; createQuery, setParameter and getResultList keep the query inside the DAO between
        // calls, so they run in this order on one DAO.
        dao.createQuery("select t from DataAccessTest$Teller t where t.name = :name");
        dao.setParameter(Teller.class, "name", "Synchronized");
        assertEquals(1, dao.getResultList().size());

        em.getTransaction().begin();
        dao.delete(Teller.class, "T1");
        em.getTransaction().commit();
        em.clear();
        // For a key with no row, read is expected to return null rather than throw.
        assertNull(dao.read(Teller.class, "T1"));

        // Two draws in a row are expected to differ by one, such as 41 then 42, so nothing else
        // may draw from GENERAL_SEQ between them.
        long next = dao.getSequenceNumber(DatabaseSequenceType.GENERAL_SEQ);
        assertEquals(next + 1, (long) dao.getSequenceNumber(DatabaseSequenceType.GENERAL_SEQ));
    }

    @Test
    public void pagingUtilPagesATableWithItsTotals() throws Exception {
        // Each insert auto-commits, the JDBC default, so the paging queries on other connections
        // see all five rows.
        try (Connection connection = dataSource.getConnection()) {
            for (int i = 1; i <= 5; i++) {
                connection.createStatement().execute("INSERT INTO TELLER VALUES ('P" + i + "', 'Teller " + i + "', 0)");
            }
        }
        PagingUtilParam param = new PagingUtilParam();
        param.setColumn("select TELLER_ID");
        param.setTable(" from TELLER");
        // The P prefix keeps T1 from the generic DAO test out of the counts, whichever test runs
        // first.
        param.setCondition(" where TELLER_ID like :prefix");
        param.setNamedParameters(Collections.<String, Object>singletonMap("prefix", "P%"));
        param.setRowMapper((rs, row) -> rs.getString("TELLER_ID"));
        // Pages are 1-based: with page size 2, page 2 holds rows 3 and 4 of the five, and the page
        // total is five over two rounded up, 3.
        param.setCurrentPage(2L);
        param.setPageSize(2L);
        PageListHolder<String> page = new PagingUtil<String>(new NamedParameterJdbcTemplate(dataSource)).getPageListHolder(param);
        assertEquals(Long.valueOf(5), page.getTotalRow());
        assertEquals(Long.valueOf(3), page.getTotalPage());
        assertEquals(Arrays.asList("P3", "P4"), page.getPageList());
        // pages follow the order asked for; without a template the JNDI data source is used
        param.setOrderBy(" order by TELLER_ID desc");
        assertEquals(Arrays.asList("P3", "P2"), new PagingUtil<String>(null).getPageListHolder(param).getPageList());

        // the generic JDBC DAO queries on the configured data source
        List<String> ids = new GenericJdbcDaoImpl<String, String>() {
            List<String> ids() {
                return queryForList("select TELLER_ID from TELLER where NAME = :name", Collections.singletonMap("name", "Teller 4"), String.class);
            }
        }.ids();
        assertEquals(Collections.singletonList("P4"), ids);
    }

    @Test
    public void mongoDaoInsertsUpsertsAndQueriesDocuments() {
        // The server binds the default Mongo port, where the DAO is expected to connect;
        // shutdownNow in the finally frees the port even when an assertion fails.
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("localhost", 27017);
        try {
            // The one-argument form names only the collection, and the last assertion expects it
            // to use the database icba10web.
            GenericMongoDaoImpl<Object> dao = new GenericMongoDaoImpl<Object>("forms");
            dao.insertDocList(Arrays.asList(new org.bson.Document("_id", "F1").append("title", "Deposit"),
                    new org.bson.Document("_id", "F2").append("title", "Withdrawal")));
            // The upsert on F2 replaces its title, while the upsert on F3 matches nothing and
            // inserts it, leaving three documents with a title.
            dao.upsertJsonString(Filters.eq("_id", "F2"), "{\"_id\": \"F2\", \"title\": \"Cash withdrawal\"}");
            dao.upsertDoc(Filters.eq("_id", "F3"), new org.bson.Document("_id", "F3").append("title", "Transfer"));

            // querySingleDocument answers with a String, and with null when nothing matches.
            assertTrue(dao.querySingleDocument(Filters.eq("_id", "F2")).contains("Cash withdrawal"));
            assertEquals(3, dao.queryDocuments(Filters.exists("title")).size());
            assertNull(dao.querySingleDocument(Filters.eq("_id", "F9")));
            assertNotNull(new GenericMongoDaoImpl<Object>("icba10web", "forms").querySingleDocument(Filters.eq("_id", "F1")));
        } finally {
            server.shutdownNow();
        }
    }
}
