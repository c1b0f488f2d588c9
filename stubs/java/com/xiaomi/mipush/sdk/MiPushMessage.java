/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves: a pushed message,
 * shown as a notification (notified) or handed to the app as it is (pass-through).
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries a pushed message's fields and extras; unlike the Xiaomi class, this stub has no setters
 * for title, category, topic, alias or user account, so those stay null.
 */
public class MiPushMessage implements Serializable {

    private String content;
    private String description;
    private String title;
    private String category;
    private String topic;
    private String alias;
    private String userAccount;
    private boolean notified;
    private final HashMap<String, String> extra = new HashMap<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", description=" + description + ", content=" + content + ", notified=" + notified + "}";
    }
}
