package androidx.databinding;

/**
 * The app's root binder mapper that DataBindingUtil instantiates, written by hand in the shape the
 * data-binding compiler generates: it joins the app's mapper (and through it the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.tellalin.metabrowser.DataBinderMapperImpl());
    }
}
