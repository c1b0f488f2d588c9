/*
 * A Parcelable list of club entries, each with a club id, an RsaPk string and an update time, plus
 * an outer update time. writeToParcel flattens it as the outer string, then a count, then three
 * strings per entry. CREATOR rebuilds it through the Parcel constructor, which reads in the same
 * order. A count of -1 marks a null Content list, so null and empty lists each come back
 * unchanged.
 */
package com.seltatix.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClubConfigBean implements Parcelable {

    private String UpdateTime;
    private List<ContentEntity> Content;

    /**
     * Must read fields in the same order writeToParcel writes them: UpdateTime, then Content.
     */
    protected ClubConfigBean(Parcel in) {
        UpdateTime = in.readString();
        // Example: two entries arrive as count 2 followed by six strings. A count of -1 leaves
        // Content null.
        int size = in.readInt();
        if (size >= 0) {
            Content = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Per-entry strings are read as ClubId, RsaPk, UpdateTime, in the same order as
                // the write loop.
                ContentEntity entry = new ContentEntity();
                entry.setClubId(in.readString());
                entry.setRsaPk(in.readString());
                entry.setUpdateTime(in.readString());
                Content.add(entry);
            }
        }
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public List<ContentEntity> getContent() {
        return Content;
    }

    public void setContent(List<ContentEntity> Content) {
        this.Content = Content;
    }

    /**
     * Android finds this static field by name when rebuilding instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ClubConfigBean> CREATOR = new Creator<ClubConfigBean>() {
        @Override
        public ClubConfigBean createFromParcel(Parcel in) {
            return new ClubConfigBean(in);
        }

        @Override
        public ClubConfigBean[] newArray(int size) {
            return new ClubConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UpdateTime);
        // Writing -1 rather than 0 keeps a null list distinct from an empty one on the reading
        // side.
        if (Content == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(Content.size());
            for (ContentEntity entry : Content) {
                dest.writeString(entry.getClubId());
                dest.writeString(entry.getRsaPk());
                dest.writeString(entry.getUpdateTime());
            }
        }
    }

    /**
     * Not Parcelable itself: the outer class writes its three strings one by one, so any new field
     * here needs matching changes in writeToParcel and the Parcel constructor.
     */
    public static class ContentEntity {
        private String ClubId;
        private String RsaPk;
        private String UpdateTime;

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getRsaPk() {
            return RsaPk;
        }

        public void setRsaPk(String RsaPk) {
            this.RsaPk = RsaPk;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
