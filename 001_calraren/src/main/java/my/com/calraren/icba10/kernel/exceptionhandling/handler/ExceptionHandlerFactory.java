/*
 * Eagerly created singleton that hands out exception handlers; each getter call builds a new
 * handler instance rather than returning a shared one.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.handler;

public class ExceptionHandlerFactory {

    private static ExceptionHandlerFactory Instance = new ExceptionHandlerFactory();

    private ExceptionHandlerFactory() {
    }

    public static ExceptionHandlerFactory getInstance() {
        return Instance;
    }

    public ExceptionHandler getEjbExceptionHandler() {
        return new EjbExceptionHandler();
    }

    public ExceptionHandler getWebExceptionHandler() {
        return new WebExceptionHandler();

    }

}
