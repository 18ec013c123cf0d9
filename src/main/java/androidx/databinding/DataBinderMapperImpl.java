/*
 * Data binding looks up this mapper by its fixed name, and the package-private constructor merges
 * in the app's generated mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it registers the app's mapper,
 * which in turn brings the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ua.com.wl.dlp.DataBinderMapperImpl());
  }
}
