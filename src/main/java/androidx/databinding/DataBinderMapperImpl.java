package androidx.databinding;

/**
 * Generated per app: DataBindingUtil loads this class and finds the app's layouts through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evrivo.glamera.DataBinderMapperImpl());
  }
}
