// Stand-in for the yy_watermark_camera module's generated DataBinderMapperImpl: that module is not part of this app, so it
// maps no layouts.
package com.yy.yy_watermark_camera;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
