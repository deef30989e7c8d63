/*
 * Adds the app package's own mapper to this merged mapper when it is constructed, so binding
 * lookups reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (written by the data-binding compiler, which this build does not run): it hands on
 * to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draneTix.DataBinderMapperImpl());
    }
}
