/*
 * Forwards stored-procedure and function calls to a remote object through IIOP, or straight to a
 * servant when the target lives in the same ORB. Every method first asks Util.isLocal which route
 * to take. The remote route writes the arguments onto a request stream, invokes it, and reads back
 * either the result or an exception identified by its repository id. The local route copies
 * arguments, results and exceptions with Util.copyObject, so caller and servant never share
 * mutable objects. The Class handles used for marshalling are loaded lazily into static fields
 * shared by all instances, and a final catch in every method passes any throwable to sneakyThrow
 * so that undeclared remote exceptions still reach the caller.
 */
package my.com.calraren.icba10.kernel.util.db.sp.service;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import my.com.calraren.icba10.kernel.database.exception.DatabaseException;
import my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and
 * _orb, all of which work through a delegate the ORB attaches to the instance, so a connected
 * instance is needed before any method is called.
 */
public class _StoredProcedureServiceRemote_Stub extends Stub implements
        StoredProcedureServiceRemote, Remote {
    /**
     * Repository id of the remote interface, returned by _ids() so the ORB can check and narrow
     * the object reference; it must match the id the server side reports for the same interface.
     */
    private static final String[] _type_ids = { "RMI:my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote:0000000000000000" };

    /**
     * Class caches: each field stays null until the first method that needs it calls loadClass,
     * and is then reused by every instance; assignment is not synchronized, so two threads may
     * both load the class on first use.
     */
    static Class stringClass;
    static Class mapClass;
    static Class databaseExceptionClass;
    /**
     * Passed only to _servant_preinvoke as the expected servant type, letting the ORB return null
     * when the local servant does not implement the remote interface.
     */
    static Class storedProcedureServiceRemoteClass;
    static Class storedProcedureDtoClass;
    /**
     * Loaded by the binary name "[Ljava.lang.Object;" because Class.forName accepts only that
     * array syntax, not "Object[]".
     */
    static Class objectArrayClass;
    /**
     * Class.class itself, needed when a Class argument is written as a value in the three-argument
     * function calls.
     */
    static Class classClass;

    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Takes a name and a map of parameters and returns a map; the mangled operation name separates
     * this overload from executeSP(StoredProcedureDto), and a DatabaseException raised by the
     * server is rebuilt and rethrown as itself on both routes.
     */
    @Override
    public Map executeSP(java.lang.String rawName, java.util.Map rawParam) throws DatabaseException {
        try {
            // Util.isLocal is true when the object is served inside this ORB; only then is the
            // servant called directly, otherwise every argument goes over the wire.
            if (!Util.isLocal(this)) {
                // Declared outside the inner try so the finally can release whichever reply stream
                // was obtained, the normal reply or the one carried by an ApplicationException; it
                // stays null if the request fails before any reply arrives.
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        // The flag true asks for a response, and the operation string, including
                        // its overload suffix, must match exactly what the server dispatches on.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeSP__CORBA_WStringValue__java_util_Map", true);

                        // The name is written as a String value, which IIOP carries as a boxed
                        // wide string, hence CORBA_WStringValue in the operation name.
                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        // The map is written as an abstract interface, which the reply side
                        // mirrors by reading the result with read_abstract_interface.
                        Util.writeAbstractObject(_out, rawParam);

                        // Blocks until the reply comes back; a user exception from the server
                        // arrives as ApplicationException and a resend request as
                        // RemarshalException, not as a normal return.
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        return (java.util.Map) _in_reply.read_abstract_interface((mapClass == null ? (mapClass = loadClass("java.util.Map"))
                                : mapClass));

                    } catch (ApplicationException _exception) {
                        // The exception's stream starts with the repository id, so reading that
                        // string first tells which exception body follows on the same stream.
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        // Two ids are accepted, one with "exception" and one with "_exception" in
                        // the path, and either is read back as a DatabaseException and thrown; any
                        // other id becomes an UnexpectedException carrying that id as its message.
                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the method is re-entered with the
                        // same arguments and builds a fresh request stream.
                        return executeSP(rawName, rawParam);
                    }
                } catch (SystemException _exception) {
                    // CORBA system exceptions such as a communication failure are mapped to
                    // RemoteException subclasses; that checked exception is not declared here and
                    // reaches the caller through the outer catch.
                    throw Util.mapSystemException(_exception);
                } finally {
                    // Runs on every exit, including the rethrows and the retry, so each attempt
                    // hands its reply buffer back to the ORB once.
                    _releaseReply(_in_reply);
                }
            } else {
                // Asks the ORB for the local servant under the same operation name; once a
                // non-null ServantObject is returned, _servant_postinvoke must follow, which the
                // finally below ensures.
                ServantObject _so = _servant_preinvoke("executeSP__CORBA_WStringValue__java_util_Map",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                // A null ServantObject means the servant cannot be used locally for this call, so
                // the method calls itself again and Util.isLocal is asked anew, which may send the
                // call down the remote branch.
                if (_so == null)
                    return executeSP(rawName, rawParam);
                try {
                    // Copying gives the same pass-by-value behaviour as a real remote call: the
                    // servant works on its own map, so changes it makes never show up in the
                    // caller's map.
                    Map param = (Map) Util.copyObject(rawParam, _orb());
                    // The returned map is copied too, so the caller cannot alter state the servant
                    // still holds.
                    Map result = (Map) Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .executeSP(rawName, param), _orb());

                    return result;
                } catch (Throwable rawException) {
                    // The exception is copied before it is inspected, so the caller never holds
                    // the servant's own exception object.
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // DatabaseException is the only checked exception this method declares, so it
                    // alone is thrown as it is.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    // Util.wrapException maps any other throwable to the exception a caller would
                    // see had the call been remote; the result is thrown here and then passes
                    // through the outer catch.
                    throw Util.wrapException(exception);
                } finally {
                    // Releases the servant obtained by _servant_preinvoke on every exit path,
                    // normal or exceptional.
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            // Every throwable from either route lands here, declared or not, and sneakyThrow
            // rethrows it unchanged; the throw keyword only satisfies Java's rule that the block
            // must end in a throw, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Sends one data object instead of a name and map; this overload declares no checked
     * exception, so there is no DatabaseException mapping and server failures reach the caller as
     * UnexpectedException, mapped system exceptions, or whatever wrapException yields.
     */
    @Override
    public Map executeSP(my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto rawStoredProcedure) {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeSP__my_com_calraren_icba10_kernel_util_db_sp_dto_StoredProcedureDto", true);

                        // The cast selects the write_value(Serializable, Class) overload, and the
                        // declared class tells the receiver which value type to expect.
                        _out.write_value((Serializable) rawStoredProcedure, (storedProcedureDtoClass == null ? (storedProcedureDtoClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.dto.StoredProcedureDto"))
                                : storedProcedureDtoClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The result is read as an abstract interface, the same way the
                        // map-returning methods read theirs.
                        return (java.util.Map) _in_reply.read_abstract_interface((mapClass == null ? (mapClass = loadClass("java.util.Map"))
                                : mapClass));

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        // Only the id is read and no exception body is unmarshalled, because this
                        // overload accepts no user exception; every id therefore becomes
                        // UnexpectedException.
                        String _exception_id = _in_reply.read_string();

                        throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // Resends the request exactly as the other methods do when the ORB asks
                        // for remarshalling.
                        return executeSP(rawStoredProcedure);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("executeSP__my_com_calraren_icba10_kernel_util_db_sp_dto_StoredProcedureDto",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                // Same fallback as the other methods: with no usable local servant, the call is
                // retried from the top.
                if (_so == null)
                    return executeSP(rawStoredProcedure);
                try {
                    // The object is copied so the servant cannot change the caller's instance; a
                    // value that cannot be copied fails here and is handled by the catch below.
                    StoredProcedureDto storedProcedure = (StoredProcedureDto) Util.copyObject(
                            rawStoredProcedure, _orb());
                    Map result = (Map) Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .executeSP(storedProcedure), _orb());

                    return result;
                } catch (Throwable rawException) {
                    // With no declared checked exception there is nothing to let through, so every
                    // copied exception goes to wrapException.
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Calls a procedure by name with positional parameters and returns nothing; it is sent under
     * its plain operation name, without the type suffix the overloaded methods carry.
     */
    @Override
    public void executeProcedure(java.lang.String rawName, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        // The plain name "executeProcedure" is what the server must dispatch on;
                        // renaming or overloading this method on the interface would change that
                        // string.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeProcedure", true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        // The whole array is written as one value of class Object[], so every
                        // element must itself be marshallable, or the write fails before the
                        // request is sent.
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        // No result is read, but the reply is still kept in _in_reply so the
                        // finally can release it.
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        return;
                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // The retry has no result to return; once it finishes, control passes the
                        // finally and the method ends normally, and if the retry throws, that
                        // exception propagates instead.
                        executeProcedure(rawName, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    // Releases the reply of this attempt even when a nested retry has already
                    // released its own.
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("executeProcedure",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                // The explicit return after the retry keeps the code below from running without a
                // servant.
                if (_so == null) {
                    executeProcedure(rawName, rawParam);
                    return;
                }
                try {
                    // Only the array is copied; the name is a String, which cannot be changed, so
                    // it is passed as it is.
                    Object[] param = (Object[]) Util.copyObject(rawParam, _orb());
                    ((StoredProcedureServiceRemote) _so.servant).executeProcedure(rawName, param);

                    return;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // Lets a copied DatabaseException out unchanged, matching the remote branch,
                    // where the same exception is rebuilt from the reply.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Calls a database function and returns its single value as Object; unlike the map-returning
     * methods, the remote reply is read with Util.readAny.
     */
    @Override
    public Object executeFunction(java.lang.String rawName, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeFunction__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // Util.readAny reads a value whose type travels with it, so the server may
                        // return any marshallable type, including null; the caller must cast.
                        return Util.readAny(_in_reply);

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // A resend request re-enters this two-argument overload, not the
                        // three-argument one, since the arguments are passed through unchanged.
                        return executeFunction(rawName, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("executeFunction__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                if (_so == null)
                    return executeFunction(rawName, rawParam);
                try {
                    // The parameter array is copied so the servant can fill or change its elements
                    // without touching the caller's array.
                    Object[] param = (Object[]) Util.copyObject(rawParam, _orb());
                    // The result is copied as a plain Object without a cast, since any type is
                    // allowed here.
                    java.lang.Object _result = Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .executeFunction(rawName, param), _orb());

                    return _result;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // As in the other declared methods, a DatabaseException is thrown as it is and
                    // everything else is wrapped.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Calls a procedure by name like executeProcedure but returns a map; it too travels under a
     * plain operation name, so the server must dispatch on exactly "exeProcedure".
     */
    @Override
    public java.util.Map exeProcedure(java.lang.String rawName, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "exeProcedure", true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The map result is read as an abstract interface; a reply that is not a
                        // Map fails the cast with ClassCastException, which passes the inner
                        // catches and reaches the caller through the outer catch.
                        return (java.util.Map) _in_reply.read_abstract_interface((mapClass == null ? (mapClass = loadClass("java.util.Map"))
                                : mapClass));

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // Retries with the original, uncopied arguments, as every remote branch
                        // does.
                        return exeProcedure(rawName, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("exeProcedure",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                if (_so == null)
                    return exeProcedure(rawName, rawParam);
                try {
                    // The array is copied on entry and the returned map on exit, the same two
                    // copies the other map-returning methods make.
                    Object[] param = (Object[]) Util.copyObject(rawParam, _orb());
                    Map result = (Map) Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .exeProcedure(rawName, param), _orb());

                    return result;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // Only a DatabaseException escapes unwrapped; a RuntimeException from the
                    // servant goes through wrapException.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Map-returning function call with positional parameters; its operation name is mangled
     * because the interface has a three-argument exeFunction as well.
     */
    @Override
    public Map exeFunction(java.lang.String rawName, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "exeFunction__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object", true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        // Same array encoding as the other Object[] methods, so each element must
                        // be marshallable.
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        return (java.util.Map) _in_reply.read_abstract_interface((mapClass == null ? (mapClass = loadClass("java.util.Map"))
                                : mapClass));

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // Resends this same overload when the ORB asks for remarshalling.
                        return exeFunction(rawName, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("exeFunction__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_Object",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                if (_so == null)
                    return exeFunction(rawName, rawParam);
                try {
                    // Copies the parameter array before the servant sees it, keeping the caller's
                    // array out of the servant's hands.
                    Object[] param = (Object[]) Util.copyObject(rawParam, _orb());
                    Map result = (Map) Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .exeFunction(rawName, param), _orb());

                    return result;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // Copied DatabaseException passes through unchanged; all other throwables are
                    // wrapped.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Like the two-argument executeFunction but also sends the expected return type; its operation
     * name contains ClassDesc, the IIOP form in which a Class value travels.
     */
    @Override
    public Object executeFunction(java.lang.String rawName, java.lang.Class rawReturnType, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "executeFunction__CORBA_WStringValue__javax_rmi_CORBA_ClassDesc__org_omg_boxedRMI_java_lang_seq1_Object",
                                true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        // The Class is written as a value of Class.class, which IIOP carries as a
                        // class descriptor rather than as an object, matching ClassDesc in the
                        // operation name.
                        _out.write_value(rawReturnType, (classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass));
                        // Arguments must be written in the order the server reads them: name,
                        // return type, then the parameter array.
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The result is read with readAny, so its runtime type depends on what the
                        // server returns, not on rawReturnType.
                        return Util.readAny(_in_reply);

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // A resend passes all three original arguments again.
                        return executeFunction(rawName, rawReturnType, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("executeFunction__CORBA_WStringValue__javax_rmi_CORBA_ClassDesc__org_omg_boxedRMI_java_lang_seq1_Object",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                if (_so == null)
                    return executeFunction(rawName, rawReturnType, rawParam);
                try {
                    // Return type and parameters are copied together in one copyObjects call so
                    // that an object referenced from both stays a single shared object after
                    // copying; index 0 holds the Class and index 1 the array, and the casts below
                    // read them in that order.
                    Object[] _args = new Object[2];
                    _args[0] = rawReturnType;
                    _args[1] = rawParam;
                    // copyObjects returns a new array, and reassigning _args means only the copies
                    // reach the servant.
                    _args = Util.copyObjects(_args, _orb());

                    Class returnType = (Class) _args[0];
                    java.lang.Object[] param = (java.lang.Object[]) _args[1];
                    // The name is passed uncopied, as elsewhere, and the returned value is copied
                    // before the caller sees it.
                    java.lang.Object result = Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .executeFunction(rawName, returnType, param), _orb());

                    return result;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    // Lets a DatabaseException from the servant pass unchanged, like the remote
                    // branch does.
                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Three-argument form of exeFunction, identical to the three-argument executeFunction on the
     * wire except that the result is read and cast as a Map.
     */
    @Override
    public Map exeFunction(java.lang.String rawName, java.lang.Class rawReturnType, java.lang.Object[] rawParam) throws DatabaseException {
        try {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in_reply = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "exeFunction__CORBA_WStringValue__javax_rmi_CORBA_ClassDesc__org_omg_boxedRMI_java_lang_seq1_Object",
                                true);

                        _out.write_value(rawName, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass));
                        _out.write_value(rawReturnType, (classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass));
                        _out.write_value(rawParam, (objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;"))
                                : objectArrayClass));

                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // A non-Map reply fails this cast with ClassCastException, which none of
                        // the inner catches handle, so it reaches the caller through the outer
                        // catch.
                        return (java.util.Map) _in_reply.read_abstract_interface((mapClass == null ? (mapClass = loadClass("java.util.Map"))
                                : mapClass));

                    } catch (ApplicationException _exception) {
                        _in_reply = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        String _exception_id = _in_reply.read_string();

                        if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else if (_exception_id
                                .equals("IDL:my/com/calraren/icba10/kernel/database/_exception/DatabaseEx:1.0")) {
                            throw (my.com.calraren.icba10.kernel.database.exception.DatabaseException) _in_reply
                                    .read_value((databaseExceptionClass == null ? (databaseExceptionClass = loadClass("my.com.calraren.icba10.kernel.database.exception.DatabaseException"))
                                            : databaseExceptionClass));
                        } else
                            throw new UnexpectedException(_exception_id);
                    } catch (RemarshalException _exception) {
                        // Resends all three arguments again when the ORB asks.
                        return exeFunction(rawName, rawReturnType, rawParam);
                    }
                } catch (SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in_reply);
                }
            } else {
                ServantObject _so = _servant_preinvoke("exeFunction__CORBA_WStringValue__javax_rmi_CORBA_ClassDesc__org_omg_boxedRMI_java_lang_seq1_Object",
                        (storedProcedureServiceRemoteClass == null ? (storedProcedureServiceRemoteClass = loadClass("my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureServiceRemote"))
                                : storedProcedureServiceRemoteClass));
                if (_so == null)
                    return exeFunction(rawName, rawReturnType, rawParam);
                try {
                    Object[] _args = new Object[2];
                    _args[0] = rawReturnType;
                    _args[1] = rawParam;
                    // Copies return type and parameters together for the same reason as in
                    // executeFunction: shared objects stay shared.
                    _args = Util.copyObjects(_args, _orb());

                    Class returnType = (Class) _args[0];
                    java.lang.Object[] param = (java.lang.Object[]) _args[1];
                    // If the servant returns something other than a Map, the cast throws inside
                    // this try and the catch below passes it through wrapException.
                    Map result = (Map) Util.copyObject(((StoredProcedureServiceRemote) _so.servant)
                            .exeFunction(rawName, returnType, param), _orb());

                    return result;
                } catch (Throwable rawException) {
                    Throwable exception = (Throwable) Util.copyObject(rawException, _orb());

                    if (exception instanceof DatabaseException)
                        throw (DatabaseException) exception;

                    throw Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(_so);
                }

            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Class.forName resolves the name through this class's own loader; a missing class becomes
     * NoClassDefFoundError, an Error, so callers need no checked handling and the cache field
     * stays null for a later attempt.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows any throwable, including checked ones the caller does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and the original throwable leaves
        // unchanged whether checked or not; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
