/*
 * Fills a PictureMosaicActivity's photoPaths when ARouter's inject is called on it, by reading the
 * serializable "photoPaths" extra from the launching Intent and casting it to a string list. A
 * missing extra leaves the field null, not empty.
 */
package com.yy.yy_picture_mosaic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PictureMosaicActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureMosaicActivity substitute = (PictureMosaicActivity)target;
    substitute.photoPaths = (ArrayList<String>)substitute.getIntent().getSerializableExtra("photoPaths");
  }
}
