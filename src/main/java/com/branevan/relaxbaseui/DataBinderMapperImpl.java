package com.branevan.relaxbaseui;

import androidx.databinding.DataBinderMapper;

/** Binding mapper of the relaxbaseui module: its base classes bind no layouts of their own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
