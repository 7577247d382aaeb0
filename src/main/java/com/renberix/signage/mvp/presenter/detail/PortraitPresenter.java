package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.PortraitContract;
import com.renberix.signage.entity.User;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PortraitPresenter extends BasePresenter<PortraitContract.PortraitView> implements PortraitContract.PortraitPresenter {
    public PortraitPresenter(PortraitContract.PortraitView view) {
        super(view);
    }

    @Override
    public void uploadPortrait(File verify_id) {
        // 表单类型
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), verify_id);
        // 上传的文件以 multipart/form-data 表单提交, 且key值为 'image'
        MultipartBody.Part formData = MultipartBody.Part.createFormData("image", verify_id.getName(), body);
        subscribe(mApi.uploadAvatar(formData), new PortraitCallback(this, mView));
    }

    @Override
    public void updateProfile(User verify_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", verify_id.getName());
        map.put("sex", verify_id.getSex());
        map.put("province_id", verify_id.getProvince_id());
        map.put("city_id", verify_id.getCity_id());
        map.put("profession", verify_id.getProfession());
        map.put("address", verify_id.getAddress());
        map.put("addressee", verify_id.getAddressee());
        map.put("contact_number", verify_id.getContact_number());
        map.put("email", verify_id.getEmail());
        subscribe(mApi.editInfo(map), new ProfileUpdateCallback(this, mView));
    }
}
