// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

/** The app-wide mapper: the app module's mapper, loaded by name, and all it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.gartelix.galtetec.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + APP_MAPPER, e);
        }
    }
}
