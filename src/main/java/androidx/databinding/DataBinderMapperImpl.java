package androidx.databinding;

/**
 * Normally generated: DataBindingUtil creates this mapper, which hands every layout lookup to the
 * app's own com.dalrezo.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalrezo.DataBinderMapperImpl());
  }
}
