/*
 * Handler that logs a system exception at error level, with its stack trace, through log4j and
 * then calls setLogged on it.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.handler;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;

import org.apache.log4j.Logger;

public class EjbExceptionHandler implements ExceptionHandler {

    private static final Logger Log = Logger.getLogger(EjbExceptionHandler.class.getName());

    @Override
    public void handle(Thread thread, BaseSystemException se) {

        Log.error("Testing EJB Excption Handler", se);
        se.setLogged();

    }

}
