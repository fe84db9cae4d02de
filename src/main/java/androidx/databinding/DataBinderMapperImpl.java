package androidx.databinding;

/**
 * Generated per app by the data binding compiler; DataBindingUtil creates it by this name. It
 * hands layouts to the app's mapper, whose collectDependencies() adds the mappers of the base
 * adapters, com.chad.library and com.lc.appbase.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lc.yaosubao.DataBinderMapperImpl());
  }
}
