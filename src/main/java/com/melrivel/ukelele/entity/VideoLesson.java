/*
 * Describes one video lesson by name, description, tag path and cover name, and provides three
 * fixed lesson lists. getLesson1, getLesson2 and getLesson3 each build new instances, set their
 * fields directly and return them in a new ArrayList holding four, three and five entries.
 * Implementing Serializable lets an instance be written out whole, for example into an Android
 * Bundle.
 */
package com.melrivel.ukelele.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoLesson implements Serializable {

    /**
     * lessonName : 基础入门教程
     * des : 全套入门教程
     * tag : video/尤克里里教学/尤克里里自学入门弹唱教学集
     * cover :
     */

    private String lessonName;
    private String des;
    /**
     * Slash-separated path that always starts with "video/" in the built-in lists; it is not
     * unique across them.
     */
    private String tag;
    /**
     * Empty in every getLesson1 entry and a short name in the others, never null in these lists,
     * so code showing a cover has to handle the empty string.
     */
    private String cover;


    /**
     * Variable names do not match positions: the returned order is entity2, entity5, entity6,
     * entity7, as added below.
     */
    public static List<VideoLesson> getLesson1() {
        VideoLesson entity2 = new VideoLesson();
        entity2.lessonName = "基础入门教程";
        entity2.des = "全套入门教程";
        entity2.tag = "video/尤克里里教学/尤克里里自学入门弹唱教学集";
        entity2.cover = "";

        VideoLesson entity5 = new VideoLesson();
        entity5.lessonName = "尤克里里初级教程";
        entity5.des = "零基础入门";
        entity5.tag = "video/尤克里里教学/尤克里里基础教学";
        entity5.cover = "";

        VideoLesson entity6 = new VideoLesson();
        entity6.lessonName = "尤克里里中级教程";
        entity6.des = "提高教程";
        entity6.tag = "video/尤克里里教学/尤克里里中级教程";
        entity6.cover = "";

        VideoLesson entity7 = new VideoLesson();
        entity7.lessonName = "尤克里里高级教程";
        entity7.des = "进阶教程";
        entity7.tag = "video/尤克里里教学/尤克里里高级教程";
        entity7.cover = "";

        List<VideoLesson> lessons1s = new ArrayList<>();
        lessons1s.add(entity2);
        lessons1s.add(entity5);
        lessons1s.add(entity6);
        lessons1s.add(entity7);
        return lessons1s;
    }

    /**
     * Every entry here sets cover to a name, so unlike getLesson1 none of them is empty.
     */
    public static List<VideoLesson> getLesson2() {
        VideoLesson entity1 = new VideoLesson();
        entity1.lessonName = "尤克里里初探";
        entity1.des = "基础教程";
        entity1.tag = "video/尤克里里教学/尤克里里介绍";
        entity1.cover = "home_hot_img1";

        VideoLesson entity3 = new VideoLesson();
        entity3.lessonName = "自学入门教学";
        entity3.des = "经典课程";
        entity3.tag = "video/尤克里里教学/阿澜尤克里里自学入门教学";
        entity3.cover = "home_hot_img2";

        VideoLesson entity4 = new VideoLesson();
        entity4.lessonName = "尤克里里弹唱合集";
        entity4.des = "弹唱课程";
        entity4.tag = "video/尤克里里教学/【蓝盈莹】尤克里里弹唱合集";
        entity4.cover = "home_hot_img3";

        List<VideoLesson> lesson2s = new ArrayList<>();
        lesson2s.add(entity1);
        lesson2s.add(entity3);
        lesson2s.add(entity4);
        return lesson2s;
    }

    public static List<VideoLesson> getLesson3() {
        VideoLesson entity1 = new VideoLesson();
        entity1.lessonName = "尤克里里指弹视频课程";
        entity1.des = "指弹教学";
        entity1.tag = "video/尤克里里教学/尤克里里指弹";
        entity1.cover = "video_img1";

        VideoLesson entity2 = new VideoLesson();
        entity2.lessonName = "尤克里里乐理知识学习";
        entity2.des = "乐理课程";
        entity2.tag = "video/尤克里里教学/乐理知识";
        entity2.cover = "video_img2";


        VideoLesson entity3 = new VideoLesson();
        entity3.lessonName = "尤克里里经典弹唱教程";
        entity3.des = "弹唱入门";
        // Same tag as the first lesson in getLesson1, so a lookup by tag across lists finds two
        // matches.
        entity3.tag = "video/尤克里里教学/尤克里里自学入门弹唱教学集";
        entity3.cover = "video_img3";

        VideoLesson entity4 = new VideoLesson();
        entity4.lessonName = "尤克里里日韩指弹和弹唱合集教程";
        entity4.des = "日韩歌曲";
        entity4.tag = "video/尤克里里教学/日英韩文歌尤克里里指弹和弹唱";
        entity4.cover = "video_img4";

        VideoLesson entity5 = new VideoLesson();
        entity5.lessonName = "披头士甲壳虫乐队合集";
        entity5.des = "名曲学习";
        entity5.tag = "video/尤克里里教学/披头士甲壳虫乐队合集";
        entity5.cover = "video_img5";

        List<VideoLesson> lesson3s = new ArrayList<>();
        lesson3s.add(entity1);
        lesson3s.add(entity2);
        lesson3s.add(entity3);
        lesson3s.add(entity4);
        lesson3s.add(entity5);
        return lesson3s;
    }


    public String getCover() {
        return cover;
    }


    public String getDes() {
        return des;
    }


    public String getLessonName() {
        return lessonName;
    }


    public String getTag() {
        return tag;
    }


    /**
     * Changes only this instance; each list method creates fresh objects, so later calls still
     * return the built-in values.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
