/*
 * Injects launch arguments into EditorImageActivity. inject copies the "imagePath" intent extra
 * onto the activity, which replaces the default with null when the extra is absent, and it fetches
 * ARouter's SerializationService.
 */
package com.yy.yy_image_editor.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EditorImageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditorImageActivity substitute = (EditorImageActivity)target;
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
