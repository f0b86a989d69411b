/*
 * Holds one article entry, made of a title, a page address, a cover image address and two text
 * labels, and supplies a fixed in-memory list of such entries. getArticleList builds fifteen new
 * instances on each call, fills their fields directly and returns them in a new ArrayList in
 * creation order; nothing is read from disk or network. The getters expose the fields to display
 * code. Since every call makes fresh objects, a caller may edit a returned instance through the
 * setters without changing what later calls return.
 */
package com.melrivel.ukelele.entity;

import java.util.ArrayList;
import java.util.List;

public class ArticleEntity {

    /**
     * title : 如何选购和速成尤克里里？
     * url : https://mp.weixin.qq.com/s/nGozoPv1sKtt9pHs1FXyKA
     * cover : https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3788254230,2008734086&fm=26&gp=0.jpg
     * watchCount : 知识干货
     * des : 尤克里里学习
     */

    private String title;
    /**
     * Address of the article page, stored as a plain string and never parsed or checked here.
     */
    private String url;
    /**
     * Address of the cover image, also a plain string; nothing in this class loads it.
     */
    private String cover;
    /**
     * Despite its name this holds a text label, not a count: all fifteen built-in entries set it
     * to the same category text, so code reading it must not parse it as a number.
     */
    private String watchCount;
    /**
     * Short description; like watchCount it carries one shared text in all fifteen built-in
     * entries.
     */
    private String des;

    /**
     * Returns a new mutable list of exactly fifteen entries on each call, so adding, removing or
     * editing items in one result never affects another; the list is never empty and no field of
     * any entry is null.
     */
    public static List<ArticleEntity> getArticleList() {
        // The private fields are assigned directly instead of through setters, which works because
        // this static method sits in the same class.
        ArticleEntity entity1 = new ArticleEntity();
        entity1.title = "如何选购和速成尤克里里？";
        entity1.url = "https://mp.weixin.qq.com/s/nGozoPv1sKtt9pHs1FXyKA";
        entity1.cover = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3788254230,2008734086&fm=26&gp=0.jpg";
        entity1.watchCount = "知识干货";
        entity1.des = "尤克里里学习";

        ArticleEntity entity2 = new ArticleEntity();
        entity2.title = "尤克里里新手入门教学";
        entity2.url = "https://mp.weixin.qq.com/s/amHYLfNnJfZ-fxs9ZQThgA";
        entity2.cover = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3994946700,1169188913&fm=26&gp=0.jpg";
        entity2.watchCount = "知识干货";
        entity2.des = "尤克里里学习";

        ArticleEntity entity3 = new ArticleEntity();
        entity3.title = "尤克里里：加入这些技巧，让指弹独奏更加丰富！！";
        entity3.url = "https://mp.weixin.qq.com/s/vgMhvxt30oSJqFG0ow7eTA";
        entity3.cover = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2973835274,3227580860&fm=26&gp=0.jpg";
        entity3.watchCount = "知识干货";
        entity3.des = "尤克里里学习";

        ArticleEntity entity4 = new ArticleEntity();
        entity4.title = "学习上扫技巧";
        entity4.url = "https://mp.weixin.qq.com/s/iK-Yr1DAydbrP_Q49UlDJw";
        entity4.cover = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1812129323,108771038&fm=26&gp=0.jpg";
        entity4.watchCount = "知识干货";
        entity4.des = "尤克里里学习";

        ArticleEntity entity5 = new ArticleEntity();
        entity5.title = "右手大拇指颤音技巧教学〈Tokada〉| 尤克里里五分钟指弹";
        entity5.url = "https://mp.weixin.qq.com/s/JB4RNUdYCMX9r-vjC1SWxw";
        entity5.cover = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2441775322,27072493&fm=26&gp=0.jpg";
        entity5.watchCount = "知识干货";
        entity5.des = "尤克里里学习";

        ArticleEntity entity6 = new ArticleEntity();
        entity6.title = "尤克里里泛音技巧";
        entity6.url = "https://mp.weixin.qq.com/s/9mUCOL8DLxLvgfTPhlPo7w";
        entity6.cover = "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2786991125,2368470781&fm=26&gp=0.jpg";
        entity6.watchCount = "知识干货";
        entity6.des = "尤克里里学习";

        ArticleEntity entity7 = new ArticleEntity();
        entity7.title = "尤克里里技巧——常用和弦与和弦转换注意事项";
        entity7.url = "https://mp.weixin.qq.com/s/gKXlAvYUisr3aa6jgJrdyg";
        entity7.cover = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=4054474922,2468053709&fm=26&gp=0.jpg";
        entity7.watchCount = "知识干货";
        entity7.des = "尤克里里学习";

        ArticleEntity entity8 = new ArticleEntity();
        entity8.title = "尤克里里弹奏技巧";
        entity8.url = "https://mp.weixin.qq.com/s/BloSbq_averPxzeaCH2k3A";
        entity8.cover = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2098285912,2577722568&fm=26&gp=0.jpg";
        entity8.watchCount = "知识干货";
        entity8.des = "尤克里里学习";

        ArticleEntity entity9 = new ArticleEntity();
        entity9.title = "加上这个技巧弹奏尤克里里才好听";
        entity9.url = "https://mp.weixin.qq.com/s/nNtknvzRhMT6XhF-8NcU6A";
        entity9.cover = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=4005317221,1232007870&fm=26&gp=0.jpg";
        entity9.watchCount = "知识干货";
        entity9.des = "尤克里里学习";

        ArticleEntity entity10 = new ArticleEntity();
        entity10.title = "如何带孩子玩转尤克里里？";
        entity10.url = "https://mp.weixin.qq.com/s/3kHJohTw3Y4wLpEAMqpy9A";
        entity10.cover = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=693853941,674555107&fm=26&gp=0.jpg";
        entity10.watchCount = "知识干货";
        entity10.des = "尤克里里学习";

        ArticleEntity entity11 = new ArticleEntity();
        entity11.title = "干货分享：如何用尤克里里弹唱赞美诗？";
        entity11.url = "https://mp.weixin.qq.com/s/TVZFoApN8gYdTFHgD9LSnQ";
        entity11.cover = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3478870186,2431455112&fm=26&gp=0.jpg";
        entity11.watchCount = "知识干货";
        entity11.des = "尤克里里学习";

        ArticleEntity entity12 = new ArticleEntity();
        entity12.title = "吉尤克里里10个技巧，每个都值得学习";
        entity12.url = "https://mp.weixin.qq.com/s/xldTHs_QL_vJTMLCwaIaBA";
        entity12.cover = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2547415585,681750006&fm=26&gp=0.jpg";
        entity12.watchCount = "知识干货";
        entity12.des = "尤克里里学习";

        ArticleEntity entity13 = new ArticleEntity();
        entity13.title = "尤克里里弹唱+教学 | 梁静茹《亲亲》满满少女甜蜜恋爱味";
        entity13.url = "https://mp.weixin.qq.com/s/HTkXQcF45z-mt15IXB2Abg";
        entity13.cover = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1275239350,210434999&fm=26&gp=0.jpg";
        entity13.watchCount = "知识干货";
        entity13.des = "尤克里里学习";

        ArticleEntity entity14 = new ArticleEntity();
        entity14.title = "尤克里里指弹合奏《Despacito》，超抓耳朵的西语神曲！";
        entity14.url = "https://mp.weixin.qq.com/s/cdJvM_9faOkWhIjzgpooYw";
        entity14.cover = "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=803087965,1102653433&fm=26&gp=0.jpg";
        entity14.watchCount = "知识干货";
        entity14.des = "尤克里里学习";

        ArticleEntity entity15 = new ArticleEntity();
        entity15.title = "超全尤克里里和弦图表，快收藏";
        entity15.url = "https://mp.weixin.qq.com/s/cC5PIhCkG0-xocWryO679g";
        entity15.cover = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=564909414,3947605797&fm=26&gp=0.jpg";
        entity15.watchCount = "知识干货";
        entity15.des = "尤克里里学习";

        // The add order fixes the list order: entity1 ends up at index 0 and entity15 at index 14.
        List<ArticleEntity> entities = new ArrayList<>();
        entities.add(entity1);
        entities.add(entity2);
        entities.add(entity3);
        entities.add(entity4);
        entities.add(entity5);
        entities.add(entity6);
        entities.add(entity7);
        entities.add(entity8);
        entities.add(entity9);
        entities.add(entity10);
        entities.add(entity11);
        entities.add(entity12);
        entities.add(entity13);
        entities.add(entity14);
        entities.add(entity15);
        return entities;
    }


    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the label text described at the field, not a numeric count.
     */
    public String getWatchCount() {
        return watchCount;
    }

    /**
     * Each setter changes only this instance; the list it came from holds the same object and sees
     * the change, but later getArticleList calls do not.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }
}
