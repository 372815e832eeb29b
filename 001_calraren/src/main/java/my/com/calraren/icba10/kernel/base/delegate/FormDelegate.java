package my.com.calraren.icba10.kernel.base.delegate;

import java.util.ArrayList;
import java.util.List;

import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;

/**
 * To create Services remote lookup
 */
public class FormDelegate {

    /**
     * This constructor is to create form delegate.
     * @param remoteServices
     *            remote interface
     */
    public FormDelegate(final Class... remoteServices) {
        // Checks every class first. A single one not yet stored makes the thread below locate all
        // of them, stored ones included. With no classes given, nothing is started.
        List<Boolean> listOfResult = new ArrayList<>();
        for (Class remoteClass : remoteServices) {
            listOfResult.add(ServiceLocator.getRemoteInstance().isStored(remoteClass));
        }
        // locate all services in the background when any of them is not yet stored
        if (listOfResult.contains(Boolean.FALSE)) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    for (Class remoteClass : remoteServices) {
                        ServiceLocator.getRemoteInstance().locate(remoteClass);
                    }
                }
            };
            // The constructor returns before locating ends, so a lookup made right after may still
            // find a service not stored.
            Thread initServiceThread = new Thread(run);
            initServiceThread.start();
        }
    }
}
