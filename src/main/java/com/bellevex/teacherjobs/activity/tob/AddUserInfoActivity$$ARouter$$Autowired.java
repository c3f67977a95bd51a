/*
 * Copies intent extras into an AddUserInfoActivity's fields when ARouter injects it, so the
 * activity sees the caller's add or edit mode and the contact to edit. Each field keeps its
 * current value as the fallback when its extra is absent.
 */
package com.bellevex.teacherjobs.activity.tob;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddUserInfoActivity substitute = (AddUserInfoActivity)target;
    substitute.isAdd = substitute.getIntent().getBooleanExtra("isAdd", substitute.isAdd);
    substitute.isSave = substitute.getIntent().getBooleanExtra("isSave", substitute.isSave);
    // String extras are read through getExtras(), which can be null when the intent carries no
    // bundle; then the field keeps its initial value, so userName stays empty.
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName
        : substitute.getIntent().getExtras().getString("userName", substitute.userName);
    substitute.userPhone = substitute.getIntent().getExtras() == null ? substitute.userPhone
        : substitute.getIntent().getExtras().getString("userPhone", substitute.userPhone);
    substitute.updateId = substitute.getIntent().getExtras() == null ? substitute.updateId
        : substitute.getIntent().getExtras().getString("updateId", substitute.updateId);
  }
}
