package androidx.databinding;

/**
 * The app's mapper, as the data binding compiler generates it: it merges the mapper of this module
 * (and, through it, those of the libraries it depends on). DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dratano.babymonitor.DataBinderMapperImpl());
  }
}
