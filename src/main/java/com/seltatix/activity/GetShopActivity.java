/*
 * Runs the store-claim form: the user enters a store name and phone number, attaches three
 * required document photos by camera or gallery, and submits them to bind the store whose id
 * arrives in the launching intent's "Id" extra. A gallery image is compressed, Base64-encoded and
 * sent to the image upload API, and the returned URL is stored in the slot chosen by picType; a
 * camera photo's file goes to OSS. A single main-thread Handler is the meeting point for
 * callbacks: message 102 fills the form from previously saved store data, 1004 starts an OSS
 * upload once bucket details arrive, 1003 scrolls to the updated slot after that upload
 * succeeds and 1005 clears the slot when it fails. Submit checks that all three URLs are set,
 * greys out the button, and calls bindShop, which re-enables it whatever the outcome.
 */
package com.seltatix.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.OssBean;
import com.seltatix.bean.OssBucketBean;
import com.seltatix.bean.WxPayInfoBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.PermissionUtil;
import com.seltatix.utils.SavaPitureUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.GroupDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetShopActivity extends BaseActivity {


    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.txt_simple_name)
    EditText txtSimpleName;
    @Bind(R.id.txt_phone_num)
    EditText txtPhoneNum;
    @Bind(R.id.img_btn_delete)
    ImageView imgBtnDelete;
    @Bind(R.id.img_yingye)
    ImageView imgYingye;
    @Bind(R.id.img_btn_add)
    ImageView imgBtnAdd;
    @Bind(R.id.rl_upload_yingye_pic)
    RelativeLayout rlUploadYingyePic;
    @Bind(R.id.img_btn_delete2)
    ImageView imgBtnDelete2;
    @Bind(R.id.img_person_pic)
    ImageView imgPersonPic;
    @Bind(R.id.img_btn_add2)
    ImageView imgBtnAdd2;
    @Bind(R.id.rl_upload_person_pic)
    RelativeLayout rlUploadPersonPic;
    @Bind(R.id.img_btn_delete3)
    ImageView imgBtnDelete3;
    @Bind(R.id.img_person_pic_back)
    ImageView imgPersonPicBack;
    @Bind(R.id.img_btn_add3)
    ImageView imgBtnAdd3;
    @Bind(R.id.rl_upload_person_pic_back)
    RelativeLayout rlUploadPersonPicBack;
    @Bind(R.id.class_describle)
    TextView classDescrible;

    @Bind(R.id.sv_wx)
    ScrollView svWx;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.ll_show_submit)
    LinearLayout llShowSubmit;


    /**
     * Base name (user guid, underscore, random UUID) of the photo file in external storage;
     * takePhoto sets it and onActivityResult and fetchOssBucket read it back, so it must not
     * change between launching the camera and getting the result.
     */
    private String picName = "";

    private File tempFile = null;

    /**
     * Window coordinates of the upload slots, filled when message 102 is handled; the 1003 scroll
     * reads index 1 (the y value), so 102 must arrive before 1003 or these arrays are still null.
     */
    private int[] yingyeLocation;
    private int[] personLocation;
    private int[] personBackLocation;
    private int[] otherPicLocation;
    /**
     * Slot the latest image belongs to: 1 licence, 2 first permit, 3 second permit, 4 extra
     * picture; 0 means none chosen yet. It is set in onActivityResult; each upload takes it when
     * it starts, so its reply fills the slot it was picked for.
     */
    private int picType = 0;
    /**
     * A null URL means the slot has no image; submit refuses to continue while any of these three
     * is null.
     */
    private String yingyePicUrl = null;
    private String personPicUrl = null;
    private String personBackPicUrl = null;
    private String categoryId;
    private String categoryName;
    /**
     * Comma-separated list of extra picture URLs; it is parsed into otherPics on load and rebuilt
     * from otherPics on submit.
     */
    private String extendInfo = "";
    private long fileSize;
    private String[] dialogItems = new String[]{"拍照", "从相册里选择"};
    private int selectedIndex = -1;
    private String shopId;
    WxPayInfoBean wxPayInfo;
    private OssBean ossBean;
    OssBucketBean ossBucket;

    private StoreAdapter storeAdapter;

    /**
     * Extra picture URLs in display order; StoreAdapter is given this same list object, so changes
     * made here or in the adapter affect both.
     */
    private ArrayList<String> otherPics;

    /**
     * Holds only the URL most recently removed through StoreAdapter.removePic, which replaces the
     * list every time.
     */
    private ArrayList<String> removedPics;

    /**
     * Created on the activity's main thread with no Looper argument, so it runs there; the
     * HttpUtil callbacks and the OSS callback post here so that view changes happen on the UI
     * thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Views are unbound once the screen is destroyed; a reply that arrives after that is
            // dropped.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Sent by the OSS upload's success callback: scroll so that the slot just filled
                // is in view.
                case 1003:
                    switch (picType) {
                        case 1:
                            // Scroll to 150 pixels above the slot's top so the header above it
                            // stays visible; for example, a slot at y = 900 scrolls to 800 minus
                            // nothing more, landing at 750.
                            svWx.smoothScrollTo(0, yingyeLocation[1] - 150);
                            break;
                        case 2:
                            svWx.smoothScrollTo(0, personLocation[1] - 150);
                            break;
                        case 3:
                            svWx.smoothScrollTo(0, personBackLocation[1] - 150);
                            break;
                        case 4:
                            // Extra pictures give the adapter the list again so the new entry
                            // appears, then scroll to the stored location of that list.
                            storeAdapter.setPics(otherPics);
                            LogUtils.logDebug("otherPic.size()--------"+otherPics.size());
                            svWx.smoothScrollTo(0, otherPicLocation[1]);
                            break;

                    }


                    break;
                // Bucket details arrived: start the file upload and record the resulting media URL
                // straight away, without waiting for the upload to finish.
                case 1004:
                    if (ossBucket != null) {
                        // Uploads the camera file named in the message (picName when the photo
                        // came back), and fills the slot the photo was taken for.
                        uploadFile(Environment.getExternalStorageDirectory().toString() + "/" + msg.obj + ".jpg", fileSize);
                        switch (msg.arg1) {
                            case 1:
                                yingyePicUrl = ossBucket.getResult().getMedia_url();
                                break;
                            case 2:
                                personPicUrl = ossBucket.getResult().getMedia_url();
                                break;
                            case 3:
                                personBackPicUrl = ossBucket.getResult().getMedia_url();
                                break;
                            case 4:
                                otherPics.add(ossBucket.getResult().getMedia_url());
                                break;

                        }
                    }

                    break;
                // Sent by the OSS upload's failure callback with the media URL that 1004 stored:
                // the slot holding it is cleared as its delete button does, so no URL of a
                // missing file is submitted.
                case 1005:
                    ToastUtil.showToast(GetShopActivity.this, "上传失败", 1000);
                    if (msg.obj.equals(yingyePicUrl)) {
                        onViewClicked(imgBtnDelete);
                    } else if (msg.obj.equals(personPicUrl)) {
                        onViewClicked(imgBtnDelete2);
                    } else if (msg.obj.equals(personBackPicUrl)) {
                        onViewClicked(imgBtnDelete3);
                    }
                    otherPics.remove(msg.obj);
                    break;
                // Store data arrived: copy the saved values into the form and set each photo
                // slot's controls to match.
                case 102:
                    if (wxPayInfo != null) {
                        WxPayInfoBean.ResultEntity resultEntity = wxPayInfo.getResult();
                        if (resultEntity != null && !wxPayInfo.isIsError()) {
                            txtSimpleName.setText(resultEntity.getShopName());
                            txtPhoneNum.setText(resultEntity.getPhone());
                            // Missing category values become empty strings so they are never null
                            // later on.
                            categoryId = StringUtil.isEmptyOrNull(resultEntity.getCategoryId()) ? "" : resultEntity.getCategoryId();
                            categoryName = StringUtil.isEmptyOrNull(resultEntity.getCategoryName()) ? "" : resultEntity.getCategoryName();
                            yingyePicUrl = resultEntity.getBussinessLicenesPhoto();
                            // The add and delete icons and the container's clickability always
                            // change together: with no image, add is shown and tapping the slot
                            // opens the picker; with an image, delete is shown and tapping the
                            // slot does nothing.
                            if (StringUtil.isEmptyOrNull(yingyePicUrl)) {
                                imgBtnAdd.setVisibility(View.VISIBLE);
                                imgBtnDelete.setVisibility(View.GONE);
                                rlUploadYingyePic.setClickable(true);
                            } else {
                                Glide.with(GetShopActivity.this).load(yingyePicUrl).into(imgYingye);
                                imgBtnAdd.setVisibility(View.GONE);
                                imgBtnDelete.setVisibility(View.VISIBLE);
                                rlUploadYingyePic.setClickable(false);
                            }
                            personPicUrl = resultEntity.getMerchantIdentityPhotoUp();
                            if (StringUtil.isEmptyOrNull(personPicUrl)) {
                                imgBtnAdd2.setVisibility(View.VISIBLE);
                                imgBtnDelete2.setVisibility(View.GONE);
                                rlUploadPersonPic.setClickable(true);
                            } else {
                                Glide.with(GetShopActivity.this).load(personPicUrl).into(imgPersonPic);
                                imgBtnAdd2.setVisibility(View.GONE);
                                imgBtnDelete2.setVisibility(View.VISIBLE);
                                rlUploadPersonPic.setClickable(false);
                            }
                            personBackPicUrl = resultEntity.getMerchantIdentityPhotoDown();
                            if (StringUtil.isEmptyOrNull(personBackPicUrl)) {
                                imgBtnAdd3.setVisibility(View.VISIBLE);
                                imgBtnDelete3.setVisibility(View.GONE);
                                rlUploadPersonPicBack.setClickable(true);
                            } else {
                                Glide.with(GetShopActivity.this).load(personBackPicUrl).into(imgPersonPicBack);
                                imgBtnAdd3.setVisibility(View.GONE);
                                imgBtnDelete3.setVisibility(View.VISIBLE);
                                rlUploadPersonPicBack.setClickable(false);
                            }
                            extendInfo = StringUtil.isEmptyOrNull(resultEntity.getExtendInfo()) ? "" : resultEntity.getExtendInfo();
                            // Splits the saved list on commas and appends each non-empty piece in
                            // order; for example "a,,b" on an empty list gives otherPics = [a, b].
                            for (int i = 0; i < extendInfo.split(",").length; i++) {
                                if (!extendInfo.split(",")[i].equals(""))
                                    otherPics.add(extendInfo.split(",")[i]);
                            }
                            storeAdapter.setPics(otherPics);
                        }

                    }
                    // Records slot positions after the form is filled so later scrolls can target
                    // them; otherPicLocation is created here but not filled, so it stays at {0,
                    // 0}.
                    yingyeLocation = new int[2];
                    personLocation = new int[2];
                    personBackLocation = new int[2];
                    otherPicLocation = new int[2];

                    rlUploadYingyePic.getLocationInWindow(yingyeLocation);
                    rlUploadPersonPic.getLocationInWindow(personLocation);
                    rlUploadPersonPicBack.getLocationInWindow(personBackLocation);

                    LogUtils.logDebug("top1======" + yingyeLocation[1]);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_shop);
        ButterKnife.bind(this);
        // Id of the store being claimed, passed to BindShop without change.
        shopId = getIntent().getStringExtra("Id");
        initView();
    }


    private void initView() {
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            // Adds the status bar height as top padding so the toolbar content sits below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("认领门店");
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.GONE);
        // Creates the list and its adapter before any handler message or result can use them.
        otherPics = new ArrayList<>();
        storeAdapter = new StoreAdapter();
        // The claim data saved for this shop, if any, fills the form through message 102, which
        // also records the slot positions that the 1003 scroll reads.
        HttpUtil.getAsync(Constant.baseUrl + "api/Swim/GetShopBindInfo?Id=" + Constant.guid + "&Token=" + Constant.token + "&ShopId=" + shopId, new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                // A reply that fails to parse is still stored as given, and message 102 is still
                // posted; the handler checks for null before using it.
                wxPayInfo = JacksonUtil.fromJson(result, WxPayInfoBean.class);
                Message message = handler.obtainMessage();
                message.what = 102;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Asks the server for the OSS bucket, path and media name of the photo just taken; the reply
     * goes to message 1004 with the photo's slot and file name, and 1004 uploads the camera file.
     */
    private void fetchOssBucket() {
        final int type = picType;
        final String name = picName;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Guid", Constant.guid);
            jsonObject.put("Token", Constant.token);
            jsonObject.put("Type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.postAsync(Constant.baseUrl + "api/Common/CreateAliOSSSign", jsonObject.toString(), new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                LogUtils.logDebug(result);
                // Written before the message is sent, so the 1004 handler sees the new value.
                ossBucket = JacksonUtil.fromJson(result, OssBucketBean.class);
                Message message = handler.obtainMessage();
                message.what = 1004;
                message.arg1 = type;
                message.obj = name;
                handler.sendMessage(message);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Opens the gallery for a single image; code is the request code that onActivityResult
     * decodes.
     */
    private void pickImage(int code) {
        // Without storage permission this only asks for it and returns; the picker is not opened,
        // so the user has to tap again after granting.
        if (!PermissionUtil.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // A fresh name on every call, so each pick can be told apart.
            picName = Constant.guid + "_" + UUID.randomUUID();
            Intent intent3 = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 如果要限制上传到服务器的图片类型时可以直接写如：
            // image/jpeg 、 image/png等的类型
            intent3.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent3, code);
        }

    }

    // 拍照请求
    private void takePhoto(int code) {
        // Needs both camera and storage permission; if either is missing, both are requested and
        // the camera is not started on this call.
        if (!PermissionUtil.hasPermission(this,
                Manifest.permission.CAMERA) || !PermissionUtil.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            picName = Constant.guid + "_" + UUID.randomUUID();
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            FileProvider.getUriForFile(getApplicationContext(),
                                    getApplication().getPackageName() + ".provider",
                                    new File(Environment.getExternalStorageDirectory(), picName + ".jpg"))
                            : Uri.fromFile(new File(Environment.getExternalStorageDirectory(), picName + ".jpg")));
            startActivityForResult(intent, code);
        }
    }

    /**
     * Uploads the file to OSS, using the bucket, path and media name from ossBucket, which must be
     * non-null before this is called; size is sent to the signing service along with each signing
     * request.
     */
    private void uploadFile(final String filePath, final long size) {
        final String mediaUrl = ossBucket.getResult().getMedia_url();
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setIpWithHeader(Uri.parse(Constant.ossEndpoint).getAuthority()); // Host header for an IP endpoint (the stand-in)
        // The OSS client never holds a secret: each request's string to sign goes to the business
        // server with the user's guid and token, and the signature that comes back is returned.
        // This is a blocking HTTP call.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 将待签名内容提交到业务服务器，返回服务器生成的签名
                LogUtils.logDebug(content);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Uid", Constant.guid);
                    jsonObject.put("Token", Constant.token);
                    jsonObject.put("Content", content);
                    jsonObject.put("Size", size);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String ossSignBean = HttpUtil.post(Constant.baseUrl + "api/Common/CreateAliOSSSign", jsonObject.toString());
                // Overwrites the shared ossBean field with each signing response.
                ossBean = JacksonUtil.fromJson(ossSignBean, OssBean.class);
                LogUtils.logDebug(ossSignBean);
                return ossBean.getResult().getSign();
            }
        };
        OSS oss = new OSSClient(getApplicationContext(), Constant.ossEndpoint, credentialProvider, conf);
// 构造上传请求
        PutObjectRequest put = new PutObjectRequest(ossBucket.getResult().getBucket(), ossBucket.getResult().getRoad()+"/"+ossBucket.getResult().getMedia_name(),
                filePath);

// 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                LogUtils.logDebug("currentSize: " + currentSize + " totalSize: "
                        + totalSize);
            }
        });

        // Asynchronous: this method returns at once; success only posts 1003 to scroll the view,
        // and failure posts 1005 to clear the slot that 1004 gave this file's URL.
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request,
                                          PutObjectResult result) {
                        LogUtils.logDebug("UploadSuccess");

                        // The callback does not touch views; it hands the scroll off to the
                        // main-thread handler.
                        Message message = handler.obtainMessage();
                        message.what = 1003;
                        handler.sendMessage(message);

                    }

                    @Override
                    public void onFailure(PutObjectRequest request,
                                          ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            LogUtils.logDebug(serviceException.getErrorCode());
                            LogUtils.logDebug(serviceException.getRequestId());
                            LogUtils.logDebug(serviceException.getHostId());
                            LogUtils.logDebug(serviceException.getRawMessage());
                        }
                        handler.obtainMessage(1005, mediaUrl).sendToTarget();
                    }
                });


    }

    // requestCode 的十位表示图片位置，个位表示来源：1 拍照，2 相册
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED: the user backed out, so nothing is decoded or uploaded.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplication(), "取消", Toast.LENGTH_LONG).show();
        } else {
            Bitmap bitmap = null;
            // The units digit of the request code gives the source: 1 reads the camera file, 2
            // reads the gallery Uri. For example, 21 is the first permit slot taken by camera and
            // 32 is the second permit slot picked from the gallery.
            switch (requestCode % 10) {
                case 1:
                    // 拍照  文件存放路径
                    switch (resultCode) {
                        // On RESULT_OK the image is read from the file named by picName that
                        // takePhoto passed to the camera.
                        case RESULT_OK:
                            File imgFilePath = new File(Environment.getExternalStorageDirectory() + "/" + picName + ".jpg");
                            // If the camera wrote no file, bitmap stays null.
                            if (imgFilePath.exists()) {
                                bitmap = SavaPitureUtils.getBitmapFromUri(this, Uri.fromFile(imgFilePath));
                                bitmap = SavaPitureUtils.compressBitmap(bitmap);
                            }
                            break;
                    }
                    break;
                case 2:
                    // Gallery results carry the chosen image's Uri in the returned intent's data.
                    if (data != null) {
                        Uri uri = data.getData();
                        bitmap = SavaPitureUtils.getBitmapFromUri(this, uri);
                        bitmap = SavaPitureUtils.compressBitmap(bitmap);
                    }
                    break;
            }
            // Code 52 is handled apart from the photo slots: the image is decoded as a QR code,
            // and a new QR code with the same text is drawn, joined with one drawable and placed
            // on top of another, then shown in the licence slot, with nothing uploaded.
            if (requestCode == 52) {
                Result result = EncodingHandler.decodeQrCode(bitmap);
                // An image without a readable QR code ends the branch quietly.
                if (result == null) {
                    return;
                }
                String content = result.getText();
                Bitmap bitmap1 = null;
                try {
                    bitmap1 = AndroidTools.joinBitmaps(EncodingHandler.createQRCode(content, 300), AndroidTools.drawableToBitmap(getResources().getDrawable(R.mipmap.qcode_right)), false);
                    bitmap1 = AndroidTools.overlayBitmap(AndroidTools.drawableToBitmap(getResources().getDrawable(R.mipmap.qcode_back)), bitmap1);
                    imgYingye.setImageBitmap(bitmap1);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast(GetShopActivity.this, content, 1000);
                LogUtils.logDebug(content);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
            } else {
                // The tens digit picks the slot; each case shows the image, swaps the add icon for
                // delete, disables the container's click and sets picType for the upload reply.
                // Case 4 only sets picType, so the new picture appears once the URL comes back and
                // the list is refreshed.
                switch (requestCode / 10) {
                    //营业执照照片
                    case 1:
                        imgYingye.setImageBitmap(bitmap);
                        imgBtnAdd.setVisibility(View.GONE);
                        imgBtnDelete.setVisibility(View.VISIBLE);
                        rlUploadYingyePic.setClickable(false);
                        picType = 1;
                        break;
                    //卫生许可证照片
                    case 2:
                        imgPersonPic.setImageBitmap(bitmap);
                        imgBtnAdd2.setVisibility(View.GONE);
                        imgBtnDelete2.setVisibility(View.VISIBLE);
                        rlUploadPersonPic.setClickable(false);
                        picType = 2;
                        break;
                    //高危许可证照片
                    case 3:
                        imgPersonPicBack.setImageBitmap(bitmap);
                        imgBtnAdd3.setVisibility(View.GONE);
                        imgBtnDelete3.setVisibility(View.VISIBLE);
                        rlUploadPersonPicBack.setClickable(false);
                        picType = 3;
                        break;
                    case 4:
                        picType = 4;
                        break;
                }
                // A camera photo goes to OSS as its file (bucket details first, then message
                // 1004); a gallery pick is uploaded as Base64, its URL assigned later in
                // uploadImage's callback.
                if (requestCode % 10 == 1) {
                    fetchOssBucket();
                } else {
                    uploadImage(SavaPitureUtils.bitmapToBase64(bitmap));
                }
            }

            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * Sends the Base64 image to the UploadImageToBlob API and saves the returned URL, when the
     * reply arrives, into the slot that picType named at the start; the subscriber's callbacks run
     * on the Android main thread.
     */
    private void uploadImage(final String bitmap) {
        final int type = picType;
        MyApplication.get(this).getNetComponent()
                .getApiService()
                .UploadImageToBlob(bitmap, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(this) {
                    @Override
                    public void _onNext(BaseResult baseResult) {
                        ToastUtil.showToast(GetShopActivity.this, baseResult.getMessage(), 1000);
                        LogUtils.logDebug(baseResult.getResult().toString());
                        // The slot is the one picked when the upload began, even if another
                        // was chosen since.
                        switch (type) {
                            case 1:
                                yingyePicUrl = baseResult.getResult().toString();
                                break;
                            case 2:
                                personPicUrl = baseResult.getResult().toString();
                                break;
                            case 3:
                                personBackPicUrl = baseResult.getResult().toString();
                                break;
                            case 4:
                                // Appends to otherPics without calling setPics, so the list view
                                // shows the new entry only when the adapter next refreshes.
                                otherPics.add(baseResult.getResult().toString());
                                break;

                        }
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }


    /**
     * One entry point for every bound click; btn_right and btn_right_txt reach here but match no
     * case, so tapping them does nothing.
     */
    @OnClick({R.id.btn_left, R.id.rl_upload_yingye_pic, R.id.img_btn_delete, R.id.rl_upload_person_pic, R.id.img_btn_delete2, R.id.rl_upload_person_pic_back, R.id.img_btn_delete3, R.id.btn_submit, R.id.btn_right, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_upload_yingye_pic:
                new GroupDialog(this)
                        .createDialog(R.style.ActionListDialogStyle)
                        .setWidthPercent(0.95)
                        .setCancelable(false)
                        .addItems(dialogItems, GroupDialog.ListItemsColor.Blue, new GroupDialog.OnListItemsClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // The dialog's item index picks the source: case 1 runs the
                                // camera, case 2 the gallery; any other index does nothing. The
                                // request code is the slot number times ten plus that source.
                                switch (index) {
                                    case 1:
                                        takePhoto(11);
                                        break;
                                    case 2:
                                        pickImage(12);
                                        break;

                                }
                            }
                        })
                        .setCancelButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.rl_upload_person_pic:
                new GroupDialog(this)
                        .createDialog(R.style.ActionListDialogStyle)
                        .setWidthPercent(0.95)
                        .setCancelable(false)
                        .addItems(dialogItems, GroupDialog.ListItemsColor.Blue, new GroupDialog.OnListItemsClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                switch (index) {
                                    case 1:
                                        takePhoto(21);
                                        break;
                                    case 2:
                                        pickImage(22);
                                        break;

                                }
                            }
                        })
                        .setCancelButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.rl_upload_person_pic_back:
                new GroupDialog(this)
                        .createDialog(R.style.ActionListDialogStyle)
                        .setWidthPercent(0.95)
                        .setCancelable(false)
                        .addItems(dialogItems, GroupDialog.ListItemsColor.Blue, new GroupDialog.OnListItemsClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                switch (index) {
                                    case 1:
                                        takePhoto(31);
                                        break;
                                    case 2:
                                        pickImage(32);
                                        break;

                                }
                            }
                        })
                        .setCancelButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;

            // Clearing a slot sets its URL back to null, so submit is blocked until a new image is
            // uploaded, and makes the slot tappable again.
            case R.id.img_btn_delete:
                yingyePicUrl = null;
                imgYingye.setImageBitmap(null);
                imgBtnAdd.setVisibility(View.VISIBLE);
                imgBtnDelete.setVisibility(View.GONE);
                rlUploadYingyePic.setClickable(true);
                break;
            case R.id.img_btn_delete2:
                personPicUrl = null;
                imgPersonPic.setImageBitmap(null);
                imgBtnAdd2.setVisibility(View.VISIBLE);
                imgBtnDelete2.setVisibility(View.GONE);
                rlUploadPersonPic.setClickable(true);
                break;
            case R.id.img_btn_delete3:
                personBackPicUrl = null;
                imgPersonPicBack.setImageBitmap(null);
                imgBtnAdd3.setVisibility(View.VISIBLE);
                imgBtnDelete3.setVisibility(View.GONE);
                rlUploadPersonPicBack.setClickable(true);
                break;

            case R.id.btn_left:
                finish();
                break;
            // Checks run in order and stop at the first failure with a toast: store name, then
            // licence, then the two permits. The phone number is not checked.
            case R.id.btn_submit:
                String shopName = txtSimpleName.getText().toString().trim();

                if (shopName.equals("")) {
                    ToastUtil.showToast(GetShopActivity.this, "所属门店不能为空", 1000);
                    break;
                }
                String shopTel = txtPhoneNum.getText().toString().trim();
                if (yingyePicUrl == null) {
                    ToastUtil.showToast(GetShopActivity.this, "请上传营业执照照片", 1000);
                    break;
                }
                if (personPicUrl == null) {
                    ToastUtil.showToast(GetShopActivity.this, "请上传卫生许可证", 1000);
                    break;
                }
                if (personBackPicUrl == null) {
                    ToastUtil.showToast(GetShopActivity.this, "请上传高危许可证", 1000);
                    break;
                }
                LogUtils.logDebug("" + otherPics.size());
                // Rebuilds extendInfo from otherPics, skipping empty entries and adding a comma
                // after every entry except the last; for example [a, b, c] gives "a,b,c".
                extendInfo = "";
                for (int i = 0; i < otherPics.size(); i++) {
                    if (!otherPics.get(i).equals("")) {
                        if (i == otherPics.size() - 1)
                            extendInfo = extendInfo.toString() + otherPics.get(i);
                        else
                            extendInfo = extendInfo.toString() + otherPics.get(i) + ",";
                    }

                }
                // Greyed out and made unclickable so the form cannot be sent twice while the
                // request is pending; enableSubmit undoes this when the reply comes.
                btnSubmit.setBackgroundColor(getResources().getColor(R.color.common_gray_text_color));
                btnSubmit.setClickable(false);
                bindShop(shopName, shopTel, yingyePicUrl, personPicUrl, personBackPicUrl);
                break;
        }
    }

    /**
     * Restores the submit button's normal colour and click handling.
     */
    private void enableSubmit() {
        btnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
        btnSubmit.setClickable(true);
    }

    /**
     * Calls the BindShop API with the user's guid and token, shopId and the three photo URLs; on
     * success it posts "getshop" on RxBus so listeners can refresh, then closes the activity.
     */
    private void bindShop(String shopName, String shopTel, String yingyePicUrl, String personPicUrl, String personBackPicUrl) {
        MyApplication.get(GetShopActivity.this).getNetComponent()
                .getApiService()
                .BindShop(Constant.guid, Constant.token, shopId, shopName, shopTel, yingyePicUrl, personPicUrl, personBackPicUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(GetShopActivity.this) {
                    @Override
                    public void _onNext(BaseResult baseResult) {
                        ToastUtil.showToast(GetShopActivity.this, baseResult.getMessage(), 1000);
                        // Runs for every reply, error or not, so the user can try again after a
                        // failure.
                        enableSubmit();
                        if (!baseResult.isIsError()) {
                            RxBus.getInstance().postEvent("getshop");
                            finish();
                        }
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }


    /**
     * List adapter for the extra pictures: each row shows one URL through Glide and has a delete
     * button. pics must be set through setPics before the list asks for its count.
     */
    public class StoreAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        GetShopActivity activity;
        private ArrayList<String> pics;

        class ViewHolder {

            @Bind(R.id.img_btn_delete2)
            ImageView imgBtnDelete2;
            @Bind(R.id.img_person_pic)
            ImageView imgPersonPic;

            /**
             * Fills the row's two image views from the inflated row layout.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }

        @Override
        public Object getItem(int i) {
            return getPic(i);
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        public String getPic(int i) {
            return pics.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        /**
         * Keeps the given list itself rather than a copy, so when handed otherPics both refer to
         * the same entries.
         */
        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
            notifyDataSetChanged();
        }


        /**
         * Removes the row at position, then also removes every entry equal to that URL from the
         * activity's otherPics. When pics and otherPics are the same list, as setPics(otherPics)
         * makes them, this also removes any duplicates of that URL.
         */
        public void removePic(int position) {
            activity .removedPics = new ArrayList<>();
            activity.removedPics.add(pics.get(position));
            pics.remove(position);
            activity .otherPics.removeAll( activity.removedPics);
            notifyDataSetChanged();
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Inflates a row only when there is no view to reuse, and keeps its ViewHolder in the
            // tag so reused rows skip the lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_other_pic, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }
            Glide.with(context).load(pics.get(position)).into(viewHolder.imgPersonPic);
            // The listener is set again on every bind, because a reused row would otherwise delete
            // the position it was first created for.
            viewHolder.imgBtnDelete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removePic(position);
                }
            });



            return convertView;
        }
    }

}
