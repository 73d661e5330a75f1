package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the binding mapper of androidx.databinding's adapters library (not served): that
 * library binds no layouts of this app, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
