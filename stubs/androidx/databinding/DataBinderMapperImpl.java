// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

/** The app-wide mapper: the app module's mapper and all it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gartelix.galtetec.DataBinderMapperImpl());
    }
}
