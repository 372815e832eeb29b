/*
 * Field-level helpers for Externalizable classes, written as matched read and write pairs. Every
 * value starts with an int marker, -1 for null and 1 otherwise; arrays, lists and maps then write
 * an int size and each element with its own marker. String, Integer, Double and Byte go out as
 * primitive stream writes, and any other type goes through writeObject, chosen by comparing simple
 * class names. A reader must call the matching read methods with the same types in the same order
 * as the writer.
 */
package my.com.calraren.icba10.kernel.util;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalizableUtil {

	public static <T> T readObject(ObjectInput input, Class<T> type) throws IOException, ClassNotFoundException   {
		// Only -1 is treated as null; any other marker is taken as a present value.
		int status =  input.readInt();
		if(-1 == status) {
			return null;
		}
		// Matching is by simple name, so a type from another package named String, Integer, Double
		// or Byte takes the primitive path too.
		if(String.class.getSimpleName().equals(type.getSimpleName())) { 
			return (T) input.readUTF();
		} else if(Integer.class.getSimpleName().equals(type.getSimpleName())) {
			return (T) new Integer(input.readInt());
		} else if(Double.class.getSimpleName().equals(type.getSimpleName())) {
			return (T) new Double(input.readDouble());
		}  else if(Byte.class.getSimpleName().equals(type.getSimpleName())) {
			return (T) new Byte(input.readByte());
		}  else {
			return (T) input.readObject();
		}

	}
	
	
	@SuppressWarnings("unchecked")
	public static <T> T[] readArray(ObjectInput input, Class<T> type) throws IOException, ClassNotFoundException  {
		int status =  input.readInt();
		if(-1 == status) {
			return null;
		}
		int size = input.readInt();
		// The array is created with type as its component class, so the caller's element type is
		// kept.
		T[] array = (T[]) Array.newInstance(type, size);
		for(int i =0; i<size;i++) {
			array[i] = ExternalizableUtil.readObject(input, type);
		}
		return array; 
		
	}

	public static byte[] readByteArray(ObjectInput input) throws IOException, ClassNotFoundException {
		int status =  input.readInt();
		if(-1 == status) {
			return null;
		}
		int size = input.readInt();
		byte[] array = new byte[size];
		for(int i =0; i<size;i++) {
			// byte.class has the simple name byte, not Byte, so each element is read back through
			// readObject as a boxed Byte, matching how writeByteArray wrote it.
			array[i] = ExternalizableUtil.readObject(input, byte.class);
		}
		return array; 
	}

	
	public static <T> List<T> readList(ObjectInput input, Class<T> type) throws IOException, ClassNotFoundException  {
		int status =  input.readInt();
		if(-1 == status) {
			return null;
		}
		int size = input.readInt();
		List<T> list = new ArrayList<T>();
		for(int i =0; i<size;i++) {
			list.add(ExternalizableUtil.readObject(input, type));
		}
		return list; 
	}
	
	public static <T, U> Map<T, U> readHashMap(ObjectInput input, Class<T> type, Class<U> type2) throws IOException, ClassNotFoundException  {
		int status =  input.readInt();
		if(-1 == status) {
			return null;
		}
		int size = input.readInt();
		Map<T, U> map = new HashMap<T, U>();
		for(int i =0; i<size;i++) {
			// Key and value alternate in the stream, in the same order writeHashMap uses.
			map.put(ExternalizableUtil.readObject(input, type), ExternalizableUtil.readObject(input, type2));
		}
		return map; 
	}

	
	public static <T> void writeObject(ObjectOutput output, T object, Class<T> type) throws IOException   {
		if(null== object) {
			output.writeInt(-1);
		} else {
			output.writeInt(1);
			if(String.class.getSimpleName().equals(type.getSimpleName())) { 
				 output.writeUTF((String) object);
			} else if(Integer.class.getSimpleName().equals(type.getSimpleName())) {
				output.writeInt((Integer) object);
			} else if(Double.class.getSimpleName().equals(type.getSimpleName())) {
				output.writeDouble((Double) object);
			}  else if(Byte.class.getSimpleName().equals(type.getSimpleName())) {
				output.writeByte((Byte) object);
			}  else {
				output.writeObject(object);
			}
		}
		
	}
	
	public static <T> void writeArray(ObjectOutput output, T[] objects, Class<T> type) throws IOException  {
		if(null == objects) {
			output.writeInt(-1);
		} else {
			output.writeInt(1);
			output.writeInt(objects.length);
			for(T t : objects) {
				ExternalizableUtil.writeObject(output, t, type);
			}
		}
	}
	
	public static void writeByteArray(ObjectOutput output, byte[] objects) throws IOException {
		if(null == objects) {
			output.writeInt(-1);
		} else {
			output.writeInt(1);
			output.writeInt(objects.length);
			for(byte object : objects) {
				// Each byte is boxed and, since byte.class is not matched as Byte, written with
				// writeObject.
				ExternalizableUtil.writeObject(output, object, byte.class);
			}
		}
	}
	
	public static <T> void writeList(ObjectOutput output, List<T> objects,  Class<T> type) throws IOException  {
		if(null == objects) {
			output.writeInt(-1);
		} else {
			output.writeInt(1);
			output.writeInt(objects.size());
			for(T t : objects) {
				ExternalizableUtil.writeObject(output, t, type);
			}
		}
	}
	
	public static <T, U> void writeHashMap(ObjectOutput output, Map<T, U> objectMap, Class<T> type, Class<U> type2) throws IOException {
		if(null == objectMap) {
			output.writeInt(-1);
		} else {
			output.writeInt(1);
			output.writeInt(objectMap.keySet().size());
			// Keys and values are copied from the map's two views and paired by index, relying on
			// both views iterating in the same order.
			List<T> keys = new ArrayList<T>(objectMap.keySet());
			List<U> values = new ArrayList<U>(objectMap.values());
			for(int i =0; i<objectMap.keySet().size();i++) {
				ExternalizableUtil.writeObject(output, keys.get(i), type);
				ExternalizableUtil.writeObject(output, values.get(i), type2);
			}
		}
	}

}
