package com.sellero.common;

/**
 * The common module's mapper. The module has no layouts of its own, so, like the base adapters'
 * mapper, it binds nothing and knows only the "_all" variable.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
