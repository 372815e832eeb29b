/*
 * Handler that logs a system exception at error level, with its stack trace, through log4j; unlike
 * the EJB handler it does not call setLogged.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.handler;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;

import org.apache.log4j.Logger;

public class WebExceptionHandler implements ExceptionHandler {

    private static final Logger Log = Logger.getLogger(WebExceptionHandler.class.getName());

    @Override
    public void handle(Thread thread, BaseSystemException se) {

        Log.error("Testing Web Excption Handler", se);

    }

}
