/*
 * Copies the launch Intent's extras into PostDetailActivity's fields when the activity calls
 * ARouter's inject.
 */
package com.bellevex.teacherjobs.activity.tob;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellevex.teacherjobs.entity.PostPreViewBean;

/**
 * ARouter注入绑定
 */
public class PostDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PostDetailActivity substitute = (PostDetailActivity)target;
        // The field's current value is the default, so a missing extra keeps the Kotlin
        // initializer, such as jobType 0.
        substitute.jobType = substitute.getIntent().getIntExtra("jobType", substitute.jobType);
        // id is read only when the Intent carries an extras bundle.
        substitute.id = substitute.getIntent().getExtras() == null ?  substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
        substitute.isPreView = substitute.getIntent().getBooleanExtra("isPreView", substitute.isPreView);
        // This has no default: a missing extra sets postPreViewBean to null.
        substitute.postPreViewBean = (PostPreViewBean) substitute.getIntent().getParcelableExtra("postPreViewBean");
    }
}
