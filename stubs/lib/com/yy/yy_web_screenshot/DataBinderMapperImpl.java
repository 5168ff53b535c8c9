// Stand-in for the yy_web_screenshot module's generated DataBinderMapperImpl: that module is not part of this app, so it
// maps no layouts.
package com.yy.yy_web_screenshot;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
