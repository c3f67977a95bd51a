/*
 * Copies the launching intent's "unionId" extra into BindingPhoneActivity.unionId when inject
 * runs. If the intent has no extras bundle, or the bundle lacks that key, the field keeps the
 * value it already held.
 */
package com.bellevex.teacherjobs.activity.toc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingPhoneActivity substitute = (BindingPhoneActivity)target;
    substitute.unionId = substitute.getIntent().getExtras() == null ? substitute.unionId : substitute.getIntent().getExtras().getString("unionId", substitute.unionId);
  }
}
