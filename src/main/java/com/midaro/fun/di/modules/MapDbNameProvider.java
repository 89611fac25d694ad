/*
 * Supplies the fixed database file name from MapStorageNames through Dagger's Factory interface:
 * get, getValue and provideValue each delegate down to provideDbName, and create returns one
 * shared instance.
 */
package com.midaro.fun.di.modules;

public final class MapDbNameProvider implements dagger.internal.Factory {
    /**
     * The class holds no state, so this single instance serves every caller of create.
     */
    private static final MapDbNameProvider INSTANCE = new MapDbNameProvider();

    @Override
    public Object get() {
        return getValue();
    }

    public String getValue() {
        return provideValue();
    }

    public static String provideValue() {
        return provideDbName();
    }

    public static MapDbNameProvider create() {
        return INSTANCE;
    }

    public static String provideDbName() {
        // rejects a null name
        return dagger.internal.Preconditions.checkNotNull(MapStorageNames.getDbName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
