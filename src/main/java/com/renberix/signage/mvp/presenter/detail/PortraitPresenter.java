/*
 * Edits the user's profile through two independent requests: uploadPortrait sends an image file as
 * a multipart part and reports through PortraitCallback, while updateProfile sends nine User
 * fields as a map and reports through ProfileUpdateCallback.
 */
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
    public void uploadPortrait(File avatarFile) {
        // 表单类型
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), avatarFile);
        // 上传的文件以 multipart/form-data 表单提交, 且key值为 'image'
        MultipartBody.Part formData = MultipartBody.Part.createFormData("image", avatarFile.getName(), body);
        // The part carries the file's own name, so /cache/a.jpg arrives as a.jpg; OkHttp reads the
        // file only when the body is written, so the file must still exist at that point.
        subscribe(mApi.uploadAvatar(formData), new PortraitCallback(this, mView));
    }

    @Override
    public void updateProfile(User user) {
        HashMap<String, Object> map = new HashMap<>();
        // Every field is put exactly as its getter returns it, null included, and no field is
        // skipped.
        map.put("name", user.getName());
        map.put("sex", user.getSex());
        map.put("province_id", user.getProvince_id());
        map.put("city_id", user.getCity_id());
        map.put("profession", user.getProfession());
        map.put("address", user.getAddress());
        map.put("addressee", user.getAddressee());
        map.put("contact_number", user.getContact_number());
        map.put("email", user.getEmail());
        subscribe(mApi.editInfo(map), new ProfileUpdateCallback(this, mView));
    }
}
