package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

public class AddressContract {

    /**
     * Groups the view and presenter interfaces for addresses. Loading an address and setting the
     * default report back through separate methods.
     */
    public interface AddressView extends BaseView {
        void showAddressResult(HttpResult<String> result);
        void showDefaultResult(HttpResult<String> result);
    }

    public interface AddressPresenter {
        void loadAddress(int addressId);
        /**
         * Needs both the user id and the address id.
         */
        void setDefaultAddress(int userId, int addressId);
    }
}
