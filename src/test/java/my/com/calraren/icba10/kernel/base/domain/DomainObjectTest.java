/*
 * Tests the domain base classes in three areas: duplicate search by AbstractDomainCompare under
 * each compare type, deep and shallow cloning of domain objects, and Java serialization round
 * trips of a DTO and a domain object. The static helpers build ExceptionNotify and
 * UncaughtException rows with only the fields the comparisons use. Posting with PostingKey gives
 * an entity keyed by an embedded id. roundTrip writes an object to bytes and reads it back.
 */
package my.com.calraren.icba10.kernel.base.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.EmbeddedId;

import my.com.calraren.icba10.kernel.base.delegate.BaseDtoExt;
import my.com.calraren.icba10.kernel.base.domain.compare.AbstractDomainCompare;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.UncaughtException;

import org.junit.Test;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.list.SelectionInList;

public class DomainObjectTest {

    /**
     * Builds a notice with only the two fields the comparisons here use.
     */
    private static ExceptionNotify notice(String id, String errorCode) {
        ExceptionNotify notice = new ExceptionNotify();
        notice.setExceptionId(id);
        notice.setErrorCode(errorCode);
        return notice;
    }

    private static UncaughtException uncaught(String id) {
        UncaughtException uncaught = new UncaughtException();
        uncaught.setExceptionId(id);
        return uncaught;
    }

    /**
     * Compares by account value, so two separately built keys for the same account are equal; the
     * embedded-id comparison depends on that.
     */
    public static class PostingKey implements Serializable {
        private static final long serialVersionUID = 1L;
        final String account;

        PostingKey(String account) {
            this.account = account;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PostingKey && account.equals(((PostingKey) o).account);
        }

        @Override
        public int hashCode() {
            return account.hashCode();
        }
    }

    public static class Posting extends BaseEntity {
        private static final long serialVersionUID = 1L;
        private PostingKey key;

        Posting(String account) {
            key = new PostingKey(account);
        }

        @EmbeddedId
        public PostingKey getKey() {
            return key;
        }
    }

    @Test
    public void compareFindsDuplicatesByIdIdClassAndEmbeddedId() throws Exception {
        List<Model> notices = Arrays.<Model>asList(notice("E1", "A"), notice("E2", "B"));
        // The default compare matches on exceptionId only, as the key columns checked below show,
        // so E2 is found even though its errorCode differs.
        assertTrue(AbstractDomainCompare.getInstance().find(notice("E2", "X"), notices));
        assertFalse(AbstractDomainCompare.getInstance(DomainCompareType.ID).find(notice("E3", "B"), notices));
        // A null id matches no row, even one whose errorCode is the same.
        assertFalse(AbstractDomainCompare.getInstance().find(notice(null, "B"), notices));
        assertEquals(Collections.singletonList("exceptionId"), AbstractDomainCompare.getInstance().getPKColumns(ExceptionNotify.class));

        List<Model> uncaught = Arrays.<Model>asList(uncaught("U1"), uncaught("U2"));
        assertTrue(AbstractDomainCompare.getInstance(DomainCompareType.ID_CLASS).find(uncaught("U1"), uncaught));
        assertFalse(AbstractDomainCompare.getInstance(DomainCompareType.ID_CLASS).find(uncaught("U3"), uncaught));

        List<Model> postings = Arrays.<Model>asList(new Posting("1001"), new Posting("1002"));
        // A new Posting for account 1002 is found because PostingKey equality goes by value, not
        // by instance.
        assertTrue(AbstractDomainCompare.getInstance(DomainCompareType.EMBEDDED_ID).find(new Posting("1002"), postings));
        assertFalse(AbstractDomainCompare.getInstance(DomainCompareType.EMBEDDED_ID).find(new Posting("1003"), postings));
        // Asking for no compare type gives no instance rather than a default one.
        assertNull(AbstractDomainCompare.getInstance(null));

        // in a selection list the domain's own row does not count
        SelectionInList<Model> rows = new SelectionInList<Model>(notices);
        assertFalse(AbstractDomainCompare.getInstance().find(notices.get(0), rows));
        rows = new SelectionInList<Model>(Arrays.<Model>asList(notice("E1", "A"), notice("E1", "B")));
        // Here the candidate is a separate object, so a new notice with id E1 is found among the
        // rows.
        assertTrue(AbstractDomainCompare.getInstance().find(notice("E1", "C"), rows));
        // An explicit column list replaces the key columns: compared on exceptionId alone, E9 has
        // no match, although errorCode A does.
        assertFalse(AbstractDomainCompare.getInstance().find(notice("E9", "A"), rows, Collections.singletonList("exceptionId")));
        // Compared on errorCode instead, the E9/A notice matches the E1/A row.
        assertTrue(AbstractDomainCompare.getInstance().find(notice("E9", "A"), new SelectionInList<Model>(Arrays.<Model>asList(notice("E1", "A"),
                notice("E2", "A"))), Collections.singletonList("errorCode")));
    }

    @Test
    public void domainObjectsCloneDeepAndShallow() throws Exception {
        ExceptionNotify original = notice("E1", "A");
        original.setCreatedDateTime(new Date(0));
        original.getCreatedDateTime().toString(); // a printed date caches its calendar fields
        original.setExtendedAttribute(AttributeKeyType.OVERRIDING, "yes");

        // A deep clone copies the Date into a new instance of equal value and carries the extended
        // attributes.
        ExceptionNotify deep = (ExceptionNotify) original.deepClone();
        assertNotSame(original, deep);
        assertEquals("E1", deep.getExceptionId());
        assertEquals(original.getCreatedDateTime(), deep.getCreatedDateTime());
        assertNotSame(original.getCreatedDateTime(), deep.getCreatedDateTime());
        assertEquals("yes", deep.getExtendedAttribute(AttributeKeyType.OVERRIDING));

        ExceptionNotify shallow = (ExceptionNotify) original.shallowClone();
        // A shallow clone shares the very same Date object.
        assertSame(original.getCreatedDateTime(), shallow.getCreatedDateTime());

        // Cloning into another class carries exceptionId across into an UncaughtException.
        UncaughtException copied = original.deepClone(UncaughtException.class);
        assertEquals("E1", copied.getExceptionId());
        copied.setCreatedDateTimestamp(new Timestamp(1000));
        // A further deep clone also copies the Timestamp as a new object.
        UncaughtException again = (UncaughtException) copied.deepClone();
        assertNotSame(copied, again);
        assertEquals(copied.getCreatedDateTimestamp(), again.getCreatedDateTimestamp());
        assertNotSame(copied.getCreatedDateTimestamp(), again.getCreatedDateTimestamp());
        assertEquals("A", original.shallowClone(ExceptionNotify.class).getErrorCode());
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void externalizableObjectsSurviveARoundTrip() throws Exception {
        BaseDtoExt dto = new BaseDtoExt();
        dto.setBaseSessionId("S1");
        dto.setBaseBranchCode("001");
        dto.setBaseTransactionCodes(new String[] { "T1", "T2" });
        dto.setIcbaApplicationSysDate(new Date(86400000L));
        BaseDtoExt dtoBack = roundTrip(dto);
        assertEquals("S1", dtoBack.getBaseSessionId());
        assertEquals("001", dtoBack.getBaseBranchCode());
        assertArrayEquals(new String[] { "T1", "T2" }, dtoBack.getBaseTransactionCodes());
        assertEquals(new Date(86400000L), dtoBack.getIcbaApplicationSysDate());

        BaseDomainObjectExt domain = new BaseDomainObjectExt();
        domain.setAction("UPDATE");
        domain.setOverridingProcessId(7L);
        domain.setExtendedAttribute(AttributeKeyType.ACTIVITY_TRAIL, "trail");
        domain.setChecked(true);
        BaseDomainObjectExt domainBack = roundTrip(domain);
        assertEquals("UPDATE", domainBack.getAction());
        assertEquals(Long.valueOf(7L), domainBack.getOverridingProcessId());
        assertEquals("trail", domainBack.getExtendedAttribute(AttributeKeyType.ACTIVITY_TRAIL));
        // The checked flag does not survive the trip: set to true, it reads back false.
        assertFalse(domainBack.getChecked());
    }
}
