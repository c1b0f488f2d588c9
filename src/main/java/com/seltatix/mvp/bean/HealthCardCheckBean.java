/*
 * Wraps a count and a list of card entries; each entry is a nested record of string fields behind
 * plain getters and setters that perform no checks.
 */
package com.seltatix.mvp.bean;

import java.util.List;

public class HealthCardCheckBean {

    /**
     * num is stored independently of content. Nothing keeps it equal to content.size(), and it
     * reads 0 until set.
     */
    private int num;
    /**
     * content is null until setContent runs. getContent hands back that same list object, so
     * changes made through it show in this bean.
     */
    private List<ContentEntity> content;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }

    /**
     * Being static nested, entries can be built without an outer HealthCardCheckBean instance.
     */
    public static class ContentEntity {

        private String CardId;
        private String Name;
        private String AddTime;


        private String Id;

        private String ShopName;
        private String UniqueId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
