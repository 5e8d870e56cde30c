package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: one mapper for each module
 * whose layouts are in the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cc.makeblock.makeblock.DataBinderMapperImpl());
        addMapper(new com.cyvizo.common.DataBinderMapperImpl());
        addMapper(new com.cyvizo.connect.DataBinderMapperImpl());
        addMapper(new com.cyvizo.airblock.DataBinderMapperImpl());
        addMapper(new com.cyvizo.xlight.DataBinderMapperImpl());
        addMapper(new com.cyvizo.mbotseries.DataBinderMapperImpl());
        addMapper(new com.cyvizo.next.DataBinderMapperImpl());
        addMapper(new com.cyvizo.codey.DataBinderMapperImpl());
    }
}
