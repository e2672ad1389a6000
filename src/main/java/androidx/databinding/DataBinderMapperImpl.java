package androidx.databinding;

/**
 * The mapper DataBindingUtil creates under this name. It joins the app's mapper, which in turn
 * collects those of the libraries (base adapters, bindables); the app's mapper is named by its
 * package (the runtime adds ".DataBinderMapperImpl") and loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brinedor.colorcalltheme");
  }
}
