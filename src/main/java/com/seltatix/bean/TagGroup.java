/*
 * Holds a named tag group with an int weight and a list of tags, each tag a text with its own int
 * weight. The two weights are separate fields, and nothing here sorts tags, sums weights or checks
 * them, so any order or total is left to the caller.
 */
package com.seltatix.bean;

import java.util.List;

public class TagGroup {

    private String TagsGroup;
    private int Weight;

    /**
     * Null until setTag is called; the setter keeps the given list reference.
     */
    private List<TagEntity> Tag;

    public void setTagsGroup(String TagsGroup) {
        this.TagsGroup = TagsGroup;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }

    public void setTag(List<TagEntity> Tag) {
        this.Tag = Tag;
    }

    public String getTagsGroup() {
        return TagsGroup;
    }

    public int getWeight() {
        return Weight;
    }

    public List<TagEntity> getTag() {
        return Tag;
    }

    public static class TagEntity {
        private String Text;
        /**
         * This Weight belongs to one tag and is independent of the group's Weight; both read as 0
         * when unset.
         */
        private int Weight;

        public void setText(String Text) {
            this.Text = Text;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public String getText() {
            return Text;
        }

        public int getWeight() {
            return Weight;
        }
    }
}
