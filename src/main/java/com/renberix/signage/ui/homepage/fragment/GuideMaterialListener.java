/*
 * Handles the guide page's material popup, using the fragment's material list, material popup and
 * materialCategoryId rather than its project category fields. Choosing an id marks only the
 * matching entry as selected, then repopulates and closes the popup. It also sets the header's
 * material text, colour and icon, stores the id and reloads. Closing the popup restyles the header
 * from the stored id alone.
 */
package com.renberix.signage.ui.homepage.fragment;

import com.renberix.signage.R;
import com.renberix.signage.popup.ScaledGuidePopup;

class GuideMaterialListener implements ScaledGuidePopup.ScaledGuideListener {
    final GuideFragment fragment;

    GuideMaterialListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(int categoryId) {
        int selectedIndex = 0;
        int size = fragment.materialCategories.size();
        for (int i = 0; i < size; i++) {
            if (categoryId == fragment.materialCategories.get(i).getId()) {
                fragment.materialCategories.get(i).setSelect(true);
                selectedIndex = i;
            } else {
                fragment.materialCategories.get(i).setSelect(false);
            }
        }
        fragment.materialPopup.populateCategories(fragment.materialCategories);
        fragment.materialPopup.dismiss();

        // Index 0, or an id matching no entry, restores the grey text, the normal icon and the
        // fixed label. Any other match shows its title in black with the selected icon.
        if (selectedIndex == 0) {
            fragment.headerHolder.materialText.setText("应用材质");
            fragment.headerHolder.materialText.setTextColor(fragment.getResources().getColor(R.color.textGrey));
            fragment.headerHolder.materialIcon.setImageResource(R.mipmap.icon_material_normal);
        } else {
            fragment.headerHolder.materialText.setText(fragment.materialCategories.get(selectedIndex).getTitle());
            fragment.headerHolder.materialText.setTextColor(fragment.getResources().getColor(R.color.textBlack));
            fragment.headerHolder.materialIcon.setImageResource(R.mipmap.icon_material_selected);
        }
        fragment.materialCategoryId = categoryId;
        fragment.onRefresh();
    }

    @Override
    public void dismiss() {
        // Keyed on the stored id rather than the list: 0 gives the grey style and any other value
        // the black one. Dismissing without a new choice therefore keeps the header in step with
        // the filter already applied.
        if (fragment.materialCategoryId == 0) {
            fragment.headerHolder.materialText.setTextColor(fragment.getResources().getColor(R.color.textGrey));
            fragment.headerHolder.materialIcon.setImageResource(R.mipmap.icon_material_normal);
        } else {
            fragment.headerHolder.materialText.setTextColor(fragment.getResources().getColor(R.color.textBlack));
            fragment.headerHolder.materialIcon.setImageResource(R.mipmap.icon_material_selected);
        }
    }
}
