/*
 * Checks converting web-service objects to domain objects with WSDomainObjectConversionUtil, and
 * annotation-driven validation with Validator. The conversion tests pair a web-service bean with a
 * domain bean whose property names match and whose types differ, then assert each value survives.
 * The validation tests push values over a length limit or past an e-mail pattern, and check the
 * exception and the message built from it.
 */
package my.com.calraren.icba10.kernel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;
import my.com.calraren.icba10.kernel.base.delegate.BaseWsDto;
import my.com.calraren.icba10.kernel.exceptionhandling.MaximumLengthException;
import my.com.calraren.icba10.kernel.exceptionhandling.RegularExpressionException;
import my.com.calraren.icba10.kernel.exceptionhandling.ValidationException;
import my.com.calraren.icba10.kernel.exceptionhandling.domain.ExceptionNotify;
import my.com.calraren.icba10.kernel.util.validation.ValidationMessage;
import my.com.calraren.icba10.kernel.util.validation.ValidationMessageHelper;
import my.com.calraren.icba10.kernel.util.validation.Validator;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateEmail;
import my.com.calraren.icba10.kernel.util.wsclient.AdaptedMap;
import my.com.calraren.icba10.kernel.util.wsclient.MapAdapterEntry;
import my.com.calraren.icba10.kernel.util.ws.WSDomainObjectConversionUtil;

import org.junit.Test;

public class ConversionAndValidationTest {

    /**
     * Web-service shape: XML calendar, Timestamp, AdaptedMap and concrete HashMap properties,
     * named as in Account so properties can be copied by name.
     */
    public static class AccountWs {
        private XMLGregorianCalendar openedOn;
        private Timestamp updatedAt;
        private AdaptedMap limits;
        private HashMap<String, Object> flags;

        public XMLGregorianCalendar getOpenedOn() { return openedOn; }
        public void setOpenedOn(XMLGregorianCalendar openedOn) { this.openedOn = openedOn; }
        public Timestamp getUpdatedAt() { return updatedAt; }
        public void setUpdatedAt(Timestamp updatedAt) { this.updatedAt = updatedAt; }
        public AdaptedMap getLimits() { return limits; }
        public void setLimits(AdaptedMap limits) { this.limits = limits; }
        public HashMap<String, Object> getFlags() { return flags; }
        public void setFlags(HashMap<String, Object> flags) { this.flags = flags; }
    }

    /**
     * Domain shape: the same property names typed as plain Date and Map.
     */
    public static class Account {
        private Date openedOn;
        private Date updatedAt;
        private Map<String, Object> limits;
        private Map<String, Object> flags;

        public Date getOpenedOn() { return openedOn; }
        public void setOpenedOn(Date openedOn) { this.openedOn = openedOn; }
        public Date getUpdatedAt() { return updatedAt; }
        public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
        public Map<String, Object> getLimits() { return limits; }
        public void setLimits(Map<String, Object> limits) { this.limits = limits; }
        public Map<String, Object> getFlags() { return flags; }
        public void setFlags(Map<String, Object> flags) { this.flags = flags; }
    }

    @Test
    public void webServiceObjectsConvertToDomainObjectsWithDatesAndMaps() {
        AccountWs ws = new AccountWs();
        ws.setOpenedOn(WSDomainObjectConversionUtil.convertDateToXMLGregorianCalendar(new Date(1000000L)));
        ws.setUpdatedAt(new Timestamp(2000000L));
        AdaptedMap limits = new AdaptedMap();
        MapAdapterEntry entry = new MapAdapterEntry();
        entry.setKey("daily");
        entry.setValue("500");
        // AdaptedMap holds a list of key/value entries; the conversion must turn that list into
        // Map entries, here daily → "500".
        limits.getEntry().add(entry);
        ws.setLimits(limits);
        ws.setFlags(new HashMap<String, Object>(Collections.singletonMap("vip", "Y")));

        Account account = WSDomainObjectConversionUtil.convertDomainObjectByBeanUtils(Account.class, ws);
        assertEquals(new Date(1000000L), account.getOpenedOn());
        // Timestamp.equals only accepts another Timestamp, so this passes only if the value copied
        // into the Date property is still the Timestamp instance type.
        assertEquals(new Timestamp(2000000L), account.getUpdatedAt());
        assertEquals("500", account.getLimits().get("daily"));
        assertEquals("Y", account.getFlags().get("vip"));
        assertEquals(new Date(1000000L), WSDomainObjectConversionUtil.convertXMLGregorianCalendarToDate(ws.getOpenedOn()));
        // a calendar copied onto a calendar stays as it is
        assertEquals(ws.getOpenedOn(), WSDomainObjectConversionUtil.convertDomainObjectByBeanUtils(AccountWs.class, ws).getOpenedOn());
    }

    @Test
    public void baseWsDtoConvertsToBaseDto() {
        BaseWsDto ws = new BaseWsDto();
        ws.setBaseSessionId("S1");
        ws.setBaseBranchCode("001");
        // Setter and getter names are used exactly as BaseWsDto and BaseDto spell them.
        ws.setBasetransactionAmount(new BigDecimal("10.50"));
        ws.setBaseTransactionCodes(new String[] { "T1" });
        ws.setIcbaApplicationSysDate(new Date(86400000L));
        ws.setWithSecurityCheck(false);
        BaseDto dto = WSDomainObjectConversionUtil.convertBaseWsDtoToBaseDto(BaseDto.class, ws);
        assertEquals("S1", dto.getBaseSessionId());
        assertEquals("001", dto.getBaseBranchCode());
        assertEquals(new BigDecimal("10.50"), dto.getBasetransactionAmount());
        assertArrayEquals(new String[] { "T1" }, dto.getBaseTransactionCodes());
        assertEquals(new Date(86400000L), dto.getIcbaApplicationSysDate());
        // false is asserted after being set explicitly, so the flag is copied rather than left at
        // a default.
        assertFalse(dto.isWithSecurityCheck());
    }

    public static class Contact {
        private String email;

        /**
         * The rule is placed on the getter, so Validator reads annotated getters to find values to
         * check.
         */
        @ValidateEmail
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
    }

    /**
     * Has an annotated getter that always throws, and no field or setter.
     */
    public static class Unreadable {
        @ValidateEmail
        public String getEmail() { throw new IllegalStateException("no e-mail yet"); }
    }

    @Test
    public void validatorAppliesTheAnnotatedRules() throws Exception {
        ExceptionNotify notice = new ExceptionNotify();
        // Ten characters pass and eleven fail, so the branch code limit of 10 is inclusive.
        notice.setBranchCode("0123456789");
        Validator.validate(notice);
        notice.setBranchCode("01234567890");
        try {
            Validator.validate(notice);
            fail("branch code longer than 10");
        } catch (MaximumLengthException e) {
            ValidationMessage message = ValidationMessageHelper.getValidationMessage("ExceptionNotify", e);
            assertEquals("MaximumLengthException", message.getValidationExceptionType());
            // The message arguments are the name passed to getValidationMessage, the property name
            // and the limit, in that order.
            assertArrayEquals(new Object[] { "ExceptionNotify", "branchCode", 10 }, message.getObjects());
        }

        Contact contact = new Contact();
        contact.setEmail("teller@bank.example");
        Validator.validate(contact);
        contact.setEmail("teller at bank");
        try {
            Validator.validate(contact);
            fail("not an e-mail address");
        } catch (RegularExpressionException e) {
            assertEquals("email", e.getProperty());
        }
        // A ValidationException that is neither length nor pattern specific gives a message with
        // no exception type.
        assertNull(ValidationMessageHelper.getValidationMessage("Contact", new ValidationException("other", "x")).getValidationExceptionType());
        // a property that cannot be read is not taken as valid
        try {
            Validator.validate(new Unreadable());
            fail("unreadable e-mail");
        } catch (RuntimeException e) {
            // The getter's own exception is found two causes below the RuntimeException that
            // Validator throws.
            assertEquals("no e-mail yet", e.getCause().getCause().getMessage());
        }
    }
}
