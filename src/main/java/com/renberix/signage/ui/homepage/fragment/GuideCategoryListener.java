/*
 * Handles the guide page's project category popup. A chosen id becomes the only selected entry in
 * the fragment's category list, and the popup is repopulated with that list and closed. The header
 * type label is then updated, categoryId is stored and the fragment reloads. Closing the popup
 * sets the header icon's rotation back to 0 around its centre.
 */
package com.renberix.signage.ui.homepage.fragment;

import com.renberix.signage.popup.ScaledGuidePopup;

class GuideCategoryListener implements ScaledGuidePopup.ScaledGuideListener {
    final GuideFragment fragment;

    GuideCategoryListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(int categoryId) {
        int selectedIndex = 0;
        int size = fragment.categories.size();
        for (int i = 0; i < size; i++) {
            if (categoryId == fragment.categories.get(i).getId()) {
                fragment.categories.get(i).setSelect(true);
                selectedIndex = i;
            } else {
                fragment.categories.get(i).setSelect(false);
            }
        }
        fragment.categoryPopup.populateCategories(fragment.categories);
        fragment.categoryPopup.dismiss();

        // Index 0, or an id that matches no entry, leaves selectedIndex at 0 and restores the
        // fixed placeholder label. Any other match shows that entry's title.
        if (selectedIndex == 0) {
            fragment.headerHolder.typeText.setText("项目类型");
        } else {
            fragment.headerHolder.typeText.setText(fragment.categories.get(selectedIndex).getTitle());
        }
        fragment.categoryId = categoryId;
        fragment.onRefresh();
    }

    @Override
    public void dismiss() {
        fragment.headerHolder.typeIcon.setPivotX(fragment.headerHolder.typeIcon.getWidth() / 2);
        fragment.headerHolder.typeIcon.setPivotY(fragment.headerHolder.typeIcon.getHeight() / 2);
        fragment.headerHolder.typeIcon.setRotation(0);
    }
}
