package com.renberix.signage.ui.mine;

import com.renberix.signage.dialog.SelectTypeDialog;

/**
 * A picked sub type becomes the profession; closing steps back to the user-type dialog.
 */
class PersonalOccupationSelectListener implements SelectTypeDialog.TypePickListener {
    final PersonalActivity activity;

    PersonalOccupationSelectListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(String typeName, int type) {
        activity.tvOccupation.setText(typeName);
        activity.user.setProfession(typeName);
        activity.typeDialog.dismiss();
    }

    @Override
    public void onClose() {
        activity.typeDialog.dismiss();
        activity.userTypeDialog.show();
    }
}
