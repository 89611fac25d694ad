/*
 * Supplies the fixed preferences name from MapStorageNames through Dagger's Factory interface:
 * get, getValue and provideValue each delegate down to providePrefsName, and create returns one
 * shared instance.
 */
package com.midaro.fun.di.modules;

public final class MapPrefsNameProvider implements dagger.internal.Factory {
    /**
     * The class holds no state, so this single instance serves every caller of create.
     */
    private static final MapPrefsNameProvider INSTANCE = new MapPrefsNameProvider();

    @Override
    public Object get() {
        return getValue();
    }

    public String getValue() {
        return provideValue();
    }

    public static String provideValue() {
        return providePrefsName();
    }

    public static MapPrefsNameProvider create() {
        return INSTANCE;
    }

    public static String providePrefsName() {
        // rejects a null name
        return dagger.internal.Preconditions.checkNotNull(MapStorageNames.getPrefsName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
