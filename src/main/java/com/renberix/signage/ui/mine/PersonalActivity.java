/*
 * Edits the signed-in user's profile. It reads the user from preferences JSON, fills the form and
 * lets the user pick a city, occupation and sex in dialogs and change the avatar. The avatar path
 * goes through a permission check, then the camera or gallery, then a square crop to at most
 * 300x300, then an upload. After the upload the new avatar URL is saved and an event is posted
 * right away. Submitting copies the text fields into the same user object and sends it; the JSON
 * is saved again, and an event posted, only when the update succeeds. initView puts listeners on
 * dialogs that initLoadingDialog creates, so it relies on that method having run first.
 */
package com.renberix.signage.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.MyApp;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.content.CityContract;
import com.renberix.signage.contract.content.PortraitContract;
import com.renberix.signage.dialog.SelectCityDialog;
import com.renberix.signage.dialog.SelectPhotoDialog;
import com.renberix.signage.dialog.SelectSexDialog;
import com.renberix.signage.dialog.SelectTypeDialog;
import com.renberix.signage.dialog.UserTypeDialog;
import com.renberix.signage.entity.City;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.UploadPortrait;
import com.renberix.signage.entity.User;
import com.renberix.signage.mvp.presenter.detail.CityPresenter;
import com.renberix.signage.mvp.presenter.detail.PortraitPresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.FileUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.PermissionChecker;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.TitleView;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseActivity<PortraitPresenter> implements PortraitContract.PortraitView, CityContract.CityView {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Parsed from the "user_info" preference in initLoginStatus and changed in place by the
     * dialogs and by submit. It is written back to preferences only after a successful upload or
     * update.
     */
    User user;
    private SelectCityDialog cityDialog;
    UserTypeDialog userTypeDialog;
    SelectTypeDialog typeDialog;
    private SelectSexDialog sexDialog;
    private UserInfoPresenter userInfoPresenter;
    CityPresenter cityPresenter;

    /**
     * Request code used to start PermissionsActivity; its result comes back to onActivityResult.
     */
    public static final int REQUEST_CODE_PERMISSION = 0;
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_GALLERY = 2;

    /**
     * The camera writes its photo to this URI, so it is kept in the saved instance state in case
     * the activity is recreated while the camera app is in front.
     */
    private Uri cameraUri;

    /**
     * 图片保存的路径
     */
    private String imagePath;
    /**
     * The same name is passed on every capture.
     */
    private static final String PORTRAIT_PHOTO_FILE = "portrait_photo";


    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 判断系统中是否有处理该 Intent 的Activity
        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0) {
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } else {
            showLongToast("没有相册");
        }
    }

    private void takePhoto() {
        // 判断是否有内存卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File portraitFile = MyApp.getPortraitFile(PORTRAIT_PHOTO_FILE);
            // 适配 7.0 FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 如果在Android7.0以上,使用FileProvider获取Uri
                cameraUri = FileProvider.getUriForFile(getApplicationContext(), "com.renberix.signage.provider", portraitFile);
            } else {// 否则使用Uri.fromFile(file)方法获取Uri
                cameraUri = Uri.fromFile(portraitFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
            showLongToast("内存卡不存在");
        }
    }

    /**
     * Provinces from the last showHotCities; cities for the province at provinceIndex are
     * requested each time the dialog opens.
     */
    List<City> provinces = new ArrayList<>();
    int provinceIndex, cityIndex;

    @Override
    public void showHotCities(HttpResult<List<City>> response) {
        final List<City> list = response.getData();
        // An empty or missing list keeps the earlier provinces and only shows a toast.
        if (list != null && list.size() > 0) {
            provinces.clear();
            provinces.addAll(list);
            cityDialog.show();
            // The wheels start again at provinceIndex / cityIndex, so no earlier pick stands.
            provinceSelection = citySelection = -1;
            // The cities come back asynchronously in showCities. For example, with provinceIndex 0
            // this asks for the first province's id.
            cityPresenter.loadCities(provinces.get(provinceIndex).getId());
            List<String> datas = new ArrayList<>();
            for (int index = 0; index < provinces.size(); index++) {
                City province = provinces.get(index);
                String name = province.getName();
                datas.add(name);
            }
            cityDialog.setProvinces(datas);
        } else {
            showLongToast("没有省份数据");
        }

        dismissLoading();
    }

    /**
     * -1 means nothing has been picked yet; showHotCities resets both to -1.
     */
    int provinceSelection = -1;
    List<City> cities = new ArrayList<>();
    int citySelection = -1;

    @Override
    public void showCities(HttpResult<List<City>> response) {
        final List<City> list = response.getData();
        // The city list is replaced as a whole; an empty reply keeps the earlier cities and shows
        // a toast.
        if (list != null && list.size() > 0) {
            cities.clear();
            cities.addAll(list);
            List<String> datas = new ArrayList<>();
            for (int index = 0; index < cities.size(); index++) {
                City city = cities.get(index);
                String name = city.getName();
                datas.add(name);
            }
            cityDialog.setCities(datas);
        } else {
            showLongToast("没有城市数据");
        }

        dismissLoading();
    }


    @OnClick({R.id.ll_head, R.id.tv_city, R.id.tv_occupation, R.id.tv_sex, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // If any permission is missing, PermissionsActivity runs first and
                // onActivityResult calls this method again with llHead. Otherwise the
                // camera-or-gallery dialog opens.
                if (PermissionChecker.getInstance(context).lacksPermissions(PermissionChecker.PERMISSIONS)) {
                    PermissionsActivity.start(this, REQUEST_CODE_PERMISSION, PermissionChecker.PERMISSIONS);
                } else {
                    SelectPhotoDialog dialog = new SelectPhotoDialog(context);
                    dialog.setCameraListener((v -> {
                        dialog.dismiss();
                        takePhoto();
                    })).setPhotoListener((v -> {
                        dialog.dismiss();
                        pickFromGallery();
                    })).show();
                }
                break;
            case R.id.tv_city:
                // A city tap reloads provinces, and showHotCities opens the dialog once they
                // arrive.
                cityPresenter.refreshCities();
                break;
            case R.id.tv_occupation:
                userTypeDialog.show();
                break;
            case R.id.tv_sex:
                sexDialog.show();
                break;
            case R.id.tv_submit:
                // The trimmed form text goes into user before sending, so user holds these edits
                // even if the update fails. Preferences are written only in showUpdateResult.
                user.setName(etNickname.getText().toString().trim());
                user.setAddressee(etName.getText().toString().trim());
                user.setEmail(etEmail.getText().toString().trim());
                user.setContact_number(etPhone.getText().toString().trim());
                user.setAddress(etAddress.getText().toString().trim());
                showLoadingMessage("正在保存...");
                presenter.updateProfile(user);
                break;
        }
    }

    /**
     * 裁剪图片
     */
    public void cropImage(Uri uri) {
        // 设置图片的输出地址
        Uri outputUri = Uri.fromFile(MyApp.getPortraitFile(String.valueOf(System.currentTimeMillis())));
        UCrop.of(uri, outputUri).withAspectRatio(1.0F, 1.0F).withMaxResultSize(300, 300).start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission screen answers RESULT_GRANTED (0) once all is granted: the picker is offered again.
        if (requestCode == REQUEST_CODE_PERMISSION && resultCode == PermissionsActivity.RESULT_GRANTED) {
            // Running the head click again now finds the permissions granted and opens the photo
            // dialog.
            onViewClicked(llHead);
            return;
        }
        // Cancelled or failed results are logged and ignored; a failed crop (result 96) logs its error.
        if (resultCode != Activity.RESULT_OK) {
            // An error result with no throwable in data would make getMessage throw.
            Log.e(simpleName, "ActivityResult resultCode error = " + resultCode);
            if (resultCode == UCrop.RESULT_ERROR) {
                // 裁剪失败
                final Throwable cropError = UCrop.getError(data);
                Log.e(simpleName, "裁剪失败，error = " + cropError.getMessage());
            }
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                // 本地图片获取
                Uri uri = data.getData();
                // A URI without an authority is ignored and no crop starts.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    // 查询选择图片
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    // 移动到第一行
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    imagePath = cursor.getString(columnIndex);
                    cursor.close();
                    Log.e(simpleName, "本地图片获得的图片路径：" + imagePath);
                    // 设置图片的输出地址
                    Uri outputUri = Uri.fromFile(MyApp.getPortraitFile(String.valueOf(System.currentTimeMillis())));
                    UCrop.of(uri, outputUri).withAspectRatio(1.0F, 1.0F).withMaxResultSize(300, 300).start(this);
                }
                break;
            // Request code 69 is the crop screen's result, read back via UCrop.getOutput.
            case UCrop.REQUEST_CROP:
                // 裁剪完成
                if (data != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    // The cropped URI is turned into a file path, and that file is uploaded;
                    // showUploadResult handles the reply.
                    imagePath = FileUtils.getPath(context, resultUri);
                    Log.d(simpleName, "裁剪后的图片路径 = " + imagePath);

                    showLoadingMessage("正在上传头像...");
                    presenter.uploadPortrait(new File(imagePath));
                }
                break;
            case REQUEST_CODE_CAMERA:
                // Crops the photo at cameraUri, which onRestoreInstanceState restores if the
                // activity was recreated.
                cropImage(cameraUri);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only with a non-null bundle, so the saved "camera_uri" key can be
        // read directly.
        cameraUri = savedInstanceState.getParcelable("camera_uri");
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        String userJson = SpUtils.getString(context, "user_info");
        // All later form setup reads this parsed user.
        user = new Gson().fromJson(userJson, User.class);

        presenter = new PortraitPresenter(this);
        cityPresenter = new CityPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // Runs after initLoadingDialog has created cityDialog, userTypeDialog, typeDialog and
        // sexDialog; each listener here would fail on a null dialog otherwise.
        cityDialog.setListener(new PersonalCitySelectListener(this));

        userTypeDialog.setTypeListener((type) -> {
            // Types 1 and 2 open the second dialog with setType 0 or 1. Types 3 and 4 set the
            // profession text at once. The type dialog is dismissed in every case.
            switch (type) {
                case 1:
                    typeDialog.show();
                    typeDialog.setType(0);
                    break;
                case 2:
                    typeDialog.show();
                    typeDialog.setType(1);
                    break;
                case 3:
                    tvOccupation.setText("设计爱好者");
                    user.setProfession("设计爱好者");
                    break;
                case 4:
                    tvOccupation.setText("标识生厂商");
                    user.setProfession("标识生厂商");
                    break;
            }
            userTypeDialog.dismiss();
        });

        typeDialog.setListener(new PersonalOccupationSelectListener(this));

        sexDialog.setListener((sex) -> {
            // Only 1 and 2 change the label, but any value is stored with setSex.
            switch (sex) {
                case 1:
                    tvSex.setText("男");
                    break;
                case 2:
                    tvSex.setText("女");
                    break;
            }
            user.setSex(sex);
        });
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        titleView.setLeftClickListener((view) -> finish());

        ImageLoader.loadAvatar(context, user.getAvatar(), civHead);
        etNickname.setText(user.getName());
        // Province and city are joined with no separator.
        tvCity.setText(user.getProvince() + user.getCity());
        tvOccupation.setText(user.getProfession());
        // Sex 0, 1 and 2 get labels; any other value leaves the text from the layout.
        switch (user.getSex()) {
            case 0:
                tvSex.setText("保密");
                break;
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
        }
        etName.setText(user.getAddressee());
        etEmail.setText(user.getEmail());
        etPhone.setText(user.getContact_number());
        etAddress.setText(user.getAddress());


        // The dialogs are built here, after the form is filled, and wired up in initView.
        cityDialog = new SelectCityDialog(context);

        userTypeDialog = new UserTypeDialog(context);
        typeDialog = new SelectTypeDialog(context);

        sexDialog = new SelectSexDialog(context);

    }

    @Override
    public void showUploadResult(HttpResult<UploadPortrait> response) {
        UploadPortrait uploadPortrait = response.getData();
        // The avatar URL is the server's url and image fields joined. It is saved and an event
        // posted at once, without waiting for submit.
        String imagePath = uploadPortrait.getUrl() + uploadPortrait.getImage();
        user.setAvatar(imagePath);
        ImageLoader.loadAvatar(context, user.getAvatar(), civHead);
        SpUtils.put(context, "user_info", new Gson().toJson(user));
        EventBusUtils.post(new Event("upload_user"));

        dismissLoading();
    }

    @Override
    public void showUpdateResult(HttpResult<String> response) {
        // Saves the user object already updated at submit, notifies listeners through the event
        // bus and closes the screen.
        SpUtils.put(context, "user_info", new Gson().toJson(user));

        EventBusUtils.post(new Event("upload_user"));
        showLongToast("保存成功");

        dismissLoading();
        finish();
    }


    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Error messages also close the loading dialog started by submit or upload.
        dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }
}
