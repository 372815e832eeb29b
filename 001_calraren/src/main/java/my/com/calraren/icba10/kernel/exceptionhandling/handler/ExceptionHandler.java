/*
 * Contract for handling a system exception raised on a given thread.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.handler;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;

public interface ExceptionHandler {

    public void handle(Thread thread, BaseSystemException e);

}
