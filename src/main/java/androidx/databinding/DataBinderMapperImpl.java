package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's mapper, which in turn
 * collects those of the libraries (base adapters, bindables).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinedor.colorcalltheme.DataBinderMapperImpl());
  }
}
