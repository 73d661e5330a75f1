package com.chad.library;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the binding mapper of BaseRecyclerViewAdapterHelper's data-binding part (not in the
 * served AAR): that library binds no layouts of this app, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
