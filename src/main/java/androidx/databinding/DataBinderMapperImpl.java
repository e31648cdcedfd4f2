package androidx.databinding;

/** The merged mapper DataBindingUtil loads; the data-binding compiler generates it in an app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Bindings for this app's layouts come from its own package's mapper.
    addMapper(new com.zalveria.ykqzk.DataBinderMapperImpl());
  }
}
