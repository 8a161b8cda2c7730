/*
 * Serves fixed values: the Boolean, String and int captured by the constructor are returned
 * unchanged on every call, so it suits a key whose value never varies.
 */
package eu.ralravik.RalraVik_cz.config;

import java.util.List;
import java.util.Map;

/**
 * Basic implementation returning the bool, string and int values set in constructor
 */
public class ConfigValueResolverImpl implements ConfigValueResolver {

    /**
     * Can hold null, which getBool returns as is; a caller that unboxes it, such as the && in
     * DependOnParentConfigResolver, would then throw NullPointerException.
     */
    private final Boolean boolVal;
    private final String strVal;
    private final int intVal;

    public ConfigValueResolverImpl(Boolean boolVal, String strVal, int intVal) {
        this.boolVal = boolVal;
        this.strVal = strVal;
        this.intVal = intVal;
    }

    @Override
    public Boolean getBool() {
        return boolVal;
    }

    @Override
    public String getString() {
        return strVal;
    }

    @Override
    public int getInt() {
        return intVal;
    }

    @Override
    public <T> Map<String, T> getMap(Class<T> clazz) {
        throw new RuntimeException("Unimplemented");
    }

    @Override
    public List<String> getList() {
        throw new RuntimeException("Unimplemented");
    }
}
