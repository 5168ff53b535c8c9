// Stand-in for the yy_edit_video module's generated DataBinderMapperImpl: that module is not part of this app, so it
// maps no layouts.
package com.yy.yy_edit_video;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
