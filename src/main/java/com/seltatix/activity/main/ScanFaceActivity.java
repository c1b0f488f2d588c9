/*
 * Takes a face photo, uploads it to OSS and submits the image URL for verification. A btnOk click
 * writes temp.jpg through the camera view, which then calls onFinish. onFinish asks the server for
 * a bucket and object key, and message 1004 starts the upload. The upload signs each request
 * through the server; on success, message 1003 submits ReservationId with the image URL, and
 * UPFromGrade handles the answer. Network callbacks store their parsed bean in a field and then
 * send a message, so each next step reads that field on the handler's thread. That order must be
 * kept.
 */
package com.seltatix.activity.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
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
import com.alibaba.sdk.android.oss.common.auth.HmacSHA1Signature;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.seltatix.R;
import com.seltatix.bean.FaceIdentifyBean;
import com.seltatix.bean.OssBean;
import com.seltatix.bean.OssBucketBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.DefineCameraView;
import com.seltatix.view.MarkerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description Summary：拍照活动
 */
public class ScanFaceActivity extends BaseActivity implements DefineCameraView.TakePhotoListener {

    /**
     * Filled by ScanFaceActivity$$ViewBinder when ButterKnife.bind runs in onCreate, so these
     * fields are null before that call.
     */
    @Bind(R.id.dcf_preview)
    DefineCameraView dcfPreview;

    @Bind(R.id.mv_marker)
    MarkerView mvMarker;
    @Bind(R.id.btn_ok)
    Button btnOk;

    private String activityFrom;
    private String classGuid;
    private String evaluation;
    private String groupClassGuid;
    /**
     * Sent as VerifyScore in submitVerifyResult; it is 0 when the starting intent has no "score"
     * extra.
     */
    private int score;

    /**
     * Result code handed back to the caller in navigateToResult's failure branch, together with
     * the "result" and "Message" extras.
     */
    public static int RESULTCODE = 1001;
    /**
     * what-code for the message sent once the verification submit answers. 1004 marks a received
     * bucket answer and 1003 a finished upload; together these three codes drive the handler.
     */
    public static final int UPFromGrade = 1002;


    /**
     * Length of temp.jpg in bytes, measured in step 1004 and sent as Size with every signing
     * request in uploadImage.
     */
    private long fileSize;

    /**
     * Only the camera permission is listed, and every check reads index 0.
     */
    private String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};
    //dialog for showing repetitive request and settings navigation
    private AlertDialog permissionDialog;


    /**
     * Created with the default constructor during activity construction, so it runs on the main
     * looper. The HTTP and OSS callbacks reach UI code only by sending messages or posting to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs after submitVerifyResult stored faceIdentifyBean. The same handling of
                // progress dialog and button follows both the success and the failure branch.
                case UPFromGrade://跳到结果页
                    if (!faceIdentifyBean.isIsError()) {
                        if (!faceIdentifyBean.isIsError()) {
                            ToastUtil.showToast(ScanFaceActivity.this , "验证通过");
                            dcfPreview.releaseCamera();
                            navigateToResult();
                        }
                    } else {
                        // failCount rises once per failed answer. The first and second failures
                        // show the retry dialog; the third calls navigateToResult, which takes its
                        // failure branch and closes the page.
                        failCount++;
                        if (failCount == 3) {
                            ToastUtil.showToast(ScanFaceActivity.this , "验证失败次数超过三次，请使用其他验证方式");
                            dcfPreview.releaseCamera();
                            navigateToResult();
                        } else {
                            // The message text gets + "" so that a null message shows as "null"
                            // instead of being passed on as null.
                            DialogUtil.showDialog(ScanFaceActivity.this, "验证结果", faceIdentifyBean.getMessage() + "",
                                    new DialogUtil.DialogItemClickListener() {
                                        @Override
                                        public void onItemSelected(int pos) {
                                            // 0 重新预览拍照，其他关闭页面
                                            if (0 == pos) {
                                                dcfPreview.previewCamera();
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                        }
                    }

                    //关闭等待对话框
                    DialogUtil.dismissProgressDialog(ScanFaceActivity.this);
                    //恢复按钮点击命令
                    btnOk.setClickable(true);
                    break;

                case 1003:
                    // 上传成功后提交验证结果
                    if (ossBean != null) {
                        // The image URL is the url from the signing answer, followed by the object
                        // key road + "/" + media_name, the same key uploadImage writes to. If
                        // ossBean is null, signContent never ran, and nothing is submitted.
                        String uploadUrl = ossBean.getResult().getUrl() + ossBucketBean.getResult().getRoad() + "/" + ossBucketBean.getResult().getMedia_name();
                        LogUtils.logDebug(uploadUrl);
                        submitVerifyResult(reservationId, uploadUrl, score, evaluation);
                    }

                    break;
                case 1004:
                    // Same path that onViewClicked gives takePhoto. File.length() gives 0 when the
                    // file does not exist.
                    String imgPath = Environment.getExternalStorageDirectory() + "/temp.jpg";// 拍照的存储路径
                    File fileTest = new File(imgPath);
                    fileSize = fileTest.length();
                    // The upload only starts when the bucket answer parsed into a non-null bean.
                    if (ossBucketBean != null) {
                        uploadImage(imgPath, fileSize);
                    }

                    break;
            }
        }
    };

    /**
     * Answer of CreateAliOSSSign. Its bucket, road and media_name set the upload target and later
     * the submitted URL.
     */
    private OssBucketBean ossBucketBean;
    /**
     * Replaced on every signContent call, from the OSS client's side; step 1003 reads the last
     * value.
     */
    private OssBean ossBean;
    /**
     * Server answer to the verification submit; isIsError picks the success or the failure path.
     */
    private FaceIdentifyBean faceIdentifyBean;
    /**
     * Taken from the "reservationId" extra; sent as ReservationId and passed on to the result page
     * as OrderId.
     */
    private String reservationId;
    /**
     * Counts failed answers on this activity instance, starting at 0; the page closes when it
     * reaches 3.
     */
    private int failCount;

    // 验证通过时打开结果页，否则带着失败信息返回
    private void navigateToResult() {
        if (!faceIdentifyBean.isIsError()) {
            finish();

            // finish() only schedules the close, so starting ResultCommActivity after it still
            // works.
            Intent intent = new Intent(ScanFaceActivity.this, ResultCommActivity.class);
            intent.putExtra("classGuid" , classGuid);
            intent.putExtra("OrderId" , reservationId);
            startActivity(intent);
        } else {
            // This intent is only carried back as result data to whoever started this activity;
            // the class named in it is not launched here.
            Intent intent = new Intent(ScanFaceActivity.this, MineCourseRankActivity.class);
            intent.putExtra("result" , 0);
            intent.putExtra("Message" , faceIdentifyBean.getMessage());
            // setResult must come before finish() or the caller does not receive the failure
            // extras.
            setResult(RESULTCODE, intent);
            finish();
        }

    }

    /**
     * <p/>
     * Summary：初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_face);
        // Must run before any use of dcfPreview, mvMarker or btnOk.
        ButterKnife.bind(this);

        // Runtime checks only apply from API 23; below that, the permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                showPermissionRationale();

            }
        }

        Intent intent = getIntent();
        activityFrom = intent.getStringExtra("activityFrom");
        classGuid = intent.getStringExtra("classGuid");
        evaluation = intent.getStringExtra("evaluation");
        groupClassGuid = intent.getStringExtra("groupClassGuid");
        score = intent.getIntExtra("score" , 0);
        reservationId = intent.getStringExtra("reservationId");

        // Registers this activity so the camera view calls onFinish after a photo is taken.
        dcfPreview.setCameraListener(ScanFaceActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The preview restarts on every resume and is paired with releaseCamera in onStop.
        dcfPreview.previewCamera();

    }

    /**
     * Shows a dialog explaining why the permission is needed. The user can
     * request the permission or close the page.
     */
    private void showPermissionRationale() {

        // Not cancelable, so the user must either request the permission or close the page.
        new AlertDialog.Builder(ScanFaceActivity.this)
                .setTitle("存储权限不可用")
                .setMessage("由于畅游运动需要获取存储空间，为你存储个人信息；\n" +
                        "否则，您将无法正常使用畅游运动")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();   //关闭页面
                    }
                })
                .setCancelable(false)
                .show();

    }

    /**
     * Requests the required permission at runtime.
     */
    private void requestPermission() {
        // 321 is the request code that onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(ScanFaceActivity.this, requiredPermissions, 321);
    }

    /**
     * @param requestCode  request code received from requester
     * @param permissions  permissions received from resource
     * @param grantResults result that means permission are accepted or denied
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A cancelled request gives empty arrays and closes the page like a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    // After a denial, shouldShowRequestPermissionRationale returns false only when
                    // the user chose not to be asked again. Then only the settings page can grant
                    // the permission; any other denial closes the page.
                    if (grantResults.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        showSettingsDialog();
                    } else {    //权限被拒绝退出活动
                        finish();
                    }

                } else {
                    Toast.makeText(ScanFaceActivity.this, "权限获取成功", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Shows a dialog that leads the user to the app settings page.
     */
    private void showSettingsDialog() {
        // Kept in permissionDialog so that onActivityResult can dismiss it once the permission is
        // granted.
        permissionDialog = new AlertDialog.Builder(ScanFaceActivity.this)
                .setTitle("存储权限不可用")
                .setMessage("请在-应用设置-权限-中，允许畅游运动使用存储权限来保存用户数据")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();

    }

    /*
    * Opens the app settings page so the user can grant the permission there.
    * */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name selects this app's details page in system
        // settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // 123 is the request code that onActivityResult matches.
        startActivityForResult(intent, 123);
    }

    /*
    * Re-checks the permission after returning from the settings page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // While the permission is still missing, the settings dialog is shown again. This
                // repeats until the user grants it or taps cancel, which closes the page.
                if (ContextCompat.checkSelfPermission(ScanFaceActivity.this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showSettingsDialog();
                } else {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    Toast.makeText(ScanFaceActivity.this, "权限获取成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the camera whenever the page is no longer visible; onResume opens the preview
        // again.
        dcfPreview.releaseCamera();
    }



    public void goBack(View v) {
        finish();
    }

    public void switchOri(View v) {
        dcfPreview.switchCamera();
    }


    /**
     * 下一步
     */
    @Override
    public void onFinish() {
        // Called by the camera view after takePhoto; starts the fetch, upload and submit chain.
        fetchOssBucket();

    }

    private void fetchOssBucket() {
        // Closes any progress dialog still showing, such as the one from onViewClicked, before
        // opening a new one, so only one is up at a time.
        DialogUtil.dismissProgressDialog(this);
        DialogUtil.showSimpleProgressDialog(this, "人脸验证中");
        JSONObject obj = new JSONObject();
        try {
            obj.put("Guid", Constant.guid);
            obj.put("Token", Constant.token);
            obj.put("Type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback parses the answer into ossBucketBean first and only then sends 1004, so the
        // handler always sees the new bean.
        HttpUtil.postAsync(Constant.baseUrl + "api/Common/CreateAliOSSSign",
                obj.toString(),
                new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String result) {
                        LogUtils.logDebug(result);
                        ossBucketBean = JacksonUtil.fromJson(result, OssBucketBean.class);
                        Message message = handler.obtainMessage();
                        message.what = 1004;
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * 提交验证
     */
    private void submitVerifyResult(String ReservationId, String VerifyContent, int VerifyScore, String VerifyDescription) {
        JSONObject obj = new JSONObject();
        DialogUtil.dismissProgressDialog(this);
        DialogUtil.showSimpleProgressDialog(this, "处理验证结果");
        try {
            obj.put("Guid", Constant.guid);
            obj.put("Token", Constant.token);
            obj.put("ReservationId", ReservationId);
            obj.put("VerifyContent", VerifyContent);
            // VerifyType is 0 here, the same value that fetchOssBucket sends as Type.
            // VerifyContent is the uploaded image URL built in step 1003.
            obj.put("VerifyType", 0);
            obj.put("VerifyScore", VerifyScore);
            obj.put("VerifyDescription", VerifyDescription);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer is stored in faceIdentifyBean before UPFromGrade is sent, because the handler
        // reads that field.
        HttpUtil.postAsync(Constant.baseUrl + "api/Common/UpdateClassReservationFromGrade",
                obj.toString(),
                new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String result) {
                        LogUtils.logDebug(result);
                        faceIdentifyBean = JacksonUtil
                                .fromJson(result,
                                        FaceIdentifyBean.class);
                        Message message = handler.obtainMessage();
                        message.what = UPFromGrade;
                        handler.sendMessage(message);

                    }
                });
    }

    /**
     * @param imagePath imagePath.
     */
    private void uploadImage(final String imagePath , final long fileSize) {

        // Each request has 15 s for connecting and for socket reads, up to 5 requests run at once,
        // and a failed request is retried up to 2 times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 	连接时间 15s
        conf.setSocketTimeout(15 * 1000); // 	Socket超时， 15s
        conf.setMaxConcurrentRequest(5); // 最大并发请求数， 5
        conf.setMaxErrorRetry(2); // 	错误重试次数， 2次
        conf.setIpWithHeader(Uri.parse(Constant.baseUrl).getAuthority()); // 端点为IP时请求的Host头
        // The OSS client calls signContent with the string to sign. The content and the file size
        // go to CreateAliOSSSign2 with the blocking HttpUtil.post, and the answer's sign field is
        // returned as the request signature.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {

            @Override
            public String signContent(String content) {
                JSONObject obj = new JSONObject();
                String bodyR;
                try {
                    obj.put("Guid", Constant.guid);
                    obj.put("Token", Constant.token);
                    obj.put("Content", content);
                    obj.put("Size", fileSize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                bodyR = HttpUtil.post(Constant.baseUrl + "api/Common/CreateAliOSSSign2", obj.toString());
                // Besides giving the signature, this answer is kept in ossBean because step 1003
                // takes the URL prefix from it.
                ossBean = JacksonUtil.fromJson(bodyR, OssBean.class);
                LogUtils.logDebug(bodyR);
                return ossBean.getResult().getSign();
            }
        };
        // The client uses Constant.baseUrl as its endpoint. The object key is road + "/" +
        // media_name from the bucket answer, which keeps it equal to the path in the submitted
        // URL.
        OSS oss = new OSSClient(getApplicationContext(), Constant.baseUrl, credentialProvider, conf);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(ossBucketBean.getResult().getBucket(), ossBucketBean.getResult().getRoad() + "/" + ossBucketBean.getResult().getMedia_name(), imagePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.logDebug("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // onSuccess only sends 1003; building the URL and the submit happen on the handler's
        // thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                System.out.println("UploadSuccess");
                Message message = handler.obtainMessage();
                message.what = 1003;
                handler.sendMessage(message);
            }

            // On failure the loading dialog closes and the preview and btnOk come back, so the
            // user can take the photo again.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.logDebug(serviceException.getRawMessage());
                }
                // handler.post moves the toast, dialog, button and preview calls onto the
                // handler's thread instead of running them in the OSS callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(ScanFaceActivity.this, "数据请求失败");
                        DialogUtil.dismissProgressDialog(ScanFaceActivity.this);
                        btnOk.setClickable(true);
                        dcfPreview.previewCamera();
                    }
                });
            }
        });

    }

    // 计算OSS签名字符串
    public static String sign(String accessKeyId, String screctKeyId, String content) {
        String signature = null;
        try {
            // Computes an HMAC-SHA1 of content keyed with screctKeyId, and trims surrounding
            // whitespace from the result. Any failure is rethrown as IllegalStateException.
            signature = new HmacSHA1Signature().computeSignature(screctKeyId, content).trim();
        } catch (Exception e) {
            throw new IllegalStateException("Compute signature failed!", e);
        }

        // The result has the form "OSS <accessKeyId>:<signature>"; for accessKeyId "id" and
        // signature "abc=" it is "OSS id:abc=".
        return "OSS " + accessKeyId + ":" + signature;
    }




    /**
     * 将bitmap转换成base64字符串
     *
     * @param bitmap
     * @return String
     */
    public String BitmapToBase64(Bitmap bitmap) {
        // Returns null when bitmap is null or when compressing or encoding throws, because the
        // catch block is empty.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 70 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

                baos.flush();
                // ByteArrayOutputStream.close has no effect, so toByteArray after it still returns
                // the written bytes.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
                result = Base64.encodeToString(bitmapBytes, 0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Clicks reach this method through the binder's debouncing listener.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                DialogUtil.showSimpleProgressDialog(this, "开始人脸验证");
                String imgPath = Environment.getExternalStorageDirectory() + "/temp.jpg";// 拍照的存储路径
                // The marker's circle rect is passed to takePhoto together with the output path;
                // the camera view later reports back through onFinish.
                dcfPreview.takePhoto(imgPath, mvMarker.getCircleRect());
                //人脸识别确定后按钮不能点击
                btnOk.setClickable(false);
                break;
        }
    }
}
