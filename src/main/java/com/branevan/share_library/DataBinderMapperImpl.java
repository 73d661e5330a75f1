package com.branevan.share_library;

import androidx.databinding.DataBinderMapper;

/** Binding mapper of the share_library module, which holds no binding layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
