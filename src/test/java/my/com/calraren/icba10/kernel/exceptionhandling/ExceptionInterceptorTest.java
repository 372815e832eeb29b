/*
 * Checks how ExceptionInterceptor.captureException treats what a bean method throws. A
 * SessionContext proxy records whether setRollbackOnly was called. A hand-built InvocationContext
 * rethrows a chosen throwable from proceed(). The tests expect these outcomes: calls that do not
 * fail, or whose parameter is not a BaseDto, pass through unchanged. Application exceptions are
 * rethrown and mark the transaction for rollback. Persistence and stored-procedure failures become
 * their application exceptions, and anything else becomes a logged BaseSystemException whose text
 * ErrorMessageHelper reads from the resource bundles.
 */
package my.com.calraren.icba10.kernel.exceptionhandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.Locale;
import java.util.Map;

import javax.ejb.SessionContext;
import javax.interceptor.InvocationContext;

import my.com.calraren.icba10.cbs.exceptionhandling.AccountInsufficientFundsException;
import my.com.calraren.icba10.cbs.exceptionhandling.ExceededAccountMinimumBalanceException;
import my.com.calraren.icba10.kernel.base.delegate.BaseDto;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.errormessage.ErrorMessageHelper;

import org.junit.Test;

/**
 * ExceptionInterceptor as the EJB container runs it: the container hands in the session context
 * and the invocation of a bean method that takes a BaseDto.
 */
public class ExceptionInterceptorTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so this flag starts false in every
     * test and only the SessionContext proxy sets it.
     */
    private boolean rolledBack;

    private final ExceptionInterceptor interceptor = new ExceptionInterceptor();
    {
        // Any SessionContext method other than setRollbackOnly does nothing and returns null; the
        // interceptor's rollback is therefore seen only through rolledBack.
        interceptor.sessionContext = (SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { SessionContext.class }, (proxy, method, args) -> {
                    if ("setRollbackOnly".equals(method.getName())) {
                        rolledBack = true;
                    }
                    return null;
                });
    }

    /** The bean method's invocation, throwing what the bean throws. */
    private static InvocationContext invocation(Object parameter, Throwable thrown) {
        // getTarget returns this anonymous context and getMethod returns the enclosing invocation
        // method, so the interceptor has a real target and Method to inspect even though no bean
        // exists.
        return new InvocationContext() {
            public Object getTarget() { return this; }
            public Object getTimer() { return null; }
            public Method getMethod() { return getClass().getEnclosingMethod(); }
            public java.lang.reflect.Constructor<?> getConstructor() { return null; }
            public Object[] getParameters() { return new Object[] { parameter }; }
            public void setParameters(Object[] params) { }
            public Map<String, Object> getContextData() { return null; }
            public Object proceed() throws Exception {
                // A null thrown matches neither branch, so proceed returns "done" as the bean's
                // normal result.
                if (thrown instanceof Exception) throw (Exception) thrown;
                if (thrown instanceof Error) throw (Error) thrown;
                return "done";
            }
        };
    }

    /**
     * Always passes a BaseDto parameter, which puts the call on the path the interceptor converts,
     * and returns the throwable that escapes captureException.
     */
    private Throwable intercept(Throwable thrown) {
        try {
            interceptor.captureException(invocation(new BaseDto(), thrown));
            fail("nothing thrown");
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    /**
     * Nests the SQLException two causes deep, under a JPA PersistenceException, so the tests
     * require the interceptor to search the cause chain rather than look only at the top
     * exception.
     */
    private static RuntimeException persistence(SQLException cause) {
        return new RuntimeException(new javax.persistence.PersistenceException(cause));
    }

    @Test
    public void callsWithoutABaseDtoOrWithoutFaultPassThrough() throws Exception {
        // With nothing thrown, captureException returns the value of proceed() unchanged.
        assertEquals("done", interceptor.captureException(invocation(new BaseDto(), null)));
        RuntimeException plain = new IllegalStateException("not a dto call");
        try {
            // The parameter is a String rather than a BaseDto, so the same exception instance must
            // come back, neither wrapped nor converted.
            interceptor.captureException(invocation("text", plain));
            fail();
        } catch (IllegalStateException e) {
            assertSame(plain, e);
        }
    }

    @Test
    public void appExceptionsRollBackAndPassOn() {
        BaseAppException app = new BaseAppException("refused");
        assertSame(app, intercept(app));
        assertTrue(rolledBack);

        rolledBack = false;
        // A system exception wrapping an application exception is unwrapped: the inner app
        // exception itself is rethrown, and the transaction is still rolled back.
        assertSame(app, intercept(new BaseSystemException(app)));
        assertTrue(rolledBack);
    }

    @Test
    public void persistenceFaultsBecomeTheirAppExceptions() {
        // DataDeletedException is converted rather than rethrown, and the result carries error
        // code 0000060.
        assertEquals("0000060", ((BaseAppException) intercept(new DataDeletedException("gone"))).getErrorCode());
        assertTrue(intercept(new DataDeletedException("gone")) instanceof RecordHaveBeenDeletedException);
        assertTrue(intercept(new javax.persistence.OptimisticLockException()) instanceof RecordHaveBeenUpdatedException);
        // Both constraint violations share SQL state 23000, so the vendor code alone decides: 2292
        // is expected to give ChildRecordFoundException and 1 to give DuplicateRecordException.
        assertTrue(intercept(persistence(new SQLIntegrityConstraintViolationException("child", "23000", 2292))) instanceof ChildRecordFoundException);
        assertTrue(intercept(persistence(new SQLIntegrityConstraintViolationException("dup", "23000", 1))) instanceof DuplicateRecordException);
        assertTrue(rolledBack);

        // Vendor code 2290 matches neither mapping, so the fault falls through to the kernel
        // PersistenceException from this package, not the javax.persistence one, with code
        // SYS-0008.
        BaseSystemException other = (BaseSystemException) intercept(persistence(new SQLIntegrityConstraintViolationException("check", "23000", 2290)));
        assertTrue(other instanceof PersistenceException);
        assertEquals("SYS-0008", other.getErrorCode());
    }

    @Test
    public void storedProcedureErrorsBecomeTheirCbsExceptions() {
        // Here the SQLException sits directly under the RuntimeException, with no JPA layer;
        // vendor code -20003 selects the minimum-balance exception.
        BaseAppException minimum = (BaseAppException) intercept(new RuntimeException(new SQLException("min", "72000", -20003)));
        assertTrue(minimum instanceof ExceededAccountMinimumBalanceException);
        assertEquals("0438021", minimum.getErrorCode());
        // This one has vendor code 0 and is matched by its SQL state UD004 instead, so the mapping
        // looks at both fields.
        BaseAppException funds = (BaseAppException) intercept(new RuntimeException(new SQLException("funds", "UD004", 0)));
        assertTrue(funds instanceof AccountInsufficientFundsException);
        assertEquals("0438022", funds.getErrorCode());
        // Custom messages take the form "code: bundle text".
        assertEquals("0438021: Cannot withdraw exceeding the account minimum balance.", ErrorMessageHelper.getCustomMessage(minimum));
    }

    @Test
    public void otherFaultsBecomeLoggedSystemExceptions() {
        // Unrecognised runtime exceptions become SYS-0002 and are flagged as already logged.
        BaseSystemException runtime = (BaseSystemException) intercept(new IllegalStateException("bug"));
        assertEquals("SYS-0002", runtime.getErrorCode());
        assertTrue(runtime.isLogged());
        // An Error is converted too, under a different code, SYS-0003, so catching is not limited
        // to Exception.
        assertEquals("SYS-0003", ((BaseSystemException) intercept(new AssertionError("bad"))).getErrorCode());
    }

    @Test
    public void errorMessagesComeFromTheBundlesWithTheirArguments() {
        // The last argument array fills the bundle message's placeholder, which is how "u1"
        // reaches the text.
        BaseAppException login = new BaseAppException("Login Failed - ", KernCoreConst.getInstance().getAppErrMsgLoc(), "0101021", "0101021", "KERN", null,
                new Object[] { "u1" });
        assertEquals("0101021: Login failed for user u1.", ErrorMessageHelper.getCustomMessage(login));
        // The explicit-locale overload gives the same English text as the default one.
        assertEquals("0101021: Login failed for user u1.", ErrorMessageHelper.getCustomMessage(login, Locale.ENGLISH));
        // no bundle: the exception's own message
        assertEquals(": plain", ErrorMessageHelper.getCustomMessage(new BaseAppException("plain")));

        BaseSystemException system = new BaseSystemException("x", KernCoreConst.getInstance().getSystemErrMsgLoc(), "ConfigurationException", "SYS-0007", null);
        // System messages carry a prefix before " - code: text", so only the end of the message is
        // compared.
        assertTrue(ErrorMessageHelper.getCustomMessage(system).endsWith(" - SYS-0007: Configuration error. Please contact the System Administrator."));
        BaseSystemException unknown = new BaseSystemException("x", KernCoreConst.getInstance().getSystemErrMsgLoc(), "NoSuchKey", "SYS-0007", null);
        // A key missing from the system bundle falls back to a generic contact-the-administrator
        // text that still keeps the error code.
        assertTrue(ErrorMessageHelper.getCustomMessage(unknown).endsWith(" - SYS-0007: Please contact System Administrator"));
    }
}
