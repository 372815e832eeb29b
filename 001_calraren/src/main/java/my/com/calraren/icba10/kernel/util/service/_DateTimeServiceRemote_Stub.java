/*
 * Client-side RMI-IIOP proxy for the date-time remote service: each method either marshals its
 * arguments into a CORBA request and unmarshals the Date or Map reply, or, when the target lives
 * in the same ORB, calls the servant directly and copies arguments and results so both sides keep
 * pass-by-value semantics. Every method runs the same loop: remote path first if the object is not
 * local, local path otherwise, retrying on remarshal or when no servant is handed out. Lazily
 * cached Class objects are shared by all methods and resolved through loadClass. The private
 * rethrow helper lets checked exceptions leave the outer catch unchanged.
 */
package my.com.calraren.icba10.kernel.util.service;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA Stub base so the ORB delegate supplies request, invoke, reply release and
 * servant pre/post-invoke, while the DateTimeServiceRemote interface fixes the method set callers
 * see.
 */
public class _DateTimeServiceRemote_Stub extends Stub implements DateTimeServiceRemote, Remote {

   /**
    * Repository id the ORB uses to match this stub to the remote interface; it must equal the id
    * the server side registers, or narrowing and invocation fail.
    */
   private static final String[] _type_ids = new String[]{"RMI:my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote:0000000000000000"};
   /**
    * These Class fields start null and are filled by the first method that needs them, then reused
    * by all methods; mapClass, stringClass and dateClass drive unmarshalling, remoteClass is
    * passed to servant preinvoke.
    */
   static Class mapClass;
   static Class remoteClass;
   static Class stringClass;
   static Class dateClass;
   static Class baseAppExceptionClass;
   static Class criteriaClass;


   /**
    * Returns the shared array itself, so callers must not modify it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Declares no checked exception, so on the remote path every application exception id, whatever
    * it is, becomes an UnexpectedException.
    */
   public Map getIcbaApplicationDateWithTimeMap() {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            // Util.isLocal is re-checked on every loop pass, so a retry after a null servant may
            // take the remote path instead.
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     in = (InputStream)this._invoke((OutputStream)this._request("_get_icbaApplicationDateWithTimeMap", true));
                     // Map is an interface, so the reply is read as an abstract interface rather
                     // than as a concrete value type.
                     return (Map)in.read_abstract_interface(mapClass != null?mapClass:(mapClass = loadClass("java.util.Map")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     // The first item in an application exception reply is its repository id, read
                     // before any exception body.
                     String exceptionId = in.read_string();
                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     // A remarshal request makes the loop build a new request from scratch, since
                     // the earlier output stream cannot be resent.
                     continue;
                  }
               } catch (SystemException systemException) {
                  // CORBA system exceptions are turned into their RMI counterparts
                  // (RemoteException subclasses or runtime exceptions) by the standard mapping.
                  throw Util.mapSystemException(systemException);
               } finally {
                  // Runs on success and failure alike; in stays null when no reply stream was
                  // obtained.
                  this._releaseReply(in);
               }
            }

            // Asks the ORB for the local servant; the class passed lets the ORB check it
            // implements the remote interface.
            ServantObject servantObject = this._servant_preinvoke("_get_icbaApplicationDateWithTimeMap", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            // A null servant means local dispatch is not possible right now, so the loop starts
            // over.
            if(servantObject == null) {
               continue;
            }

            Map result;
            try {
               try {
                  // The returned Map is copied through the ORB so the caller never shares the
                  // servant's instance, matching what a remote call would give.
                  result = (Map)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationDateWithTimeMap(), this._orb());
               } catch (Throwable thrown) {
                  // The throwable is copied first, then wrapped into RMI exception form, because
                  // this method has no checked exception to throw it as.
                  throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
               }
            } finally {
               // Post-invoke must pair with every successful preinvoke, even when the servant
               // throws.
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         // Everything thrown above, including already mapped or wrapped exceptions, passes through
         // rethrow unchanged.
         throw rethrow(undeclared);
      }
   }

   /**
    * Single-String overload; its wire name carries a "__CORBA_WStringValue" suffix, the
    * Java-to-IDL mangling that separates it from the other overloads of the same name.
    */
   public Date getIcbaApplicationSysDate(String s) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDate__CORBA_WStringValue", true);
                     // The String is written as a value type, so null can be sent, unlike a plain
                     // IDL string.
                     out.write_value(s, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                     in = (InputStream)this._invoke(out);
                     // Date is a concrete serializable class, so the reply is read as a value type
                     // instead of an abstract interface.
                     return (Date)in.read_value(dateClass != null?dateClass:(dateClass = loadClass("java.util.Date")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     // Only the id of the declared BaseAppException is unmarshalled into that
                     // type, for example a reply carrying ".../BaseAppEx:1.0" is rethrown as a
                     // BaseAppException; any other id falls to the next statement.
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     // The undeclared id becomes the message of an UnexpectedException, which
                     // leaves through rethrow even though the method declares only
                     // BaseAppException.
                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDate__CORBA_WStringValue", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Date result;
            try {
               try {
                  // The String argument goes to the servant uncopied; Strings are immutable, so
                  // sharing it cannot change what the caller sees.
                  result = (Date)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDate(s), this._orb());
               } catch (Throwable thrown) {
                  // The thrown object is copied so the caller holds its own instance, not the
                  // servant's.
                  Object copy = Util.copyObject(thrown, this._orb());
                  // The declared application exception is rethrown as is, so local and remote
                  // callers catch the same type.
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  // Any other throwable is wrapped, mirroring the UnexpectedException path of
                  // remote calls.
                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Two-String overload with the same flow as the single-String one.
    */
   public Date getIcbaApplicationSysDate(String s, String s1) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     // Each String parameter adds one "__CORBA_WStringValue" segment to the
                     // operation name, which is how the server tells this overload apart.
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDate__CORBA_WStringValue__CORBA_WStringValue", true);
                     out.write_value(s, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                     // Arguments are written in declaration order, s then s1, and the server reads
                     // them in that same order; swapping these writes would swap the values the
                     // server receives.
                     out.write_value(s1, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                     in = (InputStream)this._invoke(out);
                     return (Date)in.read_value(dateClass != null?dateClass:(dateClass = loadClass("java.util.Date")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDate__CORBA_WStringValue__CORBA_WStringValue", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Date result;
            try {
               try {
                  result = (Date)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDate(s, s1), this._orb());
               } catch (Throwable thrown) {
                  Object copy = Util.copyObject(thrown, this._orb());
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * The operation name here has no type suffix, since under the Java-to-IDL rules only overloaded
    * names are mangled; adding an overload would change the expected wire name.
    */
   public Date getIcbaApplicationSysDateWithTime(String s) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDateWithTime", true);
                     out.write_value(s, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                     in = (InputStream)this._invoke(out);
                     return (Date)in.read_value(dateClass != null?dateClass:(dateClass = loadClass("java.util.Date")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDateWithTime", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Date result;
            try {
               try {
                  result = (Date)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDateWithTime(s), this._orb());
               } catch (Throwable thrown) {
                  Object copy = Util.copyObject(thrown, this._orb());
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public Map getIcbaApplicationSysDateMap(String s) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     // Same one-String request as the single-String date lookup, but the reply is
                     // decoded as a Map.
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDateMap__CORBA_WStringValue", true);
                     out.write_value(s, stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")));
                     in = (InputStream)this._invoke(out);
                     // Like the no-argument map getter, the result is read as an abstract
                     // interface because Map is an interface type.
                     return (Map)in.read_abstract_interface(mapClass != null?mapClass:(mapClass = loadClass("java.util.Map")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDateMap__CORBA_WStringValue", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Map result;
            try {
               try {
                  result = (Map)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDateMap(s), this._orb());
               } catch (Throwable thrown) {
                  Object copy = Util.copyObject(thrown, this._orb());
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Criteria-based overload; the parameter's fully qualified class name, with dots as
    * underscores, forms the operation-name suffix.
    */
   public Date getIcbaApplicationSysDate(DateTimeSearchCriteria criteria) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDate__my_com_calraren_icba10_kernel_util_delegate_DateTimeSearchCriteria", true);
                     // The cast to Serializable is needed because write_value takes a
                     // Serializable; a criteria object that is not serializable fails here with a
                     // ClassCastException.
                     out.write_value((Serializable)criteria, criteriaClass != null?criteriaClass:(criteriaClass = loadClass("my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria")));
                     in = (InputStream)this._invoke(out);
                     return (Date)in.read_value(dateClass != null?dateClass:(dateClass = loadClass("java.util.Date")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDate__my_com_calraren_icba10_kernel_util_delegate_DateTimeSearchCriteria", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Date result;
            try {
               try {
                  // The criteria object is copied before the servant sees it, so changes the
                  // servant makes to its argument do not reach the caller's instance.
                  DateTimeSearchCriteria criteriaCopy = (DateTimeSearchCriteria)Util.copyObject(criteria, this._orb());
                  result = (Date)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDate(criteriaCopy), this._orb());
               } catch (Throwable thrown) {
                  Object copy = Util.copyObject(thrown, this._orb());
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Criteria-based map lookup, combining the criteria marshalling above with the
    * abstract-interface Map reply.
    */
   public Map getIcbaApplicationSysDateMap(DateTimeSearchCriteria criteria) throws BaseAppException {
      try {
         // Retries the call whenever the ORB asks for a remarshal or no local servant is available.
         while(true) {
            if(!Util.isLocal(this)) {
               InputStream in = null;
               try {
                  try {
                     OutputStream out = (OutputStream)this._request("getIcbaApplicationSysDateMap__my_com_calraren_icba10_kernel_util_delegate_DateTimeSearchCriteria", true);
                     out.write_value((Serializable)criteria, criteriaClass != null?criteriaClass:(criteriaClass = loadClass("my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria")));
                     in = (InputStream)this._invoke(out);
                     return (Map)in.read_abstract_interface(mapClass != null?mapClass:(mapClass = loadClass("java.util.Map")));
                  } catch (ApplicationException appException) {
                     in = (InputStream)appException.getInputStream();
                     String exceptionId = in.read_string();
                     if(exceptionId.equals("IDL:my/com/calraren/icba10/kernel/exceptionhandling/BaseAppEx:1.0")) {
                        throw (BaseAppException)in.read_value(baseAppExceptionClass != null?baseAppExceptionClass:(baseAppExceptionClass = loadClass("my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException")));
                     }

                     throw new UnexpectedException(exceptionId);
                  } catch (RemarshalException remarshal) {
                     continue;
                  }
               } catch (SystemException systemException) {
                  throw Util.mapSystemException(systemException);
               } finally {
                  this._releaseReply(in);
               }
            }

            ServantObject servantObject = this._servant_preinvoke("getIcbaApplicationSysDateMap__my_com_calraren_icba10_kernel_util_delegate_DateTimeSearchCriteria", remoteClass != null?remoteClass:(remoteClass = loadClass("my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote")));
            if(servantObject == null) {
               continue;
            }

            Map result;
            try {
               try {
                  // Copied for the same reason as in the criteria date lookup: the servant must
                  // work on its own instance.
                  DateTimeSearchCriteria criteriaCopy = (DateTimeSearchCriteria)Util.copyObject(criteria, this._orb());
                  result = (Map)Util.copyObject(((DateTimeServiceRemote)servantObject.servant).getIcbaApplicationSysDateMap(criteriaCopy), this._orb());
               } catch (Throwable thrown) {
                  Object copy = Util.copyObject(thrown, this._orb());
                  if(copy instanceof BaseAppException) {
                     throw (BaseAppException)copy;
                  }

                  throw Util.wrapException((Throwable)copy);
               }
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Resolves a class name through Class.forName for the lazy Class caches.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an error, so callers need no handling and
         // the missing name stays in the message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Rethrows any throwable without wrapping, bypassing checked-exception declarations.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable be thrown from a method whose callers do
      // not declare it; the declared RuntimeException return type only lets call sites write
      // "throw rethrow(...)".
      throw (T) thrown;
   }
}
