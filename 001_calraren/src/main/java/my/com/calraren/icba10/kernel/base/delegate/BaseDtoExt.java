/*
 * Replaces default serialization of BaseDto with explicit field-by-field streaming through
 * ExternalizableUtil helpers. writeExternal emits 23 properties in a fixed sequence and
 * readExternal consumes them in the same sequence through the setters, so the two methods must
 * stay in lockstep: adding, removing or reordering a property in one without the other misaligns
 * every later read. Properties outside the sequence, such as baseBusinessUnitList,
 * postOverridingActionClassName, bean, queryFromSearchFrom and the security-check flag, are not
 * streamed and keep the values a new instance gets from the public no-argument constructor, so the
 * flag reads back as true.
 */
package my.com.calraren.icba10.kernel.base.delegate;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.util.Date;

import my.com.calraren.icba10.kernel.util.ExternalizableUtil;

/**
 * Externalizable extension of the base dto, reading and writing the base properties in a fixed order.
 */
public class BaseDtoExt extends BaseDto implements Externalizable {

    /**
     * Runs on an instance built with the no-argument constructor; each read must match the type
     * and position of its write, e.g. the seventh value is read as an Integer because the seventh
     * call in writeExternal writes baseFunctionKey as an Integer.
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        setBaseSessionId(ExternalizableUtil.readObject(input, String.class));
        setBaseFunctionCode(ExternalizableUtil.readObject(input, String.class));
        setBaseModuleCode(ExternalizableUtil.readObject(input, String.class));
        setBaseActionCode(ExternalizableUtil.readObject(input, String.class));
        setBaseSupervisorId1(ExternalizableUtil.readObject(input, String.class));
        setBaseSupervisorId2(ExternalizableUtil.readObject(input, String.class));
        setBaseFunctionKey(ExternalizableUtil.readObject(input, Integer.class));
        // Arrays, the map, the lists and the byte array each go through their own helper, which
        // must pair with the same kind of helper at the same position in writeExternal.
        setBaseTransactionCodes(ExternalizableUtil.readArray(input, String.class));
        setResourceBundleBaseNames(ExternalizableUtil.readArray(input, String.class));
        setBasetransactionAmount(ExternalizableUtil.readObject(input, BigDecimal.class));
        setBaseCurrencyCode(ExternalizableUtil.readObject(input, String.class));
        setSpecialConditionMap(ExternalizableUtil.readHashMap(input, String.class, Object.class));
        setIncludeConditionList(ExternalizableUtil.readList(input, String.class));
        setExcludeConditionList(ExternalizableUtil.readList(input, String.class));
        setCaptureScreenImage(ExternalizableUtil.readByteArray(input));
        setBaseBranchCode(ExternalizableUtil.readObject(input, String.class));
        setBaseCountryCode(ExternalizableUtil.readObject(input, String.class));
        setIcbaApplicationSysDate(ExternalizableUtil.readObject(input, Date.class));
        setIcbaApplicationSysDateTime(ExternalizableUtil.readObject(input, Date.class));
        setSessionKey(ExternalizableUtil.readObject(input, String.class));
        setFilterType(ExternalizableUtil.readObject(input, String.class));
        // Restores the deprecated single-value baseBusinessUnit, matching the 22nd write;
        // baseBusinessUnitList is not read back.
        setBaseBusinessUnit(ExternalizableUtil.readObject(input, String.class));
        setOverrideSubjectDescription(ExternalizableUtil.readObject(input, String.class));
    }

    /**
     * Reads every value through the getters, in exactly the order readExternal consumes them; a
     * new property has to be added at the same position in both methods.
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        ExternalizableUtil.writeObject(output, getBaseSessionId(), String.class);
        ExternalizableUtil.writeObject(output, getBaseFunctionCode(), String.class);
        ExternalizableUtil.writeObject(output, getBaseModuleCode(), String.class);
        ExternalizableUtil.writeObject(output, getBaseActionCode(), String.class);
        ExternalizableUtil.writeObject(output, getBaseSupervisorId1(), String.class);
        ExternalizableUtil.writeObject(output, getBaseSupervisorId2(), String.class);
        ExternalizableUtil.writeObject(output, getBaseFunctionKey(), Integer.class);
        ExternalizableUtil.writeArray(output, getBaseTransactionCodes(), String.class);
        ExternalizableUtil.writeArray(output, getResourceBundleBaseNames(), String.class);
        ExternalizableUtil.writeObject(output, getBasetransactionAmount(), BigDecimal.class);
        ExternalizableUtil.writeObject(output, getBaseCurrencyCode(), String.class);
        ExternalizableUtil.writeHashMap(output, getSpecialConditionMap(), String.class, Object.class);
        ExternalizableUtil.writeList(output, getIncludeConditionList(), String.class);
        ExternalizableUtil.writeList(output, getExcludeConditionList(), String.class);
        ExternalizableUtil.writeByteArray(output, getCaptureScreenImage());
        ExternalizableUtil.writeObject(output, getBaseBranchCode(), String.class);
        ExternalizableUtil.writeObject(output, getBaseCountryCode(), String.class);
        ExternalizableUtil.writeObject(output, getIcbaApplicationSysDate(), Date.class);
        ExternalizableUtil.writeObject(output, getIcbaApplicationSysDateTime(), Date.class);
        ExternalizableUtil.writeObject(output, getSessionKey(), String.class);
        ExternalizableUtil.writeObject(output, getFilterType(), String.class);
        ExternalizableUtil.writeObject(output, getBaseBusinessUnit(), String.class);
        ExternalizableUtil.writeObject(output, getOverrideSubjectDescription(), String.class);
    }
}
