/*
 * Handles the library's category popup. A chosen id becomes the only selected entry in
 * LibraryFragment's shared list, and the popup is repopulated and closed. The header label is then
 * set, selectedCategoryId is stored and the list reloads. Closing the popup turns the header arrow
 * back from the 180 degrees applied when the popup opened.
 */
package com.renberix.signage.ui.homepage.fragment;

import com.renberix.signage.popup.PlainGuidePopup;

class LibraryCategoryListener implements PlainGuidePopup.PlainGuideListener {
    final LibraryFragment fragment;

    LibraryCategoryListener(LibraryFragment fragment) {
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

        // Index 0 holds the entry with id 0 that LibraryFragment prepends. An id matching nothing
        // also ends here and shows the same fixed label.
        if (selectedIndex == 0) {
            fragment.header.typeText.setText("全部");
        } else {
            fragment.header.typeText.setText(fragment.categories.get(selectedIndex).getTitle());
        }
        // This must be stored before onRefresh, which passes selectedCategoryId to the presenter
        // for page 1.
        fragment.selectedCategoryId = categoryId;
        fragment.onRefresh();
    }

    @Override
    public void dismiss() {
        fragment.header.typeArrow.setPivotX(fragment.header.typeArrow.getWidth() / 2);
        fragment.header.typeArrow.setPivotY(fragment.header.typeArrow.getHeight() / 2);
        fragment.header.typeArrow.setRotation(0);
    }
}
