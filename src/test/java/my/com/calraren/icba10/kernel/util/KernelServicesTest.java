/*
 * Exercises kernel services against beans and resources bound in the in-memory JNDI before any
 * test runs. Date, system-parameter and stored-procedure beans are dynamic proxies with fixed
 * answers. The tests then check configuration lookup, the banking-concept store, the service
 * locators, the application-date and date-time utilities, enum lookups, a JMS send through an
 * in-VM broker and an object posted to a local Jetty servlet. The banking-concept store and the
 * thread's audit info are shared state, and the tests that change them reset them.
 */
package my.com.calraren.icba10.kernel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.QueueConnection;
import javax.jms.Session;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import my.com.calraren.icba10.cbs.product.enumeration.BankingConceptType;
import my.com.calraren.icba10.kernel.audittrail.framework.AuditTrailInfo;
import my.com.calraren.icba10.kernel.audittrail.framework.ThreadRepository;
import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;
import my.com.calraren.icba10.kernel.core.interfaces.InterfaceUtil;
import my.com.calraren.icba10.admin.domain.Currency;
import my.com.calraren.icba10.kernel.enumeration.CommonICBATableType;
import my.com.calraren.icba10.kernel.enumeration.FieldType;
import my.com.calraren.icba10.kernel.enumeration.ServiceBeanType;
import my.com.calraren.icba10.kernel.enumeration.TableType;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.FunctionModulePK;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.Module;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.system.domain.SystemParam;
import my.com.calraren.icba10.kernel.system.service.SystemParamService;
import my.com.calraren.icba10.kernel.util.configuration.BankingConceptStore;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;
import my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureService;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeDelegate;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria;
import my.com.calraren.icba10.kernel.util.jms.JmsSender;
import my.com.calraren.icba10.kernel.util.jndi.InitialContextProvider;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;
import my.com.calraren.icba10.kernel.util.service.DateTimeService;
import my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The kernel's configuration, service location, dates, JMS and servlet calls, with the container's
 * beans and resources bound in the in-memory JNDI.
 */
public class KernelServicesTest {

    /**
     * Midnight local time on the 2nd of the month; later tests check the day of month 2 from dates
     * the service returns.
     */
    private static final Date BUSINESS_DAY = date("2026-03-02 00:00");

    /**
     * Parses in the default time zone and turns the checked ParseException into an unchecked one,
     * so it can serve in the static field initialiser.
     */
    private static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The date service bean: every branch is on BUSINESS_DAY, branch "CLOSED" has none. */
    @SuppressWarnings("unchecked")
    private static <T> T dateService(Class<T> view) {
        // Every method of the view answers the same way; the first argument is either search
        // criteria or a branch code String, and any other type would fail the cast.
        return (T) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[] { view }, (proxy, method, args) -> {
            Object key = args[0];
            String branch = key instanceof DateTimeSearchCriteria ? ((DateTimeSearchCriteria) key).getBranchCode() : (String) key;
            // Any branch other than "CLOSED", including null, gets BUSINESS_DAY.
            return "CLOSED".equals(branch) ? null : BUSINESS_DAY;
        });
    }

    /**
     * Runs once before all tests; local beans are bound as java:app/module/Bean!interface and the
     * remote view as ejb:app/module/Bean!interface, the forms the locators are expected to build.
     */
    @BeforeClass
    public static void bindTheContainersBeans() throws Exception {
        Container.bind("java:app/icba10-kern-core-ejb/DateTimeServiceBean!" + DateTimeService.class.getName(), dateService(DateTimeService.class));
        Container.bind("ejb:icba10/icba10-kern-core-ejb/DateTimeServiceBean!" + DateTimeServiceRemote.class.getName(), dateService(DateTimeServiceRemote.class));
        Container.bind("java:app/icba10-kern-system-ejb/SystemParamServiceBean!" + SystemParamService.class.getName(),
                (SystemParamService) Proxy.newProxyInstance(SystemParamService.class.getClassLoader(), new Class<?>[] { SystemParamService.class },
                        (proxy, method, args) -> {
                            // Every SystemParam lookup returns a fresh object, so callers cannot
                            // change each other's parameters.
                            SystemParam param = new SystemParam();
                            // date style SHORT; work hours 08:00 to 17:00
                            param.setFieldChar("findSystemParam".equals(method.getName()) ? "3" : "08001700");
                            return param;
                        }));
        // the database function adds the seconds to the start
        Container.bind("java:app/icba10-kern-core-ejb/StoredProcedureServiceBean!" + StoredProcedureService.class.getName(),
                (StoredProcedureService) Proxy.newProxyInstance(StoredProcedureService.class.getClassLoader(),
                        new Class<?>[] { StoredProcedureService.class }, (proxy, method, args) -> {
                            // The third argument is the parameter array: index 1 is the start date
                            // and index 2 a count of seconds, so a start of 08:00 with 3600 gives
                            // a 09:00 Timestamp.
                            Object[] values = (Object[]) args[2];
                            return new Timestamp(((Date) values[1]).getTime() + 1000L * (Integer) values[2]);
                        }));
    }

    @Test
    public void configurationAnswersTheShippedKeysAndListsIt() {
        // Values come from the shipped configuration files, so these assertions change when those
        // files do.
        assertEquals("jdbc/icba10", Icba10Config.getInstance().getProperty("datasource.jndi"));
        assertEquals("mongodb://localhost:27017", Icba10Config.getInstance().getProperty("mongodb.uri"));
        assertEquals("Sagem", CustomConfig.getInstance().getProperty("KERN_BUNDLE_ScanningDevice", "Device"));
        assertEquals("CHEQUEDIGIT:0,2;BRANCHCODE:2,8", CustomConfig.getInstance().getResourceProperties("KERN_COMMON_MICR_DATA_CONF").getProperty("my.micr.epson.pos.2"));
        // a category that cannot be loaded gives null, as getProperty does
        assertNull(CustomConfig.getInstance().getProperties("KERN_NO_SUCH_CATEGORY", "Device"));

        // CustomConfig.main writes its listing through log4j, so an appender on its logger
        // captures the output; it is removed in finally so later tests are not affected.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        Logger.getLogger(CustomConfig.class).addAppender(appender);
        try {
            CustomConfig.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            Logger.getLogger(CustomConfig.class).removeAppender(appender);
        }
        // The listing writes each entry as "...key -> value".
        assertTrue(log.toString(), log.toString().contains("...Device -> Sagem"));
        assertTrue(log.toString(), log.toString().contains("...port -> /tmp/ttyMICR"));
    }

    @Test
    public void bankingConceptFollowsTheActiveForm() {
        // The store is a singleton whose state lasts between tests, so this test sets every value
        // it relies on.
        BankingConceptStore store = BankingConceptStore.getInstance();
        store.setSystemBankingConcept(BankingConceptType.CONVENTIONAL_AND_ISLAMIC.getValue());
        Module takaful = new Module();
        takaful.setModuleCode("TKF");
        store.setImplementedIslamicModules(java.util.Collections.singletonList(takaful));

        FunctionModulePK deposit = new FunctionModulePK("DEP01", "CBS");
        // DEP01 belongs to module CBS, not the Islamic module TKF, so with no form registered it
        // counts as conventional.
        store.setCurrentActiveForm(deposit);
        assertEquals(BankingConceptType.CONVENTIONAL.getValue(), store.getCurrentBankingConcept());
        // A different but equal key changes the answer, so forms are looked up by key equality,
        // not identity.
        store.registerFormBankingConcept(new FunctionModulePK("DEP01", "CBS"), BankingConceptType.ISLAMIC.getValue());
        assertEquals(BankingConceptType.ISLAMIC.getValue(), store.getCurrentBankingConcept());

        FunctionModulePK popup = new FunctionModulePK("TKF01", "TKF");
        // A registered popup takes over as the active form until it is removed.
        store.registerPopupForm(popup);
        assertSame(popup, store.getCurrentActiveForm());
        // Removing the popup by an equal key restores the form that was active before it.
        store.removePopupForm(new FunctionModulePK("TKF01", "TKF"));
        assertSame(deposit, store.getCurrentActiveForm());
        // With no active form the store answers with the system-wide concept.
        store.setCurrentActiveForm(null);
        assertEquals(BankingConceptType.CONVENTIONAL_AND_ISLAMIC.getValue(), store.getCurrentBankingConcept());
    }

    @Test
    public void serviceLocatorFindsBeansByTheNamesItBuildsLocalAndRemote() throws Exception {
        ServiceLocator local = ServiceLocator.getInstance();
        // The remote locator resolves the ejb: name and then keeps the stub, as isStored shows.
        Object remoteBean = ServiceLocator.getRemoteInstance().locate(DateTimeServiceRemote.class);
        assertTrue(remoteBean instanceof DateTimeServiceRemote);
        assertTrue(ServiceLocator.getRemoteInstance().isStored(DateTimeServiceRemote.class));
        // the local locator keeps its own mode after the remote one was used
        assertTrue(local.locate(DateTimeService.class) instanceof DateTimeService);
        assertTrue(local.getLocalStub(DateTimeService.class) instanceof DateTimeService);

        // Binding a data source here lets both the locator and the application initial context
        // find it by name.
        Container.bind("jdbc/test", new org.springframework.jdbc.datasource.DriverManagerDataSource());
        assertNotNull(local.getDataSource("jdbc/test"));

        InitialContextProvider contexts = InitialContextProvider.getInstance();
        assertTrue(contexts.getApplicationInitialContext().lookup("jdbc/test") instanceof javax.sql.DataSource);
        assertNotNull(contexts.getPeriodicInitialContext());
        assertEquals("JndiApplicationServer", contexts.getApplicationServer().getServerName());
    }

    @Test
    public void applicationDateComesFromTheDateServiceWithTheServersTime() throws Exception {
        assertEquals(BUSINESS_DAY, ApplicationDateUtil.getIcbaApplicationSysDate("001", "CBS"));
        // A null branch gives a null date.
        assertNull(ApplicationDateUtil.getIcbaApplicationSysDate(null, "CBS"));
        Calendar withTime = Calendar.getInstance();
        withTime.setTime(ApplicationDateUtil.getIcbaApplicationSysDateWithTime("001"));
        Calendar now = Calendar.getInstance();
        assertEquals(2, withTime.get(Calendar.DAY_OF_MONTH));
        // The time of day comes from the server clock; the tolerance of one allows the hour to
        // change during the test.
        assertEquals(now.get(Calendar.HOUR_OF_DAY), withTime.get(Calendar.HOUR_OF_DAY), 1);

        AuditTrailInfo audit = new AuditTrailInfo();
        audit.setTransactionBranch("001");
        // The module-type variant takes its branch from the thread's audit info, so the info is
        // set first and cleared in finally for later code on the same thread.
        ThreadRepository.getInstance().set(audit);
        try {
            assertEquals(2, dayOf(ApplicationDateUtil.getIcbaApplicationDateByModuleType(ModuleType.CBS)));
        } finally {
            ThreadRepository.getInstance().set(null);
        }

        // the client's remote view, found through the remote locator
        DateTimeDelegate delegate = new DateTimeDelegate();
        assertEquals(BUSINESS_DAY, delegate.getIcbaApplicationSysDate("001", "CBS"));
    }

    private static int dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void dateTimeUtilComputesPeriodsRangesAndTargetDates() {
        // From the 2nd 08:00 to the 3rd 10:05 is 1 day, 2 hours and 5 minutes; PeriodType.dayTime
        // keeps days as days rather than weeks.
        Period period = DateTimeUtil.calculatePeriodBetween(date("2026-03-02 08:00"), date("2026-03-03 10:05"), PeriodType.dayTime());
        assertEquals(1, period.getDays());
        assertEquals(2, period.getHours());
        assertEquals(5, period.getMinutes());
        assertTrue(DateTimeUtil.isGivenDateWithInRange(date("2026-03-02 09:00"), date("2026-03-02 08:00"), date("2026-03-02 10:00")));
        // Adds 1 day, 2 hours and 30 minutes to the 2nd 08:00, giving the 3rd 10:30.
        assertEquals(date("2026-03-03 10:30"), DateTimeUtil.getTargetCompletionDateTime(date("2026-03-02 08:00"), 1, 2, 30));

        // 1 day, 2 hours and 30 minutes of clock time
        assertEquals(date("2026-03-03 10:30"), DateTimeUtil.computeTargetCompletionDate(1, 2, 30, date("2026-03-02 08:00"), "WH", "001", "MYR"));
        // 1 working day of 9 hours and 1 hour
        assertEquals(date("2026-03-02 18:00"), DateTimeUtil.calculateTargetCompletionDate(1, 1, 0, date("2026-03-02 08:00"), "WH", "001", "MYR", "CBS", "PL"));
    }

    @Test
    public void enumLookupsAnswerByTheirCodes() {
        // The bean-to-module mapping supplies the module part of the JNDI names bound above.
        assertEquals("icba10-kern-core-ejb", ServiceBeanType.getModuleName("DateTimeServiceBean"));
        assertEquals(Currency.class, TableType.getTableType("AD99FCCD").getDomainClass());
        // Some table types have no domain class, and the lookup then gives null rather than
        // failing.
        assertNull(TableType.getTableType("TF02CTPTY").getDomainClass());
        assertEquals("my.com.calraren.icba10.cif.profile.domain.Cif", CommonICBATableType.getCommonICBATableType("CF01CIF").getDomainClassLocation());
        assertEquals(FieldType.DATE, FieldType.getFieldType("D"));
        assertEquals(Date.class, FieldType.getFieldClass("D"));
        // The field-type code decides the parsed type: "A" gives a Double, "I" an Integer and "D"
        // a Date.
        assertEquals(Double.valueOf(12.5), FieldType.getValueByFieldType("A", "12.5"));
        assertEquals(Integer.valueOf(7), FieldType.getValueByFieldType("I", "7"));
        assertEquals(date("2026-03-02 00:00"), FieldType.getValueByFieldType("D", new SimpleDateFormat("M/d/yy").format(date("2026-03-02 00:00"))));
        // An unknown field-type code gives null.
        assertNull(FieldType.getValueByFieldType("??", "x"));
    }

    @Test
    public void jmsSenderPutsAnObjectThatAConsumerReads() throws Exception {
        // A non-persistent in-VM broker, so the test needs no external broker and nothing outlives
        // it.
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://kernel?broker.persistent=false");
        Container.bind("jms/QueueConnectionFactory", factory);
        Container.bind("jms/queue/notices", new ActiveMQQueue("notices"));
        QueueConnection connection = factory.createQueueConnection();
        try {
            // The connection must be started before the consumer can receive messages.
            connection.start();
            Session session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer(new ActiveMQQueue("notices"));

            // The sender is given only the queue's JNDI name and reports success with true.
            assertTrue(JmsSender.getInstance().pushToQueue("jms/queue/notices", "cheque 123456 cleared"));

            // Waits up to 10 seconds; a null message would fail on the cast below.
            Message message = consumer.receive(10000);
            assertEquals("cheque 123456 cleared", ((ObjectMessage) message).getObject());
        } finally {
            connection.close();
        }
    }

    @Test
    public void invokeServletPostsTheObjectToTheConfiguredServlet() throws Exception {
        final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
        // The server listens on the fixed port and path that invokeServlet is configured to call,
        // so that port must be free.
        Server server = new Server(8089);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/interface");
        context.addServlet(new ServletHolder(new HttpServlet() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
                try {
                    // The request body is read as one Java-serialised object, so invokeServlet
                    // must send the object in serialised form.
                    received.add(new ObjectInputStream(request.getInputStream()).readObject());
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
                response.getWriter().println("received");
            }
        }), "/InterfaceServlet");
        server.setHandler(context);
        server.start();
        try {
            InterfaceUtil.invokeServlet(new java.util.ArrayList<String>(java.util.Arrays.asList("TX-1", "TX-2")));
            // Blocks up to 10 seconds for the servlet thread to hand over the object, and checks
            // that the list arrives whole and in order.
            assertEquals(java.util.Arrays.asList("TX-1", "TX-2"), received.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop();
        }
        // with the servlet gone, the caller learns that the object was not delivered
        try {
            // The server has stopped, so nothing answers and the call must throw IOException.
            InterfaceUtil.invokeServlet("TX-3");
            fail("no servlet");
        } catch (IOException e) {
            // refused
        }
    }
}
