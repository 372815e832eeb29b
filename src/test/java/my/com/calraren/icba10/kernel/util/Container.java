package my.com.calraren.icba10.kernel.util;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * What the EJB container would hand in, bound in this machine's in-memory JNDI.
 */
public final class Container {

    private Container() {
    }

    public static void bind(String name, Object object) throws NamingException {
        InitialContext context = new InitialContext();
        String[] parts = name.split("/");
        String path = "";
        for (int i = 0; i < parts.length - 1; i++) {
            path = path.isEmpty() ? parts[i] : path + "/" + parts[i];
            try {
                context.createSubcontext(path);
            } catch (NameAlreadyBoundException e) {
                // made by an earlier binding
            }
        }
        context.rebind(name, object);
    }
}
