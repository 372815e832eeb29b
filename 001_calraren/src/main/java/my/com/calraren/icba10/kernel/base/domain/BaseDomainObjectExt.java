/*
 * Makes the base domain object Externalizable by streaming its state through ExternalizableUtil in
 * one fixed order: the extended attribute map, then action, application date, override id, process
 * id and print id.
 */
package my.com.calraren.icba10.kernel.base.domain;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

import my.com.calraren.icba10.kernel.util.ExternalizableUtil;

public class BaseDomainObjectExt extends BaseDomainObject implements Externalizable {

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// readExternal must read these back in exactly this order and with the same types;
		// checked, rowSelected and optimisticLockFlag are not written, so a read copy keeps their
		// defaults.
		ExternalizableUtil.writeHashMap(objectOutput, extendedAttribute, String.class, Object.class);
		ExternalizableUtil.writeObject(objectOutput, getAction(), String.class);
		ExternalizableUtil.writeObject(objectOutput, getIcbaApplicationSysDate(), Date.class);
		ExternalizableUtil.writeObject(objectOutput, getOverridingOverrideId(), String.class);
		ExternalizableUtil.writeObject(objectOutput, getOverridingProcessId(), Long.class);
		ExternalizableUtil.writeObject(objectOutput, getPrintId(), String.class);
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
		// Assigns the field directly and replaces any map already present, while the other values
		// go through the setters.
		extendedAttribute = ExternalizableUtil.readHashMap(objectInput, String.class, Object.class);
		setAction(ExternalizableUtil.readObject(objectInput, String.class));
		setIcbaApplicationSysDate(ExternalizableUtil.readObject(objectInput, Date.class));
		setOverridingOverrideId(ExternalizableUtil.readObject(objectInput, String.class));
		setOverridingProcessId(ExternalizableUtil.readObject(objectInput, Long.class));
		setPrintId(ExternalizableUtil.readObject(objectInput, String.class));
	}

}
