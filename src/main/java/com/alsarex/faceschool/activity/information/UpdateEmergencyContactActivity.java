/*
 * Supplies BaseActivity with the layout, page title, view model class and binding variable id for
 * the emergency-contact editing screen; the activity adds no logic of its own.
 */
package com.alsarex.faceschool.activity.information;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.information.UpdateEmergencyContactViewModel;

public class UpdateEmergencyContactActivity extends BaseActivity<UpdateEmergencyContactViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_emergency_contact;
    }

    @Override
    protected String getPageTitle() {
        return "修改紧急联系人";
    }

    @Override
    protected Class<UpdateEmergencyContactViewModel> getViewModelClass() {
        return UpdateEmergencyContactViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }
}
