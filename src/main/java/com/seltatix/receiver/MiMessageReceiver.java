/*
 * Receives Xiaomi push callbacks. Pass-through and notification messages are rebroadcast with the
 * action com.notyfiReceiver for any receiver filtering on it, a tapped notification opens
 * MainActivity in a new task, and command and register results are logged. Topic, alias and
 * registration id from messages and results are copied into fields on this receiver instance. Both
 * result callbacks first check MiPushClient.getAllAlias(context); when it returns an empty list,
 * they call MiPushClient.setAlias with a value built from Constant.guid.
 */
package com.seltatix.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seltatix.activity.MainActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiMessageReceiver extends PushMessageReceiver {
    private String mMessage;

    private String mTopic;

    private String mAlias = "";

    private String mAccount;

    private String mStartTime;

    private String mEndTime;

    private String mRegId;

    @Override

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        LogUtils.logDebug("透传消息是" + message.getContent() + message.getCategory() + message.getTitle() + message.getExtra() + message.getUserAccount());
        Intent mintent = new Intent();
        //设置广播的 action，接收方据此过滤
        mintent.setAction("com.notyfiReceiver");
        mintent.setPackage(context.getPackageName());
        //向意图中存入相应的键值对
        mintent.putExtra("name", message.getDescription());
        // getExtra() is concatenated with an empty string, so content is always a String; a null
        // extra arrives as the text "null".
        mintent.putExtra("content", message.getExtra() + "");
        //存入键值对后意图才能携带这些数据到receiver中
        context.sendBroadcast(mintent);
        mMessage = message.getContent();
        // A message with a topic updates only mTopic; the alias is read only when the topic is
        // empty or null.
        if (!TextUtils.isEmpty(message.getTopic())) {

            mTopic = message.getTopic();

        } else if (!TextUtils.isEmpty(message.getAlias())) {

            mAlias = message.getAlias();

        }

    }

    @Override

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Intent mintent = new Intent();
        //设置广播的 action，接收方据此过滤
        mintent.setAction("com.notyfiReceiver");
        mintent.setPackage(context.getPackageName());
        //向意图中存入相应的键值对
        mintent.putExtra("name", message.getDescription());
        // Unlike the pass-through case, content here is the message body itself.
        mintent.putExtra("content", message.getContent());
        //存入键值对后意图才能携带这些数据到receiver中
        context.sendBroadcast(mintent);


        LogUtils.logDebug("通知消息是" + "----" + message.toString());

        if (!TextUtils.isEmpty(message.getTopic())) {

            mTopic = message.getTopic();

        } else if (!TextUtils.isEmpty(message.getAlias())) {

            mAlias = message.getAlias();

        }

    }

    @Override

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

        LogUtils.logDebug("用户点击了通知消息");
        LogUtils.logDebug("手动点击通知消息是" + message.toString() + message.getExtra());
        LogUtils.logDebug("点击后,会进入应用");
        Intent intent = new Intent(context, MainActivity.class);
        // Starting an activity from a receiver's context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override

    public void onCommandResult(Context context, MiPushCommandMessage message) {

        String command = message.getCommand();

        List<String> arguments = message.getCommandArguments();

        // Arguments are optional: with a null or empty list both are null, and with one argument,
        // e.g. ["abc"], cmdArg1 is "abc" and cmdArg2 is null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        LogUtils.logDebug(command + "------" + MiPushClient.getAllAlias(context));
        // Runs for every command result, before the command is looked at; the value passed is
        // Constant.guid with "11" appended.
        if (MiPushClient.getAllAlias(context).size() == 0) {
            LogUtils.logDebug("如果Alias为空，则注册Alias");
            MiPushClient.setAlias(context, Constant.guid + "11", null);
        }
        if ("register".equals(command)) {

            // A result code of 0 counts as success; on a successful register the first argument is
            // kept as mRegId.
            if (message.getResultCode() == 0L) {

                if (message.getResultCode() == 0L) {

                    mRegId = cmdArg1;

                }

            } else if ("set-alias".equals(command)) {

                if (message.getResultCode() == 0L) {

                    mAlias = cmdArg1;

                }

            } else if ("unset-alias".equals(command)) {

                if (message.getResultCode() == 0L) {

                    mAlias = cmdArg1;

                }

            } else if ("subscribe-topic".equals(command)) {

                if (message.getResultCode() == 0L) {

                    mTopic = cmdArg1;

                }

            } else if ("unsubscibe-topic".equals(command)) {

                if (message.getResultCode() == 0L) {

                    mTopic = cmdArg1;

                }

            } else {

                // Reached for a register command whose result code is not 0.
                LogUtils.logDebug("注册失败");

            }

        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {


        String command = message.getCommand();

        if (MiPushClient.getAllAlias(context).size() == 0) {

            LogUtils.logDebug("如果Alias为空，则注册Alias");

            // Same check as in onCommandResult, but here Constant.guid is passed without a suffix.
            MiPushClient.setAlias(context, Constant.guid, null);

        }


        // A successful register logs its reason text; any other command only logs its reason.
        if ("register".equals(command)) {

            if (message.getResultCode() == 0L) {

                LogUtils.logDebug(message.getReason() + "----" + command);

            } else {
                LogUtils.logDebug("注册失败");
            }

        } else {
            LogUtils.logDebug("其他情况" + message.getReason());
        }

    }

}
